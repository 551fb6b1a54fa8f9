/*
 * Shows the entries for the category chosen in MainActivity1. onCreate reads the "mainid" extra,
 * picks the matching dataNmenu string array and fills a grid through MyAdapter, which renders each
 * entry as HTML in alternating colors. Tapping an entry opens MainActivity3 with both the category
 * ("mainid1") and the tapped position ("mainid2"). MainActivity3 uses these to open the matching
 * page of that category's submenu array.
 */
package moc.study.englishspeakingappinhindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class MainActivity2 extends Activity {

	/**
	 * Category index received from MainActivity1, kept in a field so the click listener can
	 * forward it.
	 */
	int mainid1;
	String[] catarray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);

		// Expects to be started with the "mainid" extra, as MainActivity1 does; getInt yields 0
		// for a missing key, but the extras bundle itself must exist.
		Bundle bundle = getIntent().getExtras();
		mainid1 = bundle.getInt("mainid");

		// The 22 cases cover indices 0 to 21, one per title in MainActivity1; a value outside that
		// range matches no case and catarray stays null.
		switch (mainid1) {
		case 0:
			catarray = getResources().getStringArray(R.array.data0menu);
			break;
		case 1:
			catarray = getResources().getStringArray(R.array.data1menu);
			break;
		case 2:
			catarray = getResources().getStringArray(R.array.data2menu);
			break;
		case 3:
			catarray = getResources().getStringArray(R.array.data3menu);
			break;
		case 4:
			catarray = getResources().getStringArray(R.array.data4menu);
			break;
		case 5:
			catarray = getResources().getStringArray(R.array.data5menu);
			break;
		case 6:
			catarray = getResources().getStringArray(R.array.data6menu);
			break;
		case 7:
			catarray = getResources().getStringArray(R.array.data7menu);
			break;
		case 8:
			catarray = getResources().getStringArray(R.array.data8menu);
			break;
		case 9:
			catarray = getResources().getStringArray(R.array.data9menu);
			break;
		case 10:
			catarray = getResources().getStringArray(R.array.data10menu);
			break;
		case 11:
			catarray = getResources().getStringArray(R.array.data11menu);
			break;
		case 12:
			catarray = getResources().getStringArray(R.array.data12menu);
			break;
		case 13:
			catarray = getResources().getStringArray(R.array.data13menu);
			break;
		case 14:
			catarray = getResources().getStringArray(R.array.data14menu);
			break;
		case 15:
			catarray = getResources().getStringArray(R.array.data15menu);
			break;
		case 16:
			catarray = getResources().getStringArray(R.array.data16menu);
			break;
		case 17:
			catarray = getResources().getStringArray(R.array.data17menu);
			break;
		case 18:
			catarray = getResources().getStringArray(R.array.data18menu);
			break;
		case 19:
			catarray = getResources().getStringArray(R.array.data19menu);
			break;
		case 20:
			catarray = getResources().getStringArray(R.array.data20menu);
			break;
		case 21:
			catarray = getResources().getStringArray(R.array.data21menu);
			break;
		}

		GridView gv2 = findViewById(R.id.gv2);
		MyAdapter adapter = new MyAdapter(this, R.layout.list_item1, catarray);
		gv2.setAdapter(adapter);
		gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				Intent intent1 = new Intent(MainActivity2.this,
						MainActivity3.class);

				// position indexes catarray, and MainActivity3 uses it directly as its starting
				// page in the matching dataNsubmenu array, so that array must be at least as long
				// as this one.
				Bundle bundle1 = new Bundle();
				bundle1.putInt("mainid1", mainid1);
				bundle1.putInt("mainid2", position);
				intent1.putExtras(bundle1);

				startActivity(intent1);
			}
		});

	}

	/**
	 * Uses the same view recycling and coloring as the adapter in MainActivity1, but inflates
	 * list_item2 (this getView never uses the list_item1 id passed to super) and parses each
	 * string as HTML.
	 */
	public class MyAdapter extends ArrayAdapter<String> {

		Context context;
		String[] objects;

		public MyAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
			this.objects = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = null;
			if (convertView == null) { // Invoke Inflater only once..
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = (TextView) inflater.inflate(R.layout.list_item2, parent,
						false);
			} else {
				row = (TextView) convertView;
			}

			String current = objects[position];
			// Html.fromHtml interprets tags and entities in the resource strings, so markup such
			// as bold tags renders as styling rather than literal text.
			row.setText(Html.fromHtml(current));

			if (position % 2 == 0) {

				row.setBackgroundColor(Color.BLUE);
				row.setTextColor(Color.WHITE);
			}

			else {
				row.setBackgroundColor(Color.WHITE);
				row.setTextColor(Color.BLACK);
			}
			return row;
		}
	}

}
