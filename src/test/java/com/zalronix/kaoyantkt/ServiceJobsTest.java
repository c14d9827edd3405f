/*
 * Drives the app's address, message, feedback, sign-in, invite, share, push and usage-event
 * screens end to end under Robolectric, against the test server reached through the inherited
 * server field. Each test logs in, reaches a screen through the my tab or by starting it directly,
 * then types and taps. Because answers arrive asynchronously, it polls with waitFor before
 * checking view text, toasts and what the server recorded. The helpers at the end find started
 * activities and popups by polling. They then idle the main looper so posted work has run before
 * the next assertion. The expected counts and titles depend on the fixed data the server returns
 * for these users.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYAddressListActivity;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFeedBackActivity;
import com.zalronix.kaoyantkt.activity.ZYMessageCenterActivity;
import com.zalronix.kaoyantkt.activity.ZYNewAddressActivity;
import com.zalronix.kaoyantkt.activity.ZYNewMessageCenterActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyMessageFragment;
import com.zalronix.kaoyantkt.fragment.ZYSystemMessageFragment;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.sign.MyInvite;
import com.zalronix.kaoyantkt.sign.MyInviteDetails;
import com.zalronix.kaoyantkt.sign.MySign;
import com.zalronix.kaoyantkt.sign.MySignDetails;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * Service jobs: addresses, messages, feedback, sign-in and invites, share, push and
 * receivers, usage events.
 */
public class ServiceJobsTest extends JobTest {

