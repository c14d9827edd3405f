/*
 * Runs as a JUnit test under Robolectric: start() moves from screen to screen by building each
 * activity from the intent the previous one started, and the private helpers do the waiting, the
 * hand-over and the capture. idle polls the main looper in real time, so work posted from other
 * threads such as network answers gets run, then jumps the virtual clock for delayed work. Each
 * shot call draws a root view into a bitmap and writes it under dir, numbered by count. The server
 * is stopped in a finally block, so a failed step still shuts it down.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalronix.kaoyantkt.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run): starts the stand-in API server, then the
 * app from the launcher activity that the manifest declares, and walks a first start as a user
 * does — privacy agreement, guide, home, the main screen and its four tabs — leaving a PNG of each
 * screen it reaches in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Relative to the working directory of the test run; created in start() before the first shot.
     */
    private final File dir = new File("target/screens");
    /**
     * Shared by every shot call and incremented before use, so the first file gets prefix 01.
     */
    private int count;

    @Test
    public void start() throws Exception {
        // The port comes from the system property zy.port, or 0 when it is unset.
        ApiServer server = ApiServer.start(Integer.getInteger("zy.port", 0));
        // Set before any activity is built, so anything that reads zy.server during start-up sees
        // this server's URL.
        System.setProperty("zy.server", server.url());
        System.out.println("stand-in API server at " + server.url());
        dir.mkdirs();
        try {
            // Robolectric resolves the launcher intent from the app's merged manifest; null means
            // no activity declares the launcher category.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertNotNull("the manifest declares no launcher activity", launch);
            // asSubclass throws if the manifest names a class that is not an Activity; setup()
            // runs the lifecycle through resume so the views exist before the first shot.
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            idle(Duration.ofMillis(300));
            shot(splash, "splash");
            // Null when no dialog fragment is showing, and then the agreement shot and tap are
            // skipped.
            DialogFragment agreement = dialog((FragmentActivity) splash);
            if (agreement != null) {
                shot(agreement, "agreement");
                agreement.getDialog().findViewById(R.id.tvYes).performClick();
            }
            // Gives the splash five seconds of virtual time for delayed work before its next
            // started activity is read.
            idle(Duration.ofSeconds(5));
            // Throws an assertion error naming the splash if it started nothing.
            Activity guide = follow(splash);
            shot(guide, "guide");
            guide.findViewById(R.id.guide_start).performClick();
            Activity home = follow(guide);
            shot(home, "home");
            home.findViewById(R.id.home_look).performClick();
            Activity main = follow(home);
            // tabs and names are parallel arrays: entry i of names labels the shot taken after
            // clicking tabs[i], so both must keep the same order and length.
            int[] tabs = {R.id.home_tiku, R.id.home_shiting, R.id.home_kecheng, R.id.home_wode};
            String[] names = {"main_tiku", "main_shiting", "main_kecheng", "main_wode"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                idle(Duration.ofSeconds(2));
                shot(main, names[i]);
            }
        } finally {
            // In finally, so the server stops even when an assertion or a missing view ends the
            // walk early.
            server.stop();
        }
        System.out.println(count + " screenshots in " + dir.getAbsolutePath());
    }

    /** Lets the network answer and the main looper run for a while. */
    private static void idle(Duration duration) throws InterruptedException {
        // The real-time part ignores duration: it always spends about 1.5 s, idling every 50 ms.
        // idle(300 ms), for example, waits about 1.5 s of wall time and then advances the looper
        // clock by 300 ms.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Only now does duration count: delayed tasks due within it run.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Starts the next activity that the given one started. */
    private static Activity follow(Activity from) throws Exception {
        // Robolectric removes the intent it returns, so each call sees the next activity in start
        // order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        // The new activity is built from the same intent, so its extras reach it; one more second
        // of idling lets its start-up work run.
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Returns the first dialog fragment in fragment-manager order whose dialog exists, or null
     * when there is none.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private void shot(Activity activity, String name) throws Exception {
        // The root of the decor view covers the whole window, status area and content included.
        shot(activity.getWindow().getDecorView().getRootView(), name);
    }

    private void shot(DialogFragment dialog, String name) throws Exception {
        // A dialog has its own window, so it is drawn from that window's decor view rather than
        // the activity's.
        shot(dialog.getDialog().getWindow().getDecorView().getRootView(), name);
    }

    private void shot(View view, String name) throws Exception {
        // createBitmap rejects a width or height of 0, so a view not yet laid out gives a 1×1
        // image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With the agreement shown, the order is splash, agreement, guide, home, so the home
        // screen becomes 04_home.png; without it, 03_home.png.
        File file = new File(dir, String.format("%02d_%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
