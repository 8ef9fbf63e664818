/*
 * Helpers shared by the Robolectric tests that reset or configure process-wide state the activity
 * reads: the static Global fields, the application's item lists, the encrypted preference store
 * and the network state. The tests call these before launch() so the screen is built from the
 * prepared state, then use started() to read what a tap opened.
 */
package com.vellanex.combomicroandbio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.securepreferences.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Test helpers: a fresh shared state, the app's preference store, offline mode and the start. */
class Screens {

	/**
	 * Only works because the test application is a GlobalApplicationClass; any other application
	 * class would throw ClassCastException here.
	 */
	static GlobalApplicationClass gas() {
		return (GlobalApplicationClass) RuntimeEnvironment.getApplication();
	}

	/** Global's fields are static, so each test starts them from the app's defaults again. */
	static void resetGlobal() {
		Global.serversideornot = true;
		Global.winobj = new WinObject();
		Global.type = "";
		Global.flag = 0;
		Global.mainsubject = false;
		Global.market = "google";
		Global.searchflag = 0;
		Global.GlobalSearchList = new ArrayList<SearchBean>();
		Global.appid = 0;
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
	}

	/** The store built exactly as the given code builds it. */
	static SharedPreferences prefs() {
		Context c = RuntimeEnvironment.getApplication();
		// Each call wraps the same named file, so flags written through one instance are read by
		// any other instance built with that name.
		return new SecurePreferences(c, "sharedPreferences_" + c.getPackageName());
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app's connectivity check report no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Makes the current module hold just the given items, as image name and label pairs. */
	static void items(String... nameAndLabel) {
		gas().getImagename().clear();
		gas().getInnerTextArrayforOuterHalfCircle().clear();
		// Steps through the arguments in pairs; for example items("video", "Video") leaves one
		// image name and one label, and an odd count throws on the last index.
		for (int i = 0; i < nameAndLabel.length; i += 2) {
			gas().getImagename().add(nameAndLabel[i]);
			gas().getInnerTextArrayforOuterHalfCircle().add(nameAndLabel[i + 1]);
		}
	}

	/** The action of the next screen that the activity started, or null. */
	static String started(Activity activity) {
		// getNextStartedActivity consumes the intent, so asking again for the same start returns
		// null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getAction();
	}

	static HalfCircleOuterActivity launch() {
		return Robolectric.setupActivity(HalfCircleOuterActivity.class);
	}
}
