/*
 * Keeps per-process screen state in the Application object, which every activity reaches through
 * getApplicationContext. onCreate loads the current module's item names and labels from resources
 * into two lists. The module screen reads both lists by the same position, so the image-name array
 * must be at least as long as the label array. The other fields are plain values that one screen
 * writes and the next reads, and two helpers describe the screen size.
 */
package com.vellanex.combomicroandbio;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The application object. It holds the state that the screens pass along: the subject, the
 * current module and its items, the tapped item and the network status.
 */
public class GlobalApplicationClass extends Application {
	private String subjectkey = "";
	private String networkStatus = "";
	private int clickInnerCircleTagId;
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	private int statemanage;
	private int totalModule;
	private String fromWhereSubscriptionCall = "";
	private ArrayList<String> imagename;
	private ArrayList<String> innerTextArrayforOuterHalfCircle;

	@Override
	public void onCreate() {
		super.onCreate();
		// The current module's items: image names (also drawable names) and their labels.
		imagename = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.imagename)));
		innerTextArrayforOuterHalfCircle = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.innertext)));
	}

	/**
	 * A device whose screen size class is large or extra large, or whose smallest width is at
	 * least 600dp, counts as a tablet.
	 */
	public boolean isTablet() {
		// Either test is enough: an extra large layout passes the size check on its own, and a
		// smallest width of exactly 600dp passes the second test.
		Configuration c = getResources().getConfiguration();
		return (c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
				|| c.smallestScreenWidthDp >= 600;
	}

	/**
	 * The screen's diagonal in inches.
	 */
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Width and height in inches are pixels divided by dots per inch on each axis. For 1080 by
		// 1920 pixels at 440 dpi that gives about 2.45 and 4.36, so the diagonal is near 5.0.
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		return Math.sqrt(x * x + y * y);
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	/**
	 * The list is null until onCreate has run, so a call before that throws.
	 */
	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle.size();
	}

	/**
	 * No method here changes this field, so it keeps its initial value.
	 */
	public String getSubjectkey() {
		return subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public String getFromWhereSubscriptionCall() {
		return fromWhereSubscriptionCall;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
