/*
 * Drives the app's practice flows end to end under Robolectric against the local ApiServer:
 * chapter practice with submit, review, save and resume; the question bank entry screens; the
 * intelligent paper; and the daily practice web page. The static helpers are shared with
 * ReviewJobsTest. pagerOf waits for the answering screen's questions, page finds the visible
 * question, choose taps a choice row, and submit goes through the answer card and passes its
 * result back by hand. Answers the app sent are read back from the server with server.answers,
 * where the last argument picks saved progress (true) or a submitted paper (false).
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.DayPracticeActivity;
import com.zalronix.kaoyantkt.activity.GuanZongQuestionActivity;
import com.zalronix.kaoyantkt.activity.KaoYanNewQuestionActivity;
import com.zalronix.kaoyantkt.activity.KaoYanQuestionActivity;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ProfessionalQuestionActivity;
import com.zalronix.kaoyantkt.activity.ZYChapterActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYDatikaActivity;
import com.zalronix.kaoyantkt.activity.ZYIntelligentActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamTwoPaperActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestDaTiKaActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.fragment.KaoYanQuestionItemFragment;
import com.zalronix.kaoyantkt.fragment.ProfessionalQuestionItemFragment;
import com.zalronix.kaoyantkt.stub.ApiServer;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Question bank and practice jobs. */
public class PracticeJobsTest extends JobTest {

    @Before
    public void noCachedPaper() {
        // The answering cache is a process-wide singleton; a paper left by another test must not leak in.
        ZYDatiApi.releaseDatiMemory();
    }

