package com.brarevex.gcool.ui.news_feed.charge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarevex.gcool.StartApp;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps of the charging and lifting-board job tests: the page shown, waiting for a poll, a dialog's button. */
public final class ChargeSteps {

    private ChargeSteps() {
    }

    /** The page the activity shows in its container. */
    public static Fragment page(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Lets the main looper and the app's polls (every 10 s of real time) run until the condition
     * holds, for at most 25 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 25_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("waited 25 s in vain", condition.getAsBoolean());
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the alert dialog showing last, and waits. */
    public static void pressDialog(Activity activity, int which) throws InterruptedException {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                ((AlertDialog) shown.get(i)).getButton(which).performClick();
                StartApp.settle(activity);
                return;
            }
        }
        throw new AssertionError("no alert dialog showing");
    }
}
