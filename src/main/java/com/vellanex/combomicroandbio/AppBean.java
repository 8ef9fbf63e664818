/*
 * Holds one course module as the loader fills it: its title, its image name and its chapters in
 * order. The search tests show the title and the image name becoming the module's own search
 * entry.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * A module of the course and its chapters.
 */
public class AppBean {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChapterBean> chepterlist;

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChapterBean> getChepterlist() {
		return chepterlist;
	}

	public void setChepterlist(ArrayList<ChapterBean> chepterlist) {
		this.chepterlist = chepterlist;
	}
}
