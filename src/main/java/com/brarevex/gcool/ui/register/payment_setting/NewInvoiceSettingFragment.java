/*
 * Collects the invoice setting during registration in one of two modes chosen from a dropdown:
 * donation, with a fixed or typed donate code, or member, with city, region and address. Text
 * watchers, radio changes and dropdown picks all funnel into validateInput, which hands the
 * current values to NewInvoiceSettingPresenter; the presenter has the RequiredViewOps methods
 * below for warnings, the done button, progress and dialogs. Pressing done asks the presenter to
 * send, and getInvoiceSettingData builds the request from the visible mode. The presenter lives
 * from onCreate to onDestroy, across view recreation, while the views, adapter and dialog belong
 * to one onCreateView to onDestroyView span.
 */
package com.brarevex.gcool.ui.register.payment_setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentNewInvoiceSettingBinding;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.model.register.NewInvoiceSettingModel;
import com.brarevex.gcool.presenter.register.NewInvoiceSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

import java.util.List;

public class NewInvoiceSettingFragment extends Fragment implements CheckDataEdited, RegisterContract.NewInvoiceSetting.RequiredViewOps {
    private FragmentNewInvoiceSettingBinding binding;

    /*** View Binding ***/
    AutoCompleteTextView invoiceTypeInput;
    PercentRelativeLayout donateContent;
    RadioButton defaultDonateRadio;
    RadioButton otherDonateRadio;
    EditText donateCodeInput;
    ImageView donateCodeWarningImage;
    PercentRelativeLayout memberContent;
    TextView cityTitle;
    AutoCompleteTextView cityInput;
    TextView regionTitle;
    AutoCompleteTextView regionInput;
    TextView addressTitle;
    DeletableEditText addressInput;
    ImageButton doneButton;

    /**
     * Kept as a field so onRegionsChanged can refill the region list after a city is picked.
     */
    private ArrayAdapter regionAdapter;

    private ProgressDialog progressDialog;
    private NewInvoiceSettingPresenter presenter;

