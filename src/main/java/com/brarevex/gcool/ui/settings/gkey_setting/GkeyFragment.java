/*
 * Hosts the first step of changing the G-key: the user types the current key, and a toolbar action
 * sends it to GkeyPresenter, which reports back through the view-contract callbacks. A "forget
 * key" link instead goes through RescueKeyPresenter and ends in onRescueKeyVerified. Both
 * presenters are created in onCreate and detached in onDestroy, and they share the loading dialog
 * that exists only between onCreateView and onDestroyView. The fragment swaps on success by
 * calling the hosting GkeySettingActivity, which replaces it with NewGkeyFragment or
 * TempKeyFragment.
 */
package com.brarevex.gcool.ui.settings.gkey_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGkeySettingGkeyBinding;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.settings.gkey_setting.GkeyPresenter;
import com.brarevex.gcool.presenter.settings.gkey_setting.RescueKeyPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;

/**
 * Implements the view contracts of both the G-key and the rescue-key flows, so either presenter
 * can drive the same dialogs and navigation.
 */
public class GkeyFragment extends Fragment implements SettingContract.GkeySettingContract.Gkey.RequiredViewOps, SettingContract.GkeySettingContract.RescueKey.RequiredViewOps {

    private FragmentGkeySettingGkeyBinding binding;

    private ProgressDialog loadingDialog;

    EditText gkeyEditText;

    /**
     * Remembers whether the key field was non-empty at the last check, so the options menu is
     * rebuilt only when that state flips rather than on every keystroke.
     */
    private boolean hasGkeyInput;
    private GkeyPresenter gkeyPresenter;
    private RescueKeyPresenter rescueKeyPresenter;


    /**
     * Bound to the forget-key view in onCreateView; the presenter's answer arrives later through
     * onRescueKeyVerified or one of the dialog callbacks.
     */
    private void requestRescueKey(View view) {
        rescueKeyPresenter.verifyRescueKey("0000");
    }


    /**
     * Returns a two-element array: index 0 is the mail subject and index 1 the body. Without a
     * presenter both entries stay null.
     */
    private String[] buildGkeyLimitedEmail() {
        if (gkeyPresenter == null)
            return new String[2];
        else {
            String[] mailInfo = new String[2];
            DetailPersonalInfoParam personalInfo = gkeyPresenter.getPersonalInfoForEmail();
            String appVersionName = InfoUtils.getAppVersionName(getContext());

            // Subject is open bracket + invitation code + close bracket + subject text; for an
            // invitation code of ABC it reads "<open>ABC<close><subject>", with each bracket taken
            // from string resources.
            mailInfo[0] = getString(R.string.email_openBracket)
                    .concat(personalInfo.getInvitationCode())
                    .concat(getString(R.string.email_closeBracket))
                    .concat(getString(R.string.email_keyLimited_subject));

            // Body lists phone, app version, account (the invitation code again), name and email,
            // each on its own line after a resource prefix, and ends with the fixed body text.
            mailInfo[1] = getString(R.string.email_phoneNumber_prefix)
                    .concat(personalInfo.getPhone())
                    .concat("\n")
                    .concat(getString(R.string.email_app_version_prefix))
                    .concat(appVersionName)
                    .concat("\n")
                    .concat(getString(R.string.email_account_prefix))
                    .concat(personalInfo.getInvitationCode())
                    .concat("\n")
                    .concat(getString(R.string.email_name_prefix))
                    .concat(personalInfo.getName())
                    .concat("\n")
                    .concat(getString(R.string.email_emailAddress_prefix))
                    .concat(personalInfo.getEmail())
                    .concat("\n")
                    .concat(getString(R.string.email_keyLimited_body));
            return mailInfo;
        }
    }

