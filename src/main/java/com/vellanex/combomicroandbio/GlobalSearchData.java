/*
 * Builds the app-wide search list, the static Global.GlobalSearchList, from content trees already
 * loaded into Global. One of three builders fills it for the module, channel or subject scope and
 * records that scope in Global.searchflag. Each entry is a SearchBean with a title, an image name
 * or a content-type label, an id of '&'-joined indexes, and a target intent action that has one
 * form for tablets and a '_slab' form for other devices. Every builder adds entries only when the
 * list is empty, so the list must be emptied before a rebuild or a switch of scope. The
 * constructor needs a context whose application is GlobalApplicationClass, and it reads the user
 * key that the module builder puts into its stored chapter-count keys.
 */
package com.vellanex.combomicroandbio;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * Keeps no list of its own: every builder writes into static Global state, so instances made at
 * different times all fill the same shared list.
 */
public class GlobalSearchData {
	Context mContext;
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	private String userKey;
	/**
	 * Supplies the module count, the subject key and the tablet check that every builder reads
	 * while it creates entries.
	 */
	private GlobalApplicationClass gas;

	public GlobalSearchData(Context mContext) {
		this.mContext = mContext;
		// The cast throws ClassCastException here, in the constructor, if the running application
		// is not a GlobalApplicationClass.
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		// The encrypted preferences file is named 'sharedPreferences_' plus the package name, and
		// the module builder reads its per-module chapter counts from it.
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences_"+mContext.getPackageName());
		editor = sharedPreferences.edit();
		// Read once, with an empty default, so chapter-count keys built later use whatever user
		// key was stored when this object was created.
		userKey = sharedPreferences.getString("user_key", "");

	}

