/*
 * Walks the app under Robolectric from the launcher menu into the lesson list (MainActivity2) and
 * on to a page viewer (MainActivity3), reusing MainActivity1Test's launch and tap helpers so each
 * screen is built from the intent the previous tap started. The first test checks topic 18's rows
 * against its menu array and the two extras a lesson tap passes on. The second test repeats the
 * whole path for all 22 topics and checks that each screen loads that topic's own arrays, found by
 * name.
 */
package moc.study.englishspeakingappinhindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

	@Test
	public void listsTheLessonsOfTheTappedTopicAndATapOpensItsPage() {
		Intent topic = MainActivity1Test.tap(MainActivity1Test.launch(), R.id.gv1, 18);
		MainActivity2 lessons = Robolectric.buildActivity(MainActivity2.class, topic).setup().get();
		GridView grid = lessons.findViewById(R.id.gv2);
		String[] menu = lessons.getResources().getStringArray(R.array.data18menu);
		assertEquals(menu.length, grid.getAdapter().getCount());
		TextView row = null;
		for (int i = 0; i < menu.length; i++) {
			// Handing back the previous row as the recycled view checks that each reuse takes the
			// text and colours of its new position.
			row = (TextView) grid.getAdapter().getView(i, row, grid);
			// Array entries hold HTML markup, so the expected row text is the rendered, tag-free
			// string.
			MainActivity1Test.assertRow(row, Html.fromHtml(menu[i]).toString(), i);
		}
		assertEquals("I want to + verb", Html.fromHtml(menu[0]).toString());

		Intent page = MainActivity1Test.tap(lessons, R.id.gv2, 2);
		assertEquals(MainActivity3.class.getName(), page.getComponent().getClassName());
		// The page viewer gets two extras: the topic position under "mainid1" and the lesson
		// position under "mainid2".
		assertEquals(18, page.getIntExtra("mainid1", -1));
		assertEquals(2, page.getIntExtra("mainid2", -1));
	}

	@Test
	public void everyTopicOpensItsOwnLessonsAndPagesOfEqualCount() {
		MainActivity1 menu = MainActivity1Test.launch();
		Resources res = menu.getResources();
		for (int n = 0; n < 22; n++) {
			Intent topic = MainActivity1Test.tap(menu, R.id.gv1, n);
			MainActivity2 lessons = Robolectric.buildActivity(MainActivity2.class, topic).setup().get();
			Intent page = MainActivity1Test.tap(lessons, R.id.gv2, 0);
			MainActivity3 viewer = Robolectric.buildActivity(MainActivity3.class, page).setup().get();

			// Names are built from the topic number, e.g. n = 0 gives "data0menu" and
			// "data0submenu"; a topic without such an array makes the lookup fail.
			String[] titles = res.getStringArray(res.getIdentifier("data" + n + "menu", "array", menu.getPackageName()));
			String[] pages = res.getStringArray(res.getIdentifier("data" + n + "submenu", "array", menu.getPackageName()));
			assertTrue("topic " + n, titles.length > 0);
			// Equal lengths mean every lesson title has exactly one page.
			assertEquals("topic " + n, titles.length, pages.length);
			assertArrayEquals("topic " + n, titles, lessons.catarray);
			assertArrayEquals("topic " + n, pages, viewer.catarray);
		}
	}
}
