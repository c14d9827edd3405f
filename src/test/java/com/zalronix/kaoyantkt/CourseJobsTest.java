/*
 * Drives the course screens end to end against the test server inherited from JobTest: free
 * auditions, the catalogue and course details, buying, owned courses and orders. Tests log in,
 * start screens or host fragments, click list rows by position, and wait on adapter counts, view
 * text, toasts and server.orders. The pay ways only ever report an order unpaid, so buyPaid marks
 * orders paid on the server directly. Counts such as two orders, two groups or two lives depend on
 * purchases made earlier in the same test.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.activity.FreeClassActivity;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.PaySuccessActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFreeAuditionsActivity;
import com.zalronix.kaoyantkt.activity.ZYMyCurriculumActivity;
import com.zalronix.kaoyantkt.activity.ZYMyOrderActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.activity.ZYZeroLiveClassListActivity;
import com.zalronix.kaoyantkt.adapter.ZYInformationAdapter;
import com.zalronix.kaoyantkt.fragment.MyOrderFragment;
import com.zalronix.kaoyantkt.fragment.ZYAttendClassFragment;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYDataServeFragment;
import com.zalronix.kaoyantkt.fragment.ZYFreeClassFragment;
import com.zalronix.kaoyantkt.fragment.ZYLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYNewLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYNewRecordingFragment;
import com.zalronix.kaoyantkt.fragment.ZYRecordingFragment;
import com.zalronix.kaoyantkt.fragment.ZYSelectClassFragment;
import com.zalronix.kaoyantkt.stub.Shop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Course jobs: free classes, catalogue, purchase, my courses, orders. */
public class CourseJobsTest extends JobTest {

    /** The free-class tab opens a subject's audition, which plays its lesson and counts the view; the grid shows it. */
    @Test
    public void freeClasses() {
        login(PHONE, PASSWORD);
        // The connectivity manager is made to report Wi-Fi before the main screen starts.
        onWifi();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_shiting);
        View tab = fragment(main, ZYFreeClassFragment.class).getView();
        RecyclerView subjects = tab.findViewById(R.id.Classroom_free_Recycler);
        // Row 1 is the second subject; its audition title and lesson are checked below.
        row(subjects, 1).performClick();
        ZYFreeAuditionsActivity audition = next(main, ZYFreeAuditionsActivity.class);
        VideoView video = audition.findViewById(R.id.zplayer_video_view);
        // Playback shows as the VideoView's shadow getting a URI, which must end with lesson 403's
        // low-quality stream path.
        waitFor("the audition to play", () -> shadowOf(video).getVideoURIString() != null);
        assertEquals("英语一", text(audition, R.id.title_auditions));
        assertTrue(shadowOf(video).getVideoURIString(), shadowOf(video).getVideoURIString().endsWith("/lesson403/low.m3u8"));

