package moc.study.englishspeakingappinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

	/** Starts the app as its launcher icon does. */
	static MainActivity1 launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(MainActivity1.class, launcher).setup().get();
	}

	/** Taps entry position of the grid gridId and returns the intent that the tap starts. */
	static Intent tap(Activity screen, int gridId, int position) {
		GridView grid = screen.findViewById(gridId);
		grid.performItemClick(null, position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	/** The intent of page i of topic n, opened through the menu and the lesson list. */
	static Intent pageIntent(int n, int i) {
		Intent lessons = tap(launch(), R.id.gv1, n);
		return tap(Robolectric.buildActivity(MainActivity2.class, lessons).setup().get(), R.id.gv2, i);
	}

	static void assertRow(TextView row, String text, int position) {
		assertEquals(text, row.getText().toString());
		boolean even = position % 2 == 0;
		assertEquals(even ? Color.BLUE : Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(even ? Color.WHITE : Color.BLACK, row.getCurrentTextColor());
	}

	@Test
	public void launcherShowsTheTopicsAndATapOpensOne() {
		MainActivity1 menu = launch();
		GridView grid = menu.findViewById(R.id.gv1);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(22, adapter.getCount());
		assertEquals("Tenses (काल)", adapter.getItem(21));

		TextView row = (TextView) adapter.getView(0, null, grid);
		assertRow(row, "Salutation (अभिवादन)", 0);
		// A recycled row takes the colours of its new position.
		assertSame(row, adapter.getView(1, row, grid));
		assertRow(row, "Is/Am/Are का उपयोग", 1);

		Intent lessons = tap(menu, R.id.gv1, 5);
		assertEquals(MainActivity2.class.getName(), lessons.getComponent().getClassName());
		assertEquals(5, lessons.getIntExtra("mainid", -1));
	}
}
