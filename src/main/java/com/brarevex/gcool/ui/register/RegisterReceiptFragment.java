/*
 * Collects the invoice preference at the end of registration: either a donation, using a fixed
 * default code or one the user types, or a mailing address built from city, region and street
 * fields. onCreateView binds the views and wires focus, check, text and click listeners that lead
 * into validateInput, which hands the current values to NewInvoiceSettingPresenter for checking.
 * The RequiredViewOps callbacks at the bottom toggle warning icons, the next button, the region
 * list and the progress or error dialogs. getInvoiceSettingData packs the visible section into the
 * request parameter, and onSendSettingSuccess replaces this fragment with RegisterSuccessFragment.
 */
package com.brarevex.gcool.ui.register;

import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentRegisterReceiptBinding;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.model.register.NewInvoiceSettingModel;
import com.brarevex.gcool.presenter.register.NewInvoiceSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

import java.util.List;

public class RegisterReceiptFragment extends Fragment implements RegisterContract.NewInvoiceSetting.RequiredViewOps {

    AutoCompleteTextView receiptType;
    PercentRelativeLayout donateContent;
    RadioButton defaultRadio;
    RadioButton otherRadio;
    EditText donateCode;
    ImageView donateCodeWarning;
    PercentRelativeLayout memberContent;
    TextView cityTitle;
    AutoCompleteTextView city;
    TextView sectorTitle;
    AutoCompleteTextView sector;
    TextView addressTitle;
    DeletableEditText address;
    Button nextButton;

    private FragmentRegisterReceiptBinding binding;
    private ProgressDialog progressDialog;
    private NewInvoiceSettingPresenter presenter;
    /**
     * Kept as a field, unlike the other two adapters, because onRegionsChanged refills this same
     * adapter in place when the city changes.
     */
    private ArrayAdapter regionAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter if onCreate runs again on the same instance,
        // so only one presenter is bound to this view.
        if (presenter == null)
            presenter = new NewInvoiceSettingPresenter(this, new NewInvoiceSettingModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterReceiptBinding.inflate(inflater, container, false);
        receiptType = binding.registerReceiptType;
        donateContent = binding.registerReceiptDonateContent;
        defaultRadio = binding.registerReceiptDonateDefaultRB;
        otherRadio = binding.registerReceiptDonateOtherRB;
        donateCode = binding.registerReceiptDonateDonateCode;
        donateCodeWarning = binding.registerReceiptDonateCodeWarningImg;
        memberContent = binding.registerReceiptMemberContent;
        cityTitle = binding.registerReceiptCityTitle;
        city = binding.registerReceiptCity;
        sectorTitle = binding.registerReceiptSectorTitle;
        sector = binding.registerReceiptSector;
        addressTitle = binding.registerReceiptAddressTitle;
        address = binding.registerReceiptAddress;
        nextButton = binding.registerReceiptNext;
        // Both fields share one focus listener, but handleDonateFocus only acts on the donation
        // code field; focus on the address field has no effect.
        View.OnFocusChangeListener focusListener = (view, b) -> handleDonateFocus(view, b);
        donateCode.setOnFocusChangeListener(focusListener);
        address.setOnFocusChangeListener(focusListener);
        CompoundButton.OnCheckedChangeListener checkListener = (compoundButton, b) ->
                updateDonateType(compoundButton, b);
        defaultRadio.setOnCheckedChangeListener(checkListener);
        otherRadio.setOnCheckedChangeListener(checkListener);
        // One watcher on all four text fields revalidates on every keystroke, so the warnings and
        // the next button track the form without a separate submit check.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        donateCode.addTextChangedListener(watcher);
        city.addTextChangedListener(watcher);
        sector.addTextChangedListener(watcher);
        address.addTextChangedListener(watcher);
        receiptType.setOnClickListener(view -> showReceiptTypeDropDown(view));
        city.setOnClickListener(view -> showCityDropDown(view));
        sector.setOnClickListener(view -> showSectorDropDown(view));
        nextButton.setOnClickListener(view -> sendSetting(view));
        // Built once per view and reused by showProgress and hideProgress.
        this.progressDialog = DialogFactory.getLoadingDialog(getActivity());
        tintInputFields();
        // setupAdapters reads its lists from the presenter, which onCreate has already created
        // because onCreate runs before onCreateView.
        setupAdapters();
        return binding.getRoot();
    }