	/**
	 * Module scope (searchflag 3). Any exception ends the build, is logged and empties the list,
	 * so that a later call builds it again.
	 */
	public void getDataForGlobalSearch() {

		try {
			Log.d("SearchListTotalModule()", "SearchListTotalModule()" + gas.getTotalModule());

			// Set before the emptiness check, so the flag reports module scope even when the list
			// is kept unchanged from an earlier build of another scope.
			Global.searchflag = 3;
			// A non-empty list is left as it is, so a second call adds nothing and does not
			// duplicate entries. To rebuild, the list has to be emptied first.
			if (Global.GlobalSearchList.size() <= 0) {
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()" + gas.getTotalModule());
				// With more than one app object, each object is a module with chapters below it.
				// With one or none, the else branch treats getTotalModule() as the chapter count
				// of the first app object.
				if (Global.winobj.appobj.size() > 1) {
					// The loop is 1-based up to gas.getTotalModule() and indexes appobj with
					// number - 1, so that total must not exceed appobj.size(). Otherwise get()
					// throws and the build fails.
					for (int number = 1; number <= gas.getTotalModule(); number++) {
						SearchBean sb = new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(number - 1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(number - 1).getAppimagename());
						// Module ids are 1-based single numbers, so the third module gets id '3'.
						// Its entry opens the outer half-circle screen.
						sb.setId(String.valueOf(number));
						// Tablets get the plain action name and other devices get the '_slab'
						// variant. Every entry in this file chooses its intent this way.
						if (gas.isTablet())
							sb.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivityfirst");
						else 
							sb.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivityfirst_slab");
						Global.GlobalSearchList.add(sb);
						// This count is logged under Global.appid, while the loop below reads its
						// count under gas.getSubjectkey(), so the two numbers agree only when
						// those two values match.
						Log.d("submodulelength", "submodulelength" + sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + number + "_" + userKey + "_", 0));
						// The chapter count is stored per subject key, module number and user key.
						// If it is missing, the count defaults to 1, so each module adds at least
						// its first chapter. A stored count above the chapter list size makes
						// get() throw.
						for (int j = 1; j <= sharedPreferences.getInt("totalsubmodule_" + gas.getSubjectkey() + "_" + number + "_" + userKey + "_", 1); j++) {
							SearchBean sb1 = new SearchBean();
							sb1.setTitle(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubimageview());
							// The chapter id joins the module and chapter numbers, so chapter 3 of
							// module 2 gets '2&3'.
							sb1.setId(String.valueOf(number) + "&" + String.valueOf(j));
							if (gas.isTablet())
								sb1.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivity");
							else 
								sb1.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivity_slab");
							Global.GlobalSearchList.add(sb1);
							// The four content checks are separate ifs, not else-ifs, so one
							// chapter can add video, quiz, tutorial and flashcard entries, in that
							// order, after its own chapter entry.
							if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).isVideobool()) {
								int videosiz = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().size();
								for (int vi = 0; vi < videosiz; vi++) {
									// The order number and the task id go into the id, so each
									// video entry points at one item inside its chapter.
									int orno = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getOrderno();
									int taskid = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getTaskid();
									String streview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getStreamingvideo();
									String downview;
									// Take the first video source containing "hd", falling back to the SD video
									if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getStreamingvideo().contains("hd")) {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getStreamingvideo();
									} else if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getHdvideo().contains("hd")) {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getHdvideo();
									} else if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getSdvideo().contains("hd")) {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getSdvideo();
									} else if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getMobilevideo().contains("hd")) {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getMobilevideo();
									} else if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getHttpvideo().contains("hd")) {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getHttpvideo();
									} else {
										downview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getVideolist().get(vi).getSdvideo();
									}
									SearchBean searchBean = new SearchBean();
									searchBean.setTitle(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubtitle());
									// The image field carries the label 'video' instead of an
									// image name, which marks the entry's type. Quiz, tutorial and
									// flashcard entries use their own labels the same way.
									searchBean.setImage("video");
									if (gas.isTablet())
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.videoViewActivity");
									else 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.videoViewActivity_slab");
									// The id has five parts: module, chapter, order number, task
									// id and the chosen URL. For example, module 2, chapter 3,
									// order 1, task 7 gives '2&3&1&7&' followed by the URL.
									searchBean.setId(String.valueOf(number) + "&" + String.valueOf(j) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + downview);
									Global.GlobalSearchList.add(searchBean);
								}

							} if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).isQuizbool()) {
								// Quiz entries follow the video pattern, but take the task id from
								// getTaksid() and put the quiz HTML view in the last id field.
								int quizsiz = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getQuizlist().size();
								for (int qi = 0; qi < quizsiz; qi++) {
									int orno = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getQuizlist().get(qi).getOrderno();
									int taskid = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getQuizlist().get(qi).getTaksid();
									String quizview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getQuizlist().get(qi).getQuizhtmlview();
									SearchBean searchBean = new SearchBean();
									searchBean.setTitle(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubtitle());
									searchBean.setImage("quiz");
									if (gas.isTablet()) 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.newQuiz");
									else 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.newQuiz_slab");
									searchBean.setId(String.valueOf(number) + "&" + String.valueOf(j) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + quizview);
									Global.GlobalSearchList.add(searchBean);
								}

							}if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).isTutorialbool()) {
								// Tutorial entries repeat the quiz pattern, with the tutorial HTML
								// view as the last id field and the label 'tutorial'.
								int tutorialsiz = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getTutoriallist().size();
								for (int qi = 0; qi < tutorialsiz; qi++) {
									int orno = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getTutoriallist().get(qi).getOrderno();
									int taskid = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getTutoriallist().get(qi).getTaksid();
									String tutorialview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getTutoriallist().get(qi).getTutorialhtmlview();
									SearchBean searchBean = new SearchBean();
									searchBean.setTitle(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubtitle());
									searchBean.setImage("tutorial");
									if (gas.isTablet()) 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.tutorialActivity");
									else 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.tutorialActivity_slab");
									searchBean.setId(String.valueOf(number) + "&" + String.valueOf(j) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + tutorialview);
									Global.GlobalSearchList.add(searchBean);
								}

							}if (Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).isCardbool()) {
								// Flashcard entries repeat the same pattern, with the flashcard
								// HTML view as the last id field and the label 'flashcard'.
								int flashcardsiz = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getFlashcardlist().size();
								for (int qi = 0; qi < flashcardsiz; qi++) {
									int orno = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getFlashcardlist().get(qi).getOrderno();
									int taskid = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getFlashcardlist().get(qi).getTaksid();
									String flashcardview = Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getFlashcardlist().get(qi).getFlashcardhtmlview();
									SearchBean searchBean = new SearchBean();
									searchBean.setTitle(Global.winobj.appobj.get(number - 1).getChepterlist().get(j - 1).getSubtitle());
									searchBean.setImage("flashcard");
									if (gas.isTablet()) 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.flashcard");
									else 
										searchBean.setTargetIntent("com.vellanex.combomicroandbio.flashcard_slab");
									searchBean.setId(String.valueOf(number) + "&" + String.valueOf(j) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + flashcardview);
									Global.GlobalSearchList.add(searchBean);
								}

							}
						}
					}
				} else {
					// In the single-module case the loop runs over the chapters of appobj.get(0),
					// so getTotalModule() must not exceed that chapter list's size. If appobj is
					// empty, get(0) throws and the list ends empty.
					for (int rj = 1; rj <= gas.getTotalModule(); rj++) {
						SearchBean sb = new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubimageview());
						// Chapter ids here are one number with no module prefix, so the fourth
						// chapter gets '4'. Ids from the two branches therefore differ in how many
						// fields they have.
						sb.setId(String.valueOf(rj));
						if (gas.isTablet())
							sb.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivity");
						else 
							sb.setTargetIntent("com.vellanex.combomicroandbio.halfCircleOuterActivity_slab");
						Global.GlobalSearchList.add(sb);
						// This branch has no loop over stored chapter counts, so the count read
						// here is only logged.
						Log.d("submodulelength", "submodulelength" + sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + rj + "_" + userKey + "_", 0));

						// Content entries mirror the multi-module branch, but their ids drop the
						// module part. For example, chapter 4, video order 2, task 9 gives
						// '4&2&9&' followed by the URL.
						if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).isVideobool()) {
							int videosiz = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().size();
							for (int vi = 0; vi < videosiz; vi++) {
								int orno = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getTaskid();
								String downview;
								// The URL is chosen by the same ordered 'hd' test as in the
								// multi-module branch, with the SD URL as the fallback.
								if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getStreamingvideo().contains("hd")) {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getStreamingvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getHdvideo().contains("hd")) {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getHdvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getSdvideo().contains("hd")) {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getSdvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getMobilevideo().contains("hd")) {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getMobilevideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getHttpvideo().contains("hd")) {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getHttpvideo();
								} else {
									downview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getVideolist().get(vi).getSdvideo();
								}
								SearchBean searchBean = new SearchBean();
								searchBean.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubtitle());
								searchBean.setImage("video");
								if (gas.isTablet())
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.videoViewActivity");
								else 
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.videoViewActivity_slab");
								searchBean.setId(String.valueOf(rj) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + downview);
								Global.GlobalSearchList.add(searchBean);
							}

						}
						// Quiz ids here have four fields, chapter, order number, task id and HTML
						// view, one fewer than in the multi-module branch.
						if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).isQuizbool()) {
							int quizsiz = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getQuizlist().size();
							for (int qi = 0; qi < quizsiz; qi++) {
								int orno = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getQuizlist().get(qi).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getQuizlist().get(qi).getTaksid();
								String quizview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getQuizlist().get(qi).getQuizhtmlview();
								SearchBean searchBean = new SearchBean();
								searchBean.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubtitle());
								searchBean.setImage("quiz");
								if (gas.isTablet())
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.newQuiz");
								else 
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.newQuiz_slab");
								searchBean.setId(String.valueOf(rj) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + quizview);
								Global.GlobalSearchList.add(searchBean);
							}

						}if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).isTutorialbool()) {
							// Tutorial entries use the same four-field id, ending in the tutorial
							// HTML view.
							int tutorialsiz = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getTutoriallist().size();
							for (int qi = 0; qi < tutorialsiz; qi++) {
								int orno = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getTutoriallist().get(qi).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getTutoriallist().get(qi).getTaksid();
								String tutorialview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getTutoriallist().get(qi).getTutorialhtmlview();
								SearchBean searchBean = new SearchBean();
								searchBean.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubtitle());
								searchBean.setImage("tutorial");
								if (gas.isTablet())
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.tutorialActivity");
								else 
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.tutorialActivity_slab");
								searchBean.setId(String.valueOf(rj) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + tutorialview);
								Global.GlobalSearchList.add(searchBean);
							}

						}if (Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).isCardbool()) {
							// Flashcard entries use the same four-field id, ending in the
							// flashcard HTML view. They are the last of the four content types
							// added for each chapter.
							int flashcardsiz = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getFlashcardlist().size();
							for (int qi = 0; qi < flashcardsiz; qi++) {
								int orno = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getFlashcardlist().get(qi).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getFlashcardlist().get(qi).getTaksid();
								String flashcardview = Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getFlashcardlist().get(qi).getFlashcardhtmlview();
								SearchBean searchBean = new SearchBean();
								searchBean.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(rj - 1).getSubtitle());
								searchBean.setImage("flashcard");
								if (gas.isTablet())
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.flashcard");
								else 
									searchBean.setTargetIntent("com.vellanex.combomicroandbio.flashcard_slab");
								searchBean.setId(String.valueOf(rj) + "&" + String.valueOf(orno) + "&" + String.valueOf(taskid) + "&" + flashcardview);
								Global.GlobalSearchList.add(searchBean);
							}

						}
					}
				}

			}
		} catch (Exception e) {
			// A failed build leaves no partial list, so a later call builds the list again.
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}

	}
	/**
	 * Channel scope (searchflag 1). It lists every channel under Global.rootid, each followed by
	 * its subjects. Exceptions are handled as in the module builder.
	 */
	void getDataForGlobalSearchchannel() {

		try {

	
			// As in the module builder, the flag changes even when an existing list is kept, so
			// the list may still hold entries of another scope.
			Global.searchflag=1;

			if(Global.GlobalSearchList.size()<=0)
			{

	
				// Global.rootid selects the root entry, and a lookup that fails throws here,
				// before anything has been added.
				Log.d("channela size",
						"channelsize" + 	Global.rootarray.get(Global.rootid).getRootchannelBeans()
						.size());

				// Channels are walked in stored order, and each channel entry is added just before
				// its subjects, so the list groups every channel with the subjects under it.
				for (int i = 0; i < Global.rootarray.get(Global.rootid).getRootchannelBeans()
						.size(); i++) {
					SearchBean sb = new SearchBean();

					sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
							.getChannelTitle());

					sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i)
							.getChannelimage());
					// Channel ids are 0-based, unlike the module builder's 1-based ids, so the
					// first channel gets '0'. A channel entry opens the channel screen.
					sb.setId(String.valueOf(i));
					if(gas.isTablet())
						sb.setTargetIntent("com.vellanex.combomicroandbio.goSalesTrainActivity");
					else 
						sb.setTargetIntent("com.vellanex.combomicroandbio.goSalesTrainActivity_slab");
					Global.GlobalSearchList.add(sb);

					// The subject loop is also 0-based, and a channel with an empty subject list
					// adds only its own entry.
					for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans()
							.get(i).getSubjectlist().size(); j++) {

						SearchBean sb1 = new SearchBean();

						sb1.setTitle(Global.rootarray.get(Global.rootid).
								getRootchannelBeans().get(i).getSubjectlist().get(j).
								getSubjectname());
						sb1.setImage(
								Global.rootarray.get(Global.rootid).
								getRootchannelBeans().get(i).getSubjectlist().get(j).
								getImagename());

						// The subject id joins the channel and subject indexes, so the second
						// subject of the first channel gets '0&1'. It opens the module screen.
						sb1.setId(String.valueOf(i) + "&" + String.valueOf(j));
						if(gas.isTablet())
							sb1.setTargetIntent("com.vellanex.combomicroandbio.module");
						else 
							sb1.setTargetIntent("com.vellanex.combomicroandbio.module_slab");
						Global.GlobalSearchList.add(sb1);
					}

				}

			}

		} catch (Exception e) {
			// A failed build leaves no partial list, so a later call builds the list again.
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}

	}

	/**
	 * Subject scope (searchflag 2). It lists only the subjects of the channel at Global.channelid
	 * under Global.rootid. Both indexes must be valid, or the logged exception leaves the list
	 * empty.
	 */
	void getDataForGlobalSearchSubject() {

		try {
			// The flag is set before the emptiness check, the same as in the other two builders.
			Global.searchflag=2;
			if (Global.GlobalSearchList.size()<=0) {

				// Global.channelid picks a single channel, so only its subjects are listed and no
				// channel entry is added.
				for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
						.getSubjectlist().size(); j++) {

					SearchBean sb1 = new SearchBean();
					Log.d("loop", "loop"
							+ Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());
					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getImagename());
					// The id is the subject index alone, so the third subject gets '2', without
					// the channel index that the channel builder puts before it.
					sb1.setId(String.valueOf(j));
	
					if(gas.isTablet())
						sb1.setTargetIntent("com.vellanex.combomicroandbio.module");
					else 
						sb1.setTargetIntent("com.vellanex.combomicroandbio.module_slab");
					Global.GlobalSearchList.add(sb1);

				}
				// Logs the final list size. It equals the number of subjects in the chosen
				// channel, since the list was empty when this build started.
				Log.d("list size", "list size" + Global.GlobalSearchList.size());

			}

		} catch (Exception e) {
			// A failed build leaves no partial list, so a later call builds the list again.
			Log.e("GlobalSearchData", "search list not built", e);
			Global.GlobalSearchList.clear();
		}

	}

}