        // 试听课列表：每个有试听的科目一页，两列，带观看次数
        FreeClassActivity free = start(FreeClassActivity.class);
        ViewPager pager = free.findViewById(R.id.publicVp);
        // Waits until the pager has three pages, one for each subject with an audition.
        waitFor("a page per subject", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1);
        // setCurrentItem(1) makes the English page current, and its fragment is taken from
        // ZYInformationAdapter.getItem.
        View english = ((ZYInformationAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView grid = english.findViewById(R.id.lowclass_listview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        waitFor("the lesson", () -> grid.getAdapter().getItemCount() == 1);
        // The view count reads "1", matching the single audition played earlier in this test.
        assertEquals("1", ((TextView) row(grid, 0).findViewById(R.id.tv_free_num)).getText().toString());
        View frame = english.findViewById(R.id.fragment_consultation_ptr);
        // Pulling up (false) with no further page only shows the bottom toast; pulling down (true)
        // reloads and still yields one lesson.
        pull(frame, false);
        assertEquals("到底了~~", lastToast());
        pull(frame, true);
        waitFor("the refreshed page", () -> grid.getAdapter().getItemCount() == 1);
    }

    /** The course tab lists the catalogue by subject; a course opens its details; the class picker pages. */
    @Test
    public void courseCatalogue() {
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_kecheng);
        View tab = fragment(main, ZYCurriculumFrament.class).getView();
        RecyclerView list = tab.findViewById(R.id.consultation_listview);
        TabLayout subjects = tab.findViewById(R.id.consultation_commontable);
        // Waits for three subject tabs and for the politics course as the first row.
        waitFor("the politics courses", () -> subjects.getTabCount() == 3 && texts(row(list, 0)).contains("政治全程班"));
        // The course row must be as wide as the list.
        assertEquals("the course row spans the list", list.getWidth(), row(list, 0).getWidth());
        // Selecting tab 1 reloads the list, which then holds one course.
        subjects.getTabAt(1).select();
        waitFor("the English courses", () -> texts(row(list, 0)).contains("英语冲刺班"));
        assertEquals(1, list.getAdapter().getItemCount());
        // 一级栏目换成专业课：标签换成管理类联考，列出它的课程
        row(tab.findViewById(R.id.consultation_fu_table), 1).findViewById(R.id.ganxing_text).performClick();
        waitFor("the management courses", () -> subjects.getTabCount() == 1 && texts(row(list, 0)).contains("考研公开课"));
        // Row 0 of the top-level table switches back to the first section and its politics course.
        row(tab.findViewById(R.id.consultation_fu_table), 0).findViewById(R.id.ganxing_text).performClick();
        waitFor("the politics courses again", () -> texts(row(list, 0)).contains("政治全程班"));

        row(list, 0).performClick();
        ZYCourseDetailsActivity details = next(main, ZYCourseDetailsActivity.class);
        // The price must contain 1980 before the other fields are checked.
        waitFor("the details", () -> text(details, R.id.Price).contains("1980"));
        assertEquals("【考研】政治全程班", text(details, R.id.kecheng_title_tv));
        assertEquals("立即购买", text(details, R.id.purchase));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.kecheng_recyclerview)).getAdapter().getItemCount());
        // 已下架的课程：只提示课程不存在（页面没有崩：RxJava 把崩溃交给线程的 handler）
        Throwable[] crash = new Throwable[1];
        // Keeps the current handler and installs one that records the throwable, so an error
        // delivered to it is caught here instead of ending the run.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        android.content.Intent gone = new android.content.Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class);
        // Package 999 is not in the catalogue; the screen must only show a toast that the course
        // does not exist.
        start(gone.putExtra("packageId", 999), ZYCourseDetailsActivity.class);
        waitFor("the missing course's answer", () -> "课程不存在".equals(lastToast()));
        // Restored before the assert, so a failing assert cannot leave the recorder installed.
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertNull(String.valueOf(crash[0]), crash[0]);

        // 选课列表（这一版没有页面放它）：每页 10 个，没有下一页时上拉只提示到底
        ZYSelectClassFragment select = host(new ZYSelectClassFragment());
        // The fragment is hosted on its own, and its list is read from the hosted view.
        RecyclerView classes = select.getView().findViewById(R.id.lowclass_listview);
        waitFor("the class list", () -> classes.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(classes, 0)).contains("政治全程班"));
        // With a single page, pulling up only shows the bottom toast.
        pull(select.getView().findViewById(R.id.fragment_consultation_ptr), false);
        assertEquals("到底了~~", lastToast());
    }

    /** Buying creates an unpaid order; each pay way reports it unpaid; a zero-price course is taken without paying. */
    @Test
    public void buyCourse() {
        login(PHONE, PASSWORD);
        // Course 101, priced 1980.
        ZYCourseDetailsActivity details = details(101);
        click(details, R.id.purchase);
        ZYOrderDetailsActivity order = next(details, ZYOrderDetailsActivity.class);
        List<Shop.Order> orders = server.orders(PHONE);
        // Exactly one order after the first purchase, so PHONE must start the test with no orders.
        assertEquals(1, orders.size());
        Shop.Order placed = orders.get(0);
        assertEquals("1980", placed.cash);
        waitFor("the order details", () -> text(order, R.id.activity_order_details_tv).contains("政治全程班"));
        // The order screen shows the server's order id and the price with a yen sign.
        assertEquals(String.valueOf(placed.orderId), text(order, R.id.activity_order_details_code));
        assertEquals("¥1980", text(order, R.id.order_details_price_t));

        // The first tap uses the default pay way; the second selects the other way first.
        click(order, R.id.pay_order_but);
        waitFor("the WeChat way's answer", () -> "订单未支付".equals(lastToast()));
        click(order, R.id.activity_order_details_zhifubao);
        // Clears the toast history, so the second wait cannot be met by the first "unpaid" toast
        // still being the last one.
        ShadowToast.reset();
        click(order, R.id.pay_order_but);
        waitFor("the Alipay way's answer", () -> "订单未支付".equals(lastToast()));
        // Neither attempt paid the order on the server, and the order screen stays open.
        assertFalse(server.order(String.valueOf(placed.orderId)).paid);
        assertFalse(order.isFinishing());

        // 零元课程：报名、分享后直接拥有，不经付款
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Course 103 costs nothing, so its button offers sign-up instead of purchase; the write
        // permission granted above lets the share step go ahead.
        ZYCourseDetailsActivity free = details(103);
        assertEquals("立即报名", text(free, R.id.purchase));
        click(free, R.id.purchase);
        waitFor("the sign-up dialog", () -> dialogWith(R.id.tvJump) != null);
        dialogWith(R.id.tvJump).findViewById(R.id.tvJump).performClick();
        waitFor("the share sheet", () -> dialogWith(R.id.share_icon_layout) != null);
        // Taps the first share target in the sheet.
        row(first(dialogWith(R.id.share_icon_layout), RecyclerView.class), 0).performClick();
        // The button switching to the study label shows the course is owned; the server then holds
        // two orders for PHONE.
        waitFor("the free course", () -> "去学习".equals(text(free, R.id.purchase)));
        assertEquals(2, server.orders(PHONE).size());

        // 付款成功页（只有订单真付了才到）显示老师二维码
        PaySuccessActivity success = start(PaySuccessActivity.class);
        ImageView qr = success.findViewById(R.id.iv_qr);
        // ticking moves the clock on by 50 ms on each poll, because the image load is posted with
        // a delay.
        waitFor("the QR image", ticking(() -> qr.getDrawable() != null));
    }

    /** My courses group the owned recorded classes by subject and list the lives; the class list shows lessons and the class link. */
    @Test
    public void myCourses() {
        login(PHONE, PASSWORD);
        ZYAttendClassFragment attend = host(new ZYAttendClassFragment());
        // Before any purchase both class lists are hidden.
        waitFor("the empty lists hidden", () -> attend.getView().findViewById(R.id.dijia_listview).getVisibility() == View.GONE
                && attend.getView().findViewById(R.id.zheng_listview).getVisibility() == View.GONE);

        // buyPaid marks the order paid on the server directly.
        buyPaid(101);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_kecheng);
        fragment(main, ZYCurriculumFrament.class).getView().findViewById(R.id.my_kecheng).performClick();
        ZYMyCurriculumActivity mine = next(main, ZYMyCurriculumActivity.class);
        View recording = fragment(mine, ZYRecordingFragment.class).getView();
        ExpandableListView groups = recording.findViewById(R.id.recording_expand);
        // One paid course gives one group.
        waitFor("the recorded class", () -> groups.getExpandableListAdapter().getGroupCount() == 1);
        // 又买了一门：下拉刷新后按科目分成两组
        buyPaid(102);
        // A pull-down refresh picks up the second course, which forms a second group.
        pull(recording.findViewById(R.id.recording_pullfresh), true);
        waitFor("the recorded classes", () -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(0));
        groups.expandGroup(0);
        // After group 0 is expanded, flat position 1 is its first child; clicking it starts
        // ZYPlayActivity.
        groups.performItemClick(null, 1, 0);
        next(mine, ZYPlayActivity.class);
        ((TabLayout) mine.findViewById(R.id.my_class_tab)).getTabAt(1).select();
        RecyclerView lives = fragment(mine, ZYLiveFragment.class).getView().findViewById(R.id.live_listview);
        // Tab 1 lists two lives for the two owned courses.
        waitFor("the lives", () -> lives.getAdapter().getItemCount() == 2);

        // 上课列表：低价课先弹老师二维码，关掉后进班级
        pull(attend.getView().findViewById(R.id.live_pullfresh), true);
        RecyclerView diJia = attend.getView().findViewById(R.id.dijia_listview);
        waitFor("the low-price class", () -> diJia.getVisibility() == View.VISIBLE && diJia.getAdapter().getItemCount() == 1);
        // The low-price class first shows the teacher QR dialog; the next line checks that no
        // screen has started yet.
        row(diJia, 0).findViewById(R.id.tv_zero_go_class).performClick();
        waitFor("the teacher QR", () -> dialogWith(R.id.add_close) != null);
        assertEquals(null, shadowOf(attend.getActivity()).peekNextStartedActivity());
        dialogWith(R.id.add_close).findViewById(R.id.add_close).performClick();
        // Closing the dialog starts the class list screen.
        ZYZeroLiveClassListActivity cls = next(attend.getActivity(), ZYZeroLiveClassListActivity.class);
        RecyclerView lessons = fragment(cls, ZYNewRecordingFragment.class).getView().findViewById(R.id.live_listview);
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 1);
        fragment(cls, ZYDataServeFragment.class).getView().findViewById(R.id.tv_data_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the data link puts a URL starting with "http" on the clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("http"));

        // 正价直播班：直播只在时间内能进
        RecyclerView zheng = attend.getView().findViewById(R.id.zheng_listview);
        // Row 1 of the full-price list is a live class.
        row(zheng, 1).findViewById(R.id.tv_zero_go_class).performClick();
        ZYZeroLiveClassListActivity live = next(attend.getActivity(), ZYZeroLiveClassListActivity.class);
        RecyclerView coming = fragment(live, ZYNewLiveFragment.class).getView().findViewById(R.id.live_listview);
        waitFor("the coming live", () -> coming.getAdapter().getItemCount() == 1);
        row(coming, 0).findViewById(R.id.tv_go_class).performClick();
        // The live has not started yet, so the tap only shows a toast, which is read at once.
        assertEquals("直播尚未开始", lastToast());
    }

    /** My orders list unpaid and finished orders; details show the unpaid one to pay and a finished one's refund data. */
    @Test
    public void orders() {
        login(PHONE, PASSWORD);
        // One paid order (101) and one unpaid order (102) for PHONE.
        buyPaid(101);
        ZYCourseDetailsActivity details = details(102);
        click(details, R.id.purchase);
        next(details, ZYOrderDetailsActivity.class);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_wode);
        fragment(main, ZYMyFragment.class).getView().findViewById(R.id.fragment_my_order).performClick();
        ZYMyOrderActivity my = next(main, ZYMyOrderActivity.class);
        RecyclerView list = fragment(my, MyOrderFragment.class).getView().findViewById(R.id.activity_my_order_rv);
        // The unpaid order is listed first and the paid one second.
        waitFor("the orders", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("待付款"));
        assertTrue(texts(row(list, 1)).contains("已付款"));

        row(list, 0).performClick();
        ZYOrderCompleteDetailsActivity unpaid = next(my, ZYOrderCompleteDetailsActivity.class);
        // The unpaid order totals 880 and shows the bottom pay bar.
        assertEquals("¥880", text(unpaid, R.id.tvAllCash));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.rlOrderDetailBottom).getVisibility());
        click(unpaid, R.id.tvGoPay);
        ZYOrderDetailsActivity pay = next(unpaid, ZYOrderDetailsActivity.class);
        assertEquals("¥880", text(pay, R.id.order_details_price_t));
        click(pay, R.id.pay_order_but);
        // Paying from here still reports the order unpaid.
        waitFor("the answer", () -> "订单未支付".equals(lastToast()));

        // The same list is reused for the paid order in row 1, which has no pay bar.
        row(list, 1).performClick();
        ZYOrderCompleteDetailsActivity paid = next(my, ZYOrderCompleteDetailsActivity.class);
        assertEquals(View.GONE, paid.findViewById(R.id.rlOrderDetailBottom).getVisibility());
        RecyclerView sub = paid.findViewById(R.id.rvOrderList);
        row(sub, 0).findViewById(R.id.tvLookDetail).performClick();
        waitFor("the refund data", () -> dialogWith(R.id.cusViewRefundMoney) != null);
        String refund = texts(dialogWith(R.id.cusViewRefundMoney));
        // The refund dialog text contains course 101's price, 1980.
        assertTrue(refund, refund.contains("¥1980"));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens a course's details as the catalogue does and waits for them. */
    private static ZYCourseDetailsActivity details(int packageId) {
        // The details screen takes the course from the packageId extra.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class);
        intent.putExtra("packageId", packageId);
        ZYCourseDetailsActivity details = start(intent, ZYCourseDetailsActivity.class);
        // The price text starting with ¥ marks the details as loaded.
        waitFor("the details of " + packageId, () -> !text(details, R.id.Price).isEmpty() && text(details, R.id.Price).startsWith("¥"));
        return details;
    }

    /** Buys a course through its details screen; the test (and only it) then marks the order paid. */
    private void buyPaid(int packageId) {
        // Takes the last order in server.orders as the one just placed and sets it paid, skipping
        // the pay screen.
        ZYCourseDetailsActivity details = details(packageId);
        click(details, R.id.purchase);
        next(details, ZYOrderDetailsActivity.class);
        List<Shop.Order> orders = server.orders(PHONE);
        server.order(String.valueOf(orders.get(orders.size() - 1).orderId)).paid = true;
    }

    /** A condition that also lets Robolectric's clock run on, for answers posted with a delay (Picasso batches them). */
    private static BooleanSupplier ticking(BooleanSupplier condition) {
        // Each poll idles the main looper for 50 ms of Robolectric time before checking the
        // condition.
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        };
    }

    /**
     * Depth-first, pre-order search that checks the root first; it returns the first view of the
     * given type, or null if none is found.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void onWifi() {
        // Sets the active network to a connected, available Wi-Fi network with subtype 0.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
