/*
 * Collects a new card number and valid date, mirrors both into display labels and lets the
 * presenter format the number and judge the input on every edit. The presenter answers through the
 * view callbacks: updateCompleteButtonStatus turns the toolbar save action on or off, and the
 * card-result callbacks put warning icons on the field titles and show dialogs. Save sends the raw
 * field texts to the presenter. Leaving by back or up with any text entered asks the user first.
 * onStop empties both fields, so a screen resumed from the background starts blank.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.app.ProgressDialog;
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

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentPaymentCreditCardBinding;
import com.brarevex.gcool.model.settings.credit_card_setting.EditCreditCardModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.EditCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.WebViewActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public class EditPaymentCreditCardActivity extends BaseActivity implements SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps {

  private FragmentPaymentCreditCardBinding binding;
  private EditCreditCardPresenter presenter;

  private ProgressDialog progressDialog;
  /**
   * Cached enabled state of the toolbar save action, false until the presenter reports otherwise;
   * onPrepareOptionsMenu reads it and updateCompleteButtonStatus is the only place that changes it
   * after onCreate.
   */
  private boolean completeButtonEnabled;

  private ActionBar actionBar;

  Toolbar toolbar;
  TextView cardNumberDisplay;
  TextView validDateDisplay;
  TextView cardNumTitle;
  DeletableEditText cardNumInput;
  TextView validDateTitle;
  TextView supportBankView;
  EditText validDateInput;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = FragmentPaymentCreditCardBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    toolbar = binding.toolbar;
    cardNumberDisplay = binding.paymentCreditCardCcnDisplay;
    validDateDisplay = binding.paymentCreditCardValidDateDisplay;
    cardNumTitle = binding.paymentCreditCardCardNumTitle;
    cardNumInput = binding.paymentCreditCardCardNum;
    validDateTitle = binding.paymentCreditCardValidDateTitle;
    supportBankView = binding.paymentCreditCardSupportBank;
    validDateInput = binding.paymentCreditCardValidDate;

    // The valid-date field opens a picker on click, so the date can be chosen rather than typed.
    supportBankView.setOnClickListener(this::support_bank);

    binding.paymentCreditCardValidDate.setOnClickListener(this::onClick);

    // Each card-number edit asks the presenter to format the text, with the result arriving in
    // displayFormattedCardNumber, and to recheck both fields, with the result arriving in
    // updateCompleteButtonStatus.
    binding.paymentCreditCardCardNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.formatCardNumber(s.toString());
        presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
      }

      @Override
      public void afterTextChanged(Editable s) {}

    });
    // Valid-date changes go through displayValidDate, which mirrors the text and rechecks both
    // fields.
    binding.paymentCreditCardValidDate.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        displayValidDate(s);
      }

      @Override
      public void afterTextChanged(Editable s) {}

    });

    // One presenter per activity instance, given this activity as its view.
    if (presenter == null) {
      presenter = new EditCreditCardPresenter(this, new EditCreditCardModel());
    }

    initToolbar();

    // Made once and reused; showProgress and hideProgress only toggle it.
    progressDialog = DialogFactory.getLoadingDialog(this);

    completeButtonEnabled = false;
    // setRawInputType changes only the keyboard that is offered and leaves the field's key
    // listener alone, so the user gets a phone-style digit pad.
    cardNumInput.setRawInputType(InputType.TYPE_CLASS_PHONE);

  }

  private void initToolbar() {
    toolbar.setVisibility(View.VISIBLE);
    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.other_creditCardSetting_title));
    }
  }

  /**
   * Any character in either field counts as unsaved. onStop empties both fields, so this is false
   * again after the activity returns from the background.
   */
  private boolean hasUnsavedData() {
    return cardNumInput.length() > 0 || validDateInput.length() > 0;
  }
  /**
   * Runs the same two presenter calls as the card-number watcher, for a given value. The
   * availability check still reads both inputs, not cardNum.
   */
  public void displayCardNum(CharSequence cardNum) {
    presenter.formatCardNumber(cardNum.toString());
    presenter.isDataAvailable(
            cardNumInput.getText().toString(),
            validDateInput.getText().toString()
    );

  }
  @Override
  public void onBackPressed() {
    // With text entered, the user must confirm before leaving, and CheckDataEditedDialogListener
    // handles the answer. With no text, the default back handling runs.
    if (hasUnsavedData()) {
      DialogFactory.getInquiringDialog(
              this,
              R.string.unsaved_data_remind_title,
              getString(R.string.unsaved_data_remind_message),
              getString(R.string.go_on_editing),
              getString(R.string.give_up_editing),
              new CheckDataEditedDialogListener(this)
      ).show();
    } else {
      super.onBackPressed();
    }
  }
  @Override
  public void displayFormattedCardNumber(String cardNum) {
    cardNumberDisplay.setText(cardNum);
  }
  /**
   * Opens a month/year picker preset to the field's current text, so "08/27" opens at that month,
   * and hands it the valid-date field. The field's watcher, not this method, updates the display
   * when the text changes.
   */
  public void onClick(View view) {
    final String dateFormat = "MM/yy";

    final String defaultValue = validDateInput.getText().toString();

    DialogFactory.getValidDatePickerDialog(
            this,
            this.validDateInput,
            dateFormat,
            defaultValue
    ).show();

    // Takes focus off the card-number field while the picker is open.
    cardNumInput.clearFocus();
  }
  public void displayValidDate(CharSequence validDate) {
    // The watcher passes the new text, so it is used directly instead of being read back from the
    // field.
    validDateDisplay.setText(validDate);
    presenter.isDataAvailable(
            cardNumInput.getText().toString(),
            validDate.toString()
    );
  }
  @Override
  public void hideProgress() {
    // The isShowing checks keep repeated show or hide calls from the presenter from acting twice.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
  @Override
  public void logout() {
    Intent i = new Intent(this, LoginActivity.class);
    this.startActivity(i);
    // finishAffinity also closes the activities below this one in the task, so the login screen
    // does not lead back into settings.
    this.finishAffinity();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * From here the card-result callbacks share one pattern. A leading warning icon on the
   * card-number and/or valid-date title marks the field at fault, passing 0 removes the icon, and
   * a dialog explains the outcome.
   */
  @Override
  public void onCreditCardAdded() {
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);

    DialogFactory.getConfirmDialog(this, R.string.discountCard_bound_title, R.string.discountCard_bound_message, null).show();
  }

  @Override
  public void onCreditCardBound() {
    DialogFactory.getConfirmDialog(this, R.string.creditCard_bound_title, R.string.creditCard_bound_message, null).show();
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
  }

  @Override
  public void onCreditCardExpired() {
    // Expiry is pinned on the date alone, so any earlier card-number warning is cleared.
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    DialogFactory.getConfirmDialog(this, R.string.creditCard_expire_title, R.string.creditCard_expire_message, null).show();
  }

  @Override
  public void onCreditCardInvalid(boolean isCardNumberInvalid, boolean isValidDateInvalid) {
    // Each flag sets its own title. For example (true, false) warns on the card number and clears
    // the date warning.
    if (isCardNumberInvalid) {
      cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    if (isValidDateInvalid) {
      validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    DialogFactory.getConfirmDialog(this, R.string.creditCard_expire_title, R.string.creditCard_expire_message, null).show();
  }

  @Override
  public void onCreditCardInvalidAndExpired() {
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    DialogFactory.getConfirmDialog(this, R.string.creditCard_expire_title, R.string.creditCard_expire_message, null).show();
  }

  @Override
  public void onCreditCardNotSupported() {
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);

    // The second button starts an in-app email report prefilled with the presenter's personal info
    // for support.
    DialogFactory.getInquiringDialog(
            this,
            R.string.discountCard_notSupported_title,
            getString(R.string.discountCard_notSupported_message),
            getString(R.string.confirm),
            getString(R.string.contactWithService),
            new InAppEmailReportListener(
                    this,
                    R.string.email_discountCreditCardNotSupported_subject,
                    R.string.email_discountCreditCardNotSupported_body, -1,
                    presenter.getPersonalInfoForEmail()
            )
    ).show();
  }
  @Override
  public void onBonusSupportResponseReceived(boolean hasMetNeed, String url) {

  }

  @Override
  protected void onDestroy() {
    if (presenter != null && presenter.isViewAttached()) {
      presenter.detachView();
    }

    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow follows the same unsaved-data rule as onBackPressed. When the fields are empty
    // it reports RESULT_CANCELED before finishing.
    if (item.getItemId() == android.R.id.home) {
      if (hasUnsavedData()) {
        DialogFactory.getInquiringDialog(
                this,
                R.string.unsaved_data_remind_title,
                getString(R.string.unsaved_data_remind_message),
                getString(R.string.go_on_editing),
                getString(R.string.give_up_editing),
                new CheckDataEditedDialogListener(this)
        ).show();
      } else {
        setResult(RESULT_CANCELED);
        finish();
      }
      return true;
    } else if (item.getItemId() == R.id.toolbar_action) {
      // Save sends the raw texts of both fields, and the outcome comes back through the callbacks
      // above.
      presenter.sendCreditCard(
              0,
              cardNumInput.getText().toString(),
              validDateInput.getText().toString(),
              true,
              false,
              null
      );
      // The analytics event is logged right after the request is sent, whatever the result.
      LogEventManager.getInstance().sendEvent(this, "ot_pay_cc_save", "ot_pay", null);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Runs again after each supportInvalidateOptionsMenu, which is how a change in
    // completeButtonEnabled reaches the visible button. The icon is set the same way every time.
    MenuItem completeButton = menu.findItem(R.id.toolbar_action);
    completeButton.setVisible(true);
    completeButton.setEnabled(completeButtonEnabled);
    completeButton.setIcon(R.drawable.gc_nav_btn_done_d);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Clearing the fields also fires both watchers. The displays go blank and the presenter
    // rechecks the empty fields.
    cardNumInput.setText("");
    validDateInput.setText("");
  }
  @Override
  public void onUndefinedFailure() {
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    DialogFactory.getGeneralErrorDialog(this, null).show();
  }

  @Override
  public void onUpdateCreditCardSuccess(int response) {
    // A success clears both warnings. RESULT_OK and finish happen only when the user taps the
    // dialog button, not when the dialog appears.
    cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    DialogFactory.getConfirmDialog(
            this,
            R.string.changeCreditCard_success_title,
            R.string.changeCreditCard_success_message,
            (dialog, which) -> {
              setResult(RESULT_OK);
              finish();
            }
    ).show();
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
  public void showMessageDialog(int titleRes, int messageRes) {
    DialogFactory.getConfirmDialog(this, titleRes, messageRes, null).show();
  }

  @Override
  public void showProgress() {
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  public void support_bank(View view) {
    // Opens the in-app web page listing supported banks, passing its address and title as "url"
    // and "title" extras.
    Intent intent = new Intent(this, WebViewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", "https://app.example/webview/news/576");
    bundle.putString("title", getString(R.string.creditCardSetting_support_bank_title));
    intent.putExtras(bundle);
    startActivity(intent);
  }
  @Override
  public void updateCompleteButtonStatus(boolean cardNumberValid) {
    // The menu is rebuilt only when the state flips. Repeated true reports while typing redraw
    // nothing, and the first false-to-true change rebuilds it once.
    if (completeButtonEnabled != cardNumberValid) {
      completeButtonEnabled = cardNumberValid;
      supportInvalidateOptionsMenu();
    }
  }

}
