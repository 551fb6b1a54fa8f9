/*
 * Shows one page of lesson text at a time from the dataNsubmenu array for the chosen category,
 * starting at the page tapped in MainActivity2. Next and Previous move mainid2 within the array
 * bounds and call show(), which fades in the page as HTML and updates the "n/total" counter.
 * onCreate also increments the persisted "editorkey" open count and calls StartAppAd.showAd on
 * every third opening after the first; show() does the same for every third page. Copy puts the
 * shown text on the clipboard, and Share sends it to WhatsApp with a store link.
 */
package moc.study.englishspeakingappinhindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity3 extends Activity {

	ImageView ivCopy, ivShare, ivNext, ivPrevious;
	TextView tvDetails3, tvNumber3;
	/**
	 * mainid1 is the category index; mainid2 is the current page index, which the Next and
	 * Previous handlers clamp to 0 through catarray.length - 1.
	 */
	int mainid2, mainid1, count = 0;
	String[] catarray;
	Animation animation;
	/**
	 * Static so onClickWhatsAppShare can build the store link; it is set in onCreate before any
	 * click can arrive.
	 */
	public static String PACKAGE_NAME;
	String summary;
	private float x1, x2;

	static final int MIN_DISTANCE = 150;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main3);
		SharedPreferences prefs = getSharedPreferences("counter", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Counts how many times this screen has been opened since MainActivity1 last reset the
		// count, in the same "counter" file.
		int editorkey = prefs.getInt("editorkey", 0);
		
		tvNumber3 = findViewById(R.id.tvNumber3);
		animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fade_in);
		PACKAGE_NAME = getApplicationContext().getPackageName();
		ivNext = findViewById(R.id.ivNext);
		ivPrevious = findViewById(R.id.ivPrevious);
		ivCopy = findViewById(R.id.ivCopy);
		ivShare = findViewById(R.id.ivShare);

		ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickWhatsAppShare(v);
			}
		});

		ivCopy.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the displayed text as plain text under a fixed label.
				ClipData clip = ClipData.newPlainText("label",
						tvDetails3.getText());
				clipboard.setPrimaryClip(clip);

				Toast.makeText(MainActivity3.this, "Copied to Clipboard",
						Toast.LENGTH_SHORT).show();

			}
		});

		ivNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainid2++;
				// Past the end, the index is clamped back and show() still runs, so the same page
				// is redrawn with its fade and ad check; e.g. with 7 pages, Next on index 6 gives
				// 7, which is clamped back to 6.
				if (mainid2 > catarray.length - 1) {
					mainid2 = catarray.length - 1;
					Toast.makeText(MainActivity3.this, "Last Page",
							Toast.LENGTH_SHORT).show();
				}

				show();
			}
		});
		ivPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainid2--;
				// Mirrors Next: going below zero resets to the first page and redraws it.
				if (mainid2 < 0) {
					Toast.makeText(MainActivity3.this, "First Page",
							Toast.LENGTH_SHORT).show();
					mainid2 = 0;
				}

				show();
			}
		});
		// Extras must be present. mainid2 is the tapped position from MainActivity2 and becomes
		// the first page without clamping, so it must be below this category's submenu length.
		Bundle bundle = getIntent().getExtras();
		mainid1 = bundle.getInt("mainid1");
		mainid2 = bundle.getInt("mainid2");

		tvDetails3 = findViewById(R.id.tvDetails3);

		switch (mainid1) {

		case 0:
			catarray = getResources().getStringArray(R.array.data0submenu);
			break;
		case 1:
			catarray = getResources().getStringArray(R.array.data1submenu);
			break;
		case 2:
			catarray = getResources().getStringArray(R.array.data2submenu);
			break;
		case 3:
			catarray = getResources().getStringArray(R.array.data3submenu);
			break;
		case 4:
			catarray = getResources().getStringArray(R.array.data4submenu);
			break;
		case 5:
			catarray = getResources().getStringArray(R.array.data5submenu);
			break;
		case 6:
			catarray = getResources().getStringArray(R.array.data6submenu);
			break;
		case 7:
			catarray = getResources().getStringArray(R.array.data7submenu);
			break;
		case 8:
			catarray = getResources().getStringArray(R.array.data8submenu);
			break;
		case 9:
			catarray = getResources().getStringArray(R.array.data9submenu);
			break;
		case 10:
			catarray = getResources().getStringArray(R.array.data10submenu);
			break;
		case 11:
			catarray = getResources().getStringArray(R.array.data11submenu);
			break;
		case 12:
			catarray = getResources().getStringArray(R.array.data12submenu);
			break;
		case 13:
			catarray = getResources().getStringArray(R.array.data13submenu);
			break;
		case 14:
			catarray = getResources().getStringArray(R.array.data14submenu);
			break;
		case 15:
			catarray = getResources().getStringArray(R.array.data15submenu);
			break;
		case 16:
			catarray = getResources().getStringArray(R.array.data16submenu);
			break;
		case 17:
			catarray = getResources().getStringArray(R.array.data17submenu);
			break;
		case 18:
			catarray = getResources().getStringArray(R.array.data18submenu);
			break;
		case 19:
			catarray = getResources().getStringArray(R.array.data19submenu);
			break;
		case 20:
			catarray = getResources().getStringArray(R.array.data20submenu);
			break;
		case 21:
			catarray = getResources().getStringArray(R.array.data21submenu);
			break;
		}

		// editorkey holds the number of earlier openings: it is 0 on the first, so ads come on the
		// 4th, 7th and 10th opening after MainActivity1 resets it; e.g. a stored 3 shows an ad and
		// saves 4.
		if (editorkey % 3 == 0) {
			if (editorkey != 0) {
				StartAppAd.showAd(MainActivity3.this);
			}
		}
		editorkey++;
		editor.putInt("editorkey", editorkey);
		editor.commit();

		show();

	}

	public void onClickWhatsAppShare(View view) {

		PackageManager pm = getPackageManager();
		try {

			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");
			String text = "Read More From \nhttps://play.google.com/store/apps/details?id="
					+ MainActivity3.PACKAGE_NAME
					+ "\n\n"
					+ tvDetails3.getText().toString();

			// Throws NameNotFoundException when WhatsApp is not installed
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

			// Pinning the package limits the chooser to WhatsApp; the getPackageInfo check above
			// means a missing app is reported by the toast below instead of reaching
			// startActivity.
			waIntent.setPackage("com.whatsapp");

			waIntent.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(waIntent, "Share with"));

		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
					.show();

		}
	}

	void show() {

		summary = catarray[mainid2];
		// Applies the same every-third pacing by page: indexes 3, 6, 9 (pages 4, 7, 10) call
		// showAd, so opening such a page can also trigger the check in onCreate.
		if (mainid2 % 3 == 0) {
			if (mainid2 != 0) {
				StartAppAd.showAd(MainActivity3.this);
			}
		}

		tvDetails3.startAnimation(animation);
		tvDetails3.setText(Html.fromHtml(summary));

		// The counter is 1-based; index 2 of a 10-entry array shows 3/10.
		tvNumber3.setText(String.valueOf((mainid2 + 1)) + "/"
				+ String.valueOf(catarray.length));
	}

}
