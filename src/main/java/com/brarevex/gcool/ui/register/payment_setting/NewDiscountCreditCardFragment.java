/*
 * Fragment form for a discount credit card's number and expiry date, acting as the view of an
 * EditCreditCardPresenter. Every text change sends both field values to presenter.isDataAvailable,
 * and updateCompleteButtonStatus toggles the confirm button, which starts disabled. Confirm asks
 * presenter.isBonusSupport, and onBonusSupportResponseReceived shows a dialog whose positive
 * button sends the card with the switch state. The failure callbacks mark field titles with a
 * warning icon and show a message. Success moves the host PaymentSettingActivity to invoice
 * settings, and leaving with text in either field asks for confirmation first.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentNewDiscountCreditCardBinding;
import com.brarevex.gcool.model.settings.credit_card_setting.EditCreditCardModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.EditCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

/**
 * 第一次設定或新增信用卡欄位
 *
 */

public class NewDiscountCreditCardFragment extends Fragment implements CheckDataEdited, SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps {

    /**
     * Created in onCreate with this fragment as its view and detached in onDestroy.
     */
    private EditCreditCardPresenter presenter;
    private FragmentNewDiscountCreditCardBinding binding;
    private ProgressDialog progressDialog;
    /**
     * bonusDialog and bonusSwitch are replaced each time the bonus dialog is shown and read later
     * by BonusHintClickListener.
     */
    private Dialog bonusDialog;
    private BonusHintClickListener bonusHintListener;
    private Switch bonusSwitch;

