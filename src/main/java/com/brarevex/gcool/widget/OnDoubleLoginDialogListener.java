/*
 * Handles a dialog's buttons. The positive button restarts at the login screen. Any other button
 * offers to send an email whose addresses, subject and body come from resources.
 */
package com.brarevex.gcool.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarevex.gcool.R;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

public class OnDoubleLoginDialogListener implements DialogInterface.OnClickListener {


    private Activity activity;

    /**
     * Instantiates a new double login dialog listener.
     *
     * @param activity the activity
     */
    public OnDoubleLoginDialogListener(Activity activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        if (DialogInterface.BUTTON_POSITIVE == i) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so pressing back cannot return past the new login screen.
            activity.finishAffinity();
        } else {
            Intent emailIntent = IntentFactory.getEmailIntent(
                    activity.getApplicationContext(),
                    activity.getApplicationContext().getResources().getStringArray(R.array.email_toAddress),
                    activity.getApplicationContext().getString(R.string.email_deviceIsLoggedIn_subject),
                    activity.getApplicationContext().getString(R.string.email_deviceIsLoggedIn_body));
            // The email is launched only when InfoUtils reports a handler for it; otherwise the
            // click does nothing. Request code 400 is passed back to this activity's
            // onActivityResult.
            if (InfoUtils.isIntentAvailable(activity.getApplicationContext(), emailIntent)) {
                activity.startActivityForResult(emailIntent, 400);
            }
        }
    }
}
