/*
 * Global.winobj shares one instance, and the size of its list counts the modules for the access
 * rules.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * The downloaded course: its modules, filled by the part of the full app that loads content.
 */
public class WinObject {
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
