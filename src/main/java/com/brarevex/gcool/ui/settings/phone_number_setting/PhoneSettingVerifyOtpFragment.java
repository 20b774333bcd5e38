/*
 * Takes the OTP sent to the new number and shows the outcome of each request. The phone number and
 * gkey arrive in the fragment arguments from PhoneSettingActivity and are handed to the presenter
 * through getPhoneNumber and getGkey. As in the first step, a text watcher enables the toolbar
 * action only while the OTP field has text. onStart and onStop are passed on to the presenter,
 * which turns the resend link on through setResendBtnEnabled. resendOtp and verifyOtp answer
 * through onOtpResent and onOtpVerified.
 */
package com.brarevex.gcool.ui.settings.phone_number_setting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentPhoneSettingVerifyOtpBinding;
import com.brarevex.gcool.model.settings.phone_setting.PhoneSettingModel;
import com.brarevex.gcool.presenter.settings.phone_setting.VerifyOtpPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

/**
 * Second step of the phone change: takes the OTP sent to the new number. The toolbar action
 * verifies it with VerifyOtpPresenter, which also needs the gkey; a verified OTP ends the flow.
 * The resend link is enabled again when the presenter's 30-second countdown ends.
 */
public class PhoneSettingVerifyOtpFragment extends Fragment implements SettingContract.PhoneSettingContract.VerifyOtp.RequiredViewOps {

    /**
     * Null outside the view's lifetime; setResendBtnEnabled checks it so a late call from the
     * presenter does nothing.
     */
    private FragmentPhoneSettingVerifyOtpBinding binding;

    private ProgressDialog loadingDialog;
    private VerifyOtpPresenter presenter;

    /**
     * Plain copies of the arguments that the presenter reads back through the getters below.
     */
    private String phoneNumber;
    private String gkey;

    /**
     * True only while the OTP has text. It sets the enabled state of the toolbar action.
     */
    private boolean otpFilled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the presenter is built, because its constructor asks for both.
        if (getArguments() != null) {
            // A missing key gives an empty string; with no arguments at all both fields stay null.
            phoneNumber = getArguments().getString("phoneNumber", "");
            gkey = getArguments().getString("gkey", "");
        }
        if (presenter == null)
            presenter = new VerifyOtpPresenter(this, new PhoneSettingModel());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhoneSettingVerifyOtpBinding.inflate(inflater, container, false);

        binding.phoneSettingOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty/non-empty switch matters: typing a four-digit code fires this
                // four times but rebuilds the menu once, and deleting back to empty rebuilds it
                // once more.
                boolean filled = s.length() > 0;
                if (filled != otpFilled) {
                    otpFilled = filled;
                    getActivity().supportInvalidateOptionsMenu();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // phoneNumber is read at click time; a successful resend comes back through onOtpResent.
        binding.phoneSettingResendOtp.setOnClickListener(v -> presenter.resendOtp(phoneNumber));
        // Enabled by the presenter's countdown, which starts in onStart.
        binding.phoneSettingResendOtp.setEnabled(false);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        // Reset with each new view so the action starts disabled until text arrives.
        otpFilled = false;
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to reach this fragment.
        setHasOptionsMenu(true);

        // The OTP was requested by the previous step just before this one opened.
        DialogFactory.getConfirmDialog(getActivity(), R.string.otp_resend_title, R.string.otp_key_sent_message, null).show();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with presenter.onStart, so whatever the presenter starts when the screen shows is
        // stopped when it leaves.
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView, so the presenter outlives a view
        // rebuild.
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        item.setEnabled(otpFilled);
        item.setIcon(R.drawable.gc_nav_btn_enter_d);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toolbar_action) {
            // Only the typed code is passed; the presenter takes the number and gkey from
            // getPhoneNumber and getGkey.
            presenter.verifyOtp(binding.phoneSettingOtp.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The new number is saved by the presenter; the whole flow closes.
     */
    @Override
    public void onOtpVerified() {
        // finish closes PhoneSettingActivity, not just this fragment, and sets no result.
        getActivity().finish();
    }

    @Override
    public void onOtpResent() {
        // Same dialog as on entry but with the resend message, shown after each successful resend.
        DialogFactory.getConfirmDialog(getActivity(), R.string.otp_resend_title, R.string.otp_resend_message, null).show();
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getGkey() {
        return gkey;
    }

    @Override
    public void setResendBtnEnabled(boolean enabled) {
        // After onDestroyView the call is ignored.
        if (binding != null)
            binding.phoneSettingResendOtp.setEnabled(enabled);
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
    public void showMessageDialog(int titleId, int messageId) {
        Dialog messageDialog = DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null);
        messageDialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        errorDialog.show();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void logout() {
        // finishAffinity also closes the activities below this one in the task.
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(loginIntent);
        getActivity().finishAffinity();
    }
}
