/*
 * Collects fuel-fee payment details for one licence plate, checks them through a presenter, and
 * then asks the user to confirm before paying. onCreateView inflates the binding, wires a shared
 * text watcher and the agreement checkbox so that the pay button is enabled only while
 * isFormFilled holds, and fills fields from the fragment arguments. Tapping pay calls
 * presenter.checkFuelFee; the presenter reads the form through getFuelFeeData and answers through
 * the ViewAction callbacks. A confirm on the check-result dialog calls payFuelFee, and the child
 * back stack decides whether the toolbar close action shows.
 */
package com.brarevex.gcool.ui.settings.plate_setting.car_fee.fuel_fee;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentFuelFeeBinding;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.FuelFeeModel;
import com.brarevex.gcool.presenter.settings.plate_setting.car_fee.PayFuelFeePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Serves as both the presenter's view and the listener for its own child back stack, so it
 * receives presenter results and page changes inside fuelFeeContainer.
 */
public class PayFuelFeeFragment extends BaseContainerFragment
        implements SettingContract.PlateSettingContract.CarFeeContract.FuelFee.ViewAction,
                   FragmentManager.OnBackStackChangedListener {
    /**
     * View references copied out of the binding in onCreateView; every later method reads these
     * instead of the binding.
     */
    TextView licenseNumberView;
    TextView chargingCodeTitle;
    DeletableEditText chargingCode;
    TextView feeTitle;
    DeletableEditText fee;
    TextView expiryTitle;
    DeletableEditText expiry;
    TextView identificationCodeTitle;
    DeletableEditText identificationCode;
    TextView bankTitle;
    EditText bank;
    TextView bankAccountTitle;
    DeletableEditText bankAccount;
    TextView warning;
    CheckBox saveInfoCheckbox;
    CheckBox agreementCheckbox;
    TextView agreementTitle;
    ImageButton payFeeButton;

    private ProgressDialog loadingDialog;
    private FragmentFuelFeeBinding binding;
    private PayFuelFeePresenter presenter;

    /**
     * Taken from the "licenseNumber" argument and sent unchanged in getFuelFeeData; it stays null
     * when no arguments were given.
     */
    private String licenseNumber;

    /**
     * True while the child back stack is empty; onPrepareOptionsMenu uses it to show or hide the
     * close action.
     */
    private boolean isRootPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = null;
        binding = FragmentFuelFeeBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        licenseNumberView = binding.fuelFeeLicenseNumber;
        chargingCodeTitle = binding.fuelFeeChargingCodeTitle;
        chargingCode = binding.fuelFeeChargingCode;
        feeTitle = binding.fuelFeeFeeTitle;
        fee = binding.fuelFeeFee;
        expiryTitle = binding.fuelFeeExpiryTitle;
        expiry = binding.fuelFeeExpiry;
        identificationCodeTitle = binding.fuelFeeIdentificationCodeTitle;
        identificationCode = binding.fuelFeeIdentificationCode;
        bankTitle = binding.fuelFeeBankTitle;
        bank = binding.fuelFeeBank;
        bankAccountTitle = binding.fuelFeeBankAccountTitle;
        bankAccount = binding.fuelFeeBankAccount;
        warning = binding.fuelFeeWarning;
        saveInfoCheckbox = binding.fuelFeeSaveInfoCheckbox;
        agreementCheckbox = binding.fuelFeeAgreementCheckbox;
        agreementTitle = binding.fuelFeeAgreementTitle;
        payFeeButton = binding.fuelFeePayFeeBtn;

        // One watcher is shared by all six text fields, so a change in any field re-runs the
        // complete form check rather than checking only that field.
        TextWatcher watcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Runs on every keystroke, so the button turns on or off as soon as a field
                // becomes empty or filled.
                binding.fuelFeePayFeeBtn.setEnabled(isFormFilled());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        binding.fuelFeeChargingCode.addTextChangedListener(watcher);
        binding.fuelFeeFee.addTextChangedListener(watcher);
        binding.fuelFeeExpiry.addTextChangedListener(watcher);
        binding.fuelFeeIdentificationCode.addTextChangedListener(watcher);
        binding.fuelFeeBank.addTextChangedListener(watcher);
        binding.fuelFeeBankAccount.addTextChangedListener(watcher);

        // The agreement box is part of the form check, so ticking or unticking it has to re-run
        // the check just as typing does.
        binding.fuelFeeAgreementCheckbox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> updatePayButtonState( buttonView, isChecked));
        binding.fuelFeePayFeeBtn.setOnClickListener(
                (View v) -> {requestFuelFeeCheck(v);});

        // Without this flag the options-menu callbacks below are never called for this fragment.
        this.setHasOptionsMenu(true);
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        // actionBar is an inherited field, and setActionBarTitle relies on it to change the title.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        isRootPage = true;
        // Registered before any child fragment is pushed, so every back-stack change reaches
        // onBackStackChanged and updates isRootPage.
        getChildFragmentManager().addOnBackStackChangedListener(this);

        // Runs after the watchers are attached, so the setText calls inside it already trigger the
        // form check; the button still stays off because the agreement box starts unchecked.
        setupViews();

        // The presenter is built only once per fragment instance and is reused when the view is
        // recreated.
        if (presenter == null) {
            presenter = new PayFuelFeePresenter(this, RemoteDataSource.getInstance());
        }

        return root;
    }

    private void setupViews() {
        // Disabled first so the button is off before any field has content.
        payFeeButton.setEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            licenseNumber = bundle.getString("licenseNumber");
            String bankText = bundle.getString("bank");
            String bankAccountText = bundle.getString("bankAccount");

            licenseNumberView.setText(licenseNumber);
            // A missing bank or account argument becomes an empty string, which leaves the field
            // empty and keeps the form incomplete.
            bank.setText(bankText != null ? bankText : "");
            bankAccount.setText(bankAccountText != null ? bankAccountText : "");
        }

        warning.setText(Html.fromHtml(getString(R.string.fuelFee_warning)));

        // The agreement text gets a clickable span over characters 8 to 11, since the end index 12
        // is exclusive; the indices are fixed, so they must still match the text if the string
        // resource changes.
        SpannableString agreement = new SpannableString(getString(R.string.fuelFee_agreement));
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Fragment fragment = new WebViewFragment();
                // The page address joins the remote-config value "web_view_url" with the notice
                // path resource.
                String url = FirebaseRemoteConfig.getInstance().getString("web_view_url") +
                        getString(R.string.kgi_notice_path);

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                fragment.setArguments(bundle);

                // The page opens in fuelFeeContainer, which is the child area that
                // onBackStackChanged watches.
                replaceFragment(fragment, true,  WebViewFragment.class.getSimpleName(),
                        getString(R.string.fuelFee_warning_title), R.id.fuelFeeContainer);
                setActionBarTitle(R.string.fuelFee_warning_title);

            }

            @Override
            public void updateDrawState(TextPaint draw) {
                super.updateDrawState(draw);
                // Replaces the default link colour with black text while keeping the underline, so
                // the link stands out only by its underline.
                draw.setColor(ContextCompat.getColor(getContext(), R.color.text_black));
                draw.setUnderlineText(true);
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTitle.setText(agreement);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        agreementTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only when all six text fields hold at least one character and the agreement box
     * is ticked; the save-info box is not required. Only length is checked, so a field holding
     * only spaces counts as filled.
     */
    private boolean isFormFilled() {
        if (chargingCode.length() == 0) {
            return false;
        }

        if (fee.length() == 0) {
            return false;
        }

        if (expiry.length() == 0) {
            return false;
        }

        if (identificationCode.length() == 0) {
            return false;
        }

        if (bank.length() == 0) {
            return false;
        }

        if (bankAccount.length() == 0) {
            return false;
        }

        if (!agreementCheckbox.isChecked()) {
            return false;
        }

        return true;
    }

    private void updatePayButtonState(CompoundButton buttonView, boolean isChecked) {
        binding.fuelFeePayFeeBtn.setEnabled(isFormFilled());
    }

    /**
     * Only starts the check; the payment itself happens later, through PayFuelFeeListener, after
     * the result dialog.
     */
    private void requestFuelFeeCheck(View v) {
        presenter.checkFuelFee();
    }

    /**
     * Handles the check-result dialog: the negative button does nothing, and any other button
     * starts the payment, provided the presenter still exists.
     */
    private class PayFuelFeeListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == Dialog.BUTTON_NEGATIVE) {
                return;
            }
            if (presenter == null) {
                return;
            }
            presenter.payFuelFee();
        }
    }

    /**
     * Handles the "not completed" dialog: the positive button only closes the dialog, and any
     * other button finishes the host activity.
     */
    private class FinishActivityListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == Dialog.BUTTON_POSITIVE) {
                return;
            }
            getActivity().finish();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The close action is shown only on the root page, so it is hidden while a child page such
        // as the agreement web view is open.
        MenuItem mi = menu.findItem(R.id.toolbar_action);
        mi.setVisible(isRootPage);
        mi.setEnabled(true);
        mi.setIcon(R.drawable.gc_icon_cross);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation goes back through the activity; every other item shows the
        // leave-without-paying dialog below.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        DialogInterface.OnClickListener listener = new FinishActivityListener();

        DialogFactory.getInquiringDialog(getActivity(),
                R.string.fuelFee_notCompleted_title,
                getString(R.string.fuelFee_notCompleted_message),
                getString(R.string.continue_paying),
                getString(R.string.pay_next_time),
                listener).show();

        return true;
    }

    @Override
    public void onBackStackChanged() {
        // An empty child back stack means the form is showing again, so the form title is
        // restored.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            setActionBarTitle(R.string.fuelFee_title);
            isRootPage = true;
        } else {
            isRootPage = false;
        }

        // Invalidating the menu makes onPrepareOptionsMenu run again with the new isRootPage
        // value.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, but the field references taken from it stay set
        // until onCreateView runs again.
        binding = null;
    }

    /**
     * Called when the fragment is no longer in use.  This is called
     * after {@link #onStop()} and before {@link #onDetach()}.
     */
    @Override
    public void onDestroy() {
        // The presenter is detached only if it is still attached, so a second detach is never
        // attempted.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public FuelFeeModel getFuelFeeData() {
        FuelFeeModel data = new FuelFeeModel();
        data.setLicense(licenseNumber);
        data.setCode(chargingCode.getText().toString());
        data.setId(identificationCode.getText().toString());
        // The fee text is parsed with Integer.valueOf, so when this runs it must hold a whole
        // number within int range.
        data.setAmount(Integer.valueOf(fee.getText().toString()));
        data.setExpiry(expiry.getText().toString());
        data.setBank(bank.getText().toString());
        data.setBankAccount(bankAccount.getText().toString());
        // The save-info choice is sent with the data, so the presenter decides whether to keep the
        // bank details.
        data.setSaveBankInfo(saveInfoCheckbox.isChecked());

        return data;
    }

    @Override
    public void showChargingCodeWarning(boolean show) {
        // Each show*Warning method works the same way: true puts the warning icon at the left of
        // the field's title, and false removes all compound drawables from it.
        if (show) {
            chargingCodeTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            chargingCodeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showExpiryWarning(boolean show) {
        // Marks or clears the expiry title.
        if (show) {
            expiryTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            expiryTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showFeeWarning(boolean show) {
        // Marks or clears the fee title.
        if (show) {
            feeTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            feeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showIdentificationCodeWarning(boolean show) {
        // Marks or clears the identification-code title.
        if (show) {
            identificationCodeTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            identificationCodeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showBankWarning(boolean show) {
        // Marks or clears the bank title.
        if (show) {
            bankTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            bankTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showBankAccountWarning(boolean show) {
        // Marks or clears the bank-account title.
        if (show) {
            bankAccountTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            bankAccountTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onFuelFeeChecked(FuelFeeModel data) {
        // Builds four lines: a bank line, an account line, an amount line and a processing-fee
        // line. Each amount is followed by a space and its unit label, so an amount of 450 prints
        // as the fee label, then "450 ", then the unit.
        String message = getString(R.string.fuelFee_checkResult_bank_title)
                .concat(data.getBankInfo())
                .concat("\n")
                .concat(getString(R.string.fuelFee_checkResult_accountLast5_title))
                .concat(data.getBankAccount())
                .concat("\n")
                .concat(getString(R.string.fuelFee_checkResult_fee_title))
                .concat(String.valueOf(data.getAmount()))
                .concat(" ")
                .concat(getString(R.string.fuelFee_checkResult_fee_unit_title))
                .concat("\n")
                .concat(getString(R.string.fuelFee_checkResult_processingFee_title))
                .concat(data.getFee().toString())
                .concat(" ")
                .concat(getString(R.string.fuelFee_checkResult_processingFee_unit_title));

        // Confirming here leads to presenter.payFuelFee through PayFuelFeeListener; cancelling
        // leaves the form as it is.
        DialogFactory.getInquiringDialog(
                getActivity(),
                R.string.fuelFee_checkResult_title,
                message,
                getString(R.string.confirm_paying),
                getString(R.string.cancel),
                new PayFuelFeeFragment.PayFuelFeeListener()).show();
    }

    @Override
    public void onFuelFeePaid() {
        DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.fuelFee_payFeeSuccess_title,
                R.string.fuelFee_payFeeSuccess_message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any button on the success dialog goes back, so the user leaves the
                        // finished form.
                        getActivity().onBackPressed();
                    }
                }).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        // Opens the login screen and then closes every activity in the task below it, so pressing
        // back cannot return to the signed-out screens.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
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
        // Both progress methods check the current dialog state first, so repeated show or hide
        // calls have no further effect.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPayFuelFeeFailedDialog() {
        // The second button sends a prefilled email report with the presenter's personal info; the
        // -1 argument is passed through as given.
        DialogFactory.getInquiringDialog(getActivity(),
                                         R.string.fuelFee_payFeeFailure_title,
                                         getString(R.string.fuelFee_payFeeFailure_message),
                                         getString(R.string.confirm),
                                         getString(R.string.contactWithService),
                                         new BaseActivity.InAppEmailReportListener(getActivity(),
                                               R.string.email_payCarFeeFailed_subject,
                                               R.string.email_payCarFeeFailed_body,
                                               -1,
                                               presenter.getPersonalInfoForEmail())).show();
    }

    /**
     * Does the same as requestFuelFeeCheck; the listeners set in onCreateView do not call it.
     */
    public void onPayFeeBtnClick(View view) {
        presenter.checkFuelFee();
    }

    /**
     * Applies the same form check as updatePayButtonState, but through the payFeeButton field.
     */
    public void onAgreementCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        payFeeButton.setEnabled(isFormFilled());
    }

    /**
     * Ignores the text it is given and re-checks the whole form.
     */
    public void onDataChanged(CharSequence s) {
        payFeeButton.setEnabled(isFormFilled());
    }
}
