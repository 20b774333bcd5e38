/*
 * Shows the signed-in user's profile read-only and guards editing behind a four-digit key prompt.
 * onCreate makes the presenter once, and onCreateView binds the views, locks them and asks the
 * presenter to load the profile, which comes back through onGetProfileSetting. The toolbar edit
 * action opens the key dialog and passes a four-digit entry to presenter.verifyGkey. startEditing
 * opens EditProfileSettingActivity with request code 1, and a RESULT_OK reply reloads the profile.
 * onResume looks for an email-verification deep link on the host activity's intent, and the key
 * dialog's content view is shared state between the dialog builder and its click listener.
 */
package com.brarevex.gcool.ui.settings.profile_setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentOtherNewProfileSettingBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.profile_setting.ProfileSettingModel;
import com.brarevex.gcool.presenter.settings.profile_setting.ProfileSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.OtherFragment;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.widget.ApiFailureDialogListener;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

/**
 * The presenter drives this view through the RequiredViewOps callbacks: loading and error dialogs,
 * profile data, key results and logout.
 */
public class ProfileSettingFragment
        extends Fragment
        implements SettingContract.ProfileSettingContract.RequiredViewOps {

    /**
     * These view fields are aliases of binding children and are set in onCreateView, so
     * bindProfile, disableEditing and onResume need onCreateView to have run first.
     */
    TextView nameText;
    TextView invitationCodeText;
    TextView membershipCardText;
    Button validateButton;
    DeletableEditText emailInput;
    AutoCompleteTextView cityInput;
    AutoCompleteTextView regionInput;
    DeletableEditText addressInput;
    DeletableEditText partnerMemberInput;

    /**
     * Holds the binding only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentOtherNewProfileSettingBinding binding;
    /**
     * Created with each view and dismissed and nulled in onDestroyView, which is why showProgress
     * and hideProgress check for null.
     */
    private ProgressDialog progressDialog;
    private ProfileSettingPresenter presenter;
    /**
     * Content view of the most recently built key dialog. Each createGkeyInputDialog call replaces
     * it, and GkeyDialogClickListener reads the typed key from whichever view is current.
     */
    private View gkeyDialogView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps one presenter for the life of the fragment instance; onDestroy
        // detaches it.
        if (this.presenter == null) {
            this.presenter = new ProfileSettingPresenter(this, new ProfileSettingModel());
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentOtherNewProfileSettingBinding.inflate(inflater, container, false);
        ConstraintLayout viewMainBinding = this.binding.getRoot();

        this.nameText = this.binding.profileSettingName;
        this.invitationCodeText = this.binding.otherProfileAccountId;
        this.membershipCardText = this.binding.profileSettingMemberShipCard;
        this.validateButton = this.binding.profileSettingValidateBtn;
        this.emailInput = this.binding.profileSettingEmail;
        this.cityInput = this.binding.profileSettingCity;
        this.regionInput = this.binding.profileSettingSector;
        this.addressInput = this.binding.profileSettingAddress;
        this.partnerMemberInput = this.binding.profileSettingPartnerMember;
        this.validateButton.setOnClickListener(this::onEmailValidateClick);
        // On the Other tab the membership card leads to reporting it lost.
        this.membershipCardText.setOnClickListener(v -> {
            if (getParentFragment() instanceof OtherFragment)
                ((OtherFragment) getParentFragment()).onMemberCardClick();
        });
        // The loading dialog is bound to the current activity and is rebuilt with each new view.
        this.progressDialog = DialogFactory.getLoadingDialog(getActivity());

        // Without this flag the fragment gets no onPrepareOptionsMenu call, so the edit action
        // would not be shown.
        this.setHasOptionsMenu(true);
        // Fields are locked before the data arrives, so the loaded profile is only displayed here;
        // changes go through EditProfileSettingActivity.
        this.disableEditing();
        this.presenter.getProfileSetting();
        return viewMainBinding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1 is the request code used by startEditing. Only RESULT_OK reloads from the
            // presenter; a cancelled edit keeps the data already shown.
            case 1:
                if (resultCode != Activity.RESULT_OK || this.presenter == null)
                    return;

                this.presenter.getProfileSetting();
                break;
        }
    }

    /**
     * Disables the text views so none of them can be typed into. The address field also loses its
     * key listener, so it stays non-editable even if it is re-enabled.
     */
    private void disableEditing() {
        // Block address input
        this.addressInput.setKeyListener(null);
        this.nameText.setEnabled(false);
        this.emailInput.setEnabled(false);
        this.cityInput.setEnabled(false);
        this.regionInput.setEnabled(false);
        this.addressInput.setEnabled(false);
    }

    /**
     * Builds a fresh dialog and content view on every call. The wrong-length path calls this
     * again, so each retry starts from an empty input.
     */
    private void showGkeyRequireDialog() {
        AlertDialog.Builder builder = DialogFactory.getInputDialog(
                getActivity(),
                R.string.gKeyRequire_title,
                R.string.gKeyRequire_message,
                new GkeyDialogClickListener());
        this.createGkeyInputDialog(builder).show();

    }

    private boolean checkEmailVerifyIntent() {
        FragmentActivity activity = getActivity();
        Uri data = activity.getIntent().getData();

        if (data == null)
            return false;

        String scheme = data.getScheme();
        if (TextUtils.isEmpty(scheme) || !scheme.equals("gcooliparking")) {
            return false;
        }

        String host = data.getHost();
        String path = data.getPath();
        if (!TextUtils.isEmpty(host) && host.equals("verifyEmail") &&
                !TextUtils.isEmpty(path) && path.equals("/success")) {
            // Clearing the intent data makes the link one-shot, so later onResume calls on the
            // same activity return false.
            activity.getIntent().setData(null);
            return true;
        }

        return false;
    }

    private AlertDialog createGkeyInputDialog(AlertDialog.Builder builder) {
        FragmentActivity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent because the AlertDialog hosts the view once setView is called.
        this.gkeyDialogView = inflater.inflate(R.layout.dialog_input_gkey, null);
        EditText editText = this.gkeyDialogView.findViewById(R.id.dialog_input);
        editText.setHint(R.string.gKeyRequire_title);
        // The number-password type masks the digits, and the length filter stops input at four
        // characters. The listener then requires exactly four, so entries shorter than four are
        // rejected.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        builder.setView(gkeyDialogView);
        AlertDialog dialog = builder.create();
        // Asks for the soft keyboard to be shown as soon as the dialog window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    /**
     * Each field is written only when its value is non-null. A reload with a null city therefore
     * leaves the city text from the previous load in place.
     */
    private void bindProfile(DetailPersonalInfoParam profile) {
        if (profile == null) return;
        if (profile.getName() != null) this.nameText.setText(profile.getName());

        // The card number is shown only when the status is 0. Status 1 shows the lost text and 2
        // the applying text; any other status, or an empty card number, leaves the card text
        // unchanged.
        if (!TextUtils.isEmpty(profile.getMembershipCard()))
            switch (profile.getMembershipCardValid()) {
                case 0:
                    this.membershipCardText.setText(profile.getMembershipCard());
                    break;
                case 1:
                    this.membershipCardText.setText(R.string.other_profileSetting_memberShipCard_hasLost);
                    break;
                case 2:
                    this.membershipCardText.setText(R.string.other_profileSetting_memberShipCard_applying);
                    break;
            }

        if (profile.getEmail() != null) {
            // Validate button
            this.emailInput.setText(profile.getEmail());
            if (profile.getEmail().isEmpty() || profile.isEmailVerified()) {
                this.validateButton.setVisibility(View.GONE);
            } else {
                this.validateButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.validateButton.setVisibility(View.GONE);
        }

        if (profile.getCity() != null) this.cityInput.setText(profile.getCity());
        if (profile.getRegion() != null) this.regionInput.setText(profile.getRegion());
        if (profile.getAddress() != null) this.addressInput.setText(profile.getAddress());
        if (profile.getInvitationCode() != null) this.invitationCodeText.setText(profile.getInvitationCode());
        // Partner members are joined with "、", so ["A", "B"] is shown as "A、B".
        if (profile.getPartnerMember() != null)
            this.partnerMemberInput.setText(TextUtils.join("、", profile.getPartnerMember()));
    }

    public void onEmailValidateClick(View v) {
        // The presenter makes the validation request; the analytics event is sent right after the
        // call returns.
        this.presenter.requireEmailValidation();
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_profile_redverif", "ot_profile", null);
    }

    @Override
    public void onGetProfileSetting(DetailPersonalInfoParam profile) {
        // A NullPointerException during binding stops binding at that point and is not passed on,
        // so fields written before it keep their new text.
        try {
            this.bindProfile(profile);
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The action item comes from the host's menu, because onCreateOptionsMenu here adds no
        // items; this fragment only sets its edit icon and makes it visible.
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setIcon(R.drawable.gc_nav_btn_edit_d);
        item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.toolbar_action:
                // The edit action does not open the editor directly; it first asks for the key.
                this.showGkeyRequireDialog();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // After the verification deep link is seen, the button is hidden at once and
        // PersonalManager's dirty flag is set, without reloading here.
        if (this.checkEmailVerifyIntent()) {
            this.validateButton.setVisibility(View.GONE);
            PersonalManager.setIsDataDirty(true);
        }
    }

    @Override
    public void startEditing(String gkey, DetailPersonalInfoParam profile) {
        // The key and profile extras are added only when the profile is non-null; otherwise the
        // activity starts with neither. Request code 1 routes the reply to onActivityResult.
        final Intent intent = new Intent(getActivity(), EditProfileSettingActivity.class);
        if (profile != null) {
            intent.putExtra("gkey", gkey);
            intent.putExtra("profile", profile);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void showApiFailureDialog() {
        FragmentActivity activity = getActivity();
        // Only this error dialog gets an ApiFailureDialogListener built on the activity;
        // showErrorDialog passes a null listener.
        AlertDialog alertDialog = DialogFactory.getGeneralErrorDialog(
                activity, new ApiFailureDialogListener(activity)
        );

        alertDialog.show();
    }

    @Override
    public void showErrorDialog() {
        AlertDialog alertDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        alertDialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        AlertDialog alertDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        alertDialog.show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        AlertDialog alertDialog = DialogFactory.getConfirmDialog(
                getActivity(), title, message, null);
        alertDialog.show();
    }

    @Override
    public void showEmailValidatedDialog(String email) {
        // The email sits between two separate resource strings, so it becomes message1 + email +
        // message2.
        String message = getString(R.string.profile_verify_message1) + email + getString(R.string.profile_verify_message2);
        AlertDialog emailVerifyDialog = DialogFactory.getConfirmDialog(
                getActivity(), R.string.profile_verify_title,
                message, null
        );
        emailVerifyDialog.show();
    }


    @Override
    public void showProgress() {
        // The guard avoids showing the dialog twice and skips it after onDestroyView has nulled
        // it.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }


    @Override
    public void hideProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(activity, LoginActivity.class);
        // Login starts first, then finishAffinity closes this activity and the ones below it in
        // the same task, so Back does not return here.
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps the loading dialog from staying on screen after its view is gone.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        // detachView is called only while the presenter reports that a view is attached.
        if (this.presenter != null && this.presenter.isViewAttached()) {
            this.presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showGkeyLimitedDialog(DetailPersonalInfoParam gcoolProfile) {

        // Index 0 is the subject and index 1 is the body; GKeyLimitedDialogListener receives both.
        String[] emailParams = this.buildEmailParams(gcoolProfile);
        String emailSubject = emailParams[0];
        String emailBody = emailParams[1];

        AlertDialog alertDialog = DialogFactory.getInquiringDialog(
                getActivity(),
                R.string.gKeyLimited_title,
                getString(R.string.gKeyLimited_message),
                getString(R.string.contactWithService),
                getString(R.string.cancel),
                new GKeyLimitedDialogListener(getActivity(), emailSubject, emailBody)
        );
        alertDialog.show();
    }

    /**
     * Returns {subject, body}. String.concat throws NullPointerException on a null argument. So
     * the invitation code, phone and app version must be non-null here; a null name or email is
     * written as empty text.
     */
    private String[] buildEmailParams(DetailPersonalInfoParam gcoolProfile) {
        String accountName = gcoolProfile.getInvitationCode();
        String phone = gcoolProfile.getPhone();
        String name = gcoolProfile.getName();
        String emailAddress = gcoolProfile.getEmail();
        String appVersion = InfoUtils.getAppVersionName(getContext());

        // The subject is open bracket + invitation code + close bracket + subject text. The body
        // is five prefixed lines (phone, app version, account, name, email) followed by the fixed
        // body text.
        String emailSubject = getString(R.string.email_openBracket).concat(accountName)
                .concat(getString(R.string.email_closeBracket)).concat(getString(R.string.email_keyLimited_subject));

        String emailBody =
                getString(R.string.email_phoneNumber_prefix).concat(phone).concat("\n")
                        .concat(getString(R.string.email_app_version_prefix)).concat(appVersion).concat("\n")
                        .concat(getString(R.string.email_account_prefix)).concat(accountName).concat("\n")
                        .concat(getString(R.string.email_name_prefix)).concat(name != null ? name : "").concat("\n")
                        .concat(getString(R.string.email_emailAddress_prefix)).concat(emailAddress != null ? emailAddress : "").concat("\n")
                        .concat(getString(R.string.email_keyLimited_body));

        return new String[]{emailSubject, emailBody};
    }


    /**
     * Reads the entry from gkeyDialogView when the key dialog is clicked, so it always sees the
     * dialog built most recently.
     */
    private class GkeyDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            EditText dialogInput =
                    (EditText) gkeyDialogView.findViewById(R.id.dialog_input);

            // Only the negative button counts as a cancel; every other button goes to the length
            // check.
            if (DialogInterface.BUTTON_NEGATIVE == which) {
                //取消的時候，gkey欄位歸零
                dialogInput.setText("");
            } else {
                // An entry of the wrong length, for example "12", opens an error dialog. Its
                // button dismisses the error and builds a new key prompt.
                if (dialogInput.length() != 4) {
                    DialogFactory.getConfirmDialog(
                            ProfileSettingFragment.this.getActivity(),
                            R.string.gKeyRequire_wrong_title,
                            R.string.gKeyRequire_wrong_message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ProfileSettingFragment.this.showGkeyRequireDialog();
                                }
                            }).show();
                } else {
                    dialog.dismiss();

                    final String gkey = dialogInput.getText().toString();
                    // The field is cleared after its text is read, so the entered key does not
                    // stay in the view.
                    dialogInput.setText("");

                    // The presenter checks the key.
                    presenter.verifyGkey(gkey);
                }
            }
        }
    }

    @Override
    public void showGkeyFailedDialog(int title, int message, int confirm, int cancel) {

        AlertDialog alertDialog = DialogFactory.getInquiringDialog(
                ProfileSettingFragment.this.getActivity(),
                title,
                getString(message),
                getString(confirm),
                getString(cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the negative button does anything here: it closes the dialog and
                        // opens GkeySettingActivity. The other buttons have no action in this
                        // listener.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            dialog.dismiss();
                            ProfileSettingFragment.this.startActivity(new Intent(ProfileSettingFragment.this.getActivity(), GkeySettingActivity.class));
                        }
                    }
                });

        alertDialog.show();
    }

}