    /**
     * From settings, an address is refused without an area, then added with the area picker's default, a second
     * one with another province; the second is made default, the first edited, then deleted; each change reloads the
     * list from the server.
     */
    @Test
    public void addresses() {
        // The settings and address screens need a session, so every test that goes through the my
        // tab logs in first.
        login(PHONE, PASSWORD);
        ZYSettingActivity settings = fromMyTab(R.id.fragment_my_setting, ZYSettingActivity.class);
        click(settings, R.id.activity_setting_address_rl);
        ZYAddressListActivity list = next(settings, ZYAddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.activity_address_list_rv);
        // The null check keeps the predicate from throwing while the adapter is not yet attached;
        // an empty list only counts once an adapter exists.
        waitFor("the empty list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 0);

        click(list, R.id.activity_address_list_bt);
        ZYNewAddressActivity add = next(list, ZYNewAddressActivity.class);
        assertEquals("新建收货地址", text(add, R.id.top_title_right_content_tv));
        type(add, R.id.activity_consignee_tv, "张三");
        type(add, R.id.activity_phone_tv, "13900000001");
        type(add, R.id.activity_detailed_address, "科技园1号");
        click(add, R.id.top_title_right_save);
        // Saving without an area is refused with a toast and the form stays open, so the same form
        // is reused for the pick below.
        waitFor("the refusal", () -> "请选择所在地区".equals(lastToast()));
        // A negative index leaves the province wheel untouched, so confirming takes whatever the
        // wheel already shows.
        pickArea(add, -1);                                  // the picker starts at 广东 深圳
        assertEquals("广东深圳", text(add, R.id.activity_area_tv));
        // save also hands the finished form's result to the list, which is what makes the list
        // load its rows again.
        save(list, add, "添加成功");
        waitFor("the first address", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("张三|13900000001|广东深圳科技园1号||默认地址|编辑|删除|", texts(row(rows, 0)));
        // The only address saved so far is shown as the default, and its checkbox is checked to
        // match.
        assertTrue(((CheckBox) row(rows, 0).findViewById(R.id.item_receiving_address_cb)).isChecked());

        click(list, R.id.activity_address_list_bt);
        ZYNewAddressActivity second = next(list, ZYNewAddressActivity.class);
        type(second, R.id.activity_consignee_tv, "李四");
        type(second, R.id.activity_phone_tv, "13900000002");
        type(second, R.id.activity_detailed_address, "新街口2号");
        // The wheel index is zero-based, so 3 selects the fourth province; the city wheel is left
        // at its first entry.
        pickArea(second, 3);                                // 江苏, its first city
        save(list, second, "添加成功");
        waitFor("two addresses", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("李四|13900000002|江苏南京新街口2号||设为默认|编辑|删除|", texts(row(rows, 1)));
        // Compares measured widths, so a row laid out narrower than its list fails here.
        assertEquals("the address row spans the list", rows.getWidth(), row(rows, 1).getWidth());

        // Ticking the second row's checkbox makes it the default; the reloaded list puts the
        // default first, so the earlier address moves down to index one.
        row(rows, 1).findViewById(R.id.item_receiving_address_cb).performClick();
        waitFor("the new default first", () -> texts(row(rows, 0)).startsWith("李四"));
        assertEquals("设置成功", lastToast());
        assertTrue(texts(row(rows, 0)).contains("默认地址"));
        assertTrue(texts(row(rows, 1)).contains("设为默认"));

        // Index one now holds the first address, because the default moved to the top.
        row(rows, 1).findViewById(R.id.item_receiving_address_edit).performClick();
        ZYNewAddressActivity edit = next(list, ZYNewAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.top_title_right_content_tv));
        // The edit form is filled from the chosen row, so the area and the detailed address carry
        // over without picking again.
        assertEquals("广东深圳", text(edit, R.id.activity_area_tv));
        assertEquals("科技园1号", text(edit, R.id.activity_detailed_address));
        type(edit, R.id.activity_consignee_tv, "张三丰");
        save(list, edit, "修改成功");
        waitFor("the edited address", () -> texts(row(rows, 1)).startsWith("张三丰"));
        assertEquals("张三丰|13900000001|广东深圳科技园1号||设为默认|编辑|删除|", texts(row(rows, 1)));

        // Row one is the edited address, so deleting it leaves only the default one.
        row(rows, 1).findViewById(R.id.item_receiving_address_delete).performClick();
        waitFor("the deletion", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", lastToast());
        // A fresh list screen loads from the server, which shows the deletion reached the server
        // and not only the old screen's adapter.
        ZYAddressListActivity again = start(ZYAddressListActivity.class);
        RecyclerView reloaded = again.findViewById(R.id.activity_address_list_rv);
        waitFor("the server's list", () -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(reloaded, 0)).startsWith("李四"));
    }

    /**
     * The unread marker leads to the message centre; notices page in by ten, a notice opened is marked read and
     * the list, reloaded on return, shows it read without repeating rows; the system messages tab likewise.
     */
    @Test
    public void messages() {
        login(PHONE, PASSWORD);
        ZYMyFragment my = myTab();
        ImageView bell = my.getView().findViewById(R.id.fragment_my_message_iv);
        // The bell's selected state is what marks unread messages.
        waitFor("the unread marker", bell::isSelected);
        bell.performClick();
        // open is used instead of next so the controller is kept, letting the test drive this
        // screen through a return from the notice later.
        ActivityController<ZYNewMessageCenterActivity> controller = open(my.getActivity(), ZYNewMessageCenterActivity.class);
        ZYNewMessageCenterActivity center = controller.get();

        RecyclerView notices = fragment(center, ZYMyMessageFragment.class).getView().findViewById(R.id.activity_message_center_rv);
        // The first page yields eleven adapter rows; asking for index ten below brings the last
        // one into view, which loads the next page and raises the count to twelve.
        waitFor("the first page", () -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 11);
        assertEquals("题库更新：新增2023年真题", firstText(row(notices, 0)));
        assertTrue(texts(row(notices, 0)).contains("未查看"));
        row(notices, 10);                                   // the footer comes into view
        waitFor("the second page", () -> notices.getAdapter().getItemCount() == 12);
        assertEquals("考研资讯周报（第9期）", firstText(row(notices, 11)));

        // Opening notice one marks it read on the server; notice zero is left unread as a control.
        row(notices, 1).performClick();
        next(center, ZYConsultationDetailsActivity.class);
        // Stopping and restarting the screen through its controller makes it reload on resume, the
        // same way it does after a real return.
        controller.pause().stop().restart().start().resume();   // back from the notice
        waitFor("the notice read", () -> texts(row(notices, 1)).contains("已查看"));
        assertEquals("模考大赛报名开启", firstText(row(notices, 1)));
        assertNotEquals("资讯不存在", lastToast());       // the notice's page has no news error
        assertTrue(texts(row(notices, 0)).contains("未查看"));
        // After the reload the adapter holds eleven rows again, not the twelve seen before, so the
        // reload replaced the rows instead of appending to them.
        assertEquals(11, notices.getAdapter().getItemCount());

        ((ViewPager) center.findViewById(R.id.messageVp)).setCurrentItem(1);
        // Running the main looper lets the pager switch pages and attach the second fragment
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ZYSystemMessageFragment systemTab = fragment(center, ZYSystemMessageFragment.class);
        ViewPager pages = center.findViewById(R.id.messageVp);
        assertEquals("系统消息", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        // assertSame checks that the pager's adapter hands out the very fragment instance found on
        // the screen, not a second copy.
        assertSame(systemTab, ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()));
        RecyclerView system = systemTab.getView().findViewById(R.id.activity_message_center_rv);
        waitFor("the system messages", () -> system.getAdapter().getItemCount() == 2);
        assertEquals("您的学习报告已生成", firstText(row(system, 0)));
        row(system, 0).performClick();
        next(center, ZYConsultationDetailsActivity.class);
        // The system tab is reloaded here by a pull-to-refresh, after which the message just
        // opened must read as seen.
        pull(systemTab.getView().findViewById(R.id.activity_my_message_ptr), true);
        waitFor("the system message read", () -> texts(row(system, 0)).contains("已查看"));
        assertTrue(texts(row(system, 1)).contains("未查看"));
    }

    /**
     * Message edit mode: the selection count follows what is selected — cancelling clears it, a reload leaves
     * nothing selected — and delete removes exactly the selected messages by their ids.
     */
    @Test
    public void messageSelection() {
        login(PHONE, PASSWORD);
        ZYMessageCenterActivity center = start(ZYMessageCenterActivity.class);   // no screen of this version opens it
        RecyclerView list = center.findViewById(R.id.activity_message_center_rv);
        waitFor("the notices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);

        // The title's delete button toggles edit mode, so the second tap below cancels it and the
        // third enters it again.
        click(center, R.id.top_title_right_delete);
        click(center, R.id.select_all);
        // Select all counts ten although the adapter holds eleven rows.
        assertEquals("(10)", text(center, R.id.tv_select_num));
        click(center, R.id.top_title_right_delete);         // cancel
        click(center, R.id.top_title_right_delete);
        // Entering edit mode again after a cancel starts with nothing selected.
        assertEquals("(0)", text(center, R.id.tv_select_num));
        click(center, R.id.btn_delete);                     // nothing selected: nothing deleted
        click(center, R.id.select_all);
        // Selecting everything and then refreshing checks that a reload drops the selection; the
        // count must fall back to zero.
        pull(center.findViewById(R.id.activity_my_message_ptr), true);
        waitFor("the reload", () -> "(0)".equals(text(center, R.id.tv_select_num)));
        click(center, R.id.btn_delete);
        shadowOf(Looper.getMainLooper()).idle();
        // The delete after the reload had nothing selected, so the list still holds all eleven
        // rows.
        assertEquals(11, list.getAdapter().getItemCount());

        click(center, R.id.select_all);
        assertEquals("(10)", text(center, R.id.tv_select_num));
        // With all ten selected this deletion goes to the server; afterwards the adapter holds two
        // rows.
        click(center, R.id.btn_delete);
        waitFor("the deletion", () -> "删除成功".equals(lastToast()));
        waitFor("the rest", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("考研资讯周报（第8期）", firstText(row(list, 0)));
        click(center, R.id.top_title_right_delete);         // edit mode again right away
        assertEquals("取消", text(center, R.id.top_title_right_delete));
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_mycollection_bottom_dialog).getVisibility());
    }

    /** Blank feedback is refused on the screen; the text is sent trimmed and the screen closes. */
    @Test
    public void feedback() {
        login(PHONE, PASSWORD);
        ZYFeedBackActivity feed = fromMyTab(R.id.fragment_my_feed, ZYFeedBackActivity.class);
        // Whitespace alone counts as blank, so this is refused without leaving the screen.
        type(feed, R.id.activity_feed_et, "   ");
        click(feed, R.id.top_title_right_save);
        assertEquals("反馈页面不能为空", lastToast());
        assertFalse(feed.isFinishing());
        // The surrounding spaces and the newline are stripped before sending, as the server's
        // record below shows.
        type(feed, R.id.activity_feed_et, "  希望解析再详细一些 \n");
        click(feed, R.id.top_title_right_save);
        waitFor("the answer", feed::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        assertEquals(1004, shadowOf(feed).getResultCode());
        // The server keeps the feedback per user, so the list holds exactly the one trimmed text.
        assertEquals(Collections.singletonList("希望解析再详细一些"), server.feedback(PHONE));
    }

    /**
     * Today's sign-in adds a day and gold once (the button then refuses); the gold details list it; the invite
     * screen refuses the user's own and an unknown code, records a friend's code once, and the friend's invite
     * details list this user.
     */
    @Test
    public void signInAndInvites() {
        // addUser returns the new user's invite code, which this user redeems later.
        String friendCode = server.addUser("13900000002", "123456");
        login(PHONE, PASSWORD);
        MySign sign = fromMyTab(R.id.rlMySign, MySign.class);
        waitFor("today unsigned", () -> "立即签到".equals(text(sign, R.id.sign_btn)));
        // A new user starts with zero gold, so the reward below can be counted exactly.
        assertEquals("0", text(sign, R.id.jinbi_num));
        click(sign, R.id.sign_btn);
        waitFor("the reward", () -> dialogWith(R.id.tv_num) != null);
        assertEquals("签到成功，已连续签到1天", lastToast());
        View reward = dialogWith(R.id.tv_num);
        // The dialog text is passed as the failure message so a wrong reward shows what was
        // displayed.
        assertTrue(texts(reward), texts(reward).contains("5"));
        reward.findViewById(R.id.close_iv).performClick();
        waitFor("today signed", () -> text(sign, R.id.sign_btn).startsWith("已签到"));
        assertEquals("5", text(sign, R.id.jinbi_num));
        click(sign, R.id.sign_btn);                         // twice a day: not sent
        shadowOf(Looper.getMainLooper()).idle();
        // No reward dialog appears for the second tap, because the first one was closed above.
        assertNull(dialogWith(R.id.tv_num));
        click(sign, R.id.jinbi_info);
        MySignDetails details = next(sign, MySignDetails.class);
        RecyclerView gold = details.findViewById(R.id.body);
        waitFor("the gold details", () -> gold.getAdapter() != null && gold.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(gold, 0)), texts(row(gold, 0)).contains("每日签到"));

        MyInvite invite = fromMyTab(R.id.rlMyInvite, MyInvite.class);
        waitFor("my code", () -> text(invite, R.id.my_invite_num).startsWith("KY"));
        String myCode = text(invite, R.id.my_invite_num);
        // The five gold earned by signing in is what the invite screen shows as the total.
        assertEquals("5", text(invite, R.id.total_gold_num));
        // redeem waits for this exact toast, so any other answer fails by timing out.
        redeem(invite, myCode, "不能使用自己的邀请码");
        redeem(invite, "KY0", "邀请码不存在");
        redeem(invite, friendCode, "邀请码使用成功");
        // Once a code has been used, the entry area for a code is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.foot_confirm).getVisibility());
        MyInvite again = fromMyTab(R.id.rlMyInvite, MyInvite.class);
        // A fresh screen shows 55: the 5 from signing in plus 50 for using the friend's code.
        waitFor("the used code", () -> "55".equals(text(again, R.id.total_gold_num)));
        assertEquals(View.GONE, again.findViewById(R.id.foot_confirm).getVisibility());

        // Logging in as the friend replaces the session, so the screens below show the friend's
        // data.
        login("13900000002", "123456");
        MyInvite friend = fromMyTab(R.id.rlMyInvite, MyInvite.class);
        // The friend also receives 50 for the use of their code, and has no sign-in gold.
        waitFor("the friend's reward", () -> "50".equals(text(friend, R.id.total_gold_num)));
        assertEquals(friendCode, text(friend, R.id.my_invite_num));
        click(friend, R.id.total_gold_info);
        MyInviteDetails invited = next(friend, MyInviteDetails.class);
        RecyclerView people = invited.findViewById(R.id.list);
        waitFor("the invited", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(people, 0)), texts(row(people, 0)).contains("考研小白"));
    }

    /**
     * The invite screen's share targets and the course's share board go to QQ or WeChat, which this device
     * lacks, so each says so; with WeChat present the share is sent, and its failure is shown.
     */
    @Test
    public void share() {
        login(PHONE, PASSWORD);
        MyInvite invite = fromMyTab(R.id.rlMyInvite, MyInvite.class);
        waitFor("the share link", () -> text(invite, R.id.my_invite_num).startsWith("KY"));
        click(invite, R.id.share_wechat);
        assertEquals("请先安装微信.", lastToast());
        click(invite, R.id.share_friends);
        assertEquals("请先安装微信.", lastToast());
        click(invite, R.id.share_qq);
        assertEquals("请先安装QQ.", lastToast());
        click(invite, R.id.share_qqzone);
        assertEquals("请先安装QQ.", lastToast());

        // The storage permission is granted before the course screen opens, so the screen sees it
        // as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class);
        // Package 103 is one this user has not bought, so the purchase button offers to sign up.
        intent.putExtra("packageId", 103);
        ZYCourseDetailsActivity details = start(intent, ZYCourseDetailsActivity.class);
        waitFor("the details", () -> "立即报名".equals(text(details, R.id.purchase)));
        click(details, R.id.purchase);
        waitFor("the sign-up dialog", () -> dialogWith(R.id.tvJump) != null);
        dialogWith(R.id.tvJump).findViewById(R.id.tvJump).performClick();
        waitFor("the share board", () -> dialogWith(R.id.share_icon_layout) != null);
        RecyclerView targets = MediaJobsTest.first(dialogWith(R.id.share_icon_layout), RecyclerView.class);
        // Doubled separators are collapsed so that only the labels of the share targets are
        // compared.
        assertEquals("QQ|QQ空间|微信|朋友圈|", texts(targets).replace("||", "|"));
        // Index two is the third target on the board, the one the failure toast is checked for.
        row(targets, 2).performClick();
        waitFor("the WeChat check", () -> "未安装微信".equals(lastToast()));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package under that name makes the package manager report it installed, so
        // the share goes past the install check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The invite screen opened earlier is reused; sharing now gets as far as sending, which
        // fails in this environment.
        click(invite, R.id.share_wechat);
        assertTrue(lastToast(), lastToast().startsWith("分享失败"));
    }

    /**
     * The login keeps the user's group id, the push alias that logout removes; the settings switch turns push off
     * and keeps it off; the network receiver the application registers hands a network change to the download list,
     * which starts a waiting lesson.
     */
    @Test
    public void pushAndReceivers() {
        MediaJobsTest.signIn();
        // Signing in stores the user's group id in shared preferences under UserGroupId.
        assertEquals("100001", SharedPreferencesUtil.getParam(RuntimeEnvironment.getApplication(), "UserGroupId", ""));
        Switch push = start(ZYSettingActivity.class).findViewById(R.id.activity_setting_notification);
        // The switch is turned on first so that turning it off is a real change that gets saved.
        push.setChecked(true);
        push.setChecked(false);
        // A newly started settings screen reads the saved state, so the switch must still be off.
        assertFalse(((Switch) start(ZYSettingActivity.class).findViewById(R.id.activity_setting_notification)).isChecked());

        // A lesson queued while the download service is not connected waits...
        MediaJobsTest.buyPaid(server, 101);
        ZYPlayActivity play = MediaJobsTest.openRecorded();
        RecyclerView lessons = play.findViewById(R.id.plat_recyclerview);
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 2);
        Context app = RuntimeEnvironment.getApplication();
        // The lesson must be in the local database before the download tap, or there is no record
        // to queue.
        waitFor("the lesson recorded", () -> ZYDataApi.getCursorData(app, 402) != null);
        row(lessons, 1).findViewById(R.id.Downloads_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ZYCacheActivity cache = MediaJobsTest.openCache();
        ListView downloading = fragment(cache, ZYDownloadsFragment.class).getView().findViewById(R.id.my_listview);
        waitFor("the waiting lesson", () -> downloading.getAdapter().getCount() == 1);
        // getView is called with no view to recycle, so each call builds a row from the adapter's
        // current data.
        assertTrue(texts(downloading.getAdapter().getView(0, null, downloading)).contains("等待中"));
        // ...until the network changes.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the lesson started", () -> texts(downloading.getAdapter().getView(0, null, downloading)).contains("下载中"));
    }

    /**
     * A course chosen on the course tab is kept as a usage event and sent with the next start.
     */
    @Test
    public void usageEvents() {
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_kecheng);
        ZYCurriculumFrament courses = fragment(main, ZYCurriculumFrament.class);
        RecyclerView list = courses.getView().findViewById(R.id.consultation_listview);
        row(list, 0).performClick();
        next(main, ZYCourseDetailsActivity.class);
        // The click is stored locally as a usage event, and the server has received nothing yet.
        assertEquals("H3001_course_set_meal", MaiDianPreferences.getMessage().get(0).getButtenId());
        assertTrue(server.maiDian().isEmpty());

        // Starting the main screen again sends the stored events.
        start(MainActivity.class);
        waitFor("the upload", () -> server.maiDian().contains("H3001_course_set_meal"));
        // After the upload the local store is cleared; either no list or an empty one passes.
        assertTrue(MaiDianPreferences.getMessage() == null || MaiDianPreferences.getMessage().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** The my tab of a new main screen. */
    private static ZYMyFragment myTab() {
        // Each call starts a new main screen, so the tab and the screens opened from it are fresh.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_wode);
        return fragment(main, ZYMyFragment.class);
    }

    /** Taps an entry of the my tab and returns the screen it opens. */
    private static <T extends Activity> T fromMyTab(int entry, Class<T> screen) {
        // The click is handled by the fragment, and the new screen is started from its hosting
        // activity, so that activity is where next looks.
        ZYMyFragment my = myTab();
        my.getView().findViewById(entry).performClick();
        return next(my.getActivity(), screen);
    }

    /** Like next(), but keeps the screen's controller to drive its lifecycle. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // A one-slot array lets the polling lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName() + " to be started", () -> {
            Intent i;
            // Started intents are read off in order; ones for other screens are dropped until the
            // wanted one turns up or none are left.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // setup takes the screen through create, start and resume, and the idle lets any work it
        // posted run.
        ActivityController<T> controller = Robolectric.buildActivity(screen, found[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Opens the area picker, turns the province wheel (unless index is negative) and confirms. */
    private static void pickArea(ZYNewAddressActivity form, int province) {
        // The popup shown before the tap is remembered so that an older popup is not taken for the
        // picker.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taps before the city list has arrived are ignored, so tap until the picker shows.
        waitFor("the area picker", () -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (shown != null && shown != before && shown.isShowing()) {
                return true;
            }
            // Each poll that finds no new picker taps again, because early taps are ignored.
            form.findViewById(R.id.activity_area_ll).performClick();
            return false;
        });
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (province >= 0) {
            ((WheelView) picker.getContentView().findViewById(R.id.change_address_province)).setCurrentItem(province);
        }
        picker.getContentView().findViewById(R.id.change_address_sure).performClick();
        // Running the main looper lets the confirm's posted work write the chosen area into the
        // form before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the address form and hands its result back to the list, as returning to it does. */
    private static void save(ZYAddressListActivity list, ZYNewAddressActivity form, String answer) {
        click(form, R.id.top_title_right_save);
        waitFor("the save", form::isFinishing);
        assertEquals(answer, lastToast());
        // Robolectric does not pass a finished activity's result back on its own, so the form's
        // result code and data are delivered to the list by hand.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types an invite code, confirms it, and waits until the last toast equals the expected
     * answer; any other answer makes the wait time out.
     */
    private static void redeem(MyInvite invite, String code, String answer) {
        type(invite, R.id.edit, code);
        click(invite, R.id.confirm_tv);
        waitFor(answer, () -> answer.equals(lastToast()));
    }

    /** The title of a message row. */
    private static String firstText(View row) {
        // TextView is named in full here because it is not imported.
        return ((android.widget.TextView) row.findViewById(R.id.item_message_center_title)).getText().toString();
    }
}