    /**
     * Same transition logic as the inline TextWatcher. Typing the first character sets the flag
     * and invalidates the menu once, later characters change nothing, and deleting the last one
     * clears the flag and invalidates again.
     */
    public void gkeyWatcher(Editable editable) {
        if (gkeyEditText.length() > 0) {
            if (!hasGkeyInput) {
                hasGkeyInput = true;
                getActivity().supportInvalidateOptionsMenu();
            }
        } else {
            if (hasGkeyInput) {
                hasGkeyInput = false;
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void logout() {
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return to screens that need the old session.
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each presenter gets its own GkeySettingModel; the null checks keep one presenter of each
        // kind per fragment instance.
        if (gkeyPresenter == null)
            gkeyPresenter = new GkeyPresenter(this, new GkeySettingModel());
        if (rescueKeyPresenter == null)
            rescueKeyPresenter = new RescueKeyPresenter(this, new GkeySettingModel());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGkeySettingGkeyBinding.inflate(inflater, container, false);
        PercentRelativeLayout root = binding.getRoot();

        gkeyEditText = binding.gkeySettingGkey;

        binding.gkeySettingForgetGkey.setOnClickListener(this::requestRescueKey);

        // The field's own length is checked rather than the callback's CharSequence, which gives
        // the same result because the watcher is attached only to this field.
        binding.gkeySettingGkey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (gkeyEditText.length() > 0) {
                    if (!hasGkeyInput) {
                        hasGkeyInput = true;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                } else {
                    if (hasGkeyInput) {
                        hasGkeyInput = false;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The dialog is created with the view and released in onDestroyView, so showProgress and
        // hideProgress must tolerate a null dialog.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        hasGkeyInput = false;
        // Needed so the fragment receives onPrepareOptionsMenu and onOptionsItemSelected for the
        // activity's toolbar menu.
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onDestroy() {
        // Presenters are detached only in onDestroy, not with the view, so they outlive a view
        // recreation within the same instance.
        if (gkeyPresenter != null && gkeyPresenter.isViewAttached())
            gkeyPresenter.detachView();
        if (rescueKeyPresenter != null && rescueKeyPresenter.isViewAttached())
            rescueKeyPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so a showing dialog is not left attached to a window
        // being torn down.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;
        super.onDestroyView();
        binding = null;
    }

    public void onForgetGkeyClick(View view) {
        rescueKeyPresenter.verifyRescueKey("0000");
    }


    @Override
    public void onGkeyVerified(String rescueKey) {
        // Assumes GkeySettingActivity is the host; the rescue key is forwarded as the new
        // fragment's "key" argument.
        GkeySettingActivity activity = (GkeySettingActivity) getActivity();
        activity.showNewGkeyFragment(rescueKey);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the whole activity; any other item sends the current text for verification.
        // Empty text is kept out only because onPrepareOptionsMenu disables the action item.
        if (item.getItemId() == android.R.id.home)
            getActivity().finish();
        else
            gkeyPresenter.verifyGkey(gkeyEditText.getText().toString());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The item comes from the menu inflated by GkeySettingActivity; it is re-enabled or
        // disabled each time the watcher invalidates the menu.
        MenuItem verifyGkeyItem = menu.findItem(R.id.toolbar_action);
        verifyGkeyItem.setVisible(true);
        verifyGkeyItem.setEnabled(hasGkeyInput);
        verifyGkeyItem.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public void onRescueKeyVerified(String tempKey) {
        // Confirming the dialog hands the temporary key to TempKeyClickListener, which moves to
        // TempKeyFragment.
        Dialog confirmDialog = DialogFactory.getConfirmDialog(
                getActivity(),
                R.string.forgetGKey_tempKey_sent_title,
                R.string.forgetGKey_tempKey_sent_message,
                new TempKeyClickListener(tempKey));

        confirmDialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        errorDialog.show();
    }

    @Override
    public void showGkeyLimitedDialog() {
        String[] mailInfo = buildGkeyLimitedEmail();
        String emailSubject = mailInfo[0];
        String emailBody = mailInfo[1];

        // The positive button is handled by GKeyLimitedDialogListener with the prepared subject
        // and body; the override adds only the cancel behaviour.
        DialogFactory.getInquiringDialog(
                getActivity(),
                R.string.gKeyLimited_title,
                getString(R.string.gKeyLimited_message),
                getString(R.string.contactWithService),
                getString(R.string.cancel),
                new GKeyLimitedDialogListener(getActivity(), emailSubject, emailBody) {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        // The base handling runs first; then the negative (cancel) button also
                        // closes the activity.
                        if (which == DialogInterface.BUTTON_NEGATIVE)
                            GkeyFragment.this.getActivity().finish();
                    }
                }).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        Dialog messageDialog = DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null);
        messageDialog.show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Reacts to any button of the dialog the same way, passing the stored temporary key to the
     * activity.
     */
    private class TempKeyClickListener implements DialogInterface.OnClickListener {

        private String tempKey;

        public TempKeyClickListener(String tempKey) {
            this.tempKey = tempKey;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            GkeySettingActivity activity = (GkeySettingActivity) getActivity();
            activity.showTempKeyFragment(tempKey);
        }
    }
}
