package com.brarevex.gcool.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;

/**
 * Implemented when the user has reached the limit of GKey use on this
 * device.
 */

public class GKeyLimitedDialogListener implements DialogInterface.OnClickListener {

    protected Activity activity;
    protected Context context;
    protected String subject;
    protected String body;

    /**
     * Instantiates a new GKey limited dialog listener.
     *
     * @param activity the activity
     * @param subject the string subject of the email
     * @param body the string body of the email
     */
    public GKeyLimitedDialogListener(Activity activity, String subject, String body) {

        this.activity = activity;
        // The application context is kept for resource and intent lookups, and the activity is
        // kept for starting screens.
        this.context = activity.getApplicationContext();
        this.subject = subject;
        this.body = body;
    }

    /**
     * Only the positive button opens an email to the support addresses. Every other button,
     * negative or neutral, logs a cancel event instead.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        if (i == DialogInterface.BUTTON_POSITIVE) {
            LogEventManager.getInstance().sendEvent(activity, "re01_phone_pwd_contactcs", "re01_phone", null);
            Intent emailIntent = IntentFactory.getEmailIntent(
                    activity,
                    this.context.getResources().getStringArray(R.array.email_toAddress),
                    this.subject,
                    this.body);
            // Without this check, startActivity would throw ActivityNotFoundException when no app
            // can send email. In that case the click only logs the event.
            if (InfoUtils.isIntentAvailable(context, emailIntent)) {
                activity.startActivity(emailIntent);
            }

        } else {
            LogEventManager.getInstance().sendEvent(activity, "re01_phone_pwd_cancel", "re01_phone", null);
        }
    }
}