    /**
     * Idles the main looper after the click so that work the click queued, such as starting the
     * next screen, has run before the caller checks the outcome.
     */
    static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewPager pagerOf(ZYDatiActivity dati) {
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        // Waits for the questions before handing over the pager, so callers can rely on getCount
        // and getCurrentItem.
        waitFor("the questions", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return pager;
    }

    /** The question page the answering screen shows. */
    static View page(ZYDatiActivity dati) {
        ViewPager pager = pagerOf(dati);
        // Pages are tagged with the adapter prefix plus their index, e.g. "ZYDatiAdapter2" for the
        // third question. Looking up by the current index returns the shown page rather than a
        // neighbour the pager keeps alive.
        View page = pager.findViewWithTag("ZYDatiAdapter" + pager.getCurrentItem());
        assertNotNull("page " + pager.getCurrentItem(), page);
        return page;
    }

    /** Taps a choice (0 = A) on the current question. */
    static void choose(ZYDatiActivity dati, int choice) {
        // The choice is a row position in the page's choice list, so 0 taps A and 1 taps B.
        clickItem(page(dati).findViewById(R.id.dati_item_choice_recyclerview), choice);
    }

    /**
     * Opens the answer card (the grid for chapter papers, the list for the others) and commits; confirms the
     * dialog when questions are left unanswered. Returns the report the answering screen opens.
     */
    static ZYSubjectReportActivity submit(ZYDatiActivity dati, boolean confirmUnanswered) {
        click(dati, R.id.dati_datika_view);
        // A key_paper_type of 2 opens the grid card ZYTestDaTiKaActivity. Any other value, or a
        // missing extra (read as 3), opens the list card ZYDatikaActivity.
        Activity card = dati.getIntent().getIntExtra("key_paper_type", 3) == 2
                ? next(dati, ZYTestDaTiKaActivity.class) : next(dati, ZYDatikaActivity.class);
        click(card, R.id.datika_commit_answer_btn);
        if (confirmUnanswered) {
            // The warning dialog appears only while some question is unanswered; the exact message
            // is asserted before button_right confirms it.
            Dialog dialog = lastDialog();
            assertEquals("本次练习还有题目未答", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
            dialog.findViewById(R.id.button_right).performClick();
        }
        // Passes the card's result code and intent back to the answering screen through its
        // shadow; the report opens only after that result arrives.
        shadowOf(dati).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        return next(dati, ZYSubjectReportActivity.class);
    }

    /**
     * Politics chapters; the first chapter answered (one multiple choice wrong, one left open), submitted
     * with the card, the report counting from the stored answers, a question reviewed; the second chapter
     * (choice and case question) saved half-done, offered again on the question tab and resumed.
     */
    @Test
    public void chapterPractice() {
        // Subject 1046 gives a flat chapter list of two chapters; the count check below also waits
        // for it to load.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1046");
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.Test_practice);
        ZYChapterActivity chapters = next(main, ZYChapterActivity.class);
        RecyclerView list = chapters.findViewById(R.id.tiku_zhangjie_listview);
        waitFor("chapters", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        clickItem(list, 0);
        ZYDatiActivity dati = next(chapters, ZYDatiActivity.class);
        ViewPager pager = pagerOf(dati);
        assertEquals(4, pager.getAdapter().getCount());
        choose(dati, 1);                          // single choice B: right, moves on
        // A right single choice moves the pager on by itself, from index 0 to 1.
        assertEquals(1, pager.getCurrentItem());
        choose(dati, 0);
        // A multiple choice takes one tap per option and does not advance, so the next line turns
        // the page by hand.
        choose(dati, 1);                          // multiple choice AB of ABC: wrong
        pager.setCurrentItem(2);
        choose(dati, 0);                          // true/false A: right
        // The progress reads current position plus one over the total: the true/false answer moved
        // the pager to index 3, giving "4/4".
        assertEquals("4/4", text(dati, R.id.dati_progress_textview));
        click(dati, R.id.dati_datika_view);      // the card jumps to a question
        ZYTestDaTiKaActivity card = next(dati, ZYTestDaTiKaActivity.class);
        // Row 1 of the card grid sends index 1 back, so the pager returns to the multiple choice
        // and the progress becomes "2/4".
        clickItem(card.findViewById(R.id.datika_recyclerview), 1);
        shadowOf(dati).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/4", text(dati, R.id.dati_progress_textview));
        ZYSubjectReportActivity report = submit(dati, true);   // the fourth is left open
        waitFor("the report", () -> text(report, R.id.activity_subject_number_total).length() > 0);
        // Two of four are right: B on the single choice and A on the true/false. AB is wrong and
        // the fourth is open.
        assertEquals("2", text(report, R.id.activity_subject_number));
        assertEquals("4", text(report, R.id.activity_subject_number_total));
        int paperId = dati.getIntent().getIntExtra("key_paper_id", 0);
        Map<String, String> stored = server.answers(PHONE, String.valueOf(paperId), false);
        // The submitted answers are keyed by question id, and the unanswered fourth question is
        // stored as an empty string.
        assertEquals("{10001=B, 10002=AB, 10003=A, 10004=}", String.valueOf(stored));

        // Tapping report row 1 opens a review on index 1 with the answer panel shown, holding the
        // stored AB.
        clickItem(report.findViewById(R.id.dati_report_recyclerview), 1);
        ZYDatiActivity review = next(report, ZYDatiActivity.class);
        assertEquals(1, pagerOf(review).getCurrentItem());
        View reviewed = page(review);
        assertTrue(reviewed.findViewById(R.id.dati_item_anwer_layout).isShown());
        assertTrue(((TextView) reviewed.findViewById(R.id.dati_item_user_anwer_textview)).getText().toString().contains("AB"));
        // Backing out of both screens returns to the chapter list, whose list view is reused
        // below.
        review.onBackPressed();
        report.onBackPressed();

        clickItem(list, 1);
        ZYDatiActivity second = next(chapters, ZYDatiActivity.class);
        ViewPager pager2 = pagerOf(second);
        assertEquals(2, pager2.getAdapter().getCount());
        // Chapter two: B on the choice question 10005, then the case question takes typed text and
        // its own answer button.
        choose(second, 1);
        View anli = page(second);
        ((EditText) anli.findViewById(R.id.subject_answer_content_view)).setText("统一战线、武装斗争、党的建设");
        anli.findViewById(R.id.sbject_answer_btn).performClick();
        // Back on a half-done paper brings up a dialog instead of closing the screen; its right
        // button saves and exits.
        second.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        lastDialog().findViewById(R.id.button_right).performClick();   // 保存退出
        waitFor("the save", second::isFinishing);
        int paper2 = second.getIntent().getIntExtra("key_paper_id", 0);
        // The saved progress holds both answers by question id, the typed text verbatim.
        assertEquals("{10005=B, 10013=统一战线、武装斗争、党的建设}", String.valueOf(server.answers(PHONE, String.valueOf(paper2), true)));

        MainActivity again = start(MainActivity.class);
        // A fresh main screen offers the saved paper under its subject name once the unfinished
        // block is shown.
        waitFor("the unfinished paper", () -> again.findViewById(R.id.weiwancheng_rela).isShown());
        assertEquals("毛泽东思想和中国特色社会主义理论体系概论", text(again, R.id.weiwancheng_message));
        click(again, R.id.questions_cradView);
        ZYDatiActivity resumed = next(again, ZYDatiActivity.class);
        // Resuming restores the last position (index 1 of 2) rather than starting at the first
        // question.
        assertEquals(1, pagerOf(resumed).getCurrentItem());
        assertEquals("2/2", text(resumed, R.id.dati_progress_textview));
        // Both questions are answered, so no unanswered warning is expected.
        ZYSubjectReportActivity report2 = submit(resumed, false);
        waitFor("the second report", () -> text(report2, R.id.activity_subject_number_total).length() > 0);
        assertEquals("2", text(report2, R.id.activity_subject_number));
        // Submitting replaces the saved progress: the saved store for the paper is gone and a
        // submitted one exists.
        assertNull(server.answers(PHONE, String.valueOf(paper2), true));
        assertNotNull(server.answers(PHONE, String.valueOf(paper2), false));
        report2.onBackPressed();

        // management chapters come as a tree: a small chapter opens its own paper
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1048");
        MainActivity management = start(MainActivity.class);
        click(management, R.id.Test_practice);
        ZYChapterActivity tree = next(management, ZYChapterActivity.class);
        ExpandableListView groups = tree.findViewById(R.id.tiku_zhangjie_Expanlistview);
        // Subject 1048 loads a tree with one group, and the flat list stays hidden.
        waitFor("the chapter tree", () -> groups.getExpandableListAdapter().getGroupCount() == 1);
        assertFalse(tree.findViewById(R.id.tiku_zhangjie_listview).isShown());
        // Builds child 1 of group 0 straight from the adapter; its texts give name, done/total,
        // e.g. "代数|0/2|".
        View small = groups.getExpandableListAdapter().getChildView(0, 1, true, null, groups);
        assertTrue(texts(small), texts(small).contains("代数|0/2|"));
        small.findViewById(R.id.item_zhangjie_onClick).performClick();
        assertEquals(2, pagerOf(next(tree, ZYDatiActivity.class)).getAdapter().getCount());

        // offline the chapters give way to the empty view; back online, a pull puts them back in its place
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1046");
        // Keeps the port so that the restarted server answers at the same address the app called
        // before.
        int port = server.port();
        server.stop();
        MainActivity offline = start(MainActivity.class);
        click(offline, R.id.Test_practice);
        ZYChapterActivity retried = next(offline, ZYChapterActivity.class);
        // With the server stopped, the chapter screen ends up with an empty view carrying the id
        // TextView.
        waitFor("the empty view", () -> retried.findViewById(R.id.TextView) != null);
        server = ApiServer.start(port);
        pull(retried.findViewById(R.id.subject_list_ptrlayout), true);
        waitFor("the chapters back", () -> {
            // The list is looked up again on each check, as it may be absent or hidden while the
            // empty view is shown.
            RecyclerView shown = retried.findViewById(R.id.tiku_zhangjie_listview);
            return shown != null && shown.isShown() && shown.getAdapter().getItemCount() == 2;
        });
    }

    /** The page fragment of a screen whose argument has the given value. */
    static <T extends Fragment> T page(FragmentActivity screen, Class<T> type, String key, String value) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Matches the fragment type and a string argument, e.g. "key" = "1045" for the English
            // tab.
            if (type.isInstance(f) && f.getArguments() != null && value.equals(f.getArguments().getString(key))) {
                return type.cast(f);
            }
        }
        // An AssertionError naming the type, key and value makes a missing page fail like an
        // assertion.
        throw new AssertionError("no " + type.getSimpleName() + " with " + key + "=" + value);
    }

