/*
 * Exercises the review features that build on answered papers: the wrong answer book, question
 * collections, the test history and the study report, plus how the study chart names today. Before
 * each test the answering cache is cleared, English (1045) is chosen, the user logs in and a main
 * screen is opened. openChapter opens the chapter list once per test and reuses it. answerChapter
 * answers and submits a chapter so the server holds data for the later screens, using the helpers
 * from PracticeJobsTest.
 */
package com.zalronix.kaoyantkt;

import static com.zalronix.kaoyantkt.PracticeJobsTest.choose;
import static com.zalronix.kaoyantkt.PracticeJobsTest.clickItem;
import static com.zalronix.kaoyantkt.PracticeJobsTest.page;
import static com.zalronix.kaoyantkt.PracticeJobsTest.pagerOf;
import static com.zalronix.kaoyantkt.PracticeJobsTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYChapterActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYErrorSubjectActivity;
import com.zalronix.kaoyantkt.activity.ZYFreeAuditionsActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestCollectionActivity;
import com.zalronix.kaoyantkt.customview.ChartView;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.fragment.ZYTestHistoryFragment;
import com.zalronix.kaoyantkt.utils.DateUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

/** Wrong answers, collections, test history and the study report. */
public class ReviewJobsTest extends JobTest {

    /**
     * Set before each test; openChapter creates chapters on first use, then later chapters open
     * from that same list screen.
     */
    private MainActivity main;
    private ZYChapterActivity chapters;

