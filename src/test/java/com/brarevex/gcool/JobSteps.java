package com.brarevex.gcool;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.intro_page.StartIntroPageActivity;
import com.brarevex.gcool.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** What a person does on a screen, for the job tests: type, tap, the toolbar action, read a dialog. */
public final class JobSteps {

    private JobSteps() {
    }

    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /**
     * Taps the first view with the id that shows on the screen with a size, and lets the app's work
     * and the server's answer arrive; returns the screen it starts, if any.
     */
    public static Intent tap(Activity activity, int viewId) throws InterruptedException {
        View view = shownOnScreen(activity, v -> v.getId() == viewId);
        assertNotNull(activity.getResources().getResourceEntryName(viewId) + " does not show", view);
        stepBegins();
        view.performClick();
        return StartApp.settle(activity);
    }

    /**
     * Taps the first text that shows on the screen with a size (or the clickable view that holds
     * it), and waits; returns the screen it starts, if any.
     */
    public static Intent tapText(Activity activity, String text) throws InterruptedException {
        View view = shownOnScreen(activity,
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shows on " + activity.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        stepBegins();
        view.performClick();
        return StartApp.settle(activity);
    }

    /** The first view on the activity's screen, as drawn, that matches and shows with a size, or null. */
    private static View shownOnScreen(Activity activity, Predicate<View> matches) {
        // the screen as drawn: what the last change asked to lay out is laid out
        shadowOf(Looper.getMainLooper()).idle();
        return shownView(activity.getWindow().getDecorView(), matches);
    }

    /** The first view below root that matches and shows with a size, or null. */
    private static View shownView(View root, Predicate<View> matches) {
        if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        if (matches.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible TextView below root showing exactly the text, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the toolbar's action item (R.id.toolbar_action) and waits for the answer; returns the screen it starts, if any. */
    public static Intent toolbarAction(Activity activity) throws InterruptedException {
        activity.invalidateOptionsMenu();
        stepBegins();
        shadowOf(activity).clickMenuItem(R.id.toolbar_action);
        return StartApp.settle(activity);
    }

    /** How many dialogs had been shown when the last step began: that step's own come after them. */
    private static int dialogsBefore;

    private static void stepBegins() {
        dialogsBefore = ShadowDialog.getShownDialogs().size();
    }

    /**
     * Presses the confirm (positive) button of the last prompt that the last step showed, waiting for
     * it while the app's work goes on; returns the screen it starts, if any.
     */
    public static Intent confirmDialog(Activity activity) throws InterruptedException {
        AlertDialog dialog = null;
        for (int i = 0; dialog == null && i < 120; i++) {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // the last prompt still showing; a loading dialog may have come up after it
            for (Dialog each : shown.subList(Math.min(dialogsBefore, shown.size()), shown.size())) {
                dialog = each instanceof AlertDialog && each.isShowing() ? (AlertDialog) each : dialog;
            }
            if (dialog == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(25);
            }
        }
        assertNotNull("no prompt from the last step on " + activity.getClass().getSimpleName(), dialog);
        stepBegins();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return StartApp.settle(activity);
    }

    /** The message of the dialog the app showed last. */
    public static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Signs in on the login screen as a logout leaves it (another member on the same phone). */
    public static void logIn(String phone, String gKey) throws Exception {
        logIn(Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get(), phone, gKey);
    }

    /**
     * Signs in as a person would: phone and gKey, the code-sent prompt confirmed, then the one-time
     * code that the server sent; asserts that MainTab follows.
     */
    public static void logIn(LoginActivity login, String phone, String gKey) throws Exception {
        type(login, R.id.login_phoneNumber, phone);
        type(login, R.id.login_gKey, gKey);
        tap(login, R.id.login_loginBtn);
        confirmDialog(login);
        type(login, R.id.login_otp, StartApp.server.lastOtp(phone));
        assertEquals(MainTab.class.getName(),
                tap(login, R.id.login_otpConfirm).getComponent().getClassName());
    }

    /** Passes an intro or the guide with its own Next and Done buttons; returns the screen Done starts. */
    public static Intent passSlides(Activity slides) throws InterruptedException {
        // every slide is to be seen: no Skip shows
        assertNull(shownOnScreen(slides, v -> v.getId() == R.id.skip));
        tap(slides, R.id.next);
        tap(slides, R.id.next);
        return tap(slides, R.id.done);
    }

    /** From the launcher on a first run: the intro passed with its buttons; returns the login screen it opens. */
    public static LoginActivity passIntro() throws Exception {
        StartApp.startServer();
        Activity intro = StartApp.startFromLauncher();
        assertEquals(StartIntroPageActivity.class, intro.getClass());
        Intent login = passSlides(intro);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /**
     * From the launcher on a first run: the intro, then login as the member the server holds
     * (registered, with the gKey); the screen that login starts (MainTab) is left to the caller.
     */
    public static void passIntroAndLogIn(String phone, String gKey) throws Exception {
        logIn(passIntro(), phone, gKey);
    }
}
