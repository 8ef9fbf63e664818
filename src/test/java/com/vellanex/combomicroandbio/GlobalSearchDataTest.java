/*
 * Checks how the search list is built for three scopes from the course data in Global: module
 * scope from winobj, and channel and subject scope from rootarray. Each test fills Global, runs
 * one builder and compares one line per entry. The lines show the entry order, the id format and
 * each entry's target, and each test also checks the scope flag left in Global.searchflag.
 */
package com.vellanex.combomicroandbio;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchDataTest {

	@Before
	public void setUp() {
		Screens.resetGlobal();
	}

	/** The search list as one line an entry: id, title, image and target action's last part. */
	private static String list() {
		StringBuilder sb = new StringBuilder();
		for (SearchBean b : Global.GlobalSearchList) {
			// Assumes that every target starts with the package name and compares only the part
			// after it.
			String target = b.getTargetIntent().substring("com.vellanex.combomicroandbio.".length());
			sb.append(b.getId()).append(' ').append(b.getTitle()).append(' ').append(b.getImage()).append(' ').append(target).append('\n');
		}
		return sb.toString();
	}

	/**
	 * Each call makes a new builder; the state lives in Global, so the list persists across
	 * builders.
	 */
	private static GlobalSearchData search() {
		return new GlobalSearchData(RuntimeEnvironment.getApplication());
	}

	@SafeVarargs
	private static <T> ArrayList<T> listOf(T... items) {
		return new ArrayList<T>(Arrays.asList(items));
	}

	/**
	 * The image name is the lowercased title, so M1 gets m1.
	 */
	private static AppBean module(String title, ChapterBean... chapters) {
		AppBean m = new AppBean();
		m.setApptitle(title);
		m.setAppimagename(title.toLowerCase());
		m.setChepterlist(listOf(chapters));
		return m;
	}

	private static ChapterBean chapter(String title) {
		ChapterBean c = new ChapterBean();
		c.setSubtitle(title);
		c.setSubimageview(title.toLowerCase());
		return c;
	}

	/**
	 * Sources go in field order: streaming, hd, sd, mobile, http. Fewer than five arguments throw.
	 */
	private static VideoBean video(int orderno, int taskid, String... sources) {
		VideoBean v = new VideoBean();
		v.setOrderno(orderno);
		v.setTaskid(taskid);
		v.setStreamingvideo(sources[0]);
		v.setHdvideo(sources[1]);
		v.setSdvideo(sources[2]);
		v.setMobilevideo(sources[3]);
		v.setHttpvideo(sources[4]);
		return v;
	}

	private static ChapterBean withVideos(ChapterBean c, VideoBean... videos) {
		c.setVideobool(true);
		c.setVideolist(listOf(videos));
		return c;
	}

	/** A chapter with one quiz, one tutorial and one flashcard, order numbers 1 to 3. */
	private static ChapterBean withQuizTutorialAndCard(ChapterBean c) {
		QuizBean q = new QuizBean();
		q.setOrderno(1);
		q.setTaksid(7);
		q.setQuizhtmlview("q.html");
		TutorialBean t = new TutorialBean();
		t.setOrderno(2);
		t.setTaksid(8);
		t.setTutorialhtmlview("t.html");
		FlashcardBean f = new FlashcardBean();
		f.setOrderno(3);
		f.setTaksid(9);
		f.setFlashcardhtmlview("f.html");
		c.setQuizbool(true);
		c.setQuizlist(listOf(q));
		c.setTutorialbool(true);
		c.setTutoriallist(listOf(t));
		c.setCardbool(true);
		c.setFlashcardlist(listOf(f));
		return c;
	}

	/**
	 * Module 1 holds a video chapter and a chapter with a quiz, a tutorial and a flashcard; module
	 * 2 holds two bare chapters.
	 */
	private static void twoModules() {
		Global.winobj.appobj.add(module("M1",
				withVideos(chapter("C1"),
						video(5, 40, "s.mp4", "v-hd.mp4", "v-sd.mp4", "m.mp4", "h.mp4"),
						video(6, 41, "s2.mp4", "h2.mp4", "sd2.mp4", "m2.mp4", "x2.mp4")),
				withQuizTutorialAndCard(chapter("C2"))));
		Global.winobj.appobj.add(module("M2", chapter("D1"), chapter("D2")));
	}

	@Test
	public void moduleScopeListsModulesChaptersAndContentWithFiveFieldIds() {
		twoModules();
		Screens.gas().setTotalModule(2);
		// Module 1 has two chapters stored; module 2 has none stored and lists one.
		Screens.prefs().edit().putInt("totalsubmodule__1__", 2).commit();

		search().getDataForGlobalSearch();

		assertEquals(3, Global.searchflag);
		// Ids are 1-based and joined with ampersands. They hold the module, then the chapter, then
		// for content the order number, task id and chosen source or HTML name. Content entries
		// follow their chapter, carry its title and use a kind image. Module 2 lists only D1.
		assertEquals("1 M1 m1 halfCircleOuterActivityfirst_slab\n"
				+ "1&1 C1 c1 halfCircleOuterActivity_slab\n"
				+ "1&1&5&40&v-hd.mp4 C1 video videoViewActivity_slab\n"
				+ "1&1&6&41&sd2.mp4 C1 video videoViewActivity_slab\n"
				+ "1&2 C2 c2 halfCircleOuterActivity_slab\n"
				+ "1&2&1&7&q.html C2 quiz newQuiz_slab\n"
				+ "1&2&2&8&t.html C2 tutorial tutorialActivity_slab\n"
				+ "1&2&3&9&f.html C2 flashcard flashcard_slab\n"
				+ "2 M2 m2 halfCircleOuterActivityfirst_slab\n"
				+ "2&1 D1 d1 halfCircleOuterActivity_slab\n", list());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void moduleScopeWithOneModuleListsItsChaptersWithFourFieldIdsOnTablet() {
		Global.winobj.appobj.add(module("M1",
				withVideos(chapter("C1"), video(5, 40, "s-hd.mp4", "", "", "", "")),
				withQuizTutorialAndCard(chapter("C2"))));
		// With one module the total is the chapter count.
		Screens.gas().setTotalModule(2);

		search().getDataForGlobalSearch();

		// With one module, the module part is dropped from every id and no module entry is listed.
		// The extra large screen drops _slab from every target.
		assertEquals("1 C1 c1 halfCircleOuterActivity\n"
				+ "1&5&40&s-hd.mp4 C1 video videoViewActivity\n"
				+ "2 C2 c2 halfCircleOuterActivity\n"
				+ "2&1&7&q.html C2 quiz newQuiz\n"
				+ "2&2&8&t.html C2 tutorial tutorialActivity\n"
				+ "2&3&9&f.html C2 flashcard flashcard\n", list());
	}

	private static void channels() {
		SubjectBean cells = new SubjectBean();
		cells.setSubjectname("Cells");
		cells.setImagename("cells");
		SubjectBean genes = new SubjectBean();
		genes.setSubjectname("Genes");
		genes.setImagename("genes");
		ChannelBean bio = new ChannelBean();
		bio.setChannelTitle("Bio");
		bio.setChannelimage("bio");
		bio.setSubjectlist(listOf(cells, genes));
		ChannelBean micro = new ChannelBean();
		micro.setChannelTitle("Micro");
		micro.setChannelimage("micro");
		// An empty subject list still lets the channel itself be listed.
		micro.setSubjectlist(new ArrayList<SubjectBean>());
		RootBean root = new RootBean();
		root.setRootchannelBeans(listOf(bio, micro));
		Global.rootarray.add(root);
	}

	@Test
	public void channelScopeListsEachChannelFollowedByItsSubjects() {
		channels();
		search().getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		// Channel-scope ids are 0-based, unlike module scope. Each channel comes before its
		// subjects, which have ids of the form channel&subject.
		assertEquals("0 Bio bio goSalesTrainActivity_slab\n"
				+ "0&0 Cells cells module_slab\n"
				+ "0&1 Genes genes module_slab\n"
				+ "1 Micro micro goSalesTrainActivity_slab\n", list());
	}

	@Test
	public void subjectScopeListsTheChannelsSubjects() {
		channels();
		search().getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		// Only Bio's subjects are listed, with 0-based ids and no channel entry.
		assertEquals("0 Cells cells module_slab\n1 Genes genes module_slab\n", list());
	}

	@Test
	public void filledListIsNotRebuiltThoughTheScopeFlagChanges() {
		channels();
		search().getDataForGlobalSearchSubject();
		String subjects = list();
		// A non-empty list is left unchanged, but the flag is still set, so the subject list
		// survives under channel scope.
		search().getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		assertEquals(subjects, list());
	}

	@Test
	public void outOfRangeIndexStopsTheBuildAndLeavesNoPartialList() {
		channels();
		// Only one root exists, so index 1 is out of range.
		Global.rootid = 1;
		search().getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		// The flag is set before the failing lookup, and the list is left empty.
		assertEquals("", list());

		// Three modules counted but two held: the third throws after the first two are listed.
		twoModules();
		Screens.gas().setTotalModule(3);
		// The empty list lets this build run, and the entries already added are discarded when the
		// third module throws.
		search().getDataForGlobalSearch();
		assertEquals(3, Global.searchflag);
		assertEquals("", list());
	}
}
