/*
 * Robolectric tests that the package's launch intent and a custom action both resolve to
 * HalfCircleOuterActivity. They also check that starting it fills the grid and the strip with five
 * entries each, and that a grid row shows its label, image, custom font and a tick that depends on
 * a stored done flag. Each test resets the static Global fields first, and the done flag is
 * written through Screens.prefs before the activity is launched.
 */
package com.vellanex.combomicroandbio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {

	/**
	 * Runs before every test so values left in Global by an earlier test in the same JVM cannot
	 * change the counts or labels checked here.
	 */
	@Before
	public void setUp() {
		Screens.resetGlobal();
	}

	@Test
	public void launcherOpensModuleScreenWithItemsInGridAndStrip() {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the package manager, so this checks that the manifest's launcher
		// entry points at HalfCircleOuterActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(HalfCircleOuterActivity.class.getName(), launch.getComponent().getClassName());
		// Search entries open the module screen by action.
		Intent bySearch = new Intent("com.vellanex.combomicroandbio.halfCircleOuterActivity_slab");
		assertEquals(HalfCircleOuterActivity.class.getName(), context.getPackageManager().resolveActivity(bySearch, 0).activityInfo.name);

		// setup() runs create, start and resume; assertSame then confirms the activity stored
		// itself in the static HalfCircleOuterActivity.activity field.
		HalfCircleOuterActivity activity = Robolectric.buildActivity(HalfCircleOuterActivity.class, launch).setup().get();
		assertSame(activity, HalfCircleOuterActivity.activity);
		GridView grid = activity.findViewById(R.id.gridview);
		ListView strip = activity.findViewById(R.id.scrollview);
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals(5, strip.getAdapter().getCount());
		// Grid items are GridBean objects read through getImageText, while a strip row is itself a
		// TextView.
		assertEquals("Video", ((GridBean) grid.getAdapter().getItem(0)).getImageText());
		assertEquals("Know the Standards", ((TextView) strip.getAdapter().getView(4, null, strip)).getText().toString());
	}

	@Test
	public void gridRowShowsImageTitleInItsFontAndTickOnlyWhenDone() {
		// Item 2 (Tutorial) of module 0 is done.
		Screens.prefs().edit().putBoolean("InnerCircleTutorialDoneOrNot_0_1_3_", true).commit();
		GridView grid = Screens.launch().findViewById(R.id.gridview);

		// A null convertView forces a freshly inflated row each time, so the two rows cannot share
		// a recycled view.
		View done = grid.getAdapter().getView(2, null, grid);
		View open = grid.getAdapter().getView(1, null, grid);
		TextView title = done.findViewById(R.id.grid_textId);
		assertEquals("Tutorial", title.getText().toString());
		// Only checks that some non-default typeface was applied, without pinning which one.
		assertNotEquals(Typeface.DEFAULT, title.getTypeface());
		assertNotNull(((ImageView) done.findViewById(R.id.grid_imageId)).getDrawable());
		assertEquals(View.VISIBLE, done.findViewById(R.id.green_tick_image).getVisibility());
		// Row 1 has no stored flag, so its tick is INVISIBLE and keeps its layout space rather
		// than being GONE.
		assertEquals(View.INVISIBLE, open.findViewById(R.id.green_tick_image).getVisibility());
	}
}
