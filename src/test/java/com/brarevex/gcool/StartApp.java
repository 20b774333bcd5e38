package com.brarevex.gcool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import com.brarevex.gcool.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric, the app's host here, starts the Application and the
 * manifest's launcher activity against the stand-in server, follows the screens the app itself starts, then prints the visible
 * texts of the screen it arrives at and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static StubServer server;

    /**
     * The stand-in server on this machine; the API clients' setting points at it. It starts once and
     * stays up for the run, since the app's API clients keep the URL they first read.
     */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start(0);
        }
        System.setProperty(StubServer.URL_PROPERTY, server.getBaseUrl());
        // The analytics SDK's licence server and event endpoint (network/EventSender, app/config)
        System.setProperty("vpdata.config.url", server.getBaseUrl() + "v2/config");
        System.setProperty("vpdata.event.url", server.getBaseUrl() + "v2/event");
    }

    /**
     * Stops what a test method started in the app's process-wide managers (their refreshes keep
     * running otherwise, into the next method of the class) and clears their sticky events, as the
     * app's own account reset does.
     */
    public static void stopAppWork() {
        PersonalManager personal = PersonalManager.getPersonalMgr();
        if (personal != null) {
            personal.getScheduledExecutor().shutdownNow();
            personal.getScheduledCharge().shutdownNow();
            personal.setPersonalMgr(null);
        }
        AccountManager.getInstance().getScheduledExecutor().shutdownNow();
        AccountManager.setAccountMgr(null);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the launcher and each activity it hands on to; returns the one showing at the end. */
    public static Activity startFromLauncher() throws InterruptedException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Intent intent = new Intent(main).setClassName(launchers.get(0).activityInfo.packageName,
                launchers.get(0).activityInfo.name);
        Activity current = null;
        // only the app's own screens are followed; an intent for another app ends the chain
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 10; hop++) {
            current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            intent = settle(current);
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Hands on to another app: " + intent);
            }
        }
        return current;
    }

    /**
     * Lets the main looper and the app's background work run until the activity starts another.
     * With the system property gcool.screenshots set to a folder (and robolectric.graphicsMode=NATIVE),
     * each step's screen is saved there, numbered in order.
     */
    public static Intent settle(Activity activity) throws InterruptedException {
        Intent next = settleQuietly(activity);
        String shots = System.getProperty("gcool.screenshots");
        if (shots != null) {
            new File(shots).mkdirs();
            saveScreenshot(activity, new File(shots, String.format("%03d-%s.png", ++screenshots,
                    activity.getClass().getSimpleName())));
        }
        return next;
    }

    private static int screenshots;

    private static Intent settleQuietly(Activity activity) throws InterruptedException {
        // at least 20 s of the app's time, then on until the server has been still for 10 rounds
        int quiet = 0;
        int seen = -1;
        for (int i = 0; i < 400 && (i < 40 || quiet < 10); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // a runtime-permission request is the system's dialog, not a screen of the job
            if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                return next;
            }
            Thread.sleep(25);
            int requests = server == null ? 0 : server.requestActivity();
            quiet = requests == seen && (server == null || !server.hasRequestsInFlight()) ? quiet + 1 : 0;
            seen = requests;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = startFromLauncher();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + texts);
        File png = new File("target/start-screen.png");
        saveScreenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Draws the activity's window into a PNG file. */
    public static void saveScreenshot(Activity activity, File png) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
