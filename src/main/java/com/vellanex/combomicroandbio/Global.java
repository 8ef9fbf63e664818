/*
 * Shares course data, search results and screen choices through public static fields. A value
 * lasts until another write or until the process ends.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * App-wide settings and state, kept in static fields that the screens read and write. The
 * screens that fill them in the full app (module choice, login, content download) are not part
 * of this project, so each field starts from a plain working default.
 */
public class Global {
	// true: taps go through the network, login and purchase checks; false: items open directly.
	public static boolean serversideornot = true;
	public static WinObject winobj = new WinObject();
	public static String type = "";
	public static int flag = 0;
	public static boolean mainsubject = false;
	public static String market = "google";
	/**
	 * The search builder sets this to the scope last asked for: 1 channel, 2 subject, 3 module. It
	 * does so even when the list is not rebuilt.
	 */
	public static int searchflag = 0;
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static int appid = 0;
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid = 0;
	public static int channelid = 0;
}
