/*
 * Collects a credit card number and expiry date, has a presenter check and submit them, and reacts
 * to the presenter's callbacks with warning icons on the field titles and with dialogs. A text
 * watcher on both fields calls presenter.isDataAvailable, and the presenter answers through
 * updateCompleteButtonStatus to enable the next button. Pressing next sends the card with
 * STEP_BONUS. On success the fragment asks the presenter about bonus support, and
 * onBonusSupportResponseReceived shows a discount prompt. That prompt's DiscountDialogListener
 * either opens BonusSettingDialog or moves on to InvoiceSettingActivity. The presenter is created
 * in onCreate and detached in onDestroy, the views are bound in onCreateView, and both fields are
 * emptied in onStop.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentNewPaymentCreditCardBinding;
import com.brarevex.gcool.model.settings.credit_card_setting.EditCreditCardModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.EditCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public class NewPaymentCreditCardFragment extends Fragment implements
        SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps, CheckDataEdited, SettingEventListener {

    /**
     * The step value goes to sendCreditCard and comes back in onUpdateCreditCardSuccess, which
     * compares it with these two constants. STEP_BONUS leads to the bonus-support query,
     * STEP_FINISH leads to invoice setting, and any other value does nothing there.
     */
    private final int STEP_BONUS = 0;
    private final int STEP_FINISH = 1;
    private EditCreditCardPresenter presenter;
    private FragmentNewPaymentCreditCardBinding binding;
    /**
     * These view fields are assigned from the binding in onCreateView. onDestroyView nulls only
     * the binding, so these fields keep pointing at the old views after it.
     */
    TextView cardNumTitleView;
    DeletableEditText cardNumEdit;
    TextView validDateTitleView;
    EditText validDateEdit;
    ImageButton nextButton;
    /**
     * Created in onCreateView and null until then, which is why showProgress and hideProgress
     * check for null.
     */
    private ProgressDialog progressDialog;

    public NewPaymentCreditCardFragment() {
    }

    /**
     * Starts invoice setting with InitMode set to true and finishes the host activity, so back
     * does not return to this screen. It needs the fragment to be attached, because it
     * dereferences getActivity() directly.
     */
    private void goToInvoiceSetting() {
        Intent intent = new Intent(getActivity(), InvoiceSettingActivity.class);
        intent.putExtra("InitMode", true);
        getActivity().startActivity(intent);
        getActivity().finish();
    }
  
  
    /**
     * The next button starts disabled and is enabled only when the presenter calls
     * updateCompleteButtonStatus(true) after judging both inputs usable.
     */
    private void configureInputs() {
        //set keyboard type as phone keypad
        cardNumEdit.setRawInputType(InputType.TYPE_CLASS_PHONE);
        nextButton.setEnabled(false);
    }

    /**
     * The current text is passed to the dialog factory together with validDateEdit and the "MM/yy"
     * pattern, so the picker is built from whatever the user already entered.
     */
    private void showValidDatePicker(View view) {
        //get user input credit card data
        String date = validDateEdit.getText().toString();
        //create and show a dialog to select valid date
        DialogFactory.getValidDatePickerDialog(requireActivity(), validDateEdit, "MM/yy", date).show();
        //disable focus of edittext
        cardNumEdit.clearFocus();
    }

    /**
     * Sends STEP_BONUS so that a successful save goes on to the bonus-support query in
     * onUpdateCreditCardSuccess. The analytics event is sent right after the request is handed to
     * the presenter, whatever its outcome.
     */
    private void submitCreditCard(View view) {
        presenter.sendCreditCard(STEP_BONUS, cardNumEdit.getText().toString(),
                validDateEdit.getText().toString(), true, false, null);
        LogEventManager.getInstance().sendEvent(requireActivity(), "gc_payinv_next", "gc_payinv", null);
    }

    @Override
    public void displayFormattedCardNumber(String cardNum) {

    }

    /**
     * Safe to call before onCreateView or when nothing is showing, because it checks both null and
     * isShowing.
     */
    @Override
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true when either field has text. Views that are not yet created count as unedited.
     * PaymentSettingActivity.onBackPressed uses this to decide whether to show the unsaved-data
     * dialog. For example, an empty card number with the date "12/27" returns true.
     */
    @Override
    public boolean isDataEdited() {
        return cardNumEdit != null && validDateEdit != null &&
                (cardNumEdit.length() > 0 || validDateEdit.length() > 0);
    }

    /**
     * Returning false lets the activity go on to the isDataEdited check instead of swallowing the
     * back press.
     */
    @Override
    public boolean shouldOverrideBackPress() {
        return false;
    }

    /**
     * finishAffinity closes every activity of this affinity in the task, so the user cannot
     * navigate back into the settings flow after the login screen opens.
     */
    @Override
    public void logout() {
        Intent gotoVerifyPhone = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(gotoVerifyPhone);
        getActivity().finishAffinity();
    }

    /**
     * The card was accepted, so both warning icons are cleared. Supported cards get a two-button
     * prompt and unsupported ones a one-button confirm. Both use DiscountDialogListener, which
     * tells them apart by the title resource passed here.
     */
    @Override
    public void onBonusSupportResponseReceived(boolean support, String message) {
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if(support) {
            DialogFactory.getInquiringDialog(getActivity(), R.string.other_memberDiscount_prompt_title,
                    getString(R.string.other_memberDiscount_prompt_message),
                    getString(R.string.other_memberDiscount_prompt_confirm),
                    getString(R.string.other_memberDiscount_prompt_cancel),
                    new DiscountDialogListener(R.string.other_memberDiscount_prompt_title, support, message)).
                    show();
        } else {
            DialogFactory.getConfirmDialog(getActivity(), R.string.other_memberDiscount_prompt_not_discount_title,
                    R.string.other_memberDiscount_prompt_not_discount_message,
                    getString(R.string.other_memberDiscount_prompt_not_discount_cancel),
                    new DiscountDialogListener(R.string.other_memberDiscount_prompt_not_discount_title,
                    support, message)).show();
        }
    }

    /**
     * BonusSettingDialog receives this fragment through setOnClick, and cancelling that step moves
     * straight on to invoice setting.
     */
    @Override // Implement SettingEventListener
    public void onCancelEvent() {
        goToInvoiceSetting();
    }

    @Override // Implement SettingEventListener
    public void onErrorEvent() {
        showErrorDialog();
    }


    /**
     * Ignores its argument and reads both fields again, running the same availability check as the
     * text watcher.
     */
    public void onCardNumChanged(CharSequence cardNum) {
        presenter.isDataAvailable(cardNumEdit.getText().toString(), validDateEdit.getText().toString());
    }

    /**
     * Opens the same date picker as showValidDatePicker, but passes getActivity() instead of
     * requireActivity().
     */
    public void onClick(View view) {
        //get user input credit card data
        String date = validDateEdit.getText().toString();
        //create and show a dialog to select valid date
        DialogFactory.getValidDatePickerDialog(getActivity(), validDateEdit, "MM/yy", date).show();
        //disable focus of edittext
        cardNumEdit.clearFocus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the presenter already exists when the listeners
        // wired there first fire.
        if(presenter == null) {
            presenter = new EditCreditCardPresenter(this, new EditCreditCardModel());
        }
    }

    /**
     * Inflates the binding, caches its views in the fields, wires the text watcher and click
     * handlers, and creates the loading dialog.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /**
         * use ViewBinding
         */
        binding =  FragmentNewPaymentCreditCardBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        cardNumTitleView = binding.newPaymentCreditCardCardNumTitle;
        cardNumEdit = binding.newPaymentCreditCardCardNum;
        validDateTitleView = binding.newPaymentCreditCardValidDateTitle;
        validDateEdit = binding.newPaymentCreditCardValidDate;
        nextButton = binding.newPaymentCreditCardNextBtn;

        //re-check the input data whenever the user edits card number or valid date
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to either field and reads both values through the binding,
                // because the presenter needs the pair to decide whether the next button is
                // enabled.
                presenter.isDataAvailable(binding.newPaymentCreditCardCardNum.getText().toString(), binding.newPaymentCreditCardValidDate.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // One watcher instance serves both fields, since any edit to either one requires the same
        // combined check.
        cardNumEdit.addTextChangedListener(textWatcher);
        validDateEdit.addTextChangedListener(textWatcher);

        // Tapping the date field opens a picker, which is the path the date takes into the field.
        validDateEdit.setOnClickListener(view->showValidDatePicker(view));
        nextButton.setOnClickListener(view -> submitCreditCard(view));

        // The loading dialog is tied to the current activity and is dismissed again in
        // onDestroyView.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());
        configureInputs();

        return v;
    }

    /**
     * Marks both titles with a warning and shows the discount-card-bound message.
     */
    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardAdded() {
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(), R.string.discountCard_bound_title,
                R.string.discountCard_bound_message, null).show();
    }

    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardBound() {
        // Unlike onCreditCardAdded, this shows the dialog first and then sets both warning icons.
        DialogFactory.getConfirmDialog(getActivity(), R.string.creditCard_bound_title,
                R.string.creditCard_bound_message, null).show();
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    }

    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardExpired() {
        // Only the date title is flagged, and any earlier warning on the card number is cleared.
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(), R.string.creditCard_expire_title,
                R.string.creditCard_expire_message, null).show();
    }

    /**
     * Each flag independently sets or clears its own title icon. For example, (true, false) warns
     * on the card number and clears the date. The dialog shows the expired-card text whichever
     * flags are set.
     */
    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardInvalid(boolean bInvalidCardNum, boolean bInvalidValidData) {
        if(bInvalidCardNum) {
            cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if(bInvalidValidData) {
            validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        DialogFactory.getConfirmDialog(getActivity(), R.string.creditCard_expire_title,
                R.string.creditCard_expire_message, null).show();
    }

    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardInvalidAndExpired() {
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(), R.string.creditCard_expire_title,
                R.string.creditCard_expire_message, null).show();
    }

    /**
     * Flags both fields and offers a confirm button and a contact-service button. The contact
     * listener is built with the presenter's personal info for an in-app email report.
     */
    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onCreditCardNotSupported() {
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getInquiringDialog(getActivity(), R.string.discountCard_notSupported_title,
                getString(R.string.discountCard_notSupported_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new BaseActivity.InAppEmailReportListener(getActivity(),
                        R.string.email_discountCreditCardNotSupported_subject,
                        R.string.email_discountCreditCardNotSupported_body, -1,
                        presenter.getPersonalInfoForEmail())).show();
    }

    /**
     * The presenter outlives the view, because onDestroy follows onDestroyView. It is detached
     * here only if it is still attached.
     */
    @Override
    public void onDestroy() {
        if(presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away so that it is not left showing on a
        // dead window. The binding is released afterwards.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroyView();

        binding = null;
    }

    /**
     * Performs the same submission as submitCreditCard, using getActivity() for the analytics
     * call.
     */
    public void onNextBtnClick(View view) {
        presenter.sendCreditCard(STEP_BONUS, cardNumEdit.getText().toString(),
                validDateEdit.getText().toString(), true, false, null);
        LogEventManager.getInstance().sendEvent(getActivity(), "gc_payinv_next", "gc_payinv", null);
    }

    /**
     * Empties both fields every time the fragment stops, so typed card data is gone on return.
     * Each setText also fires the text watcher, so the presenter rechecks with empty strings and
     * the next button state follows.
     */
    @Override
    public void onStop() {

        if (cardNumEdit != null && validDateEdit != null) {
            cardNumEdit.setText("");
            validDateEdit.setText("");
        }

        super.onStop();
    }

    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onUndefinedFailure() {
        // Clears both warnings and shows the general error dialog, because the failure cannot be
        // tied to either field.
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override // Implement CreditCardSettingContract.EditContract.RequiredViewOps
    public void onUpdateCreditCardSuccess(int nextStep) {
        cardNumTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Flags PersonalManager's data as dirty because the stored card changed. With STEP_BONUS,
        // the bonus query reads the field text as it stands at this moment.
        PersonalManager.setIsDataDirty(true);
        if (nextStep == STEP_BONUS) {
            presenter.isBonusSupport(cardNumEdit.getText().toString(),
                    validDateEdit.getText().toString());
        } else if(nextStep == STEP_FINISH) {
            goToInvoiceSetting();
        }
    }

    /**
     * Uses the supplied date but reads the card number from its field.
     */
    public void onValidDateChanged(CharSequence validDate) {
        presenter.isDataAvailable(cardNumEdit.getText().toString(), validDate.toString());
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void updateCompleteButtonStatus(boolean bEnabled) {
        // Callbacks can arrive before onCreateView binds the button, so they are ignored until
        // then.
        if(nextButton == null) {
            return;
        }
        nextButton.setEnabled(bEnabled);
    }

    /**
     * Handles the buttons of both discount dialogs shown by onBonusSupportResponseReceived and
     * keeps the support flag and message for BonusSettingDialog.
     */
    private class DiscountDialogListener implements DialogInterface.OnClickListener {

        int titleResId;
        boolean bonusSupported;
        String bonusInfo;

        public DiscountDialogListener(int titleResId, boolean bonusSupported, String bonusInfo) {
            this.titleResId = titleResId;
            this.bonusSupported = bonusSupported;
            this.bonusInfo = bonusInfo;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the support prompt branches on the button. On that prompt, negative skips the
            // discount and any other button opens BonusSettingDialog with the presenter, the
            // current card data and this fragment as its event listener. Any button on the
            // not-supported confirm goes straight to invoice setting.
            if(titleResId == R.string.other_memberDiscount_prompt_title) {
                /**
                 * negative button skips the discount setting
                 */
                if(DialogInterface.BUTTON_NEGATIVE == which) {
                    goToInvoiceSetting();
                    LogEventManager.getInstance().sendEvent(getActivity(), "gc_payinv_nodist", "gc_payinv", null);
                } else {
                    BonusSettingDialog bonusSettingDialog = new BonusSettingDialog(getActivity(), presenter);
                    bonusSettingDialog.setCreditCard(cardNumEdit.getText().toString(), validDateEdit.getText().toString());
                    bonusSettingDialog.setOnClick(NewPaymentCreditCardFragment.this);
                    bonusSettingDialog.showDialog(bonusSupported, bonusInfo);

                    LogEventManager.getInstance().sendEvent(getActivity(), "gc_payinv_dist", "gc_payinv", null);
                }
            } else {
                goToInvoiceSetting();
            }
        }
    }

}
