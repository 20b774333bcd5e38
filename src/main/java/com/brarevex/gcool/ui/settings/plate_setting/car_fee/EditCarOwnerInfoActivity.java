/*
 * Edit form for a car's owner info. It reads the license number from the intent, then fetches the
 * stored info through CarFeeMainPresenter to prefill the fields. The Done item is enabled only
 * while the identification field has text; that state is tracked in dataEdited and refreshed
 * through supportInvalidateOptionsMenu. Done hands off to
 * EditCarOwnerInfoPresenter.setCarOwnerInfo, which reports field warnings or calls
 * onCarOwnerInfoSet. On home, the presenter compares the form with CarFeeMainPresenter's backup to
 * decide whether to confirm discarding the edits.
 */
package com.brarevex.gcool.ui.settings.plate_setting.car_fee;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityEditCarOwnerInfoBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.presenter.settings.plate_setting.car_fee.CarFeeMainPresenter;
import com.brarevex.gcool.presenter.settings.plate_setting.car_fee.EditCarOwnerInfoPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

/**
 * The same activity is the view for both presenters, so it implements both ViewAction interfaces.
 */
public class EditCarOwnerInfoActivity extends BaseActivity
        implements SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.Edit.ViewAction,
        SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.ViewAction {
    Toolbar toolbar;
    TextView nameTitle;
    TextView phoneTitle;
    TextView identificationTitle;
    TextView licenseNumberView;
    CheckBox autoRemindCheckBox;
    DeletableEditText phoneEdit;
    EditText birthdayEdit;
    DeletableEditText nameEdit;
    DeletableEditText identificationEdit;

    private ProgressDialog progressDialog;
    private EditCarOwnerInfoPresenter editPresenter;
    private CarFeeMainPresenter carFeePresenter;
    private String licenseNumber;
    /**
     * True while the identification field is non-empty; onPrepareOptionsMenu uses it as the Done
     * item's enabled state.
     */
    private boolean dataEdited;

    // viewBinding
    private ActivityEditCarOwnerInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用viewbinding
        binding = ActivityEditCarOwnerInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ini view and data
        toolbar = binding.toolbar;
        licenseNumberView = binding.editCarOwnerInfoLicenseNumber;
        autoRemindCheckBox = binding.editCarOwnerInfoAutoRemind;
        identificationTitle = binding.editCarOwnerInfoSsnOrVatTitle;
        identificationEdit = binding.editCarOwnerInfoSsnOrVat;
        birthdayEdit = binding.editCarOwnerInfoBirthday;
        nameTitle = binding.editCarOwnerInfoNameOrCompanyHolderNameTitle;
        nameEdit = binding.editCarOwnerInfoNameOrCompanyHolderName;
        phoneTitle = binding.editCarOwnerInfoPhoneNumberTitle;
        phoneEdit = binding.editCarOwnerInfoPhoneNumber;

        // onTextChanged also fires on programmatic setText, so prefilling from onInfoReceived or
        // the auto-fill button updates the Done state too.
        identificationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onIdentificationChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 綁定點擊事件
        binding.editCarOwnerInfoAutoFillBtn.setOnClickListener(this::fillFromPersonalInfo);
        // The birthday field opens a date picker on click instead of taking typed input.
        binding.editCarOwnerInfoBirthday.setOnClickListener(this::showBirthdayPicker);

        // set toolbar
        initToolBar(toolbar, R.string.editCarOwnerInfo_title, true);

        // load data
        loadLicenseNumber();

        // 初始化progress dialog
        progressDialog = DialogFactory.getLoadingDialog(this);

        // 初始化presenter
        if (editPresenter == null) {
            // Both presenters receive this activity as their view and share the RemoteDataSource
            // singleton.
            editPresenter = new EditCarOwnerInfoPresenter(this, RemoteDataSource.getInstance());
        }
        if (carFeePresenter == null) {
            carFeePresenter = new CarFeeMainPresenter(this, RemoteDataSource.getInstance());
        }

        // 初始化車籍資料
        progressDialog.show();
        // The dialog is shown directly before the fetch. hideProgress dismisses it, and its
        // isShowing check makes a repeated call harmless. A null licenseNumber is passed on as is.
        carFeePresenter.getCarOwnerInfo(licenseNumber);
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached, each only if still attached.
        if (editPresenter != null && editPresenter.isViewAttached()) {
            editPresenter.detachView();
        }
        if (carFeePresenter != null && carFeePresenter.isViewAttached()) {
            carFeePresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Event Handlers
     */

    // 點擊生日日期選扭，顯示日期選擇器，讓使用者選擇生日
    public void onClick(View view) {
        // An empty field gives null, so the picker gets no preset date.
        String[] birthdayStrings = !TextUtils.isEmpty(birthdayEdit.getText().toString()) ?
                birthdayEdit.getText().toString().split("/") : null;
        Dialog birthdayPicker =
                DialogFactory.getBirthdayDatePickerDialog(this, birthdayEdit, "yyyy/MM/dd", birthdayStrings);
        birthdayPicker.show();
    }

    // 點擊呼叫個人資訊的扭，補上個人資料欄位
    public void onAutoFillBtnClick(View view) {
        fillFromPersonalInfo(view);
    }

    // 補上個人資料欄位
    private void fillFromPersonalInfo(View view) {
        // Null fields become empty strings. Writing identificationEdit triggers
        // onIdentificationChanged, which can enable Done.
        DetailPersonalInfoParam personalInfo = editPresenter.getPersonalInfo();

        identificationEdit.setText(personalInfo.getNationalId() == null ? "" : personalInfo.getNationalId());
        birthdayEdit.setText(personalInfo.getBirthday() == null ? "" : personalInfo.getBirthday());
        nameEdit.setText(personalInfo.getName() == null ? "" : personalInfo.getName());
        phoneEdit.setText(personalInfo.getPhone() == null ? "" : personalInfo.getPhone());
    }

    // 選擇生日
    private void showBirthdayPicker(View view) {
        String birthdayDate = binding.editCarOwnerInfoBirthday.getText().toString();
        // Example: "1990/05/20" splits into ["1990", "05", "20"], which presets the picker; an
        // empty field passes null instead.
        String[] birthdayStrings = !TextUtils.isEmpty(birthdayDate) ?
                birthdayDate.split("/") : null;
        Dialog birthdayPicker =
                DialogFactory.getBirthdayDatePickerDialog(this, binding.editCarOwnerInfoBirthday,
                        "yyyy/MM/dd", birthdayStrings);
        birthdayPicker.show();
    }

    /**
     * function
     */

    // 依身分證/統編欄位是否有輸入，更新完成按鈕的狀態
    public void onIdentificationChanged(CharSequence s) {
        // Example: typing the first character gives length 1, so dataEdited flips from false to
        // true and the menu is rebuilt with Done enabled. Later characters change nothing and skip
        // the rebuild. Clearing the field flips it back and disables Done.
        boolean isDataChanged = s.length() > 0;
        if (dataEdited != isDataChanged) {
            dataEdited = isDataChanged;
            supportInvalidateOptionsMenu();
        }
    }

    // 接收來自CarFeeMainFragment的車牌號碼
    private void loadLicenseNumber() {
        licenseNumber = getIntent().getStringExtra("licenseNumber");
        // Without the extra, the view keeps its layout text and licenseNumber stays null, and that
        // null goes into the fetch and into setLicense.
        if (licenseNumber != null) {
            licenseNumberView.setText(licenseNumber);
        }
    }

    /**
     * MVP view actions
     */
    @Override
    public void showIdentificationWarning(boolean isShow) {
        if (isShow) {
            // Puts the warning icon at the start of the title; passing 0 in every slot removes it.
            identificationTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            identificationTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showNameWarning(boolean isShow) {
        if (isShow) {
            nameTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            nameTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showPhoneNumberWarning(boolean isShow) {
        if (isShow) {
            phoneTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            phoneTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onCarOwnerInfoSet() {
        // The presenter calls this after saving, closing the form.
        finish();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Clears every activity in this task's affinity, so Back cannot return to this form after
        // logout.
        finishAffinity();
    }

    @Override
    public void showProgress() {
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
        DialogFactory.getConfirmDialog(this, titleId, messageId, null).show();
    }

    /*
     * 設置title和右上角圖示
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 檢測是否有編輯任何輸入欄位，如果有編輯，會跳出確認選項
                boolean isEdited = editPresenter.isDataEdited(carFeePresenter.getBackupInfo());
                if (isEdited) {
                    DialogFactory.getInquiringDialog(EditCarOwnerInfoActivity.this,
                            R.string.unsaved_data_remind_title,
                            getString(R.string.unsaved_data_remind_message),
                            getString(R.string.go_on_editing),
                            getString(R.string.give_up_editing),
                            new CheckDataEditedDialogListener(this)).show();
                } else {
                    finish();
                }
                // Home is consumed, so the superclass does not also act on it.
                return true;
            default:
                // 點擊完成後送出車籍資料
                editPresenter.setCarOwnerInfo();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem brnDone = menu.findItem(R.id.toolbar_action);
        brnDone.setVisible(true);
        // Enabled state follows dataEdited, which tracks whether the identification field has
        // text.
        brnDone.setEnabled(dataEdited);
        brnDone.setIcon(R.drawable.gc_nav_btn_done_d);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * CarOwnerInfo.ViewAction implement
     */
    @Override
    public void onInfoReceived(CarOwnerInfoModel carOwnerInfo) {
        // A null Boolean would throw when unboxed, so a missing expiredCheck shows as unchecked.
        autoRemindCheckBox.setChecked(carOwnerInfo.getExpiredCheck() == null ? false : carOwnerInfo.getExpiredCheck());
        // This setText also goes through the identification TextWatcher, so a stored
        // identification enables Done straight away.
        identificationEdit.setText(TextUtils.isEmpty(carOwnerInfo.getIdentification()) ? "" : carOwnerInfo.getIdentification());
        birthdayEdit.setText(TextUtils.isEmpty(carOwnerInfo.getBirthday()) ? "" : carOwnerInfo.getBirthday());
        nameEdit.setText(TextUtils.isEmpty(carOwnerInfo.getName()) ? "" : carOwnerInfo.getName());
        phoneEdit.setText(TextUtils.isEmpty(carOwnerInfo.getPhone()) ? "" : carOwnerInfo.getPhone());
    }

    @Override
    public CarOwnerInfoModel getCarOwnerInfo() {
        CarOwnerInfoModel carOwnerInfo = new CarOwnerInfoModel();
        carOwnerInfo.setLicense(licenseNumber);
        // Identification is upper-cased with the default locale, e.g. "a123456789" becomes
        // "A123456789".
        carOwnerInfo.setIdentification(identificationEdit.getText().toString().toUpperCase());
        carOwnerInfo.setBirthday(birthdayEdit.getText().toString());
        carOwnerInfo.setName(nameEdit.getText().toString());
        carOwnerInfo.setPhone(phoneEdit.getText().toString());
        // License number, text fields and checkbox state are all read fresh from the views on each
        // call.
        carOwnerInfo.setExpiredCheck(autoRemindCheckBox.isChecked());

        return carOwnerInfo;
    }

    @Override
    public void showNoCarOwnerInfoDialog() {
    }

    @Override
    public void showGetCarOwnerInfoFailedDialog() {
        // A failed fetch here shows only the general error dialog, and the form stays open with
        // whatever it holds.
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }
}
