/*
 * Drives the app's media features end to end under Robolectric: the recorded-class player, a live
 * class with its chat, consultation entry and playback, and lesson downloads into app storage.
 * Each test first signs in through the login screen, which also waits until the media hosts point
 * at the local test server, and then reaches each screen with the same taps a user makes. The
 * network type is switched by replacing the active network on the shadow ConnectivityManager. The
 * main looper is idled after clicks so that posted work and toasts land before the asserts read
 * them. The inherited server records orders and study time, which the assertions read back.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYMyCurriculumActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYLivePlaybackActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayBackActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayerActivity;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionEditText;
import com.zalronix.kaoyantkt.fragment.ZYCompletedFragment;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.fragment.ZYLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYRecordingFragment;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.stub.ApiServer;
import com.zalronix.kaoyantkt.stub.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** Media jobs: recorded video, live class, downloads. */
public class MediaJobsTest extends JobTest {

    /**
     * A bought recorded class plays its first lesson from the server's play host, switches lessons (off Wi-Fi only
     * once confirmed), resumes a lesson where it was left, and the next opening uploads the seconds studied.
     */
    @Test
    public void recordedVideo() {
        // signIn has to come first: it leaves the device on Wi-Fi and waits until the site value
        // points at the loopback host, so the play URLs asserted below start with server.url().
        signIn();
        // Package 101 is bought and its order is marked paid on the server, so openRecorded finds
        // its class among the user's courses.
        buyPaid(server, 101);
        ZYPlayActivity play = openRecorded();
        RecyclerView lessons = play.findViewById(R.id.plat_recyclerview);
        // The adapter fills from a server response, so the test polls until both lessons are
        // listed; the URLs below show they are lessons 401 and 402.
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 2);
        VideoView video = play.findViewById(R.id.zplayer_video_view);
        // The first lesson starts without a tap, from the low playlist under the play host.
        assertEquals(server.url() + "/media/lesson401/low.m3u8", shadowOf(video).getVideoURIString());
        assertEquals("第一讲 马克思主义哲学概述", text(play, R.id.zplayer_title));