    @Before
    public void englishUser() {
        // Clears any paper another test left in the process-wide answering cache.
        ZYDatiApi.releaseDatiMemory();
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "zisubjectID", "1045");
        login(PHONE, PASSWORD);
        main = start(MainActivity.class);
    }

    /** Opens a chapter of the English practice list. */
    ZYDatiActivity openChapter(int chapter) {
        // Only the first call opens the list from main; later calls click the already open list.
        if (chapters == null) {
            click(main, R.id.Test_practice);
            chapters = next(main, ZYChapterActivity.class);
        }
        RecyclerView list = chapters.findViewById(R.id.tiku_zhangjie_listview);
        clickItem(list, chapter);
        return next(chapters, ZYDatiActivity.class);
    }

    /** Answers every question of a chapter with the given choices (0 = A), submits it and leaves the report. */
    void answerChapter(int chapter, int... choices) {
        ZYDatiActivity dati = openChapter(chapter);
        ViewPager pager = pagerOf(dati);
        // Turns to each index before choosing, since a multiple choice does not move on;
        // choices[i] answers question i.
        for (int i = 0; i < choices.length; i++) {
            pager.setCurrentItem(i);
            choose(dati, choices[i]);
        }
        // No warning is expected, so callers pass one choice per question of the chapter.
        ZYSubjectReportActivity report = submit(dati, false);
        waitFor("the report", () -> text(report, R.id.activity_subject_number_total).length() > 0);
        report.onBackPressed();
    }

    static PopupWindow popup() {
        // Robolectric's shadow of the application records the popup window shown most recently,
        // here the filter menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The wrong questions of two English chapters are listed per paper (and none for past papers); one
     * paper is deleted in edit mode; the other is reviewed, redone right and so leaves the book.
     */
    @Test
    public void wrongAnswerBook() {
        // Chapter 0 gets B on both questions, chapter 1 gets B on its one question; all three are
        // wrong.
        answerChapter(0, 1, 1);          // both wrong
        answerChapter(1, 1);             // wrong
        click(main, R.id.my_Error);
        ZYErrorSubjectActivity book = next(main, ZYErrorSubjectActivity.class);
        RecyclerView rows = book.findViewById(R.id.activity_error_subject_rv);
        waitFor("the wrong questions", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The later chapter, 阅读理解 with one mistake, is listed first.
        assertTrue(texts(row(rows, 0)), texts(row(rows, 0)).startsWith("阅读理解|错题1道|"));
        assertTrue(texts(row(rows, 1)), texts(row(rows, 1)).startsWith("词汇与语法|错题2道|"));

        click(book, R.id.activity_error_test_layout);
        // The past-paper filter has no mistakes, so the list hides; the second entry brings the
        // chapter mistakes back.
        popup().getContentView().findViewById(R.id.questions_titleOne).performClick();   // 历年真题
        waitFor("no past-paper mistakes", () -> !rows.isShown());
        assertEquals("历年真题", text(book, R.id.activity_error_subject_tv));
        click(book, R.id.activity_error_test_layout);
        popup().getContentView().findViewById(R.id.questions_titleTwo).performClick();   // 考点练习
        waitFor("the chapter mistakes", () -> rows.isShown() && rows.getAdapter().getItemCount() == 2);

        click(book, R.id.top_title_right_delete);
        // In edit mode the right title button reads "取消"; after a deletion it reads "编辑" again.
        assertEquals("取消", text(book, R.id.top_title_right_delete));
        row(rows, 1).performClick();
        // Selecting one row shows the selected count as "(1)".
        assertEquals("(1)", text(book, R.id.tv_select_num));
        click(book, R.id.btn_delete);
        waitFor("the deletion", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("编辑", text(book, R.id.top_title_right_delete));
        assertTrue(texts(row(rows, 0)).startsWith("阅读理解|"));

        row(rows, 0).findViewById(R.id.item_error_subject_jiexi).performClick();
        ZYDatiActivity review = next(book, ZYDatiActivity.class);
        assertEquals(1, pagerOf(review).getAdapter().getCount());
        // The analysis view opens the remaining paper's single question with the stored answer B.
        assertTrue(((TextView) page(review).findViewById(R.id.dati_item_user_anwer_textview)).getText().toString().contains("B"));
        review.onBackPressed();

        row(rows, 0).findViewById(R.id.item_error_subject_redo).performClick();
        ZYDatiActivity redo = next(book, ZYDatiActivity.class);
        assertEquals(1, pagerOf(redo).getAdapter().getCount());
        // A is right, and the answer panel then shows the new answer with two leading spaces.
        choose(redo, 0);                 // right this time
        waitFor("the answer", () -> page(redo).findViewById(R.id.dati_item_anwer_layout).isShown());
        assertEquals("  你的答案：A", ((TextView) page(redo).findViewById(R.id.dati_item_user_anwer_textview)).getText().toString());
        redo.onBackPressed();
        // After a refresh the book is empty, as the only remaining wrong question was answered
        // right.
        pull(book.findViewById(R.id.activity_error_test_ptr), true);
        waitFor("an empty book", () -> !rows.isShown());
    }

    /**
     * Questions collected while answering two chapters are listed per paper; in the review of one paper
     * the question is un-collected and, after a refresh, the paper leaves the list.
     */
    @Test
    public void questionCollection() {
        ZYDatiActivity dati = openChapter(0);
        pagerOf(dati);
        // Collects the first question of chapter 0 before answering; the button turns selected and
        // a toast confirms.
        click(dati, R.id.dati_collction_view);
        waitFor("the collection", () -> dati.findViewById(R.id.dati_collction_view).isSelected());
        assertEquals("收藏成功", lastToast());
        choose(dati, 0);
        choose(dati, 0);
        ZYSubjectReportActivity report = submit(dati, false);
        waitFor("the report", () -> text(report, R.id.activity_subject_number_total).length() > 0);
        report.onBackPressed();
        ZYDatiActivity second = openChapter(1);
        pagerOf(second);
        click(second, R.id.dati_collction_view);
        waitFor("the second collection", () -> second.findViewById(R.id.dati_collction_view).isSelected());
        second.onBackPressed();
        // The left button ends without saving, yet the collection made in chapter 1 still counts.
        lastDialog().findViewById(R.id.button_left).performClick();     // 结束答题, nothing saved

        click(main, R.id.my_collection);
        ZYTestCollectionActivity collection =
                next(main, ZYTestCollectionActivity.class);
        RecyclerView rows = collection.findViewById(R.id.activity_collection_test_rv);
        waitFor("the collected papers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rows, 0)), texts(row(rows, 0)).startsWith("阅读理解|"));
        // Two collected papers, the later chapter first; 词汇与语法 holds one collected question.
        assertTrue(texts(row(rows, 1)), texts(row(rows, 1)).startsWith("词汇与语法|收藏1道|"));

        clickItem(rows, 1);
        ZYDatiActivity review = next(collection, ZYDatiActivity.class);
        assertEquals(1, pagerOf(review).getAdapter().getCount());
        // The review of a collected paper opens with the collect button already selected.
        assertTrue(review.findViewById(R.id.dati_collction_view).isSelected());
        click(review, R.id.dati_collction_view);
        waitFor("the removal", () -> !review.findViewById(R.id.dati_collction_view).isSelected());
        assertEquals("取消收藏成功", lastToast());
        review.onBackPressed();
        // After un-collecting and a refresh only 阅读理解 stays.
        pull(collection.findViewById(R.id.activity_collection_test_ptr), true);
        waitFor("one collected paper", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).startsWith("阅读理解|"));
    }

    /**
     * A submitted and a saved chapter are listed in the test history; the submitted one opens its report
     * from the stored answers, the saved one resumes; both are deleted in edit mode.
     */
    @Test
    public void testHistory() {
        // Chapter 0 gets A (right) and B (wrong), so the history row shows one right.
        answerChapter(0, 0, 1);          // one right, one wrong
        // Chapter 1 is opened and saved with nothing answered.
        ZYDatiActivity saved = openChapter(1);
        pagerOf(saved);
        saved.onBackPressed();
        lastDialog().findViewById(R.id.button_right).performClick();    // 保存退出
        waitFor("the save", saved::isFinishing);

        click(main, R.id.my_history);
        ZYHistoricalTestActivity history =
                next(main, ZYHistoricalTestActivity.class);
        ZYTestHistoryFragment page =
                fragment(history, ZYTestHistoryFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.test_history_list_recyclerview);
        // The saved paper is listed first as unfinished and the submitted one second as finished.
        waitFor("the history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rows, 0)), texts(row(rows, 0)).contains("阅读理解|"));
        assertTrue(texts(row(rows, 0)), texts(row(rows, 0)).contains("未完成|"));
        assertTrue(texts(row(rows, 1)), texts(row(rows, 1)).contains("已完成|"));
        assertTrue(texts(row(rows, 1)), texts(row(rows, 1)).contains("做对1道|"));

        clickItem(rows, 1);
        ZYSubjectReportActivity report = next(history, ZYSubjectReportActivity.class);
        waitFor("the stored report", () -> text(report, R.id.activity_subject_number_total).length() > 0);
        // The stored report shows one right out of two, as answered above.
        assertEquals("1", text(report, R.id.activity_subject_number));
        assertEquals("2", text(report, R.id.activity_subject_number_total));
        report.onBackPressed();
        clickItem(rows, 0);
        // Opening the unfinished row resumes its one-question paper.
        assertEquals(1, pagerOf(next(history, ZYDatiActivity.class)).getAdapter().getCount());
        ZYDatiApi.releaseDatiMemory();   // as leaving the answering screen does

        // 全选后取消、下拉刷新，再编辑：没有选中的，删除不动
        click(history, R.id.top_title_right_delete);
        page.getView().findViewById(R.id.test_history_selectall_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(history, R.id.top_title_right_delete);
        // Keeps the current adapter, since a finished reload is detected by the list getting a new
        // adapter instance.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        pull(page.getView().findViewById(R.id.test_history_list_ptrlayout), true);
        waitFor("the reloaded history", () -> rows.getAdapter() != before);
        click(history, R.id.top_title_right_delete);
        page.getView().findViewById(R.id.test_history_delete_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting with no row selected leaves both rows; the next click closes edit mode.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(history, R.id.top_title_right_delete);

        click(history, R.id.top_title_right_delete);
        assertEquals("取消", text(history, R.id.top_title_right_delete));
        page.getView().findViewById(R.id.test_history_selectall_view).performClick();
        // Select all in a fresh edit mode counts both rows as "(2)".
        assertEquals("(2)", ((TextView) page.getView().findViewById(R.id.test_history_select_countview)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        page.getView().findViewById(R.id.test_history_delete_layout).performClick();
        // Deleting every row hides the list and closes edit mode.
        waitFor("an empty history", () -> !rows.isShown());
        assertEquals("编辑", text(history, R.id.top_title_right_delete));
    }

    /**
     * A free audition watched for two minutes uploads its time when the next one opens; the study report
     * then counts the answers given today and the study minutes, today and in the seven-day chart.
     */
    @Test
    public void studyReport() throws Exception {
        answerChapter(0, 0, 1);
        // The audition screen needs the subject id, its name and the directory id as extras.
        Intent audition = new Intent(RuntimeEnvironment.getApplication(),
                ZYFreeAuditionsActivity.class)
                .putExtra("key_free_subjectid", 1045).putExtra("key_free_name", "英语一").putExtra("key_directory_id", "1045");
        start(audition, ZYFreeAuditionsActivity.class);
        // 125 seconds, two minutes and five seconds, show as 2 in the report, counted in whole
        // minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
        start(audition, ZYFreeAuditionsActivity.class);   // sends the last session's time

        click(main, R.id.Study_Report);
        ZYStudyReportActivity report =
                next(main, ZYStudyReportActivity.class);
        // Two answers come from the chapter answered at the start, in all and for today.
        waitFor("the study data", () -> text(report, R.id.activity_study_number).equals("2"));
        assertEquals("2", text(report, R.id.activity_study_time));          // answers in all
        assertEquals("2", text(report, R.id.activity_study));               // answers today
        assertEquals("2", text(report, R.id.activity_study_total_time));    // minutes in all
        assertEquals("2", text(report, R.id.activity_learning_chart_tv));   // minutes in seven days
        // The chart's values sit in the private field mValue, read by reflection: seven days,
        // today holding 2 minutes.
        Field values = ChartView.class.getDeclaredField("mValue");
        values.setAccessible(true);
        Map<?, ?> chart = (Map<?, ?>) values.get(report.findViewById(R.id.activity_learning_chart_view));
        assertEquals(7, chart.size());
        assertEquals(2, chart.get("今天"));
    }

    /** The chart's days are read in China's time, so today is named whatever zone the phone is set to. */
    @Test
    public void studyChartToday() {
        TimeZone zone = TimeZone.getDefault();
        // Chooses a zone whose date differs from China's. Before 20:00 there, GMT-12 is 20 hours
        // behind and is still on the day before; from 20:00 on, GMT+14 is 6 hours ahead and is
        // already on the next day.
        int hourInChina = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(hourInChina < 20 ? "GMT-12:00" : "GMT+14:00"));
        try {
            // Entry 0 of the week list is today's label.
            assertEquals("今天", DateUtils.getWeek().get(0));
        } finally {
            // Restores the default zone even on failure, so later tests run in the usual zone.
            TimeZone.setDefault(zone);
        }
    }
}
