package com.brarevex.gcool;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.intro_page.StartIntroPageActivity;
import com.brarevex.gcool.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What a person does on a screen, for the job tests: type, tap, the toolbar action, read a dialog. */
public final class JobSteps {

    private JobSteps() {
    }

    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /** Taps the view and lets the app's work and the server's answer arrive; returns the screen it starts, if any. */
    public static Intent tap(Activity activity, int viewId) throws InterruptedException {
        activity.findViewById(viewId).performClick();
        return StartApp.settle(activity);
    }

    /** Taps the visible text (or the clickable view that holds it), and waits; returns the screen it starts, if any. */
    public static Intent tapText(Activity activity, String text) throws InterruptedException {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return StartApp.settle(activity);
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
        shadowOf(activity).clickMenuItem(R.id.toolbar_action);
        return StartApp.settle(activity);
    }

    /** Presses the confirm (positive) button of the dialog the app showed last, and waits; returns the screen it starts, if any. */
    public static Intent confirmDialog(Activity activity) throws InterruptedException {
        AlertDialog dialog = null;
        // the last prompt shown; a loading dialog may have come up after it
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : dialog;
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return StartApp.settle(activity);
    }

    /** The message of the dialog the app showed last. */
    public static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Signs in through the login screen and its one-time code, as a person would. */
    public static void logIn(String phone, String gKey) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        type(login, R.id.login_phoneNumber, phone);
        type(login, R.id.login_gKey, gKey);
        tap(login, R.id.login_loginBtn);
        type(login, R.id.login_otp, StartApp.server.lastOtp(phone));
        assertEquals(MainTab.class.getName(),
                tap(login, R.id.login_otpConfirm).getComponent().getClassName());
    }

    /**
     * From the launcher on a first run: the intro, done, then login as the member the server holds
     * (registered, with the gKey); the screen that login starts (MainTab) is left to the caller.
     */
    public static void passIntroAndLogIn(String phone, String gKey) throws Exception {
        StartApp.startServer();
        Activity intro = StartApp.startFromLauncher();
        ((StartIntroPageActivity) intro).onDonePressed(null);
        assertEquals(LoginActivity.class.getName(), StartApp.settle(intro).getComponent().getClassName());
        logIn(phone, gKey);
    }
}
