/*
 * Checks how a tap on a module-screen grid row is routed: direct open, network error, guest
 * sign-in prompt, free tier, purchase flag or purchase screen. Each test resets Global, then sets
 * the mode, preference flags, module count and current place. It taps a row and checks which
 * screen started and whether the activity finishes. Row positions 0 to 3 open the video, quiz,
 * tutorial and flashcard targets, whose names end in _slab except on extra large screens.
 */
package com.vellanex.combomicroandbio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomGridAdapterTest {
	private static final String APP = "com.vellanex.combomicroandbio.";

	@Before
	public void setUp() {
		Screens.resetGlobal();
	}

	/** Starts the module screen and taps its grid row at the given position. */
	private HalfCircleOuterActivity tap(int position) {
		HalfCircleOuterActivity activity = Screens.launch();
		GridView grid = activity.findViewById(R.id.gridview);
		grid.getAdapter().getView(position, null, grid).performClick();
		// Runs the queued main-thread work so that dialogs, toasts and started activities exist
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Only the size of the list matters, so the beans are left empty.
	 */
	private static void modules(int count) {
		for (int i = 0; i < count; i++) {
			Global.winobj.appobj.add(new AppBean());
		}
	}

	private static void place(int module, int subInnerCircle) {
		// tagIdModule is the 0-based module, and the sub-inner-circle tag picks a sub-circle
		// within it; the access rules read both.
		Screens.gas().setTagIdModule(module);
		Screens.gas().setClickSubInnerCircleTagId(subInnerCircle);
	}

	@Test
	public void openModeStartsItemByImageNameRecordsTagAndFinishes() {
		// With the server side off, the offline state set next is ignored.
		Global.serversideornot = false;
		Screens.offline();
		HalfCircleOuterActivity activity = tap(2);
		assertEquals(APP + "tutorialActivity_slab", Screens.started(activity));
		assertEquals("tutorial", Global.type);
		// The tag is recorded 1-based, so position 2 gives 3.
		assertEquals(3, Screens.gas().getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());

		// A row that the grid reuses for another position opens the item that it now shows.
		activity = Screens.launch();
		GridView grid = activity.findViewById(R.id.gridview);
		// Passing position 0's view as the reused view checks that the click reads the row's
		// current position.
		grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid).performClick();
		assertEquals(APP + "newQuiz_slab", Screens.started(activity));
		assertEquals(2, Screens.gas().getClickInnerCircleTagId());
	}

	@Test
	public void gatedTapOfflineOnlyShowsNetworkError() {
		Screens.offline();
		HalfCircleOuterActivity activity = tap(0);
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		// The network check comes first, so no tag is recorded and the screen stays open.
		assertNull(Screens.started(activity));
		assertEquals(0, Screens.gas().getClickInnerCircleTagId());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void guestOpensOnlyFreeItemsElseIsAskedToSignIn() {
		Screens.prefs().edit().putBoolean("GuestLogin", true).commit();
		modules(2);
		place(0, 2);
		// With two modules, only module tag 0 at sub-circle 2 opens. Sub-circle 3, or module tag
		// 1, shows the sign-in dialog.
		assertEquals(APP + "videoViewActivity_slab", Screens.started(tap(0)));
		place(0, 3);
		assertNull(Screens.started(tap(0)));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		place(1, 0);
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		assertNull(Screens.started(tap(0)));
		// Comparing identities proves that each blocked tap builds a new dialog rather than
		// leaving the old one showing.
		assertTrue(before != ShadowAlertDialog.getLatestAlertDialog());

		// With one module a guest opens only sub-circle 1.
		Global.winobj.appobj.clear();
		place(0, 1);
		assertEquals(APP + "newQuiz_slab", Screens.started(tap(1)));
		place(0, 0);
		before = ShadowAlertDialog.getLatestAlertDialog();
		assertNull(Screens.started(tap(1)));
		assertTrue(before != ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void signInDialogSignsOutGuestOrCancels() {
		SharedPreferences prefs = Screens.prefs();
		prefs.edit().putBoolean("GuestLogin", true).putString("user_key", "u1").putBoolean("GooglePlusLogin", true).commit();
		// No modules are added, so the one-module rule blocks sub-circle 2 and the dialog appears.
		place(0, 2);

		HalfCircleOuterActivity activity = tap(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage().toString());
		// Cancel only closes the dialog: nothing starts and the guest flag stays set.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(Screens.started(activity));
		assertFalse(activity.isFinishing());
		assertTrue(Screens.prefs().getBoolean("GuestLogin", false));

		activity = tap(0);
		// Confirm is the only path that signs the guest out and finishes the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		prefs = Screens.prefs();
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertEquals("", prefs.getString("user_key", null));
		assertFalse(prefs.getBoolean("GooglePlusLogin", true));
		assertEquals(1, Screens.gas().getStatemanage());
		assertEquals(1, Global.flag);
		assertEquals(APP + "createAccountAndSignInActivity_slab", Screens.started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void signedInUserOpensFreeTierOnTabletElsePurchaseScreen() {
		modules(3);
		// For a user who is not a guest, with three modules, module tag 1 at sub-circle 2 is free
		// and module tag 2 goes to the purchase screen.
		place(1, 2);
		assertEquals(APP + "newQuiz", Screens.started(tap(1)));
		place(2, 0);
		// The purchase screen is started for result, so it is read from the for-result queue.
		assertEquals(APP + "MasterInAppClass", shadowOf(tap(1)).getNextStartedActivityForResult().intent.getAction());

		// With one module the free tier is sub-circles below 3, whatever the module.
		Global.winobj.appobj.clear();
		place(5, 2);
		assertEquals(APP + "flashcard", Screens.started(tap(3)));
		place(0, 3);
		assertEquals(APP + "MasterInAppClass", shadowOf(tap(3)).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void purchaseFlagOrMainSubjectOpensGatedItem() {
		modules(2);
		place(2, 0);
		// The stored purchase flag opens the item and also stores a per-subject flag under Inapp
		// plus the subject key.
		Screens.prefs().edit().putBoolean("InappDoneornot", true).commit();
		HalfCircleOuterActivity activity = tap(0);
		assertTrue(Screens.prefs().getBoolean("Inapp" + Screens.gas().getSubjectkey(), false));
		assertEquals(APP + "videoViewActivity_slab", Screens.started(activity));
		assertTrue(activity.isFinishing());

		Screens.prefs().edit().clear().commit();
		// With the preferences cleared, mainsubject alone lets the same tap through.
		Global.mainsubject = true;
		assertEquals(APP + "videoViewActivity_slab", Screens.started(tap(0)));
	}

	@Test
	public void purchaseScreenIsChosenByMarketForResult() {
		modules(2);
		place(2, 0);
		HalfCircleOuterActivity activity = tap(0);
		ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(APP + "MasterInAppClass", purchase.intent.getAction());
		// Starting the purchase screen does not finish the module screen.
		assertEquals(1, purchase.requestCode);
		assertFalse(activity.isFinishing());

		// A market value other than the default switches to an explicit InAppActivity intent with
		// the same request code.
		Global.market = "kindle";
		purchase = shadowOf(tap(0)).getNextStartedActivityForResult();
		assertEquals(InAppActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(1, purchase.requestCode);
	}
}
