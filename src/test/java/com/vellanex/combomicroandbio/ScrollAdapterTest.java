/*
 * Robolectric tests for the strip of MyView items. They cover the ring colour drawn into each
 * item's top icon, the text size for each device size and item count, and what a tap starts
 * depending on subscription, stored progress and connectivity. NATIVE graphics mode is needed so
 * that Bitmap.getPixel returns the pixels that were really drawn. Each test prepares preferences
 * and the item list, launches the activity, then inspects fresh item views or the next started
 * intent.
 */
package com.vellanex.combomicroandbio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollAdapterTest {
	/**
	 * Prefix of the intent actions the taps are expected to start.
	 */
	private static final String APP = "com.vellanex.combomicroandbio.";
	/**
	 * Exact pixel values, so the sampled points must fall on solid ring colour rather than an
	 * anti-aliased edge.
	 */
	private static final int GREEN = Color.parseColor("#008000");
	private static final int GREY = Color.parseColor("#787374");

	@Before
	public void setUp() {
		Screens.resetGlobal();
	}

	private static MyView item(Activity activity, int position) {
		ListView strip = activity.findViewById(R.id.scrollview);
		// A null convertView builds a fresh item, so preferences written after launch show up in
		// the returned view.
		return (MyView) strip.getAdapter().getView(position, null, strip);
	}

	private static Bitmap icon(MyView view) {
		// Index 1 of getCompoundDrawables is the top drawable; the cast fails if the icon is not a
		// BitmapDrawable.
		return ((BitmapDrawable) view.getCompoundDrawables()[1]).getBitmap();
	}

	/** The ring crosses the icon's left edge 4 px in, half way down. */
	private static int ring(MyView view) {
		return icon(view).getPixel(4, icon(view).getHeight() / 2);
	}

	private static HalfCircleOuterActivity tap(int position) {
		HalfCircleOuterActivity activity = Screens.launch();
		// Returns the launched activity so callers can check isFinishing and read the intent that
		// the click started.
		item(activity, position).performClick();
		return activity;
	}

	private static void subscribe() {
		// The subscription flag lives in a plain preference file named "subscription", not in the
		// store that Screens.prefs opens.
		RuntimeEnvironment.getApplication().getSharedPreferences("subscription", Context.MODE_PRIVATE)
				.edit().putBoolean("goslaes_subcription", true).commit();
	}

	@Test
	public void phoneRingIsGreenForDoneItemAndGreyOtherwise() {
		Screens.prefs().edit().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_5_", true).commit();
		HalfCircleOuterActivity activity = Screens.launch();
		assertEquals("Know the Standards", item(activity, 4).getText().toString());
		assertEquals(GREEN, ring(item(activity, 4)));
		assertEquals(GREY, ring(item(activity, 0)));
		// Outside the circle the icon stays clear.
		assertEquals(Color.TRANSPARENT, icon(item(activity, 0)).getPixel(0, 0));
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletOneItemModuleShowsSubTaskIconRingedGreenOnlyWhenVideoAndQuizAreDone() {
		Screens.items("video", "Video");
		Screens.gas().setTagIdModule(1);
		HalfCircleOuterActivity activity = Screens.launch();
		// Written after launch; this still takes effect because item builds a new view on every
		// call.
		Screens.prefs().edit().putBoolean("InnerCircleVideoDoneOrNot_2_1_", true).commit();
		MyView view = item(activity, 0);
		assertEquals(activity.getString(R.string.strVideo), view.getText().toString());
		assertEquals(Color.parseColor("#4E342E"), icon(view).getPixel(icon(view).getWidth() / 2, icon(view).getHeight() / 2));
		// Video done alone still gives a grey ring; the ring turns green only once the quiz flag
		// is also stored.
		assertEquals(GREY, ring(view));
		Screens.prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_2_1_", true).commit();
		assertEquals(GREEN, ring(item(activity, 0)));
	}

	/** Each item count's layout holds its view under the id that the strip looks up. */
	private static void assertLayoutsForEachCount(float textSize) {
		String[] all = {"video", "Video", "quiz", "Quiz", "tutorial", "Tutorial", "flashcard", "FlashCard"};
		for (int count : new int[] {4, 3, 2, 1}) {
			// copyOf keeps the first count pairs; for example, count 2 keeps only the video and
			// quiz pairs.
			Screens.items(Arrays.copyOf(all, count * 2));
			assertEquals(textSize, item(Screens.launch(), 0).getTextSize(), 0.01f);
		}
	}

	@Test
	public void layoutFollowsDeviceSizeAndItemCount() {
		assertLayoutsForEachCount(14f);
		// The new qualifiers apply to activities launched later in this test, so the expected
		// sizes are 14, 20 and 24 for the default, large and xlarge configurations.
		RuntimeEnvironment.setQualifiers("w600dp-h960dp-large-port-mdpi");
		assertLayoutsForEachCount(20f);
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xlarge-port-mdpi");
		assertLayoutsForEachCount(24f);
	}

	@Test
	public void firstItemOfFirstModuleOpensWithoutSubscription() {
		Screens.items("tutorial", "Tutorial", "video", "Video");
		HalfCircleOuterActivity activity = tap(0);
		assertEquals(APP + "tutorialActivity_slab", Screens.started(activity));
		assertEquals("tutorial", Global.type);
		// Position 0 is recorded as inner-circle tag id 1.
		assertEquals(1, Screens.gas().getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherItemWithoutSubscriptionOpensPurchaseScreen() {
		// With no subscription and the default module, position 1 opens the purchase screen, which
		// records this screen as the caller.
		HalfCircleOuterActivity activity = tap(1);
		Intent purchase = shadowOf(activity).getNextStartedActivity();
		assertEquals(MasterInAppClass.class.getName(), purchase.getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", Screens.gas().getFromWhereSubscriptionCall());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void subscriptionOpensItemsAndStandardsAsTutorialOnTablet() {
		subscribe();
		Screens.gas().setTagIdModule(1);
		// With a subscription in module 1 on a tablet, position 1 starts newQuiz, and position 4
		// starts tutorialActivity with Global.type set to "knowstanderd".
		assertEquals(APP + "newQuiz", Screens.started(tap(1)));
		assertEquals(APP + "tutorialActivity", Screens.started(tap(4)));
		assertEquals("knowstanderd", Global.type);
	}

	@Test
	public void subscribedTapPastTheItemsOpensCongratulationOnlyWhenModuleIsDone() {
		subscribe();
		HalfCircleOuterActivity activity = Screens.launch();
		// The slot at the item count holds no item and opens nothing.
		item(activity, 5).performClick();
		assertNull(Screens.started(activity));
		item(activity, 6).performClick();
		// Without a stored module percentage, position 6 only shows the toast and leaves the
		// activity running.
		assertEquals("Please complete all the levels", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// A stored 99 for modulePercentage_1_ is enough for the same tap to start
		// congratulation_slab and finish.
		Screens.prefs().edit().putFloat("modulePercentage_1_", 99).commit();
		item(activity, 6).performClick();
		assertEquals(APP + "congratulation_slab", Screens.started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void stripTapOfflineOnlyShowsNetworkError() {
		subscribe();
		Screens.offline();
		// Even with a subscription, an offline tap only shows the network error toast, starts
		// nothing and does not finish.
		HalfCircleOuterActivity activity = tap(2);
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(Screens.started(activity));
		assertFalse(activity.isFinishing());
	}
}
