/*
 * Collects a card number and an MM/yy valid date for a discount credit card and submits them
 * through EditCreditCardPresenter, which answers through the RequiredViewOps callbacks below.
 * Every edit of either field goes to the presenter. The presenter formats the number for
 * cardNumDisplay and reports completeness through updateCompleteButtonStatus, which enables or
 * disables the toolbar done action. Pressing done asks the presenter for bonus support, and its
 * answer opens BonusSettingDialog. The other callbacks set warning icons on the field titles and
 * show result dialogs; a confirmed success ends the screen with RESULT_OK, while back or up with
 * typed data first asks whether to give up editing.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityAddDiscountCreditCardBinding;
import com.brarevex.gcool.model.settings.credit_card_setting.EditCreditCardModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.EditCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.register.payment_setting.BonusSettingDialog;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public class AddDiscountCreditCardActivity extends BaseActivity implements SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps {

    /**
     * Loading dialog created once in onCreate; showProgress and hideProgress check its showing
     * state, so repeated calls neither show it twice nor dismiss it when hidden.
     */
    private ProgressDialog progressDialog;
    /**
     * Enabled state of the done action; changed only in updateCompleteButtonStatus and read by
     * onPrepareOptionsMenu.
     */
    private boolean completeEnabled;
    //region widget members
    Toolbar toolbar;
    TextView cardNumDisplay;
    TextView validDateDisplay;
    TextView cardNumTitle;
    DeletableEditText cardNumInput;
    TextView validDateTitle;
    EditText validDateInput;
    private ActionBar actionBar;
    private EditCreditCardPresenter presenter;
    private ActivityAddDiscountCreditCardBinding binding;
    //endregion

    //region view binding method

    private void initToolbar(){
        toolbar.setVisibility(View.VISIBLE);
        // The toolbar becomes the action bar so the up arrow and the done menu item appear on it;
        // getSupportActionBar may return null, hence the check before configuring it.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.addDiscountCreditCard_title));
        }
    }

    private void configureCardNumInput(){
        // setRawInputType changes only the keyboard shown, a phone-style keypad, without replacing
        // the field's key listener.
        cardNumInput.setRawInputType(InputType.TYPE_CLASS_PHONE);
    }

    private boolean hasUnsavedData(){
        // True once either field holds at least one character; back and up use it to decide
        // whether to ask before leaving. onStop empties both fields, so this turns false again
        // after the activity stops.
        return cardNumInput.length() > 0 || validDateInput.length() > 0;
    }

    //endregion

    //region picker related method
    private void showValidDatePicker(View view){
        String currentDateChoice = validDateInput.getText().toString();
        // The date field itself, the MM/yy pattern and its current text are handed to the picker
        // dialog.
        Dialog dialog = DialogFactory.getValidDatePickerDialog(this, validDateInput, "MM/yy", currentDateChoice);
        dialog.show();
        // Clearing focus leaves the card number field unfocused while a date is being picked.
        cardNumInput.clearFocus();
    }
    //endregion

    //region callable method
    /**
     * Formats the given card number and asks the presenter whether the entered data is complete
     * @param s current textview's text
     */
    public void displayCardNum(CharSequence s){
        // Same steps as the card number text watcher in onCreate: the presenter formats the
        // number, then rechecks completeness using the current text of both fields.
        presenter.formatCardNumber(s.toString());
        presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
    }
    //endregion

    //region Required view ops
    @Override
    public void displayFormattedCardNumber(String formattedCardNumber) {
        cardNumDisplay.setText(formattedCardNumber);
    }

    /**
     * Shows the chosen valid date and asks the presenter whether the entered data is complete
     * @param s current textview's text
     */
    public void displayValidDate(CharSequence s){
        validDateDisplay.setText(s);
        // The given text is passed instead of re-reading the field, so the check uses exactly the
        // value just displayed.
        presenter.isDataAvailable(cardNumInput.getText().toString(), s.toString());
    }

    @Override
    public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void logout() {
        startActivity(new Intent(AddDiscountCreditCardActivity.this, LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so login is started first and is left on screen.
        this.finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // With any typed data, leaving is decided through CheckDataEditedDialogListener instead of
        // closing at once.
        if(hasUnsavedData()){
            Dialog dialog = DialogFactory.getInquiringDialog(
                    AddDiscountCreditCardActivity.this,
                    R.string.unsaved_data_remind_title,
                    getString(R.string.unsaved_data_remind_message),
                    getString(R.string.go_on_editing),
                    getString(R.string.give_up_editing),
                    new CheckDataEditedDialogListener(this)
            );
            dialog.show();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onBonusSupportResponseReceived(boolean isSupported, String message) {
        // Warning icons from an earlier failed attempt are cleared before the bonus dialog opens;
        // the dialog gets the raw typed values, not the formatted display text.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        BonusSettingDialog dialog = new BonusSettingDialog(this, presenter);
        dialog.setCreditCard(cardNumInput.getText().toString(), validDateInput.getText().toString());
        dialog.showDialog(isSupported, message);
    }

    public void onClick(View v) {
        // Opens the same date picker as showValidDatePicker, with the same steps.
        String currentDateChoice = validDateInput.getText().toString();
        Dialog dialog = DialogFactory.getValidDatePickerDialog(this, validDateInput, "MM/yy", currentDateChoice);
        dialog.show();
        cardNumInput.clearFocus();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout, and every widget field is taken from it before any
        // listener is attached.
        binding = ActivityAddDiscountCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        cardNumDisplay = binding.addDiscountCreditCardCcnDisplay;
        validDateDisplay = binding.addDiscountCreditCardValidDateDisplay;
        cardNumTitle = binding.addDiscountCreditCardCardNumTitle;
        cardNumInput = binding.addDiscountCreditCardCardNum;
        validDateTitle = binding.addDiscountCreditCardValidDateTitle;
        validDateInput = binding.addDiscountCreditCardValidDate;
        // Each card number change is formatted and rechecked for completeness; the presenter is
        // created further down in this method, before any user edit can reach this watcher.
        cardNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.formatCardNumber(s.toString());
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
                // Mirrors the date text into its display view and rechecks completeness together
                // with the card number.
                validDateDisplay.setText(s);
                presenter.isDataAvailable(cardNumInput.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the date field opens the picker.
        validDateInput.setOnClickListener(this::showValidDatePicker);

        // A presenter is created only if none exists, with this activity as its view and a new
        // model.
        if(presenter == null)
            presenter = new EditCreditCardPresenter(this, new EditCreditCardModel());
        progressDialog = DialogFactory.getLoadingDialog(this);
        // Done starts disabled until the presenter reports the data complete.
        completeEnabled = false;

        initToolbar();
        configureCardNumInput();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreditCardAdded() {
        // Both titles get warning icons, then a confirm dialog without a click listener shows the
        // discountCard_bound texts.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        Dialog dialog = DialogFactory.getConfirmDialog(
                AddDiscountCreditCardActivity.this,
                R.string.discountCard_bound_title,
                R.string.discountCard_bound_message,
                null);
        dialog.show();
    }

    @Override
    public void onCreditCardBound() {
        Dialog dialog = DialogFactory.getConfirmDialog(
                AddDiscountCreditCardActivity.this,
                R.string.creditCard_bound_title,
                R.string.creditCard_bound_message,
                null);
        dialog.show();
        // Same icons as onCreditCardAdded, set after the dialog is shown, with the
        // creditCard_bound texts.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    }

    @Override
    public void onCreditCardExpired() {
        // Only the date title is marked; any icon on the card number title is cleared.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        Dialog dialog = DialogFactory.getConfirmDialog(
                AddDiscountCreditCardActivity.this,
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null);
        dialog.show();
    }

    @Override
    public void onCreditCardInvalid(boolean isValidDateFormatValid, boolean isValidDateAfterBirthday) {
        // Each flag sets one title independently: true shows the warning, false clears it. For
        // example, (true, false) marks only the card number title. The dialog uses the same expire
        // texts as onCreditCardExpired.
        if(isValidDateFormatValid)
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if(isValidDateAfterBirthday)
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        Dialog dialog = DialogFactory.getConfirmDialog(
                AddDiscountCreditCardActivity.this,
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null);
        dialog.show();
    }

    @Override
    public void onCreditCardInvalidAndExpired() {
        // Both titles are marked and the expire texts are shown.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        Dialog dialog = DialogFactory.getConfirmDialog(
                AddDiscountCreditCardActivity.this,
                R.string.creditCard_expire_title,
                R.string.creditCard_expire_message,
                null);
        dialog.show();
    }

    @Override
    public void onCreditCardNotSupported() {
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        // The second button hands off to InAppEmailReportListener, built with the not-supported
        // email subject and body, -1, and the presenter's personal info for the mail.
        Dialog dialog = DialogFactory.getInquiringDialog(
                this,
                R.string.discountCard_notSupported_title,
                getString(R.string.discountCard_notSupported_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new InAppEmailReportListener(
                        this,
                        R.string.email_discountCreditCardNotSupported_subject,
                        R.string.email_discountCreditCardNotSupported_body,
                        -1,
                        presenter.getPersonalInfoForEmail()
                )
        );
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the presenter only while it is still attached, before the
        // activity is torn down.
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like back when data is typed; otherwise it finishes with RESULT_CANCELED set
            // explicitly.
            if(hasUnsavedData()){
                Dialog dialog = DialogFactory.getInquiringDialog(
                        AddDiscountCreditCardActivity.this,
                        R.string.unsaved_data_remind_title,
                        getString(R.string.unsaved_data_remind_message),
                        getString(R.string.go_on_editing),
                        getString(R.string.give_up_editing),
                        new CheckDataEditedDialogListener(this)
                );
                dialog.show();
            }else{
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        }else if(item.getItemId() == R.id.toolbar_action){
            // Done sends the raw typed values; the answer comes back in
            // onBonusSupportResponseReceived.
            presenter.isBonusSupport(cardNumInput.getText().toString(), validDateInput.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each supportInvalidateOptionsMenu; the done item is always visible, but only
        // completeEnabled decides whether it can be pressed.
        MenuItem menuItem = menu.findItem(R.id.toolbar_action);
        menuItem.setVisible(true);
        menuItem.setEnabled(completeEnabled);
        menuItem.setIcon(R.drawable.gc_nav_btn_done_d);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(cardNumInput != null || validDateInput != null){
            // Emptying the fields fires their text watchers with empty text, so the displays and
            // the done state are recomputed as well.
            cardNumInput.setText("");
            validDateInput.setText("");
        }
    }

    @Override
    public void onUndefinedFailure() {
        // Both icons are cleared, and the dialog's second button opens an email report built with
        // the binding-failed subject and body.
        cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        Dialog dialog = DialogFactory.getInquiringDialog(
                this,
                R.string.discountCard_undefinedFailure_title,
                getString(R.string.discountCard_undefinedFailure_message),
                getString(R.string.confirm),
                getString(R.string.contactWithService),
                new InAppEmailReportListener(
                        this,
                        R.string.email_bindingDiscountCreditCardFailed_subject,
                        R.string.email_bindingDiscountCreditCardFailed_body,
                        -1,
                        presenter.getPersonalInfoForEmail())
        );
        dialog.show();
    }

    @Override
    public void onUpdateCreditCardSuccess(int type) {
        // Confirming this dialog finishes the screen with RESULT_OK through
        // ConfirmResultClickListener.
        Dialog dialog = DialogFactory.getConfirmDialog(
                this,
                R.string.changeCreditCard_success_title,
                R.string.changeCreditCard_success_message,
                new ConfirmResultClickListener()
        );
        dialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        Dialog dialog = DialogFactory.getConfirmDialog(
                this,
                titleResId,
                messageResId,
                null
        );
        dialog.show();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void updateCompleteButtonStatus(boolean enabled) {
        // The menu is rebuilt only on a real change. For example, typing another digit while the
        // data is still incomplete reports false again and does nothing.
        if(completeEnabled != enabled) {
            completeEnabled = enabled;
            supportInvalidateOptionsMenu();
        }
    }

    /**
     * Sets RESULT_OK and finishes once the success dialog is confirmed.
     */
    private class ConfirmResultClickListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //endregion
}
