/*
 * Tests the page viewer on topic 21, which has four pages, each time reaching it through the menu
 * and lesson list. The tests check the shown page and its 1-based counter, the First/Last Page
 * stops of the arrows, copying, and sharing to WhatsApp, which only goes ahead once that package
 * is installed. Ad requests are counted by the log lines written under the tag "StartAppAd", one
 * per request.
 */
package moc.study.englishspeakingappinhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {

	private static MainActivity3 open(Intent page) {
		return Robolectric.buildActivity(MainActivity3.class, page).setup().get();
	}

	private static String shown(MainActivity3 viewer, int id) {
		return ((TextView) viewer.findViewById(id)).getText().toString();
	}

	private static String page(MainActivity3 viewer, int i) {
		// Expected text for page i: entry i of data21submenu with its HTML rendered to plain text,
		// as the details view shows it.
		return Html.fromHtml(viewer.getResources().getStringArray(R.array.data21submenu)[i]).toString();
	}

	private static int adRequests() {
		return ShadowLog.getLogsForTag("StartAppAd").size();
	}

	@Test
	public void showsTheTappedPageWithItsNumber() {
		MainActivity3 viewer = open(MainActivity1Test.pageIntent(21, 1));
		assertEquals("Present Continuous\nI am writing.\nमैं लिख रहा हूँ।", shown(viewer, R.id.tvDetails3));
		// The counter is 1-based: position 1 of 4 shows "2/4".
		assertEquals("2/4", shown(viewer, R.id.tvNumber3));
	}

	@Test
	public void nextAndPreviousWalkTheTopicAndStopAtItsEnds() {
		MainActivity3 viewer = open(MainActivity1Test.pageIntent(21, 0));
		// On the first page, Previous only shows a toast and the counter stays at "1/4".
		viewer.findViewById(R.id.ivPrevious).performClick();
		assertEquals("First Page", ShadowToast.getTextOfLatestToast());
		assertEquals("1/4", shown(viewer, R.id.tvNumber3));
		// Three Next taps move from position 0 to 3, the last page.
		for (int i = 0; i < 3; i++) {
			viewer.findViewById(R.id.ivNext).performClick();
		}
		assertEquals("4/4", shown(viewer, R.id.tvNumber3));
		assertEquals(page(viewer, 3), shown(viewer, R.id.tvDetails3));
		viewer.findViewById(R.id.ivNext).performClick();
		assertEquals("Last Page", ShadowToast.getTextOfLatestToast());
		assertEquals("4/4", shown(viewer, R.id.tvNumber3));
		viewer.findViewById(R.id.ivPrevious).performClick();
		assertEquals("3/4", shown(viewer, R.id.tvNumber3));
		assertEquals(page(viewer, 2), shown(viewer, R.id.tvDetails3));
	}

	@Test
	public void copyPutsThePageAsShownOnTheClipboard() {
		MainActivity3 viewer = open(MainActivity1Test.pageIntent(21, 2));
		viewer.findViewById(R.id.ivCopy).performClick();
		ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard gets the rendered plain text, not the HTML source.
		assertEquals(page(viewer, 2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheStoreLinkAndPageToWhatsAppOnlyWhenInstalled() {
		MainActivity3 viewer = open(MainActivity1Test.pageIntent(21, 0));
		viewer.findViewById(R.id.ivShare).performClick();
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		// Without "com.whatsapp" installed, sharing starts no activity.
		assertEquals(null, shadowOf(viewer).getNextStartedActivity());

		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		// Registering the package with the shadowed package manager lets the viewer's install
		// check find it.
		shadowOf(viewer.getPackageManager()).installPackage(whatsApp);
		viewer.findViewById(R.id.ivShare).performClick();
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual SEND intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("com.whatsapp", send.getPackage());
		// The shared text is the store-link heading, the link, a blank line, then the page.
		assertEquals("Read More From \nhttps://play.google.com/store/apps/details?id=moc.study.englishspeakingappinhindi\n\n"
				+ page(viewer, 0), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void adsComeOnTheFourthOpeningSinceTheMenuAndOnPageFour() {
		Intent first = MainActivity1Test.pageIntent(21, 0);
		open(first);
		open(first);
		// The menu, created again, resets the count of openings.
		first = MainActivity1Test.pageIntent(21, 0);
		// After the reset, the first three openings request no ad; the fourth, just below,
		// requests one.
		for (int opening = 1; opening <= 3; opening++) {
			open(first);
		}
		assertEquals(0, adRequests());
		open(first);
		assertEquals(1, adRequests());

		// pageIntent launches the menu again, resetting the count, so this request comes from
		// opening page four.
		open(MainActivity1Test.pageIntent(21, 3));
		assertEquals(2, adRequests());
	}
}
