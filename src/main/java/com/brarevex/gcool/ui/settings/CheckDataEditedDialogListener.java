/*
 * Handles a press on a dialog asking whether to discard edited data. The negative button sets
 * RESULT_OK, logs a give-up event and finishes the activity, while any other button logs a keep
 * event and leaves the activity open. The mode picks payment or plate event names and defaults to
 * payment.
 */
package com.brarevex.gcool.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;

import com.brarevex.gcool.LogEventManager;

public class CheckDataEditedDialogListener implements DialogInterface.OnClickListener {
	
	public static final int PAYMENT = 0;
	public static final int PLATE = 1;
	
	protected Activity activity;
	private int mode = 0;
	
	public CheckDataEditedDialogListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			activity.setResult(Activity.RESULT_OK);
			if (mode == PAYMENT) {
				LogEventManager.getInstance().sendEvent(activity, "ot_pay_giveup", "ot_pay", null);
				} else {
					LogEventManager.getInstance().sendEvent(activity, "ot_plate_cancel_giveup", "ot_plate", null);
				}
			activity.finish();
		} else {
			if (mode == PAYMENT) {
				LogEventManager.getInstance().sendEvent(activity, "ot_pay_keep", "ot_pay", null);
				} else {
					LogEventManager.getInstance().sendEvent(activity, "ot_plate_cancel_keep", "ot_plate", null);
				}
		}
	}
	
	/**
	 * Any value other than PAYMENT (0), not just PLATE, selects the plate events.
	 */
	public void setMode(int i) {
		mode = i;
	}
}
