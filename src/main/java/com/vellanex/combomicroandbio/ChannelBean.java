/*
 * Holds one channel of a root: its title, its image name and its subjects in order. Channel-scope
 * search lists each channel with these two strings and then its subjects, and still lists a
 * channel whose subject list is empty.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * A channel of a root and its subjects.
 */
public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}

	public void setSubjectlist(ArrayList<SubjectBean> subjectlist) {
		this.subjectlist = subjectlist;
	}
}