    /*** Controller Implementation ***/
    private class FinishActivityClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
        }
    }

    private void setInputTints() {
        UIUtility.changeBackgroundTintColor(invoiceTypeInput, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(cityInput, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(regionInput, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(addressInput, R.color.edt_dark_white);
    }

    private void initDropdowns() {
        String[] invoiceTypes = presenter.getInvoiceTypes();
        ArrayAdapter invoiceTypeAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, invoiceTypes);
        invoiceTypeInput.setAdapter(invoiceTypeAdapter);
        invoiceTypeInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Position 0 is the donation mode; any other position shows the member address
                // panel, then validation reruns because the needed fields have changed.
                if (position == 0) {
                    memberContent.setVisibility(View.GONE);
                    donateContent.setVisibility(View.VISIBLE);
                }
                else {
                    donateContent.setVisibility(View.GONE);
                    memberContent.setVisibility(View.VISIBLE);
                }
                validateInput();
            }
        });

        // Only sets the text; no item click fires here, so the panels keep their inflated
        // visibility until the user picks a type.
        invoiceTypeInput.setText(getString(R.string.other_invoiceSetting_donate));

        String[] cityNames = presenter.getCityNames();
        ArrayAdapter cityAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityNames);
        cityInput.setAdapter(cityAdapter);
        cityInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The presenter receives the city index; onRegionsChanged is the view callback
                // that swaps in that city's regions.
                presenter.notifyRegionsChanged(position);
            }
        });

        List regions = presenter.getRegions();
        regionAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, regions);
        regionInput.setAdapter(regionAdapter);
    }

    private void validateInput() {//驗證是否有填完全部欄位
        // The visible panel decides which mode is validated, the same test getInvoiceSettingData
        // uses.
        if (donateContent.getVisibility() == View.VISIBLE) {//判斷捐贈單位有沒有顯示
            presenter.checkDonationDataAvailable(otherDonateRadio.isChecked(), donateCodeInput.getText().toString());
        } else {
            // The button needs all three member fields non-empty: city and address filled but
            // region blank leaves it disabled; the presenter then checks the same three strings.
            if (cityInput.getText().length() > 0 && regionInput.getText().length() > 0 && addressInput.getText().length() > 0) {
                doneButton.setEnabled(true);
            } else {
                doneButton.setEnabled(false);
            }
            presenter.checkMemberDataAvailable(cityInput.getText().toString(), regionInput.getText().toString(), addressInput.getText().toString());
        }
    }

    /*** Listener ***/
    private void handleDonateCodeFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            // The listener is shared with the address input, but only the donate code field passes
            // this id test, so focusing there selects the typed-code radio.
            if (view.getId() == R.id.new_invoiceSetting_donate_donateCode) {
                otherDonateRadio.setChecked(true);
            }
        }
    }

    private void handleDonateTypeChange(CompoundButton radioButton, boolean isChecked) {
        // Unchecking events are ignored; each selection arrives once with isChecked true.
        if (!isChecked) return;

        // Setting both radios here keeps exactly one checked. The setChecked(false) it causes on
        // the other radio comes back with isChecked false and returns at once, so there is no
        // loop.
        if (radioButton.getId() == R.id.new_invoiceSetting_donate_defaultRb) {
            defaultDonateRadio.setChecked(true);
            otherDonateRadio.setChecked(false);
        }
        else {
            defaultDonateRadio.setChecked(false);
            otherDonateRadio.setChecked(true);
        }

        validateInput();
    }

    private void showInvoiceTypeDropDown(View view) {
        invoiceTypeInput.showDropDown();
    }

    private void showCityDropDown(View view) {
        cityInput.showDropDown();
    }

    private void showRegionDropDown(View view) {
        regionInput.showDropDown();
    }

    private void sendInvoiceSetting(View view) {
        presenter.sendInvoiceSetting();
    }

    /*** LifeCycle ***/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made only once per fragment instance, so it survives the view being
        // rebuilt.
        if (presenter == null)
            presenter = new NewInvoiceSettingPresenter(this, new NewInvoiceSettingModel());
    }

    @Override
    public void onDestroy() {
        // Detaches only when still attached, so a second call does nothing.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewInvoiceSettingBinding.inflate(inflater, container, false);
        PercentRelativeLayout root = binding.getRoot();

        /*** View Binding ***/
        invoiceTypeInput = binding.newInvoiceSettingInvoiceType;
        donateContent = binding.newInvoiceSettingDonateContent;
        defaultDonateRadio = binding.newInvoiceSettingDonateDefaultRb;
        otherDonateRadio = binding.newInvoiceSettingDonateOtherRb;
        donateCodeInput = binding.newInvoiceSettingDonateDonateCode;
        donateCodeWarningImage = binding.newInvoiceSettingDonateCodeWarningImg;
        memberContent = binding.newInvoiceSettingMemberContent;
        cityTitle = binding.newInvoiceSettingCityTitle;
        cityInput = binding.newInvoiceSettingCity;
        regionTitle = binding.newInvoiceSettingRegionTitle;
        regionInput = binding.newInvoiceSettingRegion;
        addressTitle = binding.newInvoiceSettingAddressTitle;
        addressInput = binding.newInvoiceSettingAddress;
        doneButton = binding.newInvoiceSettingDoneBtn;

        /*** Set Listener ***/
        View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> handleDonateCodeFocus(view, hasFocus);
        donateCodeInput.setOnFocusChangeListener(focusChangeListener);
        addressInput.setOnFocusChangeListener(focusChangeListener);
        CompoundButton.OnCheckedChangeListener donateTypeListener = (radioButton, isChecked) -> handleDonateTypeChange(radioButton, isChecked);
        defaultDonateRadio.setOnCheckedChangeListener(donateTypeListener);
        otherDonateRadio.setOnCheckedChangeListener(donateTypeListener);

        // Every keystroke in the four inputs reruns validateInput; only onTextChanged is used.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //Nothing
            }
        };
        donateCodeInput.addTextChangedListener(textWatcher);
        cityInput.addTextChangedListener(textWatcher);
        regionInput.addTextChangedListener(textWatcher);
        addressInput.addTextChangedListener(textWatcher);

        invoiceTypeInput.setOnClickListener((view)->showInvoiceTypeDropDown(view));
        cityInput.setOnClickListener((view)->showCityDropDown(view));
        regionInput.setOnClickListener((view)->showRegionDropDown(view));
        doneButton.setOnClickListener((view)->sendInvoiceSetting(view));

        // Built once per view; showProgress and hideProgress guard against its absence after
        // onDestroyView.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        setInputTints();
        initDropdowns();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Dismisses any showing dialog before the reference is dropped so it is not left on
        // screen.
        hideProgress();
        progressDialog = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean shouldOverrideBackPress() {
        return false;
    }

    @Override
    public void onRegionsChanged(List<String> regions) {
        // Clearing the region text drops any region from the previous city; that setText also
        // fires the text watcher and so reruns validation.
        regionAdapter.clear();
        regionAdapter.addAll(regions);
        regionAdapter.notifyDataSetChanged();
        regionInput.setText("");
    }

    public void onDonateCodeChanged(CharSequence s, int start, int before, int count) {
        validateInput();
    }

    public void onDonateTypeChanged(CompoundButton radioButton, boolean isChecked) {
        if (!isChecked) return;

        if (radioButton.getId() == R.id.new_invoiceSetting_donate_defaultRb) {
            defaultDonateRadio.setChecked(true);
            otherDonateRadio.setChecked(false);
        }
        else {
            defaultDonateRadio.setChecked(false);
            otherDonateRadio.setChecked(true);
        }

        validateInput();
    }

    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (view.getId() == R.id.new_invoiceSetting_donate_donateCode) {
                otherDonateRadio.setChecked(true);
            }
        }
    }

    public void onInvoiceTypeClick(View view) {
        int id = view.getId();
        if (id == R.id.new_invoiceSetting_invoiceType) {
            invoiceTypeInput.showDropDown();
        }
        else if (id == R.id.new_invoiceSetting_city) {
            cityInput.showDropDown();
        }
        else if (id == R.id.new_invoiceSetting_region) {
            regionInput.showDropDown();
        }
    }

    public void onNextClick(View view) {
        presenter.sendInvoiceSetting();
    }

    /*** View Ops Implementation ***/
    @Override
    public InvoiceSettingParam getInvoiceSettingData() {
        InvoiceSettingParam param = new InvoiceSettingParam();
        // Donation mode sends carrier 1 with the fixed code, or the typed code when the other
        // radio is chosen, and empty city, region and address. Member mode sends carrier 0 with
        // the three address strings and the fixed code. Both send empty VAT, title, phone and
        // citizen codes and a null email.
        if (donateContent.getVisibility() == View.VISIBLE) {
            param.setCarrier(1);
            if (defaultDonateRadio.isChecked()) {
                param.setDonateCode("299299");
            }
            else {
                param.setDonateCode(donateCodeInput.getText().toString());
            }
            param.setCity("");
            param.setRegion("");
            param.setAddress("");
        }
        else {
            param.setCarrier(0);
            param.setCity(cityInput.getText().toString());
            param.setRegion(regionInput.getText().toString());
            param.setAddress(addressInput.getText().toString());
            param.setDonateCode("299299");
        }

        param.setVat("");
        param.setTitle("");
        param.setEmail(null);
        param.setPhoneCode("");
        param.setCitizenCode("");

        return param;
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
    public void showProgress() {
        // Checking isShowing makes repeated show calls harmless; hideProgress mirrors this for
        // dismiss.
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
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    @Override
    public void setCityError(boolean hasError) {
        if (hasError) {
            // The warning icon is drawn left of the title; passing zeros removes it.
            cityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        }
        else {
            cityTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void setRegionError(boolean hasError) {
        if (hasError) {
            regionTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        }
        else {
            regionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void setAddressError(boolean hasError) {
        if (hasError) {
            addressTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        }
        else {
            addressTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void setDonateCodeError(boolean hasError) {
        // The donate code warning is a separate image shown or hidden rather than a title
        // drawable.
        if (hasError) {
            donateCodeWarningImage.setVisibility(View.VISIBLE);
        }
        else {
            donateCodeWarningImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNextBtnEnabled(boolean isEnabled) {
        doneButton.setEnabled(isEnabled);
    }

    @Override
    public void onSendSettingSuccess() {
        // Marks setup complete and data dirty and sets RESULT_OK before the dialog, so the result
        // is already in place when confirming finishes the activity.
        PersonalManager.getInstance().setPaymentSettingComplete(true);

        PersonalManager.setIsDataDirty(true);

        getActivity().setResult(Activity.RESULT_OK);

        DialogFactory.getConfirmDialog(getActivity(), R.string.payment_setting_finished_title, R.string.payment_setting_finished_message, new FinishActivityClickListener()).show();
    }

    @Override
    public void logout() {
        // Opens login, then finishAffinity closes this activity and those below it in the task, so
        // back cannot return to the signed-out flow.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public boolean isDataEdited() {
        // Null checks cover calls with no view, such as before onCreateView or after the views
        // were released.
        if (donateContent == null) {
            return false;
        }
        else {
            // In donation mode only a typed code with the other radio chosen counts as edited; in
            // member mode any one non-empty address field does.
            if (donateContent.getVisibility() == View.VISIBLE) {
                return otherDonateRadio != null && donateCodeInput != null &&
                       (otherDonateRadio.isChecked() && donateCodeInput.length() > 0);
            }
            else {
                return cityInput != null && regionInput != null && addressInput != null &&
                       (cityInput.length() > 0 || regionInput.length() > 0 || addressInput.length() > 0);
            }
        }
    }
}
