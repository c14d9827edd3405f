/*
 * Drives the question-bank tab and the news screens as a user would under Robolectric, using
 * JobTest's helpers and a few local ones. Each action (a click, a finger pull, a scroll) is
 * followed by waitFor, which idles the main looper until the server's answers have reached the
 * views. State carries through a test: the share count read early is checked after MainActivity
 * starts again, and the details opened earlier fill the collection and history lists checked
 * later. The local helpers find pages, rows and nested views, and run the clock on for delayed
 * posts.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalNewsActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamPapersActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.adapter.BaseFragmentStateAdapter;
import com.zalronix.kaoyantkt.fragment.ZYInformationFragment;
import com.zalronix.kaoyantkt.fragment.ZYInformationItemFragment;
import com.zalronix.kaoyantkt.fragment.ZYQuestionsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;

/** Home and news jobs. */
public class HomeNewsJobsTest extends JobTest {

    /**
     * HomeFragment has no place in this version: MainActivity's four tabs hold the question bank, courses,
     * free classes and "mine". Its content reaches the user on the question-bank tab: the carousel, the
     * countdown card with its share dialog, the strip and floating ads and the subject entries.
     */
    @Test
    public void homeTab() {
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, ZYQuestionsFragment.class).getView();
        LocalDate today = LocalDate.now();
        LocalDate exam = LocalDate.of(today.getYear(), 12, 21);
        // If this year's exam day has passed, the count runs to next year's; on the exam day
        // itself isBefore is false, so the expected count is 0.
        LocalDate examDay = exam.isBefore(today) ? exam.plusYears(1) : exam;
        String days = String.valueOf(ChronoUnit.DAYS.between(today, examDay));
        waitFor("the countdown card", () -> days.equals(text(home, R.id.kaoshi_day)));
        // The title is expected to name the year after examDay's year.
        assertEquals((examDay.getYear() + 1) + "考研倒计时", text(home, R.id.question_day_dowtime));
        // Read before the share click so the last step can expect exactly one more share.
        int shares = Integer.parseInt(text(home, R.id.questions_day_fenxiang));

        // 分享倒计时卡片：弹出分享框，服务端记一次转发
        home.findViewById(R.id.fenxiang_linear).performClick();
        waitFor("the share dialog", () -> dialogWith(R.id.dialog_questions_day_num) != null);
        // The dialog must show the same day count as the card.
        assertEquals(days, ((TextView) dialogWith(R.id.dialog_questions_day_num).findViewById(R.id.dialog_questions_day_num)).getText().toString());

        // 轮播图两张；点第一张（网页广告）打开网页
        ViewPager carousel = first(home.findViewById(R.id.questions_bander), ViewPager.class);
        waitFor("the carousel", () -> carousel.getAdapter() != null && carousel.getAdapter().getCount() == 2);
        // Runs the clock on 50 ms so that delayed posts have run before a child of the pager is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        carousel.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows what was opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/page/ad/803.html"));

