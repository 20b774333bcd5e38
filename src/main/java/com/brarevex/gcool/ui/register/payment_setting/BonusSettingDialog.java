/*
 * Shows a dialog that asks whether to pay with bonus points while a credit card is being edited.
 * It uses the card stored by setCreditCard and the presenter given at construction. showDialog
 * inflates the dialog_bonus_hint layout, fills it for the supported or unsupported case, and sizes
 * the window to a share of the screen. Both buttons share one BonusDialogClickListener. It logs an
 * event, then either cancels through the SettingEventListener or sends the card and the switch
 * state to the presenter. The listener reads the dialog and switch fields, so showDialog must run
 * before any button press.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.presenter.settings.credit_card_setting.EditCreditCardPresenter;
import com.brarevex.gcool.util.DialogFactory;

/**
 * 編輯信用卡畫面中，詢問是否使用紅利繳費的dialog。
 */

public class BonusSettingDialog {

    private final int typeNone =0;
    /**
     * Passed as the first sendCreditCard argument when the positive button is pressed.
     */
    private final int typeBonus =1 ;


    private Activity activity;
    private Dialog dialog;
    private BonusDialogClickListener clickListener;
    private EditCreditCardPresenter presenter;
    private Switch bonusSwitch;

    /**
     * Gets onCancelEvent from the negative button and onErrorEvent when the positive path throws
     * NullPointerException; both calls are skipped while it is null.
     */
    private SettingEventListener callback;

    /**
     * Stored by setCreditCard and forwarded unchanged to presenter.sendCreditCard; both stay null
     * until setCreditCard is called.
     */
    private String cardNumber, validDate;

    public BonusSettingDialog(Activity activity, EditCreditCardPresenter presenter) {
        this.activity = activity;

        if(this.presenter == null)
            this.presenter = presenter;
    }

    public void setCreditCard(String cardNumber, String validDate) {
        this.cardNumber = cardNumber;
        this.validDate = validDate;
    }

    public void setOnClick(SettingEventListener onClick) {
        this.callback = onClick;
    }

    /**
     * Each call inflates a new view and replaces the dialog field. The click listener is built
     * only on the first call, and each call updates it with the current isSupportPoint.
     */
    public void showDialog(boolean isSupportPoint, String point) {

        showHintDialog(isSupportPoint, point);
    }

    /**
     * The event carries no switch state, so turning the switch on and turning it off log the same
     * entry; nothing is logged without an activity.
     */
    private void sendDistributionSwitchEvent(final CompoundButton compoundButton,final  boolean b) {
        if (activity != null) {
            LogEventManager.getInstance().sendEvent(activity, "gc_payinv_distswt", "gc_payinv", null);
        }
    }

    private void showHintDialog(final boolean isSupportPoint, final String point) {

        // TextUtils.isEmpty covers both null and "", so the title format string never receives
        // null.
        String displayText = TextUtils.isEmpty(point) ? "" : point;

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bonus_hint, null, false);
        ConstraintLayout layout = view.findViewById(R.id.dialog_bonusHint_bonusSetting_layout);

        String hintContent;
        double heightPercentage;

        // Only the supported case fills the title and shows the bonus-setting block, so it gets a
        // taller window: on a 1080x1920 screen this branch gives 885x1543, the other 885x1144.
        if (isSupportPoint) {
            TextView title = view.findViewById(R.id.dialog_bonusHint_bonusSetting_title);
            title.setText(activity.getString(R.string.dialog_bonusHint_bonusSetting_title, displayText));

            layout.setVisibility(View.VISIBLE);

            hintContent = activity.getString(R.string.dialog_bonusHint_withBonus_hint);
            heightPercentage = 0.804;
        } else {
            hintContent = activity.getString(R.string.dialog_bonusHint_withoutBonus_hint);
            heightPercentage = 0.596;
        }

        // Kept in a field because the click listener reads its checked state on the positive
        // button; each call points it at the newly inflated switch.
        bonusSwitch = view.findViewById(R.id.dialog_bonusHint_bonusSetting_switch);

        TextView hintText = view.findViewById(R.id.dialog_bonusHint_warning);
        // Hint strings are parsed as HTML so their markup renders as styled text.
        hintText.setText(Html.fromHtml(hintContent));

        // One listener is reused across calls, and only its isSupportPoint is refreshed; that flag
        // picks the event names it logs.
        if(clickListener == null)
            clickListener = new BonusDialogClickListener(isSupportPoint);
        else
            clickListener.isSupportPoint = isSupportPoint;

        bonusSwitch.setOnCheckedChangeListener((compoundButton, b) ->
                BonusSettingDialog.this.sendDistributionSwitchEvent(compoundButton, b));

        Button posBtn = view.findViewById(R.id.dialog_bonusHint_posBtn);
        Button negBtn = view.findViewById(R.id.dialog_bonusHint_negBtn);

        posBtn.setOnClickListener(clickListener);
        negBtn.setOnClickListener(clickListener);

        // Overwritten on each call, so the listener always dismisses the most recently shown
        // dialog.
        dialog = DialogFactory.getCustomLayoutDialog(activity, view);
        dialog.show();

        Point screenSize = new Point();
        // getSize fills the display size in pixels; the width becomes 82% of it and the height the
        // chosen percentage, both truncated by the int cast.
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        try {
            // A null window is caught and only logged, leaving the dialog at its default size and
            // background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(
                    (int) (0.82 * screenSize.x),
                    (int) (heightPercentage * screenSize.y));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the two buttons apart by view id; any view other than the negative button is handled
     * as the positive one.
     */
    private class BonusDialogClickListener implements View.OnClickListener{

        boolean isSupportPoint;

        public BonusDialogClickListener(boolean isSupportPoint) {
            this.isSupportPoint = isSupportPoint;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.dialog_bonusHint_negBtn) {
                if(dialog != null)
                    dialog.dismiss();
                // The event name depends on whether points were offered when the dialog was last
                // shown.
                LogEventManager.getInstance().sendEvent(activity,
                        isSupportPoint ? "gc_payinv_nodistswt_01" : "gc_payinv_nodist_01",
                        "gc_payinv",
                        null);

                if(callback != null)
                    callback.onCancelEvent();
            } else {
                // Read whether or not the bonus block was made visible.
                final boolean usePoint = bonusSwitch.isChecked();

                try {
                    LogEventManager.getInstance().sendEvent(activity,
                            isSupportPoint ? "gc_payinv_distswt_02" : "gc_payinv_dist_02",
                            "gc_payinv",
                            null);

                    // Sends typeBonus with the stored card data; the two boolean literals pass
                    // through as they are and usePoint carries the switch.
                    if(presenter != null) {
                        presenter.sendCreditCard(typeBonus, cardNumber, validDate,
                                false, true, usePoint);
                    }

                    // Dismissed only after the request has been issued; a NullPointerException
                    // from any step in this block goes to callback.onErrorEvent instead of
                    // propagating.
                    dialog.dismiss();
                } catch (NullPointerException e) {
                    if(callback != null) {
                        callback.onErrorEvent();
                    }
                }
            }
        }
    }
}