    TextView cardNumTitle, validDateTitle;
    DeletableEditText cardNumInput;
    EditText validDateInput;
    ImageButton cancelButton, confirmButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built with a fresh EditCreditCardModel before any view exists, so the text watchers set
        // up in onCreateView can call it.
        if (presenter == null) {
            this.presenter = new EditCreditCardPresenter(this, new EditCreditCardModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewDiscountCreditCardBinding.inflate(inflater, container, false);
        PercentRelativeLayout v = binding.getRoot();

        cardNumTitle = binding.newDiscountCreditCardCardNumTitle;
        cardNumInput = binding.newDiscountCreditCardCardNum;
        validDateTitle = binding.newDiscountCreditCardValidDateTitle;
        validDateInput = binding.newDiscountCreditCardValidDate;
        cancelButton = binding.newDiscountCreditCardCancelBtn;
        confirmButton = binding.newDiscountCreditCardConfirmBtn;


        cardNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads both fields from the views, so every keystroke re-checks the whole form,
                // not just the field that changed.
                presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        validDateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // s already holds the new date text, since onTextChanged runs after the change is
                // applied.
                presenter.isDataAvailable(cardNumInput.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 點擊有效期限欄位時開啟日期選擇器
        validDateInput.setOnClickListener(this::showValidDatePicker);

        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);


        // Built once per view and dismissed in onDestroyView so the loading window does not
        // outlive the view.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        setupInputs();

        return v;
    }

    private void setupInputs() {

        // 卡號使用數字鍵盤輸入
        cardNumInput.setRawInputType(InputType.TYPE_CLASS_PHONE);

        // Stays disabled until updateCompleteButtonStatus(true) is called.
        confirmButton.setEnabled(false);
    }

    private void showValidDatePicker(View view) {

        String raw = this.validDateInput.getText().toString();

        // Hands the factory the "MM/yy" pattern, the date field and its current text as the
        // starting value.
        Dialog getDatedialog = DialogFactory.getValidDatePickerDialog(requireActivity(), validDateInput, "MM/yy", raw);

        getDatedialog.show();
        cardNumInput.clearFocus();

    }

    private void onCancelClicked(View view) {
        // Any text in either field counts as an edit, so the user is asked before leaving; an
        // empty form pops straight back.
        if (isDataEdited()) {
            showUnsavedDataDialog();
        } else {
            ((PaymentSettingActivity) requireActivity()).popFragment();
        }
    }

    private void onConfirmClicked(View view) {
        // Sends the raw text of both fields; results come back through this fragment's
        // RequiredViewOps methods below.
        presenter.isBonusSupport(
                cardNumInput.getText().toString(),
                validDateInput.getText().toString());

    }


    /**
     * Same flow as onCancelClicked but ignores its view argument, so shouldOverrideBackPress can
     * call it with null.
     */
    public void onCancelBtnClick(View view) {

        if (isDataEdited()) {
            showUnsavedDataDialog();
        } else {
            ((PaymentSettingActivity) getActivity()).popFragment();
        }
    }

    /**
     * The argument is not used; both fields are read again from the views.
     */
    public void onCardNumChanged(CharSequence charSequence) {
        presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
    }

    public void onValidDateChanged(CharSequence charSequence) {
        presenter.isDataAvailable(cardNumInput.getText().toString(), charSequence.toString());
    }

    /**
     * Same steps as showValidDatePicker, using getActivity() instead of requireActivity().
     */
    public void onClick(View view) {
        String raw = this.validDateInput.getText().toString();

        Dialog getDatedialog = DialogFactory.getValidDatePickerDialog(getActivity(), validDateInput, "MM/yy", raw);
        getDatedialog.show();
        cardNumInput.clearFocus();


    }

    public void onConfirmBtnClick(View view) {
        presenter.isBonusSupport(
                cardNumInput.getText().toString(), validDateInput.getText().toString());
    }

    @Override
    public boolean shouldOverrideBackPress() {
        // Always returns true: the back press goes through the cancel flow, which either pops the
        // fragment or shows the unsaved-data dialog.
        onCancelBtnClick(null);
        return true;
    }

    @Override
    public boolean isDataEdited() {
        // False before onCreateView has bound the fields; otherwise true as soon as either field
        // holds one character.
        return cardNumInput != null && validDateInput != null && (cardNumInput.length() > 0 || validDateInput.length() > 0);
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, so a second destroy does not detach again.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroyView();
        // Cleared after super.onDestroyView so the binding is not held once the view is gone.
        binding = null;
    }

    @Override
    public void showProgress() {

        // Showing while already shown and dismissing while hidden are both skipped, so repeated
        // calls do nothing extra.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // finishAffinity closes this activity and those beneath it in the task, leaving
        // LoginActivity in front.
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void updateCompleteButtonStatus(boolean isEnable) {

        // Returns quietly if the status arrives before the view has been created.
        if (this.confirmButton == null) {
            return;
        }

        this.confirmButton.setEnabled(isEnable);
    }

    @Override
    public void onCreditCardNotSupported() {

        // Both titles get the warning icon; the email listener attaches the presenter's personal
        // info for the contact-service choice.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getInquiringDialog(getActivity(),
                R.string.discountCard_notSupported_title,
                getString(R.string.discountCard_notSupported_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new BaseActivity.InAppEmailReportListener(
                        getActivity(),
                        R.string.email_discountCreditCardNotSupported_subject,
                        R.string.email_discountCreditCardNotSupported_body,
                        -1,
                        this.presenter.getPersonalInfoForEmail()))
                .show();
    }

    @Override
    public void onCreditCardInvalid(boolean isCardNumInvalid, boolean isValidDateInvalid) {

        // Each title gets or loses the warning icon on its own flag; the dialog after it shows the
        // same expiry message whichever flag is set.
        if (isCardNumInvalid) {
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (isValidDateInvalid) {
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        DialogFactory.getConfirmDialog(getActivity(),
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null).show();
    }

    @Override
    public void onCreditCardInvalidAndExpired() {

        // Both fields are marked, unlike onCreditCardExpired, which marks only the date.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(),
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null).show();
    }

    @Override
    public void onCreditCardExpired() {

        // Only the date title is marked; any icon on the card number title is cleared.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(),
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null).show();
    }

    @Override
    public void onCreditCardBound() {

        // The bound message is shown first and both titles are marked afterwards.
        DialogFactory.getConfirmDialog(getActivity(),
                R.string.creditCard_bound_title,
                R.string.creditCard_bound_message,
                null).show();

        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    }

    @Override
    public void onUndefinedFailure() {

        // Both icons are cleared because this failure is not tied to either field.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        DialogFactory.getInquiringDialog(getActivity(),
                R.string.discountCard_undefinedFailure_title,
                getString(R.string.discountCard_undefinedFailure_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new BaseActivity.InAppEmailReportListener(getActivity(),
                        R.string.email_bindingDiscountCreditCardFailed_subject,
                        R.string.email_bindingDiscountCreditCardFailed_body,
                        -1,
                        this.presenter.getPersonalInfoForEmail()))
                .show();
    }

    @Override
    public void onCreditCardAdded() {

        // Both titles are marked and the discount-card-bound message is shown.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        DialogFactory.getConfirmDialog(getActivity(),
                R.string.discountCard_bound_title,
                R.string.discountCard_bound_message,
                null).show();
    }

    @Override
    public void onBonusSupportResponseReceived(boolean isSupportPoint, String point) {

        // Clears warning icons left by earlier failures before the bonus dialog appears.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        showBonusHintDialog(isSupportPoint, point);
    }

    private void showBonusHintDialog(final boolean isSupportPoint, final String point) {

        // A null or empty point becomes "" for the title format.
        String displayText = TextUtils.isEmpty(point) ? "" : point;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bonus_hint, null, false);
        ConstraintLayout layout = view.findViewById(R.id.dialog_bonusHint_bonusSetting_layout);

        String hintContent;
        double heightPercentage;

        // Supported cards show the bonus block and get 80.4% of screen height, others 59.6%, with
        // 82% width in both cases; on 1080x1920 that is 885x1543 or 885x1144.
        if (isSupportPoint) {
            TextView title = view.findViewById(R.id.dialog_bonusHint_bonusSetting_title);
            title.setText(getString(R.string.dialog_bonusHint_bonusSetting_title, displayText));

            layout.setVisibility(View.VISIBLE);

            hintContent = getString(R.string.dialog_bonusHint_withBonus_hint);
            heightPercentage = 0.804;
        } else {
            hintContent = getString(R.string.dialog_bonusHint_withoutBonus_hint);
            heightPercentage = 0.596;
        }

        // Replaced on every show so the listener reads the switch of the dialog currently on
        // screen.
        bonusSwitch = view.findViewById(R.id.dialog_bonusHint_bonusSetting_switch);

        TextView hintText = view.findViewById(R.id.dialog_bonusHint_warning);
        hintText.setText(Html.fromHtml(hintContent));

        // Created once and shared by both buttons of every bonus dialog shown by this fragment.
        if(bonusHintListener == null)
            bonusHintListener = new BonusHintClickListener();

        Button posBtn = view.findViewById(R.id.dialog_bonusHint_posBtn);
        Button negBtn = view.findViewById(R.id.dialog_bonusHint_negBtn);

        posBtn.setOnClickListener(bonusHintListener);
        negBtn.setOnClickListener(bonusHintListener);

        bonusDialog = DialogFactory.getCustomLayoutDialog(getActivity(), view);
        bonusDialog.show();

        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        try {
            // Background and size are set after show(); a null window is caught and logged,
            // leaving the default size.
            bonusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            bonusDialog.getWindow().setLayout(
                    (int) (0.82 * screenSize.x),
                    (int) (heightPercentage * screenSize.y));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    private class BonusHintClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // The negative button only closes the dialog; no request is sent and both fields keep
            // their text.
            if (view.getId() == R.id.dialog_bonusHint_negBtn) {
                if (null != bonusDialog)
                    bonusDialog.dismiss();
            } else {
                // Captured before the dialog is dismissed.
                final boolean usePoint = bonusSwitch.isChecked();

                try {
                    bonusDialog.dismiss();
                    if (null != presenter) {
                        // Sends type 0 with the current field text; the boolean literals pass
                        // through unchanged and usePoint carries the switch. A
                        // NullPointerException anywhere in this block shows the general error
                        // dialog instead.
                        presenter.sendCreditCard(0,
                                cardNumInput.getText().toString(), validDateInput.getText().toString(),
                                false, true, usePoint);
                    }
                } catch (NullPointerException e) {
                    showErrorDialog();
                }
            }
        }
    }

    private void showUnsavedDataDialog() {
        DialogFactory.getInquiringDialog(getActivity(),
                R.string.unsaved_data_remind_title,
                getString(R.string.unsaved_data_remind_message),
                getString(R.string.go_on_editing),
                getString(R.string.give_up_editing),
                new UnsavedDataClickListener())
                .show();
    }

    private class UnsavedDataClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            // The positive button keeps the user on the form; any other button pops the fragment
            // and drops what was typed.
            if (DialogInterface.BUTTON_POSITIVE == which) {
                return;
            }

            ((PaymentSettingActivity) getActivity()).popFragment();
        }
    }

    @Override
    public void onUpdateCreditCardSuccess(int currentFragment) {
        // Marks personal data dirty first; RESULT_OK and the move to invoice settings happen only
        // when the host is a PaymentSettingActivity.
        PersonalManager.setIsDataDirty(true);

        Activity activity = getActivity();

        if(activity != null && activity instanceof PaymentSettingActivity) {
            activity.setResult(Activity.RESULT_OK);
            ((PaymentSettingActivity) activity).showInvoiceSettingFragment();
        }
    }

    @Override
    public void displayFormattedCardNumber(String cardNum) {
    }
}