    private void tintInputFields() {
        UIUtility.changeBackgroundTintColor(receiptType, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(city, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(sector, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(address, R.color.edt_dark_white);
    }
    private void validateInput() {
        // Whether the donation section is visible decides which set of fields is checked, so the
        // hidden section's values never affect the result.
        if (donateContent.getVisibility() == View.VISIBLE) {
            presenter.checkDonationDataAvailable(otherRadio.isChecked(), donateCode.getText().toString());
        } else {
            // The next button is enabled here only when city, region and address are all
            // non-empty, e.g. an empty address keeps it disabled; the presenter's member check
            // then runs and may set the field warnings.
            if (city.getText().length() > 0 && sector.getText().length() > 0 && address.getText().length() > 0)
                nextButton.setEnabled(true);
            else
                nextButton.setEnabled(false);
            presenter.checkMemberDataAvailable(city.getText().toString(), sector.getText().toString(), address.getText().toString());
        }
    }
    private void setupAdapters() {
        String[] types = presenter.getInvoiceTypes();
        ArrayAdapter typeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, types);
        receiptType.setAdapter(typeAdapter);
        receiptType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                // Position 0 of the invoice type list is treated as donation and every other
                // position as a mailing invoice; e.g. picking position 1 hides the donation
                // section and shows the address fields. Revalidating afterwards checks the newly
                // shown fields.
                if (i == 0) {
                    donateContent.setVisibility(View.VISIBLE);
                    memberContent.setVisibility(View.GONE);
                } else {
                    donateContent.setVisibility(View.GONE);
                    memberContent.setVisibility(View.VISIBLE);
                }
                validateInput();
            }
        });
        // setText does not fire the item-click listener, so the shown section stays as the layout
        // declares until the user picks from the list.
        receiptType.setText(getString(R.string.other_invoiceSetting_donate));

