/*
 * Holds one subject of a channel. Subject-scope and channel-scope search list its name and image
 * name with a target named module.
 */
package com.vellanex.combomicroandbio;

/**
 * A subject of a channel.
 */
public class SubjectBean {
	private String subjectname;
	private String imagename;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}
}
