/*
 * Exercises the exam-paper features under Robolectric: past papers by subject, the mock-exam
 * contests through booking, taking and the ended-contest lists, and the dry competition. The
 * subject is chosen through the "zisubjectID" shared preference, set before MainActivity starts.
 * Answering and submitting reuse the choose, submit, page and pagerOf helpers from
 * PracticeJobsTest. Before each test, the answer data held by ZYDatiApi is released. startPaper
 * then waits for the question list in ZYSubjectCacheManager before it presses start.
 */
package com.zalronix.kaoyantkt;

import static com.zalronix.kaoyantkt.PracticeJobsTest.choose;
import static com.zalronix.kaoyantkt.PracticeJobsTest.clickItem;
import static com.zalronix.kaoyantkt.PracticeJobsTest.page;
import static com.zalronix.kaoyantkt.PracticeJobsTest.pagerOf;
import static com.zalronix.kaoyantkt.PracticeJobsTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.GuanZongQuestionActivity;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.MoKaoMegagameActivity;
import com.zalronix.kaoyantkt.activity.MoKaoMegagameFourActivity;
import com.zalronix.kaoyantkt.activity.ModeEndActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYDryCompetitionActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.activity.ZYPastExamPapersActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamPapersActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamTwoPaperActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.activity.ZYYearTopicActivity;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.fragment.ModeJoinFragment;
import com.zalronix.kaoyantkt.fragment.ModeNoJoinFragment;
import com.zalronix.kaoyantkt.fragment.ZYModeFragment;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.fragment.ZYPastExamPapersItemFragment;
import com.zalronix.kaoyantkt.fragment.ZYPastNewExamPapersItemFragment;
import com.zalronix.kaoyantkt.fragment.ZYSubjectFragment;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Past papers, mock-exam contests and the dry competition. */
public class PaperJobsTest extends JobTest {

    @Before
    public void noCachedPaper() {
        ZYDatiApi.releaseDatiMemory();
    }

    /** Waits for the paper summary to cache the questions, then starts the paper. */
    static ZYDatiActivity startPaper(ZYPaperDetailActivity detail) {
        // The summary screen fills the cache manager asynchronously, and start is pressed only
        // once the question list is there.
        waitFor("the questions", () -> ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null);
        click(detail, R.id.paper_start_button);
        return next(detail, ZYDatiActivity.class);
    }

    static String button(RecyclerView list, int position) {
        // Reads a contest row's action button label; the tests use it as that row's state.
        return ((TextView) row(list, position).findViewById(R.id.tv_type_but)).getText().toString();
    }