        String[] cityName = presenter.getCityNames();
        ArrayAdapter cityAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityName);
        city.setAdapter(cityAdapter);
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                // Only the picked position is passed on; the region list itself is replaced in
                // onRegionsChanged.
                presenter.notifyRegionsChanged(i);
            }
        });

        List<String> regionNames = presenter.getRegions();
        regionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, regionNames);
        sector.setAdapter(regionAdapter);
    }

    private void handleDonateFocus(View view, boolean b) {
        // Focusing the code field selects the "other" radio, whose change listener then clears the
        // default radio and revalidates.
        if (b && view.getId() == R.id.register_receipt_donate_donateCode)
            otherRadio.setChecked(true);
    }

    private void updateDonateType(CompoundButton compoundButton, boolean b) {
        // The early return handles the unchecked half of each switch: checking one radio calls
        // setChecked(false) on the other, which fires this listener again with false and must do
        // nothing. setChecked(true) on the already checked button fires no callback because its
        // state does not change, so there is no loop.
        if (!b) return;
        if (compoundButton.getId() == R.id.register_receipt_donate_defaultRB) {
            defaultRadio.setChecked(true);
            otherRadio.setChecked(false);
        } else {
            defaultRadio.setChecked(false);
            otherRadio.setChecked(true);
        }
        validateInput();
    }

    private void showReceiptTypeDropDown(View view) {
        receiptType.showDropDown();
    }

    private void showCityDropDown(View view) {
        city.showDropDown();
    }

    private void showSectorDropDown(View view) {
        sector.showDropDown();
    }

    private void sendSetting(View view) {
        presenter.sendInvoiceSetting();
    }

    @Override
    public void onDestroy() {
        // Detaching here stops presenter callbacks from reaching this fragment once it is
        // destroyed; the isViewAttached check avoids detaching twice.
        if (presenter != null && presenter.isViewAttached()) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dismissed together with the view so a dialog raised by a request still running is not
        // left attached to a window this fragment no longer has.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroyView();
        // Cleared after super so the binding does not hold the inflated hierarchy past the view's
        // lifetime.
        binding = null;
    }

    // 下拉選單點擊
    public void onReceiptTypeClick(View view) {
        switch (view.getId()) {
            case R.id.register_receiptType:
                receiptType.showDropDown();
                break;
            case R.id.register_receipt_city:
                city.showDropDown();
                break;
            case R.id.register_receipt_sector:
                sector.showDropDown();
                break;
        }
    }
    // 捐贈碼欄位改變
    public void onDonateCodeChanged(CharSequence s, int start, int before, int count) {
        // Revalidates on every change to the donation code, like the shared text watcher.
        validateInput();
    }

    // 捐贈預設選項改變
    public void onDonateTypeChanged(CompoundButton compoundButton, boolean b) {
        // Same logic as updateDonateType: an unchecked event is ignored and a checked one forces
        // the pair into agreement before revalidating.
        if (!b) return;
        if (compoundButton.getId()==R.id.register_receipt_donate_defaultRB) {
            defaultRadio.setChecked(true);
            otherRadio.setChecked(false);
        } else {
            defaultRadio.setChecked(false);
            otherRadio.setChecked(true);
        }
        validateInput();
    }

    // 焦點改變
    public void onFocusChanged(View view, boolean b) {
        // Only gaining focus on the donation code field matters; it selects the "other" radio, as
        // handleDonateFocus does.
        if (!b) return;
        switch (view.getId()) {
            case R.id.register_receipt_donate_donateCode:
                otherRadio.setChecked(true);
        }
    }

    // 下一步
    public void onNextClick(View view) {
        presenter.sendInvoiceSetting();
    }


    // region ==== ViewOps ====
    @Override
    public void logout() {
        // Returns to login; finishAffinity then closes this activity and the others of its
        // affinity beneath it in the task, so back does not reopen registration.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onSendSettingSuccess() {
        // commitAllowingStateLoss lets the swap go through even if the activity has already saved
        // its state, where commit would throw; the swap may then be lost if that state is
        // restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.registerFrameLayout, new RegisterSuccessFragment()).commitAllowingStateLoss();
    }

    @Override
    public void setDonateCodeError(boolean required) {
        // Each set...Error method shows its warning when required is true and removes it
        // otherwise; the field titles carry the icon as a left compound drawable, with 0 meaning
        // no drawable.
        if (required == true) donateCodeWarning.setVisibility(View.VISIBLE);
        else donateCodeWarning.setVisibility(View.GONE);
    }

    @Override
    public void setCityError(boolean required) {
        if (required == true) cityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else cityTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void setRegionError(boolean required) {
        if (required == true) sectorTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else sectorTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void setAddressError(boolean required) {
        if (required == true) addressTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        else addressTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void setNextBtnEnabled(boolean enable) {
        nextButton.setEnabled(enable);
    }

    @Override
    public void onRegionsChanged(List<String> names) {
        // The adapter is refilled in place so the sector field keeps the same adapter. Clearing
        // the text drops a region picked for the previous city, and that setText fires the
        // watcher, so the form is revalidated with an empty region.
        regionAdapter.clear();
        regionAdapter.addAll(names);
        regionAdapter.notifyDataSetChanged();
        sector.setText("");
    }

    @Override
    public InvoiceSettingParam getInvoiceSettingData() {
        // Only the visible section's values are sent; the other section's fields go out as empty
        // strings, and carrier marks which one was used: 1 for donation, 0 for mailing.
        InvoiceSettingParam param = new InvoiceSettingParam();
        if (donateContent.getVisibility() == View.VISIBLE) {
            param.setCarrier(1);
            // With the default radio checked, the fixed code literal is sent and whatever is typed
            // in the code field is ignored.
            if (defaultRadio.isChecked()) param.setDonateCode("299299");
            else param.setDonateCode(donateCode.getText().toString());
            param.setCity("");
            param.setRegion("");
            param.setAddress("");
        } else {
            param.setCarrier(0);
            param.setCity(city.getText().toString());
            param.setRegion(sector.getText().toString());
            param.setAddress(address.getText().toString());
            param.setDonateCode("");
        }
        // These fields are not collected on this screen and are sent blank; email alone is null
        // rather than an empty string.
        param.setVat("");
        param.setTitle("");
        param.setEmail(null);
        param.setPhoneCode("");
        param.setCitizenCode("");
        return param;
    }

    @Override
    public void showProgress() {
        // The isShowing checks let showProgress and hideProgress be called repeatedly without
        // showing the dialog twice or dismissing a hidden one.
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    // endregion
}
