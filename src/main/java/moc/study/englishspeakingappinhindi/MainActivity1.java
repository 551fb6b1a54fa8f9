/*
 * Shows the top-level menu as a grid of 22 fixed lesson titles. Tapping a title opens
 * MainActivity2 and passes the tapped index as the "mainid" extra. Before the grid is built,
 * onCreate resets the "editorkey" count that MainActivity3 reads to pace its ads, so each visit
 * here restarts that pacing. MyAdapter renders the cells, reusing recycled views and alternating
 * colors by position.
 */
package moc.study.englishspeakingappinhindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class MainActivity1 extends Activity {
	/**
	 * Grid labels in display order. Only a title's index, 0 to 21, reaches the next screen, so
	 * reordering this array changes which menu array each title opens.
	 */
	String[] titles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);

		// Each time this screen is created, it commits 0 under "editorkey"
		// in the "counter" file, before the grid is built.
		SharedPreferences counter = getSharedPreferences("counter", MODE_PRIVATE);
		SharedPreferences.Editor editor = counter.edit();
		editor.putInt("editorkey", 0);
		editor.commit();

		titles = new String[] { "Salutation (अभिवादन)", "Is/Am/Are का उपयोग",
				"Was/Were का उपयोग", "This & That का उपयोग ",
				"These & Those का उपयोग", "Shall be & Will be का उपयोग",
				"Has / Have / Had का उपयोग", "It का उपयोग", "There का उपयोग",
				"Possessive Adjectives (विशेषण)",
				"Possessive Pronouns (सर्वनाम)",
				"Possessive Case of Nouns (संज्ञा)", "Exclamation (उद्गार)",
				"Let का उपयोग", "Conversation (बातचीत)",
				"अधिक प्रयोग किए जाने वाले अंग्रेजी शब्द और शब्दावली",
				"Miscellaneous Sentences (विविध वाक्य)", "Topic (विषय)",
				"Structures (संरचना)", "Vocabulary (शब्दावली)", "कहावत",
				"Tenses (काल)" };

		GridView gv1 = findViewById(R.id.gv1);
		MyAdapter adapter = new MyAdapter(this, R.layout.list_item1, titles);
		gv1.setAdapter(adapter);
		gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				Intent intent = new Intent(MainActivity1.this,
						MainActivity2.class);
				// position is the grid index, 0 to 21, which MainActivity2 maps one-to-one onto
				// data0menu through data21menu.
				intent.putExtra("mainid", position);
				startActivity(intent);
			}
		});

	}

	/**
	 * Renders each title in its own TextView; the cast in getView requires the root view of
	 * list_item1 to be a TextView.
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
				row = (TextView) inflater.inflate(R.layout.list_item1, parent,
						false);
			} else {
				row = (TextView) convertView;
			}

			String current = objects[position];
			row.setText(current);

			// Even positions get blue with white text and odd ones white with black, e.g. position
			// 0 blue, 1 white, 2 blue, so adjacent cells alternate.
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