    /** The chapter rows a list shows, as "name done/total|..." */
    static String rows(RecyclerView list) {
        // Joins texts of every row, e.g. "词汇与语法|0/2|..." followed by the next row, for one regex
        // check.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            all.append(texts(row(list, i)));
        }
        return all.toString();
    }

    /**
     * The question bank tab per subject of the first category, each listing its chapters and opening one;
     * the management entry asks for a login first and then lists its chapters; the professional bank opens a
     * subject's paper list.
     */
    @Test
    public void questionBankEntries() {
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1048");
        MainActivity guest = start(MainActivity.class);
        click(guest, R.id.new_linian_linear);
        GuanZongQuestionActivity guanZong = next(guest, GuanZongQuestionActivity.class);
        // As a guest the management bank toasts "请登录" and opens the login screen instead of the
        // chapters.
        click(guanZong, R.id.rela_zuti);
        assertEquals("请登录", lastToast());
        next(guanZong, ZYLoginActivity.class);
        login(PHONE, PASSWORD);
        click(guanZong, R.id.rela_zuti);
        KaoYanNewQuestionActivity management = next(guanZong, KaoYanNewQuestionActivity.class);
        assertEquals("管综题库", text(management, R.id.questions_title));
        RecyclerView mChapters = management.findViewById(R.id.fragment_questions_recyclerview);
        waitFor("the management chapters", () -> mChapters.getAdapter().getItemCount() == 1);
        View mChapter = row(mChapters, 0);
        // The chapter row must be as wide as its list.
        assertEquals("the chapter row spans the list", mChapters.getWidth(), mChapter.getWidth());
        clickItem(mChapters, 0);
        assertEquals(3, pagerOf(next(management, ZYDatiActivity.class)).getAdapter().getCount());
        ZYDatiApi.releaseDatiMemory();   // as leaving the answering screen does

        MainActivity main = start(MainActivity.class);
        click(main, R.id.new_zuoti_linear);
        KaoYanQuestionActivity bank = next(main, KaoYanQuestionActivity.class);
        ViewPager tabs = bank.findViewById(R.id.publicVp);
        // Waits for the three subject tabs; tab 1 is titled English and its fragment carries key
        // 1045.
        waitFor("the subject tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("英语一", ((SlidingTabLayout) bank.findViewById(R.id.slTab)).getTitleView(1).getText().toString());
        tabs.setCurrentItem(1);
        // Idling lets the pager attach the selected tab's fragment before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment english = page(bank, KaoYanQuestionItemFragment.class, "key", "1045");
        RecyclerView chapters = english.getView().findViewById(R.id.fragment_questions_recyclerview);
        waitFor("the English chapters", () -> chapters.getAdapter().getItemCount() == 2);
        // Both chapters start at zero done: two questions in the first, one in the second.
        assertTrue(rows(chapters), rows(chapters).matches("词汇与语法\\|0/2\\|.*阅读理解\\|0/1\\|.*"));
        clickItem(chapters, 1);
        ZYDatiActivity dati = next(bank, ZYDatiActivity.class);
        assertEquals(1, pagerOf(dati).getAdapter().getCount());
        // The chapter name is passed to the answering screen as key_paper_name.
        assertEquals("阅读理解", dati.getIntent().getStringExtra("key_paper_name"));

        ProfessionalQuestionActivity professional = start(ProfessionalQuestionActivity.class);
        ViewPager pTabs = professional.findViewById(R.id.publicVp);
        waitFor("the professional tabs", () -> pTabs.getAdapter() != null && pTabs.getAdapter().getCount() == 2);
        pTabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment computing = professional.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfessionalQuestionItemFragment).skip(1).findFirst().get();
        RecyclerView subjects = computing.getView().findViewById(R.id.lowclass_listview);
        // Its first subject row shows only the name.
        assertEquals("数据结构|", texts(row(subjects, 0)));
        row(subjects, 0).findViewById(R.id.rela_linian).performClick();
        ZYPastNewExamTwoPaperActivity papers = next(professional, ZYPastNewExamTwoPaperActivity.class);
        RecyclerView paperList = papers.findViewById(R.id.lowclass_listview);
        waitFor("the papers", () -> paperList.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(paperList, 0)).contains("数据结构"));
    }

    /** An intelligent paper is generated for the subject, summarised and answered; a guest is refused. */
    @Test
    public void intelligentPaper() {
        MainActivity guest = start(MainActivity.class);
        click(guest, R.id.Intelligent_test);
        ZYIntelligentActivity entry = next(guest, ZYIntelligentActivity.class);
        // As a guest the paper detail still opens, but only the "请先登录" toast follows.
        click(entry, R.id.intelligent_statute);
        next(entry, ZYPaperDetailActivity.class);
        waitFor("the refusal", () -> "请先登录".equals(lastToast()));

        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.Intelligent_test);
        entry = next(main, ZYIntelligentActivity.class);
        click(entry, R.id.intelligent_statute);
        ZYPaperDetailActivity detail = next(entry, ZYPaperDetailActivity.class);
        // The detail shows a three-question paper for English once it has loaded.
        waitFor("the paper", () -> text(detail, R.id.paper_details_count_textview).equals("3道"));
        assertEquals("英语一", text(detail, R.id.paper_details_kaoshi_type));
        // the summary caches the numbered questions before the paper can start
        waitFor("the questions", () -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        click(detail, R.id.paper_start_button);
        ZYDatiActivity dati = next(detail, ZYDatiActivity.class);
        assertEquals(3, pagerOf(dati).getAdapter().getCount());
        choose(dati, 0);                          // each single choice moves on
        choose(dati, 1);
        choose(dati, 0);
        // All three are answered, so the card commits without the warning dialog.
        ZYSubjectReportActivity report = submit(dati, false);
        waitFor("the score", () -> text(report, R.id.dati_report_defen).length() > 0);
        // The report shows a score of 2.0 and a rate of 66% for this three-question paper.
        assertEquals("2.0", text(report, R.id.dati_report_defen));
        assertEquals("66%", text(report, R.id.report_defen_zhengquelv));
    }

    /** The daily practice items are listed and one opens its page in the web view. */
    @Test
    public void dailyPractice() {
        DayPracticeActivity screen = start(DayPracticeActivity.class);
        RecyclerView list = screen.findViewById(R.id.lowclass_listview);
        // Waits for all three daily items before reading row 1.
        waitFor("the items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 1)).contains("每日一练：英语固定搭配"));
        // The click target is the row's own layout, not the row view itself.
        row(list, 1).findViewById(R.id.rela_day).performClick();
        ZYWebViewActivity web = next(screen, ZYWebViewActivity.class);
        assertEquals("每日一练", text(web, R.id.top_title_content_tv));
        WebView view = web.findViewById(R.id.web_view);
        // The web view loads a page under the test server's URL, built from the item, e.g.
        // ".../page/practice/602.html".
        assertEquals(server.url() + "/page/practice/602.html", shadowOf(view).getLastLoadedUrl());
    }
}
