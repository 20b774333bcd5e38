/*
 * Middle screen of the key reset sequence: the user types the temporary key sent for the phone
 * number in the arguments and submits it to TempKeyPresenter. Every edit runs checkDataAvailable,
 * and the presenter's setConfirmBtnEnabled answer refreshes the toolbar action through
 * onPrepareOptionsMenu. The presenter's timer starts in onResume, stops in onPause and restarts on
 * each resend, while setResendBtnEnabled is the presenter-facing switch for the resend link. A
 * verified key hands tempKey and refreshToken to ForgetGkeyFragment_NewGkey inside the parent
 * container. The cancel button of the limit dialog pops the parent's child back stack.
 */
package com.brarevex.gcool.ui.login.forget_gkey;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.databinding.FragmentForgetGkeyTempKeyBinding;
import com.brarevex.gcool.presenter.login.forget_gkey.TempKeyPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;

public class ForgetGkeyFragment_TempKey extends Fragment implements LoginContract.TempKey.RequiredViewOps {
    private FragmentForgetGkeyTempKeyBinding binding;

    /**
     * Assigned from the binding in onCreateView and used by the watcher, the resend sequence and
     * setResendBtnEnabled.
     */
    EditText tempKeyInput;
    TextView resendButton;

    private ProgressDialog progressDialog;

    private TempKeyPresenter presenter;

    /**
     * Read from arguments written by ForgetGkeyFragment_Phone.TempKeyNavigationListener. Each is
     * "" when its key is missing and null when there are no arguments.
     */
    private String phoneNumber;
    private String rescueKey;

    /**
     * Read by onPrepareOptionsMenu, written by setConfirmBtnEnabled and reset to false when the
     * view is created.
     */
    private boolean confirmBtnEnabled;

    public ForgetGkeyFragment_TempKey() {
    }

    private void resendKey(View view) {
        // Disabling first blocks further taps until setResendBtnEnabled(true) is called. Clearing
        // the input fires the watcher, so the confirm action is re-checked against an empty key.
        setResendBtnEnabled(false);
        tempKeyInput.setText("");
        presenter.resendTempKey(phoneNumber, rescueKey);
        presenter.startTimer();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            // Created once per fragment instance, so the presenter and its timer state outlive
            // view re-creation.
            presenter = new TempKeyPresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentForgetGkeyTempKeyBinding.inflate(inflater, container, false);

        tempKeyInput = binding.forgetGkeyTempKey;
        resendButton = binding.forgetGKeyTempKeyResendBtn;

        tempKeyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates the whole field text on every change, including clears made by resend
                // and ClearTempKeyListener.
                presenter.checkDataAvailable(tempKeyInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the resend link goes to resendKey.
        binding.forgetGKeyTempKeyResendBtn.setOnClickListener(view -> resendKey(view));

        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        setHasOptionsMenu(true);
        confirmBtnEnabled = false;

        if (getArguments() != null) {
            // Read after the watcher is attached, but no text is set here, so no check runs until
            // the user types.
            phoneNumber = getArguments().getString("phoneNumber", "");
            rescueKey = getArguments().getString("rescueKey", "");
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, so the presenter is not detached twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Repeats the watcher check on demand.
     */
    public void onFirstEditTextChanged(CharSequence text) {
        presenter.checkDataAvailable(tempKeyInput.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Submits the phone number from the arguments with the typed key. Other items go back and
        // return false.
        if (item.getItemId() == R.id.toolbar_action) {
            presenter.sendTempKey(phoneNumber, tempKeyInput.getText().toString());
            return true;
        } else {
            getActivity().onBackPressed();
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startTimer in onResume, so the timer is stopped whenever the fragment leaves
        // the foreground.
        presenter.stopTimer();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
        item.setVisible(true);
        item.setEnabled(confirmBtnEnabled);
    }

    /**
     * Runs the same steps in the same order as resendKey.
     */
    public void onResendTextViewClicked() {
        setResendBtnEnabled(false);
        tempKeyInput.setText("");
        presenter.resendTempKey(phoneNumber, rescueKey);
        presenter.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first display, so the timer starts as soon as the screen is visible.
        presenter.startTimer();
    }

    @Override
    public void onVerifyTempKeySuccess(String tempKey, String refreshToken) {
        Fragment fragment = new ForgetGkeyFragment_NewGkey();
        Bundle bundle = new Bundle();
        // The keys "refreshToken" and "tempKey" must match those read in
        // ForgetGkeyFragment_NewGkey.onCreateView.
        bundle.putString("refreshToken", refreshToken);
        bundle.putString("tempKey", tempKey);
        // The parent fragment must be a BaseContainerFragment, or the cast throws
        // ClassCastException.
        fragment.setArguments(bundle);
        ((BaseContainerFragment) getParentFragment()).replaceFragment(fragment,
                true,
                ForgetGkeyFragment_NewGkey.class.getSimpleName(),
                getString(R.string.login_forgetGKey_title),
                R.id.loginFragment_container);
    }

    @Override
    public void setConfirmBtnEnabled(boolean enabled) {
        confirmBtnEnabled = enabled;
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void setResendBtnEnabled(boolean enabled) {
        // The text colour follows the state: text_blue when enabled and edt_gray when disabled.
        // The colours are resolved through getContext(), so the fragment must be attached.
        resendButton.setEnabled(enabled);
        if (enabled) {
            resendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
        } else {
            resendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.edt_gray));
        }
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog generalErrorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        generalErrorDialog.show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), title, message, null);
        dialog.show();
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showTempKeyLimitedDialog() {
        // A two-button dialog whose listener carries the email subject and body for the limit
        // case.
        Dialog dialog = DialogFactory.getInquiringDialog(getActivity(),
                R.string.tempKeyLimited_title,
                getString(R.string.tempKeyLimited_message),
                getString(R.string.contactWithService),
                getString(R.string.cancel),
                new ContactServiceDialogListener(getActivity(),
                        getString(R.string.email_login_gkeyLimited_subject),
                        getString(R.string.email_login_gkeyLimited_body)));
        dialog.show();
    }

    @Override
    public void showTempKeySendDialog() {
        // Pressing the confirm button runs ClearTempKeyListener, which empties the key field.
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(),
                R.string.forgetGKey_tempKey_resend_title,
                R.string.forgetGKey_tempKey_resend_message,
                new ClearTempKeyListener());
        dialog.show();
    }

    private class ClearTempKeyListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Clearing the field also fires the watcher, so validation re-runs on the empty key.
            tempKeyInput.setText("");
        }
    }

    /**
     * The parent GKeyLimitedDialogListener.onClick runs first for every button. The negative
     * button then additionally pops the top entry of the parent fragment's child back stack.
     */
    private class ContactServiceDialogListener extends GKeyLimitedDialogListener {
        ContactServiceDialogListener(Activity activity, String subject, String body) {
            super(activity, subject, body);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            super.onClick(dialog, which);
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                ForgetGkeyFragment_TempKey.this.getParentFragment().getChildFragmentManager().popBackStack();
            }
        }
    }
}
