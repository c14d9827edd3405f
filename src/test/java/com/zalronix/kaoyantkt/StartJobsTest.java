package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.SplashActivity;
import com.zalronix.kaoyantkt.activity.SystemPermissionActivity;
import com.zalronix.kaoyantkt.activity.TutorialActivity;
import com.zalronix.kaoyantkt.activity.VisitorPatternActivity;
import com.zalronix.kaoyantkt.activity.ZYAgreementActivity;
import com.zalronix.kaoyantkt.activity.ZYGuideActivity;
import com.zalronix.kaoyantkt.activity.ZYHomeActivity;
import com.zalronix.kaoyantkt.activity.ZYInterestActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYQuestionsActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.stub.ApiServer;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Start, visitor mode, settings, web pages, tutorial. */
public class StartJobsTest extends JobTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main-looper tasks that fall due within millis of virtual time, without real
     * waiting; server answers need waitFor instead.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view in the latest shown dialog that has it. */
    private static void tapInDialog(int id) {
        View dialog = dialogWith(id);
        // The failure message names the resource entry, for example tvYes, instead of a bare
        // number.
        assertNotNull("no dialog with " + app().getResources().getResourceEntryName(id), dialog);
        dialog.findViewById(id).performClick();
        // Idling after the click lets the work it posts run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next intent the activity started, so a second call returns the one after it; null
     * when nothing more was started.
     */
    private static String startedBy(android.app.Activity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** First start — agreement (refused once, then agreed), guide, start screen, main tabs; next start shows the ad countdown. */
    @Test
    public void firstStart() {
        // The flag is set to false before the splash starts; the assertions below expect the
        // agreement dialog to show and the flag to turn true only after consent.
        SharedPreferencesUtil.setParam(app(), "isShowAgreementNew", false);
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(texts(dialogWith(R.id.tvAgreement)).contains("隐私政策"));
        // Refusing swaps in a second dialog that offers to exit the app, while the flag stays
        // false.
        tapInDialog(R.id.tvNo);
        assertTrue(texts(dialogWith(R.id.tvAgreement)).contains("退出应用"));
        assertFalse((boolean) SharedPreferencesUtil.getParam(app(), "isShowAgreementNew", false));
        tapInDialog(R.id.tvYes);   // 去同意: the agreement again
        // This second tvYes is the agreement's own, and it stores the consent.
        tapInDialog(R.id.tvYes);
        assertTrue((boolean) SharedPreferencesUtil.getParam(app(), "isShowAgreementNew", false));

        // no ad known yet: the guide opens after a second, then the start screen, then the main screen
        idleFor(1000);
        ZYGuideActivity guide = next(splash, ZYGuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(2);
        // The guide is moved to its third page first, which is where guide_start is tapped.
        click(guide, R.id.guide_start);
        ZYHomeActivity home = next(guide, ZYHomeActivity.class);
        click(home, R.id.home_look);
        MainActivity main = next(home, MainActivity.class);

        ViewPager tabs = main.findViewById(R.id.home_frame_layout);
        // Four tabs: checks below find 试听 at index 2 and 我的 at index 3.
        assertEquals(4, tabs.getAdapter().getCount());
        assertTrue("题库 shows as the open tab", ((RadioButton) main.findViewById(R.id.home_tiku)).isChecked());
        click(main, R.id.home_shiting);
        assertEquals(2, tabs.getCurrentItem());
        click(main, R.id.home_wode);
        assertEquals(3, tabs.getCurrentItem());
        // Clears earlier start records so that startedBy below sees only what the course-tab click
        // started.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.home_kecheng);   // the course tab needs a login
        // The pager stays on item 0 because the tab is refused without a login.
        assertEquals(0, tabs.getCurrentItem());
        assertEquals(ZYLoginActivity.class.getName(), startedBy(main));

        // start-up calls: the hosts and the start-up ad come from the server
        waitFor("the hosts", () -> server.url().equals(ZYConfig.getBaseOtherUrl()));
        waitFor("the start-up ad", () -> !ZYConfig.getAdImgUrl().isEmpty());
        assertEquals(server.url() + "/page/ad/801.html", ZYConfig.getAdUrl());

        // next start: the ad counts down, then the guide (already seen) goes on to the start screen
        SplashActivity again = start(SplashActivity.class);
        // Virtual timeline of the second start: at 1 s the countdown text is visible, at 2 s it
        // reads 跳过2 and nothing has been started, and after 2 s more the guide follows.
        idleFor(1000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.activity_splash_tv).getVisibility());
        idleFor(1000);
        assertEquals("跳过2", text(again, R.id.activity_splash_tv));
        assertNull(startedBy(again));
        idleFor(2000);
        // The guide started by the splash goes on to the start screen by itself, with no tap on
        // guide_start.
        next(next(again, ZYGuideActivity.class), ZYHomeActivity.class);
    }

    /** The update prompt when the server has a newer version; re-consent to the agreement for a signed-in user. */
    @Test
    public void startUpPromptsFollowTheServer() throws Exception {
        // the server's own data with a newer app version
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"VersionCode\": 40", "\"VersionCode\": 41");
        // Guards the replace above: if the server data file stops containing the exact text
        // "VersionCode": 40, the copy would be unchanged and the update prompt would never appear.
        assertTrue(data.contains("\"VersionCode\": 41"));
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // The server that JobTest started must be stopped so that a new one can load the changed
        // copy.
        server.stop();
        System.setProperty(ApiServer.DATA_PROPERTY, file.getPath());
        try {
            server = ApiServer.start(0);
        } finally {
            // Cleared in finally, even if start throws, so the data path does not carry over to
            // servers that other tests start.
            System.clearProperty(ApiServer.DATA_PROPERTY);
        }
        // The app is pointed at the new server's URL.
        System.setProperty("zy.server", server.url());

        MainActivity visitor = start(MainActivity.class);
        waitFor("the update prompt", () -> dialogWith(R.id.version_update_tv) != null);
        assertTrue(texts(dialogWith(R.id.version_update_tv)).contains("新增模考大赛"));
        // Closing with version_update_iv works only because this update is not forced.
        tapInDialog(R.id.version_update_iv);   // not forced: it can be closed
        assertNull(dialogWith(R.id.version_update_tv));
        // The window's alpha is expected to be exactly 1 once the prompt is closed.
        assertEquals(1f, visitor.getWindow().getAttributes().alpha, 0f);

        // the demo account has not agreed on the server yet
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        waitFor("the re-consent dialog", () -> dialogWith(R.id.tvAgreement) != null);
        tapInDialog(R.id.tvNo);
        // Refusing the re-consent leaves the dialog open; only agreeing closes it.
        assertNotNull(dialogWith(R.id.tvAgreement));
        tapInDialog(R.id.tvYes);
        assertNull(dialogWith(R.id.tvAgreement));
        // A third start must not ask again once the consent is stored under IS_SHOW_AGREEMENT.
        start(MainActivity.class);
        waitFor("the stored consent", () -> (boolean) SharedPreferencesUtil.getParam(app(), "IS_SHOW_AGREEMENT", false));
        assertNull(dialogWith(R.id.tvAgreement));
    }

    /** Visitor mode counts down into the main screen or goes to login; the interest choice is stored and leads on. */
    @Test
    public void visitorModeAndInterest() {
        VisitorPatternActivity visitor = start(VisitorPatternActivity.class);
        // After 2 s of virtual time the visitor countdown reads 跳过4 and nothing has been started
        // yet; 5 s more take it to the main screen.
        idleFor(2000);
        assertEquals("跳过4", text(visitor, R.id.activity_splash_tv));
        assertNull(startedBy(visitor));
        idleFor(5000);
        next(visitor, MainActivity.class);

        VisitorPatternActivity toLogin = start(VisitorPatternActivity.class);
        click(toLogin, R.id.gif_but);
        assertEquals(ZYLoginActivity.class.getName(), startedBy(toLogin));
        // Going to login also finishes the visitor screen, so Back cannot return to it.
        assertTrue(toLogin.isFinishing());

        ZYInterestActivity interest = start(ZYInterestActivity.class);
        // The label is read before the click, and the stored user directory must equal that text.
        String label = text(interest, R.id.strErjiJianZaoShi);
        click(interest, R.id.strErjiJianZaoShi);
        assertEquals(label, ZYAccountConfig.getUserDirectory());
        next(interest, MainActivity.class);
    }

    /** Settings — the flags persist, the cache empties, the version is checked, agreement and permission screens (logout: AccountJobsTest.passwordLogin). */
    @Test
    public void settings() throws Exception {
        login(PHONE, PASSWORD);
        ZYSettingActivity settings = start(ZYSettingActivity.class);
        ((Switch) settings.findViewById(R.id.activity_setting_notification)).setChecked(true);
        ((Switch) settings.findViewById(R.id.activity_setting_houtai)).setChecked(true);
        ((Switch) settings.findViewById(R.id.activity_setting_network)).setChecked(true);
        // A fresh instance reads the switches back, which proves they were stored, not just set on
        // screen.
        ZYSettingActivity reopened = start(ZYSettingActivity.class);
        assertTrue(((Switch) reopened.findViewById(R.id.activity_setting_notification)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.activity_setting_houtai)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.activity_setting_network)).isChecked());
        ((Switch) reopened.findViewById(R.id.activity_setting_houtai)).setChecked(false);
        assertFalse(((Switch) start(ZYSettingActivity.class).findViewById(R.id.activity_setting_houtai)).isChecked());

        File cached = new File(app().getCacheDir(), "junk.bin");
        // 4096 zero bytes, shown as 4096 / 1024 = 4.00KB; after clearing, the size reads 0K and
        // the file is gone.
        Files.write(cached.toPath(), new byte[4096]);
        ZYSettingActivity withCache = start(ZYSettingActivity.class);
        assertEquals("4.00KB", text(withCache, R.id.activity_setting_app_cache));
        click(withCache, R.id.activity_setting_caching_rl);
        assertEquals("已清除4.00KB缓存", lastToast());
        assertFalse(cached.exists());
        assertEquals("0K", text(withCache, R.id.activity_setting_app_cache));

        click(withCache, R.id.activity_setting_version_rl);
        // With the server's unchanged data, the version check answers with the "already the latest
        // version" toast.
        waitFor("the version answer", () -> "已经是最新版本".equals(lastToast()));

        ZYAgreementActivity agreement = start(ZYAgreementActivity.class);
        assertEquals("file:///android_asset/agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_web)).getLastLoadedUrl());
        // Row 0 is the storage permission and row 4 the account deletion.
        RecyclerView rows = start(SystemPermissionActivity.class).findViewById(R.id.recy_system_permission_content);
        assertTrue(texts(row(rows, 0)).contains("存储权限"));
        assertTrue(texts(row(rows, 4)).contains("注销账号"));
        row(rows, 0).findViewById(R.id.tv_common_recy_content).performClick();
        // Robolectric keeps the latest popup for the whole application, so the storage row is
        // tapped first, while no popup has been shown yet.
        assertNull("the storage row's title opens no logout popup", shadowOf(app()).getLatestPopupWindow());
        row(rows, 4).findViewById(R.id.tv_common_recy_content).performClick();
        assertNotNull(shadowOf(app()).getLatestPopupWindow());
    }

    /** In-app web pages open with their title and URL: the agreements from settings, the start-up ad from the splash. */
    @Test
    public void webPages() {
        ZYSettingActivity settings = start(ZYSettingActivity.class);
        click(settings, R.id.activity_setting_deal);
        ZYWebViewActivity page = next(settings, ZYWebViewActivity.class);
        assertEquals("用户协议", text(page, R.id.top_title_content_tv));
        // The agreement page is loaded from the base URL for other pages, which start-up set to
        // the server.
        assertEquals(ZYConfig.getBaseOtherUrl() + "/kaoyan/useragreement.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The same settings screen is used again; next reads the intent that this second click
        // started.
        click(settings, R.id.activity_setting_protocol);
        assertEquals("隐私政策", text(next(settings, ZYWebViewActivity.class), R.id.top_title_content_tv));

        // Starting the main screen runs the start-up calls, which bring the ad that the splash
        // shows next.
        start(MainActivity.class);
        waitFor("the start-up ad", () -> !ZYConfig.getAdImgUrl().isEmpty());
        SplashActivity splash = start(SplashActivity.class);
        idleFor(1000);
        click(splash, R.id.iv_picture);
        ZYWebViewActivity ad = next(splash, ZYWebViewActivity.class);
        assertEquals("考研冲刺季", text(ad, R.id.top_title_content_tv));
        // The ad page is loaded with the app and channel parameters appended to the ad URL.
        assertEquals(server.url() + "/page/ad/801.html?AppId=27&QuDaoBaoId=3&huodong",
                shadowOf((WebView) ad.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The tutorial and questions screens open and close. */
    @Test
    public void tutorialAndQuestions() {
        TutorialActivity tutorial = start(TutorialActivity.class);
        // The back arrow lnzt_jt_image finishes the screen in both the tutorial and the questions
        // activity.
        click(tutorial, R.id.lnzt_jt_image);
        assertTrue(tutorial.isFinishing());
        ZYQuestionsActivity questions = start(ZYQuestionsActivity.class);
        assertEquals(app().getString(R.string.Questions_Canon), text(questions, R.id.questions_title));
        click(questions, R.id.lnzt_jt_image);
        assertTrue(questions.isFinishing());
    }
}
