package com.brarevex.gcool.widget;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Whatever button is clicked, the dialog acts as a back press on the given activity.
 */
public class ApiFailureDialogListener implements DialogInterface.OnClickListener {

    private Activity activity;

    /**
     * Instantiates a new Api failure dialog listener.
     *
     * @param activity the activity
     */
    public ApiFailureDialogListener(Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        activity.onBackPressed();
    }
}
