/*
 * Activity for editing the user's default invoice settings: three discount switches plus exactly
 * one of five carrier types (member email with city, region and address; donation code; VAT number
 * with company name and email; phone code; citizen code), each with its own input container.
 * onCreate binds the views, wires the listeners, creates the two presenters and asks the invoice
 * presenter for the stored setting; onDefaultInvoiceSettingReceived then fills the form. Each edit
 * or type change runs updateSubmitState, which flips submitEnabled and invalidates the menu so
 * onPrepareOptionsMenu can enable or disable the save action. The "InitMode" intent extra switches
 * between a toolbar save item with up navigation and an in-page finish button. The finish button
 * can also start a charge status check, whose reply in onSuccess opens ParkingChargeActivity.
 */
package com.brarevex.gcool.ui.settings.invoice_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherReceiptSettingBinding;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.model.settings.invoice_setting.InvoiceSettingModel;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.settings.invoice_setting.InvoiceSettingPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.widget.ApiFailureDialogListener;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

import java.util.List;

/**
 * Serves two view contracts at once. The invoice one supplies the form data, the field warnings
 * and the dialogs, and the charge one delivers charge status replies to onSuccess and onFail.
 */
public class InvoiceSettingActivity extends BaseActivity
    implements SettingContract.InvoiceSettingContract.RequiredViewOps, ChargeContract.charge.RequiredViewOps  {
  // view binding
  private FragmentOtherReceiptSettingBinding binding;
  //toolbar
  Toolbar toolbar;

  /**
   * The three discount switches map one-to-one onto the ghours, bonus and gcoin flags of
   * InvoiceSettingParam, both when reading the form and when restoring it.
   */
  Switch hourDiscountSwitch;
  Switch creditCardDiscountSwitch;
  Switch gCoinDiscountSwitch;
  /**
   * Each carrier type has a radio and a container. getCarrierType turns the checked radio into a
   * code from 0 to 4, and that code drives updateSubmitState, the email choice and the email
   * warning target.
   */
  RadioButton memberRadio;
  PercentRelativeLayout memberContainer;
  TextView memberEmailTitle;
  DeletableEditText memberEmailInput;
  TextView cityTitle;
  AutoCompleteTextView cityInput;
  TextView regionTitle;
  AutoCompleteTextView regionInput;
  TextView addressTitle;
  DeletableEditText addressInput;
  RadioButton donateRadio;
  PercentRelativeLayout donateContainer;
  RadioButton donateDefaultRadio;
  RadioButton donateOtherRadio;
  ImageView donateWarnImage;
  /**
   * Only meaningful when donateOtherRadio is checked. With the default option,
   * getCurrentInvoiceSetting sends DEFAULT_DONATE_CODE instead of this text.
   */
  EditText donateCodeInput;
  RadioButton vatRadio;
  PercentRelativeLayout vatContainer;
  TextView vatTitle;
  DeletableEditText vatInput;
  DeletableEditText companyNameInput;
  TextView vatEmailTitle;
  DeletableEditText vatEmailInput;
  TextView phoneCodeTitle;
  RadioButton phoneCodeRadio;
  PercentRelativeLayout phoneCodeContainer;
  DeletableEditText phoneCodeInput;
  TextView citizenCodeTitle;
  RadioButton citizenCodeRadio;
  PercentRelativeLayout citizenCodeContainer;
  DeletableEditText citizenCodeInput;
  /**
   * Shown only in InitMode, where it replaces the toolbar save action.
   */
  ImageButton finishButton;

  // Constant
  public static final String DEFAULT_DONATE_CODE = "299299";
  //variable
  private ArrayAdapter regionAdapter;
  /**
   * Created once in onCreate. showProgress and hideProgress check isShowing, so repeated calls
   * neither stack nor fail on an already dismissed dialog.
   */
  private ProgressDialog loadingDialog;
  /**
   * Cached enabled state of the toolbar save item. updateSubmitState invalidates the menu only
   * when this value flips, and onPrepareOptionsMenu reads it.
   */
  private boolean submitEnabled;
  // Activity action bar
  private ActionBar actionBar;
  /**
   * Created in onCreate only when null and detached in onDestroy.
   */
  private InvoiceSettingPresenter presenter;
  private ChargePresenter chargePresenter;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding inflates its own view tree, and setting its root as content makes the bound
    // views below the ones on screen, replacing the layout set on the line before.
    setContentView(R.layout.fragment_other_receipt_setting);
    binding = FragmentOtherReceiptSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Bound views are copied into fields so the contract callbacks and updateSubmitState can reach
    // them without going through the binding.
    toolbar = binding.toolbar;
    creditCardDiscountSwitch = binding.invoiceSettingCreditCardDiscountSwitch;
    hourDiscountSwitch = binding.invoiceSettingHourDiscountSwitch;
    gCoinDiscountSwitch = binding.invoiceSettingGCoinDiscountSwitch;
    memberRadio = binding.invoiceSettingMemberRb;
    memberContainer = binding.invoiceSettingMemberContent;
    memberEmailTitle = binding.invoiceSettingMemberEmailTitle;
    memberEmailInput = binding.invoiceSettingMemberEmail;
    cityTitle = binding.invoiceSettingCityTitle;
    cityInput = binding.invoiceSettingCity;
    regionTitle = binding.invoiceSettingRegionTitle;
    regionInput = binding.invoiceSettingRegion;
    addressTitle = binding.invoiceSettingAddressTitle;
    addressInput = binding.invoiceSettingAddress;
    donateRadio = binding.invoiceSettingDonateRB;
    donateContainer = binding.invoiceSettingDonateContent;
    donateDefaultRadio = binding.invoiceSettingDonateDefaultRb;
    donateOtherRadio = binding.invoiceSettingDonateOtherRb;
    donateWarnImage = binding.invoiceSettingDonateWarnImg;
    donateCodeInput = binding.invoiceSettingDonateDonateCode;
    vatRadio = binding.invoiceSettingVatRB;
    vatContainer = binding.invoiceSettingVatContent;
    vatTitle = binding.invoiceSettingVatVatTitle;
    vatInput = binding.invoiceSettingVatVat;
    companyNameInput = binding.invoiceSettingVatCompanyName;
    vatEmailTitle = binding.invoiceSettingVatEmailTitle;
    vatEmailInput = binding.invoiceSettingVatEmail;
    phoneCodeTitle = binding.invoiceSettingPhoneCodeTitle;
    phoneCodeRadio = binding.invoiceSettingPhoneCodeRb;
    phoneCodeContainer = binding.invoiceSettingPhoneCodeContent;
    phoneCodeInput = binding.invoiceSettingPhoneCodePhoneCode;
    citizenCodeTitle = binding.invoiceSettingCitizenCodeTitle;
    citizenCodeRadio = binding.invoiceSettingCitizenCodeRb;
    citizenCodeContainer = binding.invoiceSettingCitizenCodeContent;
    citizenCodeInput = binding.invoiceSettingCitizenCodeCitizenCode;
    finishButton = binding.invoiceSettingFinish;

    // Add text change listener
    TextWatcher textWatcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSubmitState();
      }
      public void afterTextChanged(Editable s) {}
    };
    binding.invoiceSettingMemberEmail.addTextChangedListener(textWatcher);
    binding.invoiceSettingCity.addTextChangedListener(textWatcher);
    binding.invoiceSettingRegion.addTextChangedListener(textWatcher);
    binding.invoiceSettingAddress.addTextChangedListener(textWatcher);
    binding.invoiceSettingDonateDonateCode.addTextChangedListener(textWatcher);
    binding.invoiceSettingVatVat.addTextChangedListener(textWatcher);
    binding.invoiceSettingVatEmail.addTextChangedListener(textWatcher);
    binding.invoiceSettingCitizenCodeCitizenCode.addTextChangedListener(textWatcher);

    // Guards against re-entry while the phone code text is rewritten
    final boolean[] textInit = {false};
    // Keeps the phone code text starting with "/". An empty field becomes "/" with the cursor
    // after it. If the first character is not "/", the text is split on "/", the last piece moves
    // to the front after a new "/" and the other pieces follow. For example, typing X before
    // "/ABC" gives "X/ABC", which splits into ["X","ABC"] and is rebuilt as "/ABCX" with the
    // cursor at the end.
    textWatcher = new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Editable.replace notifies this same watcher synchronously. The flag makes that nested
        // call return at once instead of rewriting the text again.
        if (textInit[0]) {
          return;
        }
        textInit[0] = true;
        Editable et = binding.invoiceSettingPhoneCodePhoneCode.getText();
        if (s.length() == 0) {
          et.replace(0, et.length(), "/");
          binding.invoiceSettingPhoneCodePhoneCode.setSelection(1);
        } else if (s.charAt(0) != '/') {
          String[] tmpArray = s.toString().split("/");
          StringBuilder sb = new StringBuilder("/");
          sb.append(tmpArray[tmpArray.length - 1]);
          for (int i = 0; i < tmpArray.length - 1; i += 1) {
            sb.append(tmpArray[i]);
          }
          et.replace(0, et.length(), sb.toString());
          binding.invoiceSettingPhoneCodePhoneCode.setSelection(et.length());
        }
        // The flag is cleared before updateSubmitState so later user edits are normalized again.
        textInit[0] = false;
        updateSubmitState();
      }
      public void afterTextChanged(Editable s) {}
    };
    binding.invoiceSettingPhoneCodePhoneCode.addTextChangedListener(textWatcher);
    // Focusing the donation code field selects the "other" donation option, which in turn
    // re-checks the save state through onDonateOptionChecked.
    binding.invoiceSettingDonateDonateCode.setOnFocusChangeListener((view, hasFocus) -> {
      onDonateCodeFocusChanged(view, hasFocus);
    });
    finishButton.setOnClickListener((view) -> onFinishClick(view));
    binding.invoiceSettingCity.setOnClickListener((view) -> onCityClick(view));
    binding.invoiceSettingRegion.setOnClickListener((view) -> onRegionClick(view));
    // All five carrier radios share one listener, and onInvoiceTypeChecked keeps them mutually
    // exclusive.
    android.widget.CompoundButton.OnCheckedChangeListener typeChangedListener = (buttonView, isChecked) -> {
      onInvoiceTypeChecked(buttonView, isChecked);
    };
    binding.invoiceSettingMemberRb.setOnCheckedChangeListener(typeChangedListener);
    binding.invoiceSettingDonateRB.setOnCheckedChangeListener(typeChangedListener);
    binding.invoiceSettingVatRB.setOnCheckedChangeListener(typeChangedListener);
    binding.invoiceSettingPhoneCodeRb.setOnCheckedChangeListener(typeChangedListener);
    binding.invoiceSettingCitizenCodeRb.setOnCheckedChangeListener(typeChangedListener);
    CompoundButton.OnCheckedChangeListener donateTypeChangedListener = (buttonView, isChecked) -> {
      onDonateOptionChecked(buttonView, isChecked);
    };
    binding.invoiceSettingDonateDefaultRb.setOnCheckedChangeListener(donateTypeChangedListener);
    binding.invoiceSettingDonateOtherRb.setOnCheckedChangeListener(donateTypeChangedListener);
    // Built before any request is made so showProgress has a dialog to show.
    loadingDialog = DialogFactory.getLoadingDialog(this);
    if (presenter == null)
      presenter = new InvoiceSettingPresenter(this, new InvoiceSettingModel());
    if (chargePresenter == null)
      chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
    // The save item starts disabled and stays so until a carrier check or an edit satisfies
    // updateSubmitState.
    submitEnabled = false;

    initToolbar();
    // Needs the presenter created above for the city names and regions, and must run before the
    // setting is requested because onDefaultInvoiceSettingReceived uses the city list and
    // regionAdapter.
    initCityRegionSpinners();
    initFinishButtonVisibility();

    // Get default invoice setting
    presenter.getDefaultInvoiceSetting();
  }
  @Override
  public void onBackPressed() {
    // Unsaved edits open a keep-or-discard dialog and stop here. Otherwise the activity returns
    // RESULT_OK and closes.
    if (presenter.isDataEdited()) {
      // Ask before discarding unsaved changes
      Dialog dialog = DialogFactory.getInquiringDialog(
          this,
          R.string.unsaved_data_remind_title,
          getString(R.string.unsaved_data_remind_message),
          getString(R.string.go_on_editing),
          getString(R.string.give_up_editing),
          new CheckDataEditedDialogListener(this));
      dialog.show();
      return;
    }
    setResult(RESULT_OK);
    super.onBackPressed();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The toolbar save item exists only outside InitMode. In InitMode the finish button is used
    // instead.
    if (!getIntent().getBooleanExtra("InitMode", false))
      getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // In InitMode no menu was inflated, so every item falls through to the default handling.
    if (!getIntent().getBooleanExtra("InitMode", false)) {
      switch (item.getItemId()) {
        case android.R.id.home:
          LogEventManager.getInstance().sendEvent(this, "ot_inv_cancel", "ot_inv", null);
          // Same discard check as onBackPressed, applied to the toolbar up button.
          if (presenter.isDataEdited()) {
            // Ask before discarding unsaved changes
            Dialog dialog = DialogFactory.getInquiringDialog(
                this,
                R.string.unsaved_data_remind_title,
                getString(R.string.unsaved_data_remind_message),
                getString(R.string.go_on_editing),
                getString(R.string.give_up_editing),
                new CheckDataEditedDialogListener(this));
            dialog.show();
            return true;
          }
          setResult(RESULT_OK);
          finish();
          return true;
        case R.id.toolbar_action:
          LogEventManager.getInstance().sendEvent(this, "ot_inv_save", "ot_inv", null);
          // Saving goes through the presenter. The activity closes only once
          // onDefaultInvoiceSettingSent runs.
          presenter.sendDefaultInvoiceSetting();
          return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Runs after each supportInvalidateOptionsMenu call from updateSubmitState and mirrors
    // submitEnabled onto the save item.
    if (!getIntent().getBooleanExtra("InitMode", false)) {
      MenuItem item = menu.findItem(R.id.toolbar_action);
      item.setIcon(R.drawable.gc_nav_btn_done_d);
      item.setEnabled(submitEnabled);
      item.setVisible(true);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Charge failures produce no visible response on this screen.
   */
  @Override
  public void onFail(int status, String msg) {
  }

  /**
   * Routes a click by view id. The finish id saves, the city id opens the city dropdown, and any
   * other id opens the region dropdown.
   */
  public void onClick(View view) {
    if (view.getId() == R.id.invoiceSetting_finish) {
      onFinishClick(view);
    } else {
      if (view.getId() == R.id.invoiceSetting_city) {
        cityInput.showDropDown();
      } else {
        regionInput.showDropDown();
      }
      updateSubmitState();
    }
  }

  /**
   * Keeps the two donation radios exclusive through the fields, as onDonateOptionChecked does
   * through the binding. Ignoring unchecked events stops the setChecked(false) call from starting
   * another pass.
   */
  public void onDonateTypeChanged(CompoundButton buttonView, boolean isChecked) {
    if (!isChecked)
      return;
    if (buttonView.getId() == R.id.invoiceSetting_donate_defaultRb) {
      donateDefaultRadio.setChecked(true);
      donateOtherRadio.setChecked(false);
    } else {
      donateDefaultRadio.setChecked(false);
      donateOtherRadio.setChecked(true);
    }
    updateSubmitState();
  }

  /**
   * Gives focus on the donation code field the same effect as the binding-based
   * onDonateCodeFocusChanged.
   */
  public void onEditTextFocusChanged(View view, boolean hasFocus) {
    if (hasFocus && view.getId() == R.id.invoiceSetting_donate_donateCode) {
      donateOtherRadio.setChecked(true);
    }
  }

  /**
   * Applies the same "/" prefix rule as the phone code watcher in onCreate, using setText instead
   * of replacing the Editable. For example, "X/ABC" becomes "/ABCX".
   */
  public void onPhoneCodeChanged(CharSequence s, int start, int before, int count) {
    if (s.length() == 0) {
      phoneCodeInput.setText("/");
      phoneCodeInput.setSelection(1);
    } else if (s.charAt(0) != '/') {
      String[] tmpArray = s.toString().split("/");
      StringBuilder sb = new StringBuilder("/" + tmpArray[tmpArray.length - 1]);
      for (int i = 0; i < tmpArray.length - 1; i += 1) {
        sb.append(tmpArray[i]);
      }
      phoneCodeInput.setText(sb.toString());
      phoneCodeInput.setSelection(phoneCodeInput.length());
    }
    updateSubmitState();
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    updateSubmitState();
  }

  /**
   * Field-based counterpart of onInvoiceTypeChecked: the checked type's container is shown, all
   * others are unchecked and hidden, and in InitMode one log event per type is sent.
   */
  public void onTypeChanged(CompoundButton buttonView, boolean isChecked) {
    if (!isChecked)
      return;
    switch (buttonView.getId()) {
      case R.id.invoiceSetting_citizenCodeRb:
        memberRadio.setChecked(false);
        memberContainer.setVisibility(View.GONE);
        donateRadio.setChecked(false);
        donateContainer.setVisibility(View.GONE);
        vatRadio.setChecked(false);
        vatContainer.setVisibility(View.GONE);
        phoneCodeRadio.setChecked(false);
        phoneCodeContainer.setVisibility(View.GONE);
        citizenCodeRadio.setChecked(true);
        citizenCodeContainer.setVisibility(View.VISIBLE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_npc", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_donateRB:
        memberRadio.setChecked(false);
        memberContainer.setVisibility(View.GONE);
        donateRadio.setChecked(true);
        donateContainer.setVisibility(View.VISIBLE);
        vatRadio.setChecked(false);
        vatContainer.setVisibility(View.GONE);
        phoneCodeRadio.setChecked(false);
        phoneCodeContainer.setVisibility(View.GONE);
        citizenCodeRadio.setChecked(false);
        citizenCodeContainer.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_dona", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_memberRb:
        memberRadio.setChecked(true);
        memberContainer.setVisibility(View.VISIBLE);
        donateRadio.setChecked(false);
        donateContainer.setVisibility(View.GONE);
        vatRadio.setChecked(false);
        vatContainer.setVisibility(View.GONE);
        phoneCodeRadio.setChecked(false);
        phoneCodeContainer.setVisibility(View.GONE);
        citizenCodeRadio.setChecked(false);
        citizenCodeContainer.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_mebveh", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_phoneCodeRb:
        memberRadio.setChecked(false);
        memberContainer.setVisibility(View.GONE);
        donateRadio.setChecked(false);
        donateContainer.setVisibility(View.GONE);
        vatRadio.setChecked(false);
        vatContainer.setVisibility(View.GONE);
        phoneCodeRadio.setChecked(true);
        phoneCodeContainer.setVisibility(View.VISIBLE);
        citizenCodeRadio.setChecked(false);
        citizenCodeContainer.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_mobicode", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_vatRB:
        memberRadio.setChecked(false);
        memberContainer.setVisibility(View.GONE);
        donateRadio.setChecked(false);
        donateContainer.setVisibility(View.GONE);
        vatRadio.setChecked(true);
        vatContainer.setVisibility(View.VISIBLE);
        phoneCodeRadio.setChecked(false);
        phoneCodeContainer.setVisibility(View.GONE);
        citizenCodeRadio.setChecked(false);
        citizenCodeContainer.setVisibility(View.GONE);
        // The VAT reminder dialog appears each time VAT becomes the checked type.
        DialogFactory.getConfirmDialog(this, R.string.account_vat_remindTitle, R.string.account_vat_remindText, null).show();
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_vat", "gc_payinv", null);
        }
        break;
      default:
        break;
    }
    updateSubmitState();
  }

  /*
   * SettingContract.RequiredViewOps implementation
   */
  @Override
  public InvoiceSettingParam getCurrentInvoiceSetting() {
    // Packs the whole form into one InvoiceSettingParam, including fields of carrier types that
    // are not selected. The carrier code comes from getCarrierType.
    InvoiceSettingParam param = new InvoiceSettingParam();
    param.setGhours(hourDiscountSwitch.isChecked());
    param.setBonus(creditCardDiscountSwitch.isChecked());
    param.setGcoin(gCoinDiscountSwitch.isChecked());
    param.setCarrier(getCarrierType());
    param.setCity(cityInput.getText().toString());
    param.setRegion(regionInput.getText().toString());
    param.setAddress(addressInput.getText().toString());
    // The default donation option always sends the constant code, whatever is typed in
    // donateCodeInput.
    param.setDonateCode(donateDefaultRadio.isChecked() ? DEFAULT_DONATE_CODE : donateCodeInput.getText().toString());
    param.setVat(vatInput.getText().toString());
    // Carrier 0 takes the member email. Every other carrier, including donation, phone code and
    // citizen code, sends the VAT email field.
    if (param.getCarrier() == 0)
      param.setEmail(memberEmailInput.getText().toString());
    else
      param.setEmail(vatEmailInput.getText().toString());
    param.setTitle(companyNameInput.getText().toString());
    param.setPhoneCode(phoneCodeInput.getText().toString());
    param.setCitizenCode(citizenCodeInput.getText().toString());
    return param;
  }

  @Override
  public void onDefaultInvoiceSettingReceived(InvoiceSettingParam param) {
    hourDiscountSwitch.setChecked(param.isGhours());
    creditCardDiscountSwitch.setChecked(param.isBonus());
    gCoinDiscountSwitch.setChecked(param.isGcoin());
    // Checking a radio fires onInvoiceTypeChecked, which hides the other containers and updates
    // the save state. A carrier value outside 0 to 4 leaves every radio as it was.
    switch (param.getCarrier()) {
      case 0:
        memberRadio.setChecked(true);
        break;
      case 1:
        donateRadio.setChecked(true);
        break;
      case 2:
        vatRadio.setChecked(true);
        break;
      case 3:
        phoneCodeRadio.setChecked(true);
        break;
      case 4:
        citizenCodeRadio.setChecked(true);
        break;
    }
    if (param.getCity() != null)
      cityInput.setText(param.getCity());
    // Finds the restored city's index among the presenter's city names and asks for that city's
    // regions. With no match the region list is left as it was.
    if (!TextUtils.isEmpty(param.getCity())) {
      String[] cityNamesArray = presenter.getCityNames();
      for (int i = 0; i < cityNamesArray.length; i += 1) {
        if (cityNamesArray[i].equals(cityInput.getText().toString())) {
          presenter.notifyRegionsChanged(i);
          break;
        }
      }
    }
    // The region is restored after the region refresh because onRegionsChanged empties
    // regionInput.
    if (param.getRegion() != null)
      regionInput.setText(param.getRegion());
    if (param.getAddress() != null)
      addressInput.setText(param.getAddress());
    // A stored default code shows the default option, while the text field is filled from the
    // locally saved code under sp_userDonateCode, so a user's own code survives switching back.
    // Any other code selects "other" and shows that code.
    if (DEFAULT_DONATE_CODE.equals(param.getDonateCode())) {
      donateCodeInput.setText(SharedPreferencesUtils.getValue(this, getString(R.string.sp_userDonateCode)));
      donateDefaultRadio.setChecked(true);
    } else {
      donateOtherRadio.setChecked(true);
      donateCodeInput.setText(param.getDonateCode());
    }
    vatInput.setText(param.getVat());
    companyNameInput.setText(param.getTitle());
    // The one email value is copied into both the VAT and the member email fields. Empty values
    // leave both fields untouched.
    if (!TextUtils.isEmpty(param.getEmail()))
      vatEmailInput.setText(param.getEmail());
    if (!TextUtils.isEmpty(param.getEmail()))
      memberEmailInput.setText(param.getEmail());
    // An empty stored phone code becomes "/" so the field matches the phone code watcher's prefix
    // rule and updateSubmitState reads it as empty.
    if (param.getPhoneCode().isEmpty())
      phoneCodeInput.setText("/");
    else
      phoneCodeInput.setText(param.getPhoneCode());
    citizenCodeInput.setText(param.getCitizenCode());
  }

  @Override
  public void onDefaultInvoiceSettingSent() {
    // The typed donation code is saved locally only when it is empty or 3 to 7 characters long.
    // For example "1234" is saved and "12" is not. The activity then closes with RESULT_OK.
    if (donateCodeInput.length() == 0 || (donateCodeInput.length() >= 3 && donateCodeInput.length() <= 7))
      SharedPreferencesUtils.setValue(InvoiceSettingActivity.this, getString(R.string.sp_userDonateCode), donateCodeInput.getText().toString());
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showApiFailureDialog() {
    // Show API failure dialog
    Dialog dialog = DialogFactory.getConfirmDialog(
        this,
        R.string.general_error_title,
        R.string.general_error_message,
        new ApiFailureDialogListener(this));
    dialog.show();
  }

  @Override
  public void showCitizenCodeWarning(boolean visible) {
    // Warnings are a warning icon drawn left of the field title. Passing 0 for every drawable
    // removes it.
    if (visible) {
      citizenCodeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
      return;
    }
    citizenCodeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }

  @Override
  public void showCityWarning(boolean visible) {
    if (visible) {
      cityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
      return;
    }
    cityTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }

  @Override
  public void showDoubleLoginDialog() {
    Dialog dialog = DialogFactory.getDoubleLoginDialog(this);
    dialog.show();
  }

  @Override
  public void showEmailWarning(boolean visible) {
    // The email warning goes to the member email title for carrier 0 and to the VAT email title
    // otherwise, matching the field getCurrentInvoiceSetting reads.
    if (getCarrierType() == 0) {
      if (visible) {
        memberEmailTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
      } else {
        memberEmailTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
      return;
    }
    if (visible) {
      vatEmailTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      vatEmailTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  public void showErrorDialog() {
    Dialog dialog = DialogFactory.getGeneralErrorDialog(this, null);
    dialog.show();
  }

  @Override
  public void showMessageDialog(int titleResId, int messageResId) {
    Dialog dialog = DialogFactory.getConfirmDialog(
        this,
        titleResId,
        messageResId,
        null);
    dialog.show();
  }

  @Override
  public void showAddressWarning(boolean visible) {
    if (visible) {
      addressTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      addressTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  public void showDonateCodeWarning(boolean visible) {
    // The donation warning toggles a separate image instead of a title drawable.
    if (visible) {
      donateWarnImage.setVisibility(View.VISIBLE);
    } else {
      donateWarnImage.setVisibility(View.GONE);
    }
  }

  @Override
  public void showPhoneCodeWarning(boolean visible) {
    if (visible) {
      phoneCodeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      phoneCodeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  public void showProgress() {
    if (loadingDialog != null && !loadingDialog.isShowing())
      loadingDialog.show();
  }

  @Override
  public void hideProgress() {
    if (loadingDialog != null && loadingDialog.isShowing())
      loadingDialog.dismiss();
  }

  @Override
  public void showRegionWarning(boolean visible) {
    if (visible) {
      regionTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      regionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  public void showVatWarning(boolean visible) {
    if (visible) {
      vatTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
    } else {
      vatTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  public void logout() {
    // Opens login and finishes this activity together with every activity below it in the task, so
    // Back cannot return to this signed-in screen.
    startActivity(new Intent(this, LoginActivity.class));
    finishAffinity();
  }


  @Override
  protected void onDestroy() {
    // Both presenters are detached only if still attached, so a presenter that never attached is
    // skipped.
    if (presenter != null && presenter.isViewAttached())
      presenter.detachView();
    if (chargePresenter != null && chargePresenter.isViewAttached())
      chargePresenter.detachView();

    super.onDestroy();
  }


  @Override
  public void onRegionsChanged(List<String> regions) {
    // The new regions replace the adapter's list in place. The region text is cleared because the
    // old value may not belong to the newly chosen city.
    regionAdapter.clear();
    regionAdapter.addAll(regions);
    regionAdapter.notifyDataSetChanged();
    regionInput.setText("");
  }

  @Override
  public void onSuccess(Object response) {
    // Status "99" repeats the query through chargePresenter.inquiry. "charging" opens the parking
    // charge screen with chargState 1, and any other status opens it with chargState 0, finishing
    // this screen. Both status comparisons ignore case.
    if(response == null){
      return;
    }
    ChargeStatusRes rsp = (ChargeStatusRes)response;
    Intent intent = new Intent(InvoiceSettingActivity.this , ParkingChargeActivity.class);
    intent.putExtra("isPartnerLogin", true);
    Log.e("url scheme onSuccess"," invoiceSetting getStatus: " +rsp.getStatus());
    if(rsp.getStatus().equalsIgnoreCase("99")){
      chargePresenter.inquiry();
    }else if(rsp.getStatus().equalsIgnoreCase("charging")){
      intent.putExtra("chargState", 1);
      startActivity(intent);
      finish();
    }else{
      intent.putExtra("chargState", 0);
      startActivity(intent);
      finish();
    }
  }

  /*
   * private utility methods.
   */
  private void initToolbar() {

    toolbar.setVisibility(View.VISIBLE);

    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The up arrow is hidden in InitMode, so leaving that flow goes through the finish button or
      // Back.
      actionBar.setDisplayHomeAsUpEnabled(!getIntent().getBooleanExtra("InitMode", false));
      actionBar.setTitle(getString(R.string.invoiceSetting_title));
    }
  }

  /**
   * Applies one rule per carrier: 0 needs a member email; 1 is always valid with the default
   * option and needs a code with "other"; 2 needs both the VAT number and the VAT email; 3 needs
   * more than the bare "/"; 4 needs a citizen code. City, region and address never affect the
   * result. The menu is invalidated only when submitEnabled changes, not on every keystroke.
   */
  private void updateSubmitState() {
    switch (getCarrierType()) {
      case 0: {
        if (memberEmailInput.length() == 0) {
          if (submitEnabled == true) {
            submitEnabled = false;
            supportInvalidateOptionsMenu();
          }
        } else if (submitEnabled == false) {
          submitEnabled = true;
          supportInvalidateOptionsMenu();
        }
        break;
      }
      case 1: {
        if (donateOtherRadio.isChecked()) {
          if (donateCodeInput.length() == 0) {
            if (submitEnabled == true) {
              submitEnabled = false;
              supportInvalidateOptionsMenu();
            }
          } else if (submitEnabled == false) {
            submitEnabled = true;
            supportInvalidateOptionsMenu();
          }
        } else if (submitEnabled == false) {
          submitEnabled = true;
          supportInvalidateOptionsMenu();
        }
        break;
      }
      case 2: {
        if (vatInput.length() == 0 || vatEmailInput.length() == 0) {
          if (submitEnabled == true) {
            submitEnabled = false;
            supportInvalidateOptionsMenu();
          }
        } else if (submitEnabled == false) {
          submitEnabled = true;
          supportInvalidateOptionsMenu();
        }
        break;
      }
      case 3: {
        // The phone code watcher keeps at least "/" in the field, so "/" alone means nothing has
        // been entered.
        if("/".equals(phoneCodeInput.getText().toString())) {
          if (submitEnabled == true) {
            submitEnabled = false;
            supportInvalidateOptionsMenu();
          }
        } else if (submitEnabled == false) {
            submitEnabled = true;
            supportInvalidateOptionsMenu();
          }
        break;
      }
      case 4: {
        if (citizenCodeInput.length() == 0) {
          if (submitEnabled == true) {
            submitEnabled = false;
            supportInvalidateOptionsMenu();
          }
        } else if (submitEnabled == false) {
          submitEnabled = true;
          supportInvalidateOptionsMenu();
        }
        break;
      }
    }
  }

  /**
   * Checks the radios in a fixed order and returns the first match. When none of the first four is
   * checked the result is 4, whether or not citizenCodeRadio is checked.
   */
  private int getCarrierType() {
    if (memberRadio.isChecked())
      return 0;
    if (donateRadio.isChecked())
      return 1;
    if (vatRadio.isChecked())
      return 2;
    if (phoneCodeRadio.isChecked())
      return 3;
    return 4;
  }

  private void initCityRegionSpinners() {
    // City choices come from the presenter. Picking one passes its dropdown position to
    // notifyRegionsChanged, which is how the region list follows the chosen city.
    String[] cityNameArray = presenter.getCityNames();
    ArrayAdapter cityAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.simple_spinner_dropdown_item,
        cityNameArray);
    cityInput.setAdapter(cityAdapter);
    cityInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView parent, View view, int position, long id) {
        presenter.notifyRegionsChanged(position);
      }
    });

    // Create region adapter
    List<String> regionList = presenter.getRegions();
    // ArrayAdapter built from a List works on that list directly, so the clear and addAll calls in
    // onRegionsChanged change its contents.
    regionAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.simple_spinner_dropdown_item,
        regionList);
    regionInput.setAdapter(regionAdapter);
  }

  private void initFinishButtonVisibility() {
    boolean isInitMode = getIntent().getBooleanExtra("InitMode", false);
    if (isInitMode) {
      finishButton.setVisibility(View.VISIBLE);
    } else {
      finishButton.setVisibility(View.GONE);
    }
  }

  /**
   * The carrier radios are kept exclusive by hand: the checked one's container is shown, and all
   * other radios are unchecked and their containers hidden. Those setChecked(false) calls re-enter
   * this listener with isChecked false and return at the early exit, and setChecked(true) on a
   * radio that is already checked does not fire it again.
   */
  private void onInvoiceTypeChecked(CompoundButton buttonView, boolean isChecked) {
    if (!isChecked)
      return;
    switch (buttonView.getId()) {
      case R.id.invoiceSetting_memberRb:
        binding.invoiceSettingMemberRb.setChecked(true);
        binding.invoiceSettingMemberContent.setVisibility(View.VISIBLE);
        binding.invoiceSettingDonateRB.setChecked(false);
        binding.invoiceSettingDonateContent.setVisibility(View.GONE);
        binding.invoiceSettingVatRB.setChecked(false);
        binding.invoiceSettingVatContent.setVisibility(View.GONE);
        binding.invoiceSettingPhoneCodeRb.setChecked(false);
        binding.invoiceSettingPhoneCodeContent.setVisibility(View.GONE);
        binding.invoiceSettingCitizenCodeRb.setChecked(false);
        binding.invoiceSettingCitizenCodeContent.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_mebveh", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_donateRB:
        binding.invoiceSettingMemberRb.setChecked(false);
        binding.invoiceSettingMemberContent.setVisibility(View.GONE);
        binding.invoiceSettingDonateRB.setChecked(true);
        binding.invoiceSettingDonateContent.setVisibility(View.VISIBLE);
        binding.invoiceSettingVatRB.setChecked(false);
        binding.invoiceSettingVatContent.setVisibility(View.GONE);
        binding.invoiceSettingPhoneCodeRb.setChecked(false);
        binding.invoiceSettingPhoneCodeContent.setVisibility(View.GONE);
        binding.invoiceSettingCitizenCodeRb.setChecked(false);
        binding.invoiceSettingCitizenCodeContent.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_dona", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_vatRB:
        binding.invoiceSettingMemberRb.setChecked(false);
        binding.invoiceSettingMemberContent.setVisibility(View.GONE);
        binding.invoiceSettingDonateRB.setChecked(false);
        binding.invoiceSettingDonateContent.setVisibility(View.GONE);
        binding.invoiceSettingVatRB.setChecked(true);
        binding.invoiceSettingVatContent.setVisibility(View.VISIBLE);
        binding.invoiceSettingPhoneCodeRb.setChecked(false);
        binding.invoiceSettingPhoneCodeContent.setVisibility(View.GONE);
        binding.invoiceSettingCitizenCodeRb.setChecked(false);
        binding.invoiceSettingCitizenCodeContent.setVisibility(View.GONE);
        // The VAT reminder dialog appears every time VAT becomes the checked type.
        Dialog dialog = DialogFactory.getConfirmDialog(this, R.string.account_vat_remindTitle, R.string.account_vat_remindText, null);
        dialog.show();
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_vat", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_phoneCodeRb:
        binding.invoiceSettingMemberRb.setChecked(false);
        binding.invoiceSettingMemberContent.setVisibility(View.GONE);
        binding.invoiceSettingDonateRB.setChecked(false);
        binding.invoiceSettingDonateContent.setVisibility(View.GONE);
        binding.invoiceSettingVatRB.setChecked(false);
        binding.invoiceSettingVatContent.setVisibility(View.GONE);
        binding.invoiceSettingPhoneCodeRb.setChecked(true);
        binding.invoiceSettingPhoneCodeContent.setVisibility(View.VISIBLE);
        binding.invoiceSettingCitizenCodeRb.setChecked(false);
        binding.invoiceSettingCitizenCodeContent.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_mobicode", "gc_payinv", null);
        }
        break;
      case R.id.invoiceSetting_citizenCodeRb:
        binding.invoiceSettingMemberRb.setChecked(false);
        binding.invoiceSettingMemberContent.setVisibility(View.GONE);
        binding.invoiceSettingDonateRB.setChecked(false);
        binding.invoiceSettingDonateContent.setVisibility(View.GONE);
        binding.invoiceSettingVatRB.setChecked(false);
        binding.invoiceSettingVatContent.setVisibility(View.GONE);
        binding.invoiceSettingPhoneCodeRb.setChecked(false);
        binding.invoiceSettingPhoneCodeContent.setVisibility(View.GONE);
        binding.invoiceSettingCitizenCodeRb.setChecked(true);
        binding.invoiceSettingCitizenCodeContent.setVisibility(View.VISIBLE);
        if (getIntent().getBooleanExtra("InitMode", false)) {
          LogEventManager.getInstance().sendEvent(this, "gc_payinv_npc", "gc_payinv", null);
        }
        break;
    }
    // Runs after the switch so the save state reflects the newly selected carrier's fields.
    updateSubmitState();
  }

  /**
   * Tapping the city field opens its full dropdown without typing, and the save state is
   * re-checked.
   */
  private void onCityClick(View view) {
    binding.invoiceSettingCity.showDropDown();
    updateSubmitState();
  }

  private void onRegionClick(View view) {
    binding.invoiceSettingRegion.showDropDown();
    updateSubmitState();
  }

  /**
   * Active only in InitMode. The save request is sent first, and the charge check starts right
   * after without waiting for it, only when HttpClient.ptrLoginQrcode is non-empty. The check uses
   * the locally stored phone number and refresh token, and its reply arrives in onSuccess.
   */
  private void onFinishClick(View view) {
    if (getIntent().getBooleanExtra("InitMode", false)) {
      //send log
      LogEventManager.getInstance().sendEvent(this, "gc_payinv_save", "gc_payinv", null);
      presenter.sendDefaultInvoiceSetting();
      Log.e("url scheme invoiceSetting","ptrLoginQrcode: "+ HttpClient.ptrLoginQrcode);
      if(!HttpClient.ptrLoginQrcode.equalsIgnoreCase("")){
        String phoneNum = SharedPreferencesUtils.loadPhoneNumber(this);
        String token = SharedPreferencesUtils.loadRefreshToken(this);
        chargePresenter.checkRegStateAndVersion(phoneNum,token);
      }

    }
  }
  private void onDonateCodeFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      binding.invoiceSettingDonateOtherRb.setChecked(true);
    }
  }

  /**
   * Keeps the two donation radios exclusive. For example, checking "other" gives checked as false,
   * which unchecks the default option, checks "other" and re-runs updateSubmitState. The nested
   * unchecked event returns at the early exit.
   */
  private void onDonateOptionChecked(CompoundButton buttonView, boolean isChecked) {
    if (!isChecked)
      return;
    boolean checked = buttonView.getId() == R.id.invoiceSetting_donate_defaultRb;
    binding.invoiceSettingDonateDefaultRb.setChecked(checked);
    binding.invoiceSettingDonateOtherRb.setChecked(!checked);
    updateSubmitState();
  }

}
