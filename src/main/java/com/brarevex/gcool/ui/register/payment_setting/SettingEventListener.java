package com.brarevex.gcool.ui.register.payment_setting;

/**
 * NewPaymentCreditCardFragment implements this. Cancel moves on to invoice setting, and error
 * shows the general error dialog.
 */
interface SettingEventListener {

    // This callback method should be called when the step is Cancelled
    void onCancelEvent();

    // This callback method should be called when the step fails
    void onErrorEvent();
}
