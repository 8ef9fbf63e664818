/*
 * Holds one root's channels; channel search reads the root at Global.rootid within
 * Global.rootarray.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * A root of the catalogue and its channels.
 */
public class RootBean {
	private ArrayList<ChannelBean> rootchannelBeans;

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}

	public void setRootchannelBeans(ArrayList<ChannelBean> rootchannelBeans) {
		this.rootchannelBeans = rootchannelBeans;
	}
}
