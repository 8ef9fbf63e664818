/*
 * Holds one chapter of a module: its title, its image name and four kinds of content, each kept as
 * a boolean flag beside a list of beans. In the search list the chapter gets its own entry from
 * its title and image name. Each content item then becomes an entry that carries the chapter's
 * title, in the order videos, quiz, tutorial, flashcard.
 */
package com.vellanex.combomicroandbio;

import java.util.ArrayList;

/**
 * A chapter of a module, with the content kinds it holds.
 */
public class ChapterBean {
	private String subtitle;
	private String subimageview;
	/**
	 * Each flag goes with the list that follows it, and the tests always set the flag true when
	 * they give a list. A chapter with neither, such as D1 in the search tests, still gets its
	 * chapter entry.
	 */
	private boolean videobool;
	private ArrayList<VideoBean> videolist;
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist;
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist;
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist;

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public void setVideobool(boolean videobool) {
		this.videobool = videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public void setVideolist(ArrayList<VideoBean> videolist) {
		this.videolist = videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public void setQuizbool(boolean quizbool) {
		this.quizbool = quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public void setQuizlist(ArrayList<QuizBean> quizlist) {
		this.quizlist = quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public void setTutorialbool(boolean tutorialbool) {
		this.tutorialbool = tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public void setTutoriallist(ArrayList<TutorialBean> tutoriallist) {
		this.tutoriallist = tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public void setCardbool(boolean cardbool) {
		this.cardbool = cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}

	public void setFlashcardlist(ArrayList<FlashcardBean> flashcardlist) {
		this.flashcardlist = flashcardlist;
	}
}