        // Seeking sets a position for lesson 401, which the resume toast checks when the test
        // returns to that lesson.
        video.seekTo(30_000);                               // watched half a minute
        onMobile();                                         // off Wi-Fi each lesson asks first
        row(lessons, 1).findViewById(R.id.item_play_titlelinear).performClick();
        // The prompt is a PopupWindow, not part of the activity's views, so it is fetched as the
        // application shadow's latest popup.
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("你正在使用非wifi网络", ((TextView) ask.findViewById(R.id.information)).getText().toString());
        // Cancelling must leave the video on lesson 401: the lesson only switches after the user
        // confirms.
        ask.findViewById(R.id.cancel_login).performClick();
        assertEquals(server.url() + "/media/lesson401/low.m3u8", shadowOf(video).getVideoURIString());
        // The second click shows a new popup, so the latest popup is looked up again rather than
        // reusing ask.
        row(lessons, 1).findViewById(R.id.item_play_titlelinear).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.go_login).performClick();
        // Idling runs the posted switch before the URI and the title are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.url() + "/media/lesson402/low.m3u8", shadowOf(video).getVideoURIString());
        assertEquals("第二讲 唯物辩证法", text(play, R.id.zplayer_title));
        // Back on Wi-Fi, the return to the first row shows no popup, and the click switches the
        // lesson directly.
        onWifi();
        row(lessons, 0).findViewById(R.id.item_play_titlelinear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows that the position saved by the earlier seek was found for lesson 401.
        assertEquals("继续上一次播放", lastToast());
        assertEquals(server.url() + "/media/lesson401/low.m3u8", shadowOf(video).getVideoURIString());

        // Twenty simulated seconds pass in the player. The check below accepts 20 to 22 seconds,
        // which leaves slack for the time spent in the earlier idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        play.finish();
        // Finishing the player sends nothing; the study time reaches the server only when the
        // player is opened again.
        assertTrue(server.studySeconds(PHONE).isEmpty());
        openRecorded();
        waitFor("the study time upload", () -> !server.studySeconds(PHONE).isEmpty());
        // One entry is expected, so the map's first value is taken as the seconds studied.
        int seconds = server.studySeconds(PHONE).values().iterator().next();
        assertTrue("seconds " + seconds, seconds >= 20 && seconds <= 22);
    }

    /**
     * The free course's live class, in progress, is joined through the live SDK stand-in, which reports the
     * joining states; a chat line is sent and listed, an empty one refused; the consultation entry opens; the class's
     * playback plays its recorded lesson from the play host.
     */
    @Test
    public void liveClass() {
        signIn();
        // Enrols in package 103, whose live classes fill the list below.
        takeFreeCourse();
        ZYMyCurriculumActivity mine = myCourses();
        ((TabLayout) mine.findViewById(R.id.my_class_tab)).getTabAt(1).select();
        // Selecting the second tab brings up ZYLiveFragment, which is then looked up from the
        // activity.
        ZYLiveFragment lives = fragment(mine, ZYLiveFragment.class);
        RecyclerView list = lives.getView().findViewById(R.id.live_listview);
        // The adapter stays null until the first response arrives, so it is checked before its
        // count is read.
        waitFor("the lives", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("管综数学备考指南"));
        // Row 1 has not started yet: tapping it only shows a toast and opens no room.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("直播尚未开始", lastToast());
        assertTrue(texts(row(list, 0)).contains("正在直播"));
        // Row 0 is marked as live, so tapping it opens ZYSeedingActivity.
        row(list, 0).performClick();
        ZYSeedingActivity room = next(mine, ZYSeedingActivity.class);
        // Joining completes asynchronously, and the success toast is the only signal, so chat is
        // not tried until it appears.
        waitFor("the join", () -> "加入成功".equals(lastToast()));

        EmotionEditText input = room.findViewById(R.id.emotion_edit_text);
        // The send control has no id used here, so it is found by its label inside the emotion
        // input.
        View send = viewWithText(input, "发送");
        // Sending with empty text must be refused with a toast and must add nothing to the chat
        // list.
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("聊天内容不能为空", lastToast());
        // The text is typed into the first EditText under EmotionEditText.
        first(input, EditText.class).setText("老师好");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView chat = room.findViewById(R.id.list_view_chat);
        assertEquals(1, chat.getAdapter().getCount());
        // texts joins a row's text views with "|". The separators are stripped here so that the
        // sender prefix and the message compare as one string.
        assertEquals("我：老师好", texts(chat.getAdapter().getView(0, null, chat)).replace("|", ""));

        click(room, R.id.activity_seed_zx);
        ZYFuntalkActivity consult = next(room, ZYFuntalkActivity.class);
        // The consultation screen opens onto its no-data view.
        assertEquals(View.VISIBLE, consult.findViewById(R.id.no_data_view).getVisibility());

        // The playback entry sits in the live fragment on the my-courses screen, not in the room,
        // so it is reached through the fragment's view.
        lives.getView().findViewById(R.id.live_tioimage).performClick();
        ZYLivePlaybackActivity playbacks = next(mine, ZYLivePlaybackActivity.class);
        ExpandableListView groups = playbacks.findViewById(R.id.live_exListview);
        waitFor("the playback classes", () -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        // Once group 0 is expanded, flat position 0 is the group row and position 1 is its first
        // child, the class whose playback is opened.
        groups.performItemClick(null, 1, 0);
        ZYPlayBackActivity playback = next(playbacks, ZYPlayBackActivity.class);
        RecyclerView lessons = playback.findViewById(R.id.plat_recyclerview);
        waitFor("the recorded lesson", () -> lessons.getAdapter().getItemCount() == 1);
        VideoView video = playback.findViewById(R.id.zplayer_video_view);
        // The playback's only lesson, 404, plays from the same play host as the recorded lessons.
        assertEquals(server.url() + "/media/lesson404/low.m3u8", shadowOf(video).getVideoURIString());
        assertEquals("公开课回放：管综数学备考", text(playback, R.id.zplayer_title));
    }

    /**
     * Two lessons are queued for download from the player (not on mobile data), wait in the cache screen until
     * the network is up, then download one at a time — playlist and segments from the server's download host — into
     * app storage, the short one (eight segments) as well as the long; the completed tab lists them, a selected one
     * is deleted with its files, the other plays offline.
     */
    @Test
    public void downloads() {
        signIn();
        buyPaid(server, 101);
        ZYPlayActivity play = openRecorded();
        RecyclerView lessons = play.findViewById(R.id.plat_recyclerview);
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 2);
        Context app = RuntimeEnvironment.getApplication();
        // Opening the player stores each lesson in the local database. The later status and path
        // checks read those rows, so the test waits until both 401 and 402 are present.
        waitFor("the lessons recorded", () -> ZYDataApi.getCursorData(app, 401) != null && ZYDataApi.getCursorData(app, 402) != null);

        onMobile();
        // On mobile data the download is refused with a toast, and lesson 401's stored status
        // stays 0.
        row(lessons, 0).findViewById(R.id.Downloads_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前不允许移动数据下载", lastToast());
        assertEquals(0, ZYDataApi.getCursorData(app, 401).downloadStatus);

        onWifi();
        // On Wi-Fi the same tap queues lesson 401 and shows the toast pointing to the downloads
        // screen.
        row(lessons, 0).findViewById(R.id.Downloads_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在下载，前往下载查看", lastToast());
        // The system creates the service on its first binding.
        ZYDownloadService service = Robolectric.buildService(ZYDownloadService.class).create().get();
        // The binder of the service created above is registered for the service's component name,
        // so later bindService calls from the app connect to this instance.
        shadowOf((Application) app).setComponentNameAndServiceForBindService(new ComponentName(app, ZYDownloadService.class), service.onBind(null));
        // Lesson 402 is queued next, after the service is registered.
        row(lessons, 1).findViewById(R.id.Downloads_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ZYCacheActivity cache = openCache();
        // The cache screen opens on its downloading tab, shown by that radio button being checked.
        assertTrue("下载中 shows as the open tab", ((RadioButton) cache.findViewById(R.id.home_radiokecheng_Live)).isChecked());
        ListView downloading = fragment(cache, ZYDownloadsFragment.class).getView().findViewById(R.id.my_listview);
        waitFor("the queued lessons", () -> downloading.getAdapter().getCount() == 2);
        // Both queued rows show zero sizes and the waiting state until a connectivity change
        // arrives.
        assertEquals("第一讲 马克思主义哲学概述|0.0M/0.0M|等待中|", texts(downloading.getAdapter().getView(0, null, downloading)));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));   // the network comes up
        // The downloads run one at a time, so the wait covers both rows until each holds status 4.
        waitFor("both downloads", () -> ZYDataApi.getCursorData(app, 401).downloadStatus == 4
                && ZYDataApi.getCursorData(app, 402).downloadStatus == 4);
        ZYCompletedFragment completed = fragment(cache, ZYCompletedFragment.class);
        ListView done = completed.getView().findViewById(R.id.my_listview);
        // Finished rows move from the downloading list to the completed list. Both counts are
        // checked so the asserts do not read a moment in between.
        waitFor("the completed list", () -> done.getAdapter().getCount() == 2 && downloading.getAdapter().getCount() == 0);
        String path401 = ZYDataApi.getCursorData(app, 401).localPath;
        // The playlist's parent directory is where the lesson's segment files are kept.
        File dir401 = new File(path401).getParentFile();
        // Files go under the app's external files directory.
        assertTrue(path401.startsWith(app.getExternalFilesDir(null).getAbsolutePath()));
        // Lesson 401 is the short lesson, with eight .ts segments.
        assertEquals(8, dir401.list((d, name) -> name.endsWith(".ts")).length);
        String m3u8 = readFile(new File(path401));
        // The saved playlist holds #EXT-X-ENDLIST and does not contain the name output0.ts.
        assertTrue(m3u8.contains("#EXT-X-ENDLIST") && !m3u8.contains("output0.ts"));
        File dir402 = new File(ZYDataApi.getCursorData(app, 402).localPath).getParentFile();
        // Lesson 402 is the long lesson, with 50 segments.
        assertEquals(50, dir402.list((d, name) -> name.endsWith(".ts")).length);

        // Edit is pressed once on the downloading tab and again after switching to the completed
        // tab, before a row's check box is ticked.
        click(cache, R.id.download_bianji);
        ((RadioButton) cache.findViewById(R.id.home_radiokecheng_my)).setChecked(true);
        click(cache, R.id.download_bianji);
        // getView builds the second row from the adapter, and its title confirms it is lesson 402
        // before it is selected.
        View second = done.getAdapter().getView(1, null, done);
        assertTrue(texts(second).contains("第二讲 唯物辩证法"));
        first(second, CheckBox.class).setChecked(true);
        completed.getView().findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.getAdapter().getCount());
        // Deleting removes the lesson's segment directory, resets its stored status to 0 and
        // clears its stored path.
        assertFalse(dir402.exists());
        assertEquals(0, ZYDataApi.getCursorData(app, 402).downloadStatus);
        assertEquals("", ZYDataApi.getCursorData(app, 402).localPath);

        // Clicking the remaining row opens ZYPlayerActivity, which plays the local playlist path
        // rather than a server URL.
        done.performItemClick(done.getAdapter().getView(0, null, done), 0, 0);
        ZYPlayerActivity player = next(cache, ZYPlayerActivity.class);
        VideoView video = player.findViewById(R.id.zplayer_video_view);
        assertEquals(path401, shadowOf(video).getVideoURIString());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the login screen (which fetches the play and download hosts) on Wi-Fi and signs in. */
    static void signIn() {
        // Wi-Fi is set before the login screen starts.
        onWifi();
        start(ZYLoginActivity.class);
        // The wait ends once the site value starts with the loopback address, which means the
        // media hosts now point at the local server.
        waitFor("the media hosts", () -> ZYConfig.getSiteTypeValue().startsWith("127.0.0.1"));
        // Logs in with the test account, as every test here does.
        login(PHONE, PASSWORD);
    }

    static void onWifi() {
        // Replaces the active network with a connected Wi-Fi network. It stays in effect until
        // onMobile replaces it.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static void onMobile() {
        // Sets a connected network of type mobile: still online, but no longer Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** My tab → cache. */
    static ZYCacheActivity openCache() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_wode);
        // The cache entry lives in ZYMyFragment, which the tab click brings up.
        fragment(main, ZYMyFragment.class).getView().findViewById(R.id.fragment_my_cache).performClick();
        return next(main, ZYCacheActivity.class);
    }

    private static String readFile(File file) {
        // Reads the whole file as UTF-8 text.
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // An IOException is turned into an AssertionError, so callers need not declare checked
            // exceptions and the test simply fails.
            throw new AssertionError(e);
        }
    }

    /** Buys a course on its details screen; the test (and only it) marks the order paid. */
    static void buyPaid(ApiServer server, int packageId) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class);
        intent.putExtra("packageId", packageId);
        ZYCourseDetailsActivity details = start(intent, ZYCourseDetailsActivity.class);
        // A price starting with the yuan sign shows that the details have loaded.
        waitFor("the details", () -> text(details, R.id.Price).startsWith("¥"));
        click(details, R.id.purchase);
        next(details, ZYOrderDetailsActivity.class);
        // Takes the user's most recent order, the one the purchase click just created, and marks
        // it paid on the server.
        List<Shop.Order> orders = server.orders(PHONE);
        server.order(String.valueOf(orders.get(orders.size() - 1).orderId)).paid = true;
    }

    /** Signs up for the zero-price course on its details screen, as the catalogue offers it. */
    private void takeFreeCourse() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class);
        intent.putExtra("packageId", 103);
        ZYCourseDetailsActivity details = start(intent, ZYCourseDetailsActivity.class);
        // The button showing its sign-up label shows that the free course's details have loaded.
        waitFor("the details", () -> "立即报名".equals(text(details, R.id.purchase)));
        click(details, R.id.purchase);
        // Signing up goes through two dialogs: first the one with tvJump, then a share sheet.
        waitFor("the sign-up dialog", () -> dialogWith(R.id.tvJump) != null);
        dialogWith(R.id.tvJump).findViewById(R.id.tvJump).performClick();
        waitFor("the share sheet", () -> dialogWith(R.id.share_icon_layout) != null);
        // Tapping the first target in the share sheet completes the sign-up.
        row(first(dialogWith(R.id.share_icon_layout), RecyclerView.class), 0).performClick();
        // The button changing to its study label confirms the enrolment.
        waitFor("the free course", () -> "去学习".equals(text(details, R.id.purchase)));
    }

    /** Course tab → my courses. */
    private static ZYMyCurriculumActivity myCourses() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_kecheng);
        // The my-courses entry lives in ZYCurriculumFrament, reached through the course tab.
        fragment(main, ZYCurriculumFrament.class).getView().findViewById(R.id.my_kecheng).performClick();
        return next(main, ZYMyCurriculumActivity.class);
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Depth-first search in pre-order: the root itself wins if it matches, otherwise the first
        // match among the children in child order.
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
        // Returns null when no view of the type exists under root.
        return null;
    }

    static View viewWithText(View root, String text) {
        // Same depth-first order as first. The match has to be a TextView whose text equals the
        // string exactly; contentEquals also accepts a styled CharSequence. Returns null when
        // nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Course tab → my courses → recorded → the first class. */
    static ZYPlayActivity openRecorded() {
        ZYMyCurriculumActivity mine = myCourses();
        ExpandableListView groups = fragment(mine, ZYRecordingFragment.class).getView().findViewById(R.id.recording_expand);
        // The class list comes from the server, so the test polls for the single group before
        // expanding it.
        waitFor("the recorded classes", () -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        // expandGroup must run first. Without it, flat position 1 would not be the first child of
        // group 0.
        groups.performItemClick(null, 1, 0);
        return next(mine, ZYPlayActivity.class);
    }
}
