/*
 * Shows the user's personal profile as an editable form, fills it from a profile passed in the
 * launching Intent, and leaves the business rules to EditProfileSettingPresenter while it
 * implements the view side of the contract. onCreate binds the widget fields from the layout
 * binding and creates the presenter. It then sets up the toolbar, the dropdown adapters and the
 * form contents in that order, so the sector adapter exists before a loaded city refreshes the
 * sector list. getCurrentProfile reads the widgets back into a new object, which the presenter
 * uses to detect unsaved edits and to validate before sending. The contract callbacks show field
 * warnings, dialogs and progress, and finish with RESULT_OK once the profile has been sent.
 */
package com.brarevex.gcool.ui.settings.profile_setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherProfileSettingBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.profile_setting.ProfileSettingModel;
import com.brarevex.gcool.presenter.settings.profile_setting.EditProfileSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

import java.util.List;

/**
 * The widget fields below are package-visible and stay null until onCreate copies them from the
 * binding, so nothing here may touch them before setContentView has run.
 */
public class EditProfileSettingActivity extends BaseActivity implements
        SettingContract.ProfileSettingContract.Edit.RequiredViewOps {
    /**
     * Each of these refers to the same view object as the matching binding field, so the code can
     * use either name for one widget.
     */
    Toolbar toolbar;
    TextView nameTitle;
    EditText nameInput;
    TextView birthdayTitle;
    EditText birthdayInput;
    TextView membershipCardTitle;
    TextView membershipCardLostTitle;
    TextView idCardTitle;
    EditText idCardInput;
    AutoCompleteTextView sexInput;
    /**
     * loadProfileFromIntent makes hintLayout visible and hides validateButton, so this screen
     * always opens in edit mode.
     */
    PercentRelativeLayout hintLayout;
    TextView nickNameTitle;
    EditText nickNameInput;
    Button validateButton;
    TextView emailTitle;
    DeletableEditText emailInput;
    TextView cityTitle;
    AutoCompleteTextView cityInput;
    TextView sectorTitle;
    AutoCompleteTextView sectorInput;
    TextView addressTitle;
    DeletableEditText addressInput;
    private ActionBar actionBar;
    /**
     * Inflated in onCreate; the dropdown and date picker helpers read their widgets straight from
     * it.
     */
    private FragmentOtherProfileSettingBinding binding;
    /**
     * Created once in onCreate. showProgress and hideProgress check isShowing, so repeated calls
     * neither stack dialogs nor dismiss one that is hidden.
     */
    private ProgressDialog loadingDialog;
    /**
     * Kept as a field because onSectorsChanged refills this same adapter in place whenever the
     * chosen city changes.
     */
    private ArrayAdapter sectorAdapter;
    /**
     * Created in onCreate only when still null, and detached in onDestroy if it is still attached.
     */
    private EditProfileSettingPresenter presenter;

    /**
     * Handles the answer to the dialog from showResetFromMembershipDialog. Confirming opens a
     * second confirmation that resets the invoice setting from the member data and sends the
     * profile; any other button puts the city, sector and address back from the presenter's backup
     * profile.
     */
    private class ResetAddressListener implements DialogInterface.OnClickListener {
        private void restoreAddressFromBackup() {
            String city = presenter.getBackupProfile().getCity();
            String sector = presenter.getBackupProfile().getRegion();
            String address = presenter.getBackupProfile().getAddress();
            // The backup is restored only when its city is non-empty, and then sector and address
            // are copied as they are. For example, a backup with city "A" and an empty region
            // clears the sector field. setText bypasses the city item click listener, so the
            // sector list is not reloaded here.
            if (!TextUtils.isEmpty(city)) {
                cityInput.setText(city);
                sectorInput.setText(sector);
                addressInput.setText(address);
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // BUTTON_POSITIVE is the confirmDonate button of the inquiring dialog; the cancel
            // button and any other value fall through to the restore branch.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                LogEventManager.getInstance().sendEvent(EditProfileSettingActivity.this, "ot_profile_add_dona", "ot_profile", null);
                // The reset and the send run only from this second dialog's button, so confirming
                // the first dialog alone changes nothing.
                DialogFactory.getConfirmDialog(EditProfileSettingActivity.this, R.string.receiptSetting_changed_title,
                        R.string.receiptSetting_changed_message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.resetInvoiceSettingFromMember();
                                presenter.sendProfileSetting(false);
                            }
                        }).show();
            } else {
                LogEventManager.getInstance().sendEvent(EditProfileSettingActivity.this, "ot_profile_add_cancel", "ot_profile", null);
                restoreAddressFromBackup();
            }
        }
    }


    /**
     * Same two-step flow as ResetAddressListener, but for the dialog from showResetFromVatDialog.
     * Confirming resets the invoice setting from the VAT data and sends; cancelling restores only
     * the email.
     */
    private class ResetEmailListener implements DialogInterface.OnClickListener {
        private void restoreEmailFromBackup() {
            String email = presenter.getBackupProfile().getEmail();
            // An empty backup email leaves whatever the user typed in place.
            if (!TextUtils.isEmpty(email)) {
                emailInput.setText(email);
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                LogEventManager.getInstance().sendEvent(EditProfileSettingActivity.this, "ot_profile_mail_dona", "ot_profile", null);
                DialogFactory.getConfirmDialog(EditProfileSettingActivity.this, R.string.receiptSetting_changed_title,
                        R.string.receiptSetting_changed_message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.resetInvoiceSettingFromVat();
                                presenter.sendProfileSetting(false);
                            }
                        }).show();
            } else {
                LogEventManager.getInstance().sendEvent(EditProfileSettingActivity.this, "ot_profile_mail_cancel", "ot_profile", null);
                restoreEmailFromBackup();
            }
        }
    }

    /**
     * Initialize toolbar
     */
    private void initToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // With no action bar, the up arrow and title are skipped, but the rest of onCreate still
        // runs.
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.other_profileSetting_title);
    }


    /**
     * Assign sex, city and sector to array adapters
     */
    private void initSpinners() {
        // Each dropdown is an AutoCompleteTextView backed by an ArrayAdapter over presenter data.
        // Sex and city use fixed arrays, and sectors use a List, which onSectorsChanged later
        // clears and refills.
        String[] sexTypes = presenter.getGenderTypes();
        ArrayAdapter sexAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sexTypes);
        sexInput.setAdapter(sexAdapter);

        String[] cities = presenter.getCityNames();
        ArrayAdapter cityAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cities);
        cityInput.setAdapter(cityAdapter);
        // Choosing a city from its dropdown passes the clicked position to the presenter to load
        // that city's sectors.
        cityInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                presenter.notifySectorsChanged(position);
            }
        });

        List<String> sectors = presenter.getSectors();
        // Assigned to the field, not a local, so onSectorsChanged can reach the adapter later.
        sectorAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sectors);
        sectorInput.setAdapter(sectorAdapter);
    }

    /**
     * load user basic info to screen
     */
    private void loadProfileFromIntent() {
        // Fills the form from the "profile" extra and hands it to the presenter as the backup that
        // later edits are measured against.
        hintLayout.setVisibility(View.VISIBLE);
        validateButton.setVisibility(View.GONE);
        Intent intent = getIntent();
        DetailPersonalInfoParam profile = intent.getParcelableExtra("profile");
        // Turns the stored sex code into its display label, so the backup holds the same text that
        // sexInput shows and getCurrentProfile reads back. "M" becomes the male string, "F" the
        // female string, and any other value becomes "". getSex must not be null, because a switch
        // on a null String throws NullPointerException.
        switch (profile.getSex()) {
            case "M":
                profile.setSex(getString(R.string.male));
                break;
            case "F":
                profile.setSex(getString(R.string.female));
                break;
            default:
                profile.setSex("");
                break;
        }
        // This runs after the sex mapping, so the backup already holds the display label and not
        // the code.
        presenter.setBackupProfile(profile);
        presenter.setGkey(intent.getStringExtra("gkey"));
        String str = profile.getName();
        // Name, birthday, national ID and sex use one rule: a stored value is shown read-only with
        // a transparent tint, while an empty one stays editable and gets dark blue text.
        if (!TextUtils.isEmpty(str)) {
            nameInput.setText(str);
            nameInput.setEnabled(false);
            UIUtility.changeBackgroundTintColor(nameInput, R.color.transparent);
        } else {
            nameInput.setTextColor(ContextCompat.getColor(this, R.color.edt_dark_blue));
        }

        str = profile.getBirthday();
        if (!TextUtils.isEmpty(str)) {
            birthdayInput.setText(str);
            birthdayInput.setEnabled(false);
            UIUtility.changeBackgroundTintColor(birthdayInput, R.color.transparent);
        } else {
            birthdayInput.setTextColor(ContextCompat.getColor(this, R.color.edt_dark_blue));
        }
        profile.getMembershipCard();
        str = profile.getNationalId();
        if (!TextUtils.isEmpty(str)) {
            idCardInput.setText(str);
            idCardInput.setEnabled(false);
            UIUtility.changeBackgroundTintColor(idCardInput, R.color.transparent);
        } else {
            idCardInput.setTextColor(ContextCompat.getColor(this, R.color.edt_dark_blue));
        }

        str = profile.getSex();
        if (!TextUtils.isEmpty(str)) {
            sexInput.setText(str);
            sexInput.setEnabled(false);
            UIUtility.changeBackgroundTintColor(sexInput, R.color.transparent);
        } else {
            // An empty sex gets the "please choose" hint, so the user knows to pick from the
            // dropdown.
            sexInput.setHint(R.string.plz_choose);
            sexInput.setTextColor(ContextCompat.getColor(this, R.color.edt_dark_blue));
        }

        // Nickname, email, city, sector and address always stay editable, even when prefilled.
        str = profile.getNickname();
        if (!TextUtils.isEmpty(str)) {
            nickNameInput.setText(str);
        }

        str = profile.getEmail();
        if (!TextUtils.isEmpty(str)) {
            emailInput.setText(str);
        }

        str = profile.getCity();
        if (!TextUtils.isEmpty(str)) {
            cityInput.setText(str);
            // Finds the stored city in the presenter's city list and loads that city's sectors. If
            // no name matches exactly, the sector list is left as initSpinners built it.
            String[] city = presenter.getCityNames();
            for (int i = 0; i < city.length; i++) {
                if (city[i].equals(str)) {
                    presenter.notifySectorsChanged(i);
                    break;
                }
            }
        }

        // The region is written only after the city lookup, because onSectorsChanged clears
        // sectorInput and would wipe a region set earlier.
        str = profile.getRegion();
        if (!TextUtils.isEmpty(str)) {
            sectorInput.setText(str);
        }

        str = profile.getAddress();
        if (!TextUtils.isEmpty(str)) {
            addressInput.setText(str);
        }
    }

    /**
     * The View argument is unused; tapping the field simply opens its full dropdown list.
     */
    private void showSexDropDown(View v) {
        binding.profileSettingSex.showDropDown();
    }

    private void showCityDropDown(View v) {
        binding.profileSettingCity.showDropDown();
    }

    private void showSectorDropDown(View v) {
        binding.profileSettingSector.showDropDown();

    }

    /**
     * Splits the current "yyyy/MM/dd" text so the picker can start on that date. For example,
     * "1990/05/17" gives {"1990","05","17"}. An empty field passes null. The picker writes its
     * result back into the birthday field.
     */
    private void showBirthdayPicker(View v) {
        String birthday = binding.profileSettingBirthday.getText().toString();
        String[] date = null;
        if (!TextUtils.isEmpty(birthday)) {
            date = birthday.split("/");
        }
        DialogFactory.getBirthdayDatePickerDialog(this,
                binding.profileSettingBirthday, "yyyy/MM/dd", date).show();
    }


    @Override
    public DetailPersonalInfoParam getCurrentProfile() {
        DetailPersonalInfoParam profile = new DetailPersonalInfoParam();
        profile.setName(nameInput.getText().toString());
        profile.setBirthday(birthdayInput.getText().toString());
        profile.setNationalId(idCardInput.getText().toString());
        profile.setSex(sexInput.getText().toString());
        profile.setNickname(nickNameInput.getText().toString());
        profile.setEmail(emailInput.getText().toString());
        profile.setCity(cityInput.getText().toString());
        profile.setRegion(sectorInput.getText().toString());
        profile.setAddress(addressInput.getText().toString());
        return profile;
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits bring up a reminder whose choices are handled by
        // CheckDataEditedDialogListener; otherwise back works as usual.
        if (presenter.isDataEdited(getCurrentProfile())) {
            DialogFactory.getInquiringDialog(this, R.string.unsaved_data_remind_title,
                    getString(R.string.unsaved_data_remind_message),
                    getString(R.string.go_on_editing), getString(R.string.give_up_editing),
                    new CheckDataEditedDialogListener(this)).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the city dropdown, just as a tap on the city field does.
     */
    public void onCityClick(View view) {
        binding.profileSettingCity.showDropDown();
    }

    /**
     * Does the same as showBirthdayPicker: it opens the date picker preset to the current
     * birthday, or with null when the field is empty.
     */
    public void onClick(View view) {
        String[] date = null;
        String birthday = binding.profileSettingBirthday.getText().toString();
        if (!TextUtils.isEmpty(birthday)) {
            date = binding.profileSettingBirthday.getText().toString().split("/");
        }
        DialogFactory.getBirthdayDatePickerDialog(this, binding.profileSettingBirthday, "yyyy/MM/dd", date).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding, and its root must be set as the content
        // view before any widget is used.
        binding = FragmentOtherProfileSettingBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        toolbar = binding.toolbar;
        nameTitle = binding.profileSettingNameTitle;
        nameInput = binding.profileSettingName;
        birthdayTitle = binding.profileSettingBirthdayTitle;
        birthdayInput = binding.profileSettingBirthday;
        membershipCardTitle = binding.profileSettingMemberShipCard;
        membershipCardLostTitle = binding.profileSettingMemberShipCardLost;
        idCardTitle = binding.profileSettingIdCardTitle;
        idCardInput = binding.profileSettingIdCard;
        sexInput = binding.profileSettingSex;
        hintLayout = binding.profileSettingHintLayout;
        nickNameTitle = binding.profileSettingNickNameTitle;
        nickNameInput = binding.profileSettingNickName;
        validateButton = binding.profileSettingValidateBtn;
        emailTitle = binding.profileSettingEmailTitle;
        emailInput = binding.profileSettingEmail;
        cityTitle = binding.profileSettingCityTitle;
        cityInput = binding.profileSettingCity;
        sectorTitle = binding.profileSettingSectorTitle;
        sectorInput = binding.profileSettingSector;
        addressTitle = binding.profileSettingAddressTitle;
        addressInput = binding.profileSettingAddress;

        // Taps open the dropdowns and the date picker, so the user can pick a value without
        // typing.
        sexInput.setOnClickListener(v -> showSexDropDown(v));
        binding.profileSettingCity.setOnClickListener(v -> showCityDropDown(v));
        binding.profileSettingSector.setOnClickListener(v -> showSectorDropDown(v));
        binding.profileSettingBirthday.setOnClickListener(v -> showBirthdayPicker(v));

        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new EditProfileSettingPresenter(this,
                    new ProfileSettingModel());
        }
        // The order matters: the loading dialog and presenter exist before any presenter call, and
        // initSpinners creates sectorAdapter before loadProfileFromIntent can trigger
        // onSectorsChanged through the city lookup.
        loadingDialog = DialogFactory.getLoadingDialog(this);
        initToolbar();
        initSpinners();
        loadProfileFromIntent();
        // Runs after the backup profile and gkey have been stored on the presenter.
        presenter.getDefaultInvoiceSetting();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Detaching only an attached presenter avoids detaching twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            if (presenter.isDataEdited(getCurrentProfile())) {
                LogEventManager.getInstance().sendEvent(this, "ot_profile_cancel", "ot_profile", null);
                DialogFactory.getInquiringDialog(this, R.string.unsaved_data_remind_title,
                        getString(R.string.unsaved_data_remind_message),
                        getString(R.string.go_on_editing), getString(R.string.give_up_editing),
                        new CheckDataEditedDialogListener(this)).show();
            } else {
                // Nothing changed, so the caller gets RESULT_CANCELED and the screen closes
                // without a reminder.
                this.setResult(RESULT_CANCELED);
                finish();
                LogEventManager.getInstance().sendEvent(this, "ot_profile_cancel",
                        "ot_profile", ProfileSettingFragment.class.getSimpleName());
            }
        } else {
            // Validates and sends the current form; the result comes back through the warning,
            // dialog and onProfileSettingSent callbacks.
            presenter.validateDataAndSend(getCurrentProfile());
            LogEventManager.getInstance().sendEvent(this, "ot_profile_save", "ot_profile", null);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The toolbar action is made visible, enabled and given the done icon each time the menu
        // is prepared.
        MenuItem done = menu.findItem(R.id.toolbar_action);
        done.setVisible(true);
        done.setEnabled(true);
        done.setIcon(R.drawable.gc_nav_btn_done_d);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onProfileSettingSent() {
        // After a successful send, presenter data is refreshed and the caller gets RESULT_OK. The
        // event is logged after finish, which is fine because finish only schedules the close.
        presenter.refreshAllData();
        this.setResult(RESULT_OK);
        finish();
        LogEventManager.getInstance().sendEvent(this, null,
                "ot_profile", ProfileSettingFragment.class.getSimpleName());
    }

    public void onSectorClick(View view) {
        binding.profileSettingSector.showDropDown();
    }

    @Override
    public void onSectorsChanged(List<String> sectors) {
        // Refills the adapter the sector field already uses, so no new adapter is needed. The
        // typed sector is cleared, since it may not belong to the newly chosen city.
        sectorAdapter.clear();
        sectorAdapter.addAll(sectors);
        sectorAdapter.notifyDataSetChanged();
        sectorInput.setText("");
    }

    /**
     * Opens the sex dropdown, just as a tap on the sex field does.
     */
    public void onSexClick(View view) {
        binding.profileSettingSex.showDropDown();
    }

    @Override
    public void showAddressWarning(boolean show) {
        // Every show*Warning method follows one pattern: true puts the warning icon at the left of
        // that field's title, and false clears all four compound drawables.
        if (show) {
            addressTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,
                    0, 0, 0);
        } else {
            addressTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showCityWarning(boolean show) {
        if (show) {
            cityTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,
                    0, 0, 0);
        } else {
            cityTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    @Override
    public void showDoubleLoginDialog() {
        // Shows the dialog from DialogFactory for a double login.
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void showEmailWarning(boolean show) {
        if (show) {
            emailTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            emailTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showErrorDialog() {
        // Shows a general error dialog with no callback.
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showIdWarning(boolean show) {
        if (show) {
            idCardTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            idCardTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showMessageDialog(int title, int message) {
        // title and message are string resource ids. The confirm dialog has no listener, so its
        // button just closes it.
        DialogFactory.getConfirmDialog(this, title, message, null).show();
    }

    @Override
    public void showNameWarning(boolean show) {
        if (show) {
            nameTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        } else {
            nameTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showNicknameWarning(boolean show) {
        if (show) {
            nickNameTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,
                    0, 0, 0);
        } else {
            nickNameTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResetFromMembershipDialog() {
        DialogFactory.getInquiringDialog(this, R.string.delete_address_title,
                getString(R.string.delete_address_message),
                getString(R.string.confirmDonate), getString(R.string.cancel),
                new ResetAddressListener()).show();
    }

    @Override
    public void showResetFromVatDialog() {
        DialogFactory.getInquiringDialog(this, R.string.delete_address_title,
                getString(R.string.delete_email_message),
                getString(R.string.confirmDonate), getString(R.string.cancel),
                new ResetEmailListener()).show();
    }

    @Override
    public void showSectorWarning(boolean show) {
        if (show) {
            sectorTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,
                    0, 0, 0);
        } else {
            sectorTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    @Override
    public void showSsnRegisteredDialog(DetailPersonalInfoParam userInfo) {
        DialogFactory.getInquiringDialog(this, R.string.ssn_registered_title,
                getString(R.string.ssn_registered_message),
                getString(R.string.confirm), getString(R.string.contactWithService),
                new InAppEmailReportListener(this, R.string.email_ssnRegistered_subject,
                        R.string.email_ssnRegistered_body, -1, userInfo)).show();
    }
}