    /**
     * The English past papers per subject tab (a guest is sent to log in), one paper summarised, answered
     * and scored; the year-topic list and the management past papers list theirs.
     */
    @Test
    public void pastPapers() {
        // Starts without logging in, so the first tap below meets the guest path.
        MainActivity guest = start(MainActivity.class);
        click(guest, R.id.new_linian_linear);
        ZYPastNewExamPapersActivity english = next(guest, ZYPastNewExamPapersActivity.class);
        assertEquals("英语题库", text(english, R.id.questions_title));
        ViewPager tabs = english.findViewById(R.id.publicVp);
        waitFor("the subject tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2);
        ZYPastNewExamPapersItemFragment one = fragment(english, ZYPastNewExamPapersItemFragment.class);
        // As a guest, the entry shows a toast and opens the login screen instead of the papers.
        one.getView().findViewById(R.id.rela_linian).performClick();
        assertEquals("请登录", lastToast());
        next(english, ZYLoginActivity.class);

        login(PHONE, PASSWORD);
        // After logging in, the same fragment instance is tapped again and now opens the paper
        // list.
        one.getView().findViewById(R.id.rela_linian).performClick();
        ZYPastNewExamTwoPaperActivity papers = next(english, ZYPastNewExamTwoPaperActivity.class);
        RecyclerView list = papers.findViewById(R.id.lowclass_listview);
        waitFor("the papers", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).startsWith("2022年考研英语一真题（节选）|"));
        clickItem(list, 0);
        ZYPaperDetailActivity detail = next(papers, ZYPaperDetailActivity.class);
        // The summary shows three questions and a full score of 3 with a pass mark of 2.
        assertEquals("3道", text(detail, R.id.paper_details_count_textview));
        assertEquals("满分3，合格2分", text(detail, R.id.paper_details_manfen_textview));
        ZYDatiActivity dati = startPaper(detail);
        assertEquals(3, pagerOf(dati).getAdapter().getCount());
        // Two choices are made before submitting, and the score of 2.0 out of 3 follows from them.
        choose(dati, 0);
        choose(dati, 0);
        ZYSubjectReportActivity report = submit(dati, true);
        waitFor("the score", () -> text(report, R.id.dati_report_defen).length() > 0);
        assertEquals("2.0", text(report, R.id.dati_report_defen));
        assertEquals("总分:3分", text(report, R.id.dati_top_total));
        RecyclerView sheet = report.findViewById(R.id.dati_report_recyclerview);
        View singleChoices = row(sheet, 0);
        // The answer sheet's first section is as wide as the whole list.
        assertEquals("the answer sheet spans the list", sheet.getWidth(), singleChoices.getWidth());

        click(report, R.id.report_redo);         // the whole paper again, in practice mode
        ZYDatiActivity redo = next(report, ZYDatiActivity.class);
        assertEquals(3, pagerOf(redo).getAdapter().getCount());
        View first = page(redo);
        // In practice mode the answer area stays hidden until the view-answer control is tapped.
        assertFalse(first.findViewById(R.id.dati_item_anwer_layout).isShown());
        first.findViewById(R.id.dati_item_view_answer_view).performClick();
        assertTrue(first.findViewById(R.id.dati_item_anwer_layout).isShown());
        // The redo starts blank, so the user's answer shows as not answered.
        assertTrue(((TextView) first.findViewById(R.id.dati_item_user_anwer_textview)).getText().toString().contains("未作答"));
        redo.onBackPressed();
        lastDialog().findViewById(R.id.button_left).performClick();    // 结束答题

        // The year-topic and management screens read the subject from this preference, so it is
        // set before MainActivity starts.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1048");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.year_topic);
        ZYYearTopicActivity years = next(main, ZYYearTopicActivity.class);
        // The year fragment is added only after loading, so the wait checks the fragment manager
        // before looking it up.
        waitFor("the year tab", () -> years.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ZYSubjectFragment));
        RecyclerView yearList = fragment(years, ZYSubjectFragment.class).getView().findViewById(R.id.subject_list_recyclerview);
        waitFor("the year papers", () -> yearList.getAdapter() != null && yearList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(yearList, 0)).startsWith("2023年管理类联考数学真题（节选）|"));
        clickItem(yearList, 0);
        assertEquals("3道", text(next(years, ZYPaperDetailActivity.class), R.id.paper_details_count_textview));

        click(main, R.id.new_linian_linear);
        GuanZongQuestionActivity guanZong = next(main, GuanZongQuestionActivity.class);
        click(guanZong, R.id.rela_linian);
        ZYPastExamPapersActivity management = next(guanZong, ZYPastExamPapersActivity.class);
        waitFor("the management tab", () -> management.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ZYPastExamPapersItemFragment));
        RecyclerView mList = fragment(management, ZYPastExamPapersItemFragment.class).getView().findViewById(R.id.lowclass_listview);
        waitFor("the management papers", () -> mList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(mList, 0)).startsWith("2023年管理类联考数学真题（节选）|"));
        ImageView filled = row(mList, 0).findViewById(R.id.paper_nandu_four), empty = row(mList, 0).findViewById(R.id.paper_nandu_five);
        // Comparing constant states tells the filled fourth star from the empty fifth one without
        // inspecting the bitmaps.
        assertNotSame("a four-star paper shows its fifth star empty", filled.getDrawable().getConstantState(), empty.getDrawable().getConstantState());
    }

    /**
     * The politics contests by status: one is booked (the teacher dialog), then taken and scored; the
     * management contest page shows an ended one, and the ended-contest screen lists it as not joined until the
     * user takes it, then as joined with its score.
     */
    @Test
    public void mockExamContests() {
        // Picks the politics subject before MainActivity starts, so the past-papers screen opens
        // for it.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1046");
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.new_linian_linear);
        ZYPastNewExamPapersActivity politics = next(main, ZYPastNewExamPapersActivity.class);
        waitFor("the subject tab", () -> politics.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ZYPastNewExamPapersItemFragment));
        fragment(politics, ZYPastNewExamPapersItemFragment.class).getView().findViewById(R.id.rela_mokao).performClick();
        MoKaoMegagameActivity contests = next(politics, MoKaoMegagameActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // a frame lays the screen out
        View modeEnd = contests.findViewById(R.id.tvModeEnd);
        // The ended-contest label must have a height and lie inside the title bar's bounds.
        assertTrue("已结束 shows in the title bar", modeEnd.getHeight() > 0 && modeEnd.getBottom() <= contests.findViewById(R.id.rela_bar).getHeight());
        RecyclerView list = fragment(contests, ZYModeFragment.class).getView().findViewById(R.id.pub_list);
        waitFor("the contests", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).startsWith("考研政治第一次模考大赛|"));
        assertEquals("立即预约", button(list, 0));
        // Booking shows the teacher dialog and sends the booking request together.
        row(list, 0).findViewById(R.id.tv_type_but).performClick();
        Dialog teacher = lastDialog();
        assertEquals("添加老师微信，准备模考", ((TextView) teacher.findViewById(R.id.message)).getText().toString());
        // As a user reads the dialog, the booking that went out with it is answered before it is closed.
        waitFor("the booking answer", () -> ZYRetrofitUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        teacher.findViewById(R.id.iv_close).performClick();
        // After the dialog closes the list refreshes, and the same row's button turns into the
        // start label.
        waitFor("the booking", () -> "开始考试".equals(button(list, 0)));
        row(list, 0).findViewById(R.id.tv_type_but).performClick();
        ZYPaperDetailActivity detail = next(contests, ZYPaperDetailActivity.class);
        ZYDatiActivity dati = startPaper(detail);
        // This contest paper has four questions, one more than the past paper.
        assertEquals(4, pagerOf(dati).getAdapter().getCount());
        choose(dati, 1);
        choose(dati, 0);
        choose(dati, 2);
        choose(dati, 0);
        ZYSubjectReportActivity report = submit(dati, false);
        waitFor("the score", () -> text(report, R.id.dati_report_defen).length() > 0);
        // The four choices give a score of 6.0.
        assertEquals("6.0", text(report, R.id.dati_report_defen));
        report.onBackPressed();

        // Switches to the management subject so that its contest page opens next.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1048");
        MainActivity again = start(MainActivity.class);
        click(again, R.id.new_linian_linear);
        GuanZongQuestionActivity guanZong = next(again, GuanZongQuestionActivity.class);
        click(guanZong, R.id.rela_mokao);
        MoKaoMegagameFourActivity four = next(guanZong, MoKaoMegagameFourActivity.class);
        // The ZYModeFragment here is nested inside a host fragment, so the wait searches each
        // fragment's child fragment manager.
        waitFor("the contest page", () -> four.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getChildFragmentManager().getFragments().stream().anyMatch(c -> c instanceof ZYModeFragment)));
        RecyclerView ended = fragment(four, ZYModeFragment.class).getView().findViewById(R.id.pub_list);
        waitFor("the ended contest", () -> ended.getAdapter().getItemCount() == 1);
        assertEquals("考试结束", button(ended, 0));
        row(ended, 0).findViewById(R.id.tv_type_but).performClick();
        // The row button of an ended contest only shows a toast.
        assertEquals("考试结束~", lastToast());
        four.findViewById(R.id.tvModeEnd).performClick();
        ModeEndActivity end = next(four, ModeEndActivity.class);
        ModeJoinFragment joined = fragment(end, ModeJoinFragment.class);
        ModeNoJoinFragment notJoined = fragment(end, ModeNoJoinFragment.class);
        RecyclerView notJoinedList = notJoined.getView().findViewById(R.id.pub_list);
        waitFor("the not-joined contest", () -> notJoinedList.getAdapter().getItemCount() == 1);
        // With nothing joined yet, the joined tab shows its live_Course view.
        assertTrue(joined.getView().findViewById(R.id.live_Course).isShown());
        assertTrue(texts(row(notJoinedList, 0)), texts(row(notJoinedList, 0)).contains("管综数学模考大赛（上一期）"));
        // Taking the ended contest late goes through the same details and answering path as a live
        // one.
        row(notJoinedList, 0).findViewById(R.id.tv_test_again).performClick();
        ZYDatiActivity late = startPaper(next(end, ZYPaperDetailActivity.class));
        choose(late, 2);
        choose(late, 0);
        ZYSubjectReportActivity lateReport = submit(late, true);
        waitFor("the late score", () -> text(lateReport, R.id.dati_report_defen).length() > 0);
        assertEquals("6.0", text(lateReport, R.id.dati_report_defen));
        lateReport.onBackPressed();
        joined.onResume();        // as on coming back to the screen
        notJoined.onResume();
        RecyclerView joinedList = joined.getView().findViewById(R.id.pub_list);
        waitFor("the joined contest", () -> joinedList.getAdapter().getItemCount() == 1);
        // texts separates the fields with "|", so the score appears as a field of its own after
        // the title.
        assertTrue(texts(row(joinedList, 0)), texts(row(joinedList, 0)).startsWith("管综数学模考大赛（上一期）|6分|"));
        // Once taken, the contest leaves the not-joined list, whose live_Course view then shows.
        waitFor("the not-joined list to empty", () -> notJoined.getView().findViewById(R.id.live_Course).isShown());
        row(joinedList, 0).findViewById(R.id.tv_test_go_report).performClick();
        ZYSubjectReportActivity stored = next(end, ZYSubjectReportActivity.class);
        waitFor("the stored report", () -> text(stored, R.id.dati_report_defen).length() > 0);
        // The stored report shows the score as 6, while the freshly submitted report showed 6.0.
        assertEquals("6", text(stored, R.id.dati_report_defen));
    }

    /** The dry competition of the subject loads, opens a running paper, and reloads when pulled down. */
    @Test
    public void dryCompetition() {
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1046");
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.new_mokao_linear);
        ZYDryCompetitionActivity dry = next(main, ZYDryCompetitionActivity.class);
        RecyclerView list = dry.findViewById(R.id.activity_dry_recyclerview);
        waitFor("the papers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The row's fields are joined by "|": the title, the question count 4, and the start
        // label.
        assertTrue(texts(row(list, 1)), texts(row(list, 1)).startsWith("政治干货大赛：马原专项|4|开始考试|"));
        // The current adapter is kept so the reload can be seen: after the pull, the list holds a
        // different adapter instance.
        RecyclerView.Adapter<?> first = list.getAdapter();
        pull(dry.findViewById(R.id.activity_dry_ptr), true);
        waitFor("the reload", () -> list.getAdapter() != first);
        row(list, 1).findViewById(R.id.tv_type_but).performClick();
        ZYPaperDetailActivity detail = next(dry, ZYPaperDetailActivity.class);
        // The summary of the second paper shows two questions.
        assertEquals("2道", text(detail, R.id.paper_details_count_textview));
    }
}