        // 横幅、浮动广告：图片到了才显示
        waitFor("the strip and floating ads", ticking(() -> home.findViewById(R.id.rlBannerAd).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.llFloatingAdClose).getVisibility() == View.VISIBLE));

        // 科目入口进题库
        home.findViewById(R.id.new_linian_linear).performClick();
        assertEquals(ZYPastNewExamPapersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 再进首页，转发数多了一次
        View again = fragment(start(MainActivity.class), ZYQuestionsFragment.class).getView();
        // The first start's count plus the one share from the dialog.
        waitFor("the new share count", () -> String.valueOf(shares + 1).equals(text(again, R.id.questions_day_fenxiang)));
    }

    /**
     * ZYInformationFragment (a tab per label) has no place in this version and is shown as its tab would be;
     * nothing starts the history and collection screens either, so they are started directly.
     */
    @Test
    public void news() {
        // Login returns only once ZYAccountConfig reports a session, so every later screen starts
        // logged in.
        login(PHONE, PASSWORD);
        ZYInformationFragment news = host(new ZYInformationFragment());
        ViewPager pager = news.getView().findViewById(R.id.publicVp);
        // Four pages, one per label; page 0 is the recommended list and page 2 is the experience
        // list.
        waitFor("a tab per label", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        RecyclerView recommended = page(pager, 0).findViewById(R.id.lowclass_listview);
        waitFor("the recommended news", () -> recommended.getAdapter().getItemCount() == 2);

        // 备考经验：每页 10 条，上拉加载下一页，到底提示，下拉刷新回到第一页
        pager.setCurrentItem(2);
        View experience = page(pager, 2);
        RecyclerView list = experience.findViewById(R.id.lowclass_listview);
        View frame = experience.findViewById(R.id.fragment_consultation_ptr);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        toEnd(list);
        pull(frame, false);
        // The second page brings 2 rows, so 10 + 2 = 12; because that is fewer than 10, the next
        // pull up finds no more and shows the toast.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        toEnd(list);
        pull(frame, false);
        assertEquals("到底了~~", lastToast());
        // The list goes back to its top so that the pull down is a refresh and not a scroll.
        list.scrollToPosition(0);
        pull(frame, true);
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);

        // 点一条资讯：打开网页并记一次浏览
        String views = ((TextView) row(recommended, 0).findViewById(R.id.tv_list_look)).getText().toString();
        row(recommended, 0).findViewById(R.id.rela_list).performClick();
        Intent web = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(ZYWebViewActivity.class.getName(), web.getComponent().getClassName());
        pull(page(pager, 0).findViewById(R.id.fragment_consultation_ptr), true);
        waitFor("the view counted", () -> String.valueOf(Integer.parseInt(views) + 1)
                .equals(((TextView) row(recommended, 0).findViewById(R.id.tv_list_look)).getText().toString()));

        // 详情：记浏览、收藏
        ZYConsultationDetailsActivity details = details(5001, "考研网上报名时间公布");
        click(details, R.id.top_title_right_collection);
        ZYConsultationDetailsActivity other = details(5003, "政治复习三阶段规划");
        click(other, R.id.top_title_right_collection);

        // Both details screens were marked as collected, so the collection should hold exactly two
        // items.
        ZYConsultationCollectionActivity collection = start(ZYConsultationCollectionActivity.class);
        RecyclerView collected = collection.findViewById(R.id.activity_consultation_rv);
        waitFor("the collected news", () -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 2);
        // 从收藏列表打开一条再点收藏，取消收藏；刷新后列表少一条
        row(collected, 0).findViewById(R.id.item_consultation_ll).performClick();
        // The row click only asks for the screen; next finds that intent and starts the details
        // with it.
        ZYConsultationDetailsActivity again = next(collection, ZYConsultationDetailsActivity.class);
        click(again, R.id.top_title_right_collection);
        // Each poll pulls the list again and runs the clock on, until a refresh returns the
        // shortened list.
        waitFor("the removal", ticking(() -> {
            pull(collection.findViewById(R.id.activity_consultation_ptr), true);
            return collected.getAdapter().getItemCount() == 1;
        }));
        // The item left is 5003, so the one removed from row 0 was 5001.
        assertTrue(texts(row(collected, 0)).contains("政治复习三阶段规划"));

        // 浏览记录：新的在前（刚从收藏列表又看过的那条）；全选删除后为空
        ZYHistoricalNewsActivity history = start(ZYHistoricalNewsActivity.class);
        RecyclerView viewed = history.findViewById(R.id.acticity_historical_rv);
        waitFor("the viewed news", () -> viewed.getAdapter() != null && viewed.getAdapter().getItemCount() == 2);
        // Item 5001 comes first because it was viewed last, from the collection list.
        assertTrue(texts(row(viewed, 0)).contains("考研网上报名时间公布"));
        click(history, R.id.top_title_right_delete);
        tap(row(viewed, 0), R.id.check_box);               // a touch on a row's check mark selects that row
        // Only the tapped row counts before select-all.
        assertEquals("(1)", text(history, R.id.tv_select_num));
        click(history, R.id.select_all);
        click(history, R.id.btn_delete);
        waitFor("the emptied history", () -> texts(history.getWindow().getDecorView()).contains("暂无数据"));
        // a news item read later comes back in place of the empty view on a pull
        details(5003, "政治复习三阶段规划");
        pull(history.findViewById(R.id.activity_historical_ptr), true);
        // isShown checks that the list has replaced the empty view.
        waitFor("the history back", () -> viewed.isShown() && viewed.getAdapter().getItemCount() == 1);
    }

    /** A finger's tap on the row's child view with the given id, dispatched to the row as the screen would. */
    private static void tap(View row, int id) {
        View target = row.findViewById(id);
        int[] rowAt = new int[2];
        int[] at = new int[2];
        row.getLocationInWindow(rowAt);
        target.getLocationInWindow(at);
        // Target position relative to the row, plus half its size. Example: row at (0, 300) and a
        // 60×40 target at (900, 320) give x = 930 and y = 20 + 20 = 40.
        float x = at[0] - rowAt[0] + target.getWidth() / 2f;
        float y = at[1] - rowAt[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the row reads it as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers that the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens news details as the history and collection lists do, and waits for the view to be counted. */
    private static ZYConsultationDetailsActivity details(int id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYConsultationDetailsActivity.class);
        // Extras under the keys the details screen reads; the page itself is blank.
        intent.putExtra("Url", "about:blank");
        intent.putExtra("RelationId", String.valueOf(id));
        intent.putExtra("Title", "资讯详情");
        ZYConsultationDetailsActivity details = start(intent, ZYConsultationDetailsActivity.class);
        // Runs the clock on 200 ms so that the view-count request is sent before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return details;
    }

    /** The view of a pager's page, once the pager holds it. */
    private static View page(ViewPager pager, int position) {
        PagerAdapter adapter = pager.getAdapter();
        // Polls the adapter's fragment for this position until its view exists, which happens only
        // after the pager has created it.
        waitFor("page " + position, () -> ((BaseFragmentStateAdapter) adapter).getItem(position).getView() != null);
        return ((BaseFragmentStateAdapter) adapter).getItem(position).getView();
    }

    private static void toEnd(RecyclerView list) {
        // Scrolls to the last row so that a pull up reaches the end of the list; the 100 ms lets
        // the scroll settle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // root has no view with that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A condition that also lets Robolectric's clock run on, for images loaded and posted with a delay. */
    private static BooleanSupplier ticking(BooleanSupplier condition) {
        return () -> {
            // Each poll runs the clock on by 50 ms, so delays the app posts can pass while waitFor
            // sleeps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        };
    }

    /**
     * Depth-first and pre-order: the root is checked first, then each child in order. Returns null
     * if nothing under the root matches.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
