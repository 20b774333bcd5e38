/*
 * Handles the one-time-code step after the phone and key are accepted. The phone and key are read
 * from the arguments, an OTP is requested as soon as the view is built, and a "code sent" dialog
 * is shown. Each edit to the code field goes to LoginOtpPresenter.checkDataAvailable. Confirm
 * sends the phone, code, device pseudo-ID and key to verifyOtp, and success opens MainTab with the
 * same arguments and finishes the activity. The presenter's timer runs only between onResume and
 * onPause, and is restarted on resend.
 */
package com.brarevex.gcool.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.databinding.FragmentLoginOtpBinding;
import com.brarevex.gcool.presenter.login.LoginOtpPresenter;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.UIUtility;

public class LoginOtpFragment extends Fragment implements LoginContract.LoginOtp.RequiredViewOps {

    /**
     * Created in onCreateView. showProgress and hideProgress check isShowing, so repeated calls do
     * nothing extra.
     */
    private ProgressDialog loadingDialog;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentLoginOtpBinding binding;

    // presenter
    private LoginOtpPresenter presenter;

    EditText otpField;
    Button confirmButton;
    Button goBackButton;
    Button resendButton;
    /**
     * Both values are set from the arguments in onCreateView, and are used by resend and verify.
     */
    private String phoneNumber;
    private String gKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once, with the activity and this fragment as its view.
        if (this.presenter == null) {
            this.presenter = new LoginOtpPresenter(getActivity(), this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginOtpBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // init view variable
        otpField = binding.loginOtp;
        confirmButton = binding.loginOtpConfirm;
        goBackButton = binding.goBack;
        resendButton = binding.resend;

        // add listener
        otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes only the code text, on every edit.
                presenter.checkDataAvailable(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.loginOtpConfirm.setOnClickListener(v -> performOtpConfirm(v));
        binding.goBack.setOnClickListener(v -> performGoBack(v));
        binding.resend.setOnClickListener(v -> performResend(v));

        this.loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        Bundle loginArgs = getArguments();
        // Without arguments, or without the keys, phoneNumber and gKey stay null and requireOtp
        // receives null. A new code is requested every time the view is rebuilt, because the
        // request is made in onCreateView.
        if (loginArgs != null) {
            phoneNumber = loginArgs.getString("phoneNumber");
            gKey = loginArgs.getString("gkey");
        }

        // request otp upon creation
        presenter.requireOtp(phoneNumber);

        // A confirm dialog telling the user the code was sent is shown right after the request
        // goes out, before any reply arrives.
        UIUtility.changeBackgroundTintColor(otpField, R.color.edt_dark_white2);


        // show tips, otp code sent
        DialogFactory.getConfirmDialog(getActivity(), R.string.forgetGKey_tempKey_sent_title, R.string.otp_key_sent_message, null).show();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy () {
        if (this.presenter != null && this.presenter.isViewAttached()) {
            this.presenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void onPause () {
        super.onPause();
        presenter.stopTimer();
        Log.e("Timer", "Timer stop");
    }

    @Override
    public void onResume () {
        super.onResume();
        presenter.startTimer();
        Log.e("Timer", "Timer start");
    }

    @Override
    public void showProgress() {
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
    public void onRequireOtpSuccess() {
        // otpField is null only before onCreateView first assigns it. The check guards a reply
        // that arrives before the view exists.
        if (otpField == null) { return; }
        otpField.setText("");
    }

    @Override
    public void onVerifyOtpSuccess() {
        // Two analytics events are sent before navigation.
        LogEventManager.getInstance().sendEvent(getActivity(),"login", null);
        LogEventManager.getInstance().sendVponUserPropEvent("login","");

        Intent homeIntent = new Intent(getActivity(), MainTab.class);

        // Forwards the whole argument bundle, including "phoneNumber" and "gkey" added by
        // LoginFragment.
        if (getArguments() != null) {
            homeIntent.putExtras(getArguments());
        }
        startActivity(homeIntent);
        // Finishing the login activity means back from MainTab does not return to the code screen.
        getActivity().finish();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void setConfirmBtnEnabled(boolean enabled) {
        // confirmButton and resendButton are set in onCreateView, so these toggles need a created
        // view.
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void setResendBtnEnabled(boolean enabled) {
        resendButton.setEnabled(enabled);
    }

    @Override
    public void logout() {
        // finishAffinity clears this task's activities, so the new LoginActivity has no back
        // history.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    public void onOtpChanged(Editable s) {
        presenter.checkDataAvailable(s.toString());
    }

    /**
     * Same steps as performResend.
     */
    public void onResendOtpClick() {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_otp_resend", "re01_otp", null);
        presenter.startTimer();
        presenter.resendOtp(phoneNumber);
    }

    /**
     * Same steps as performGoBack.
     */
    public void onGoBackClick() {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_otp_phone", "re01_otp", LoginFragment.class.getSimpleName());
        presenter.clearToken();
        ((LoginActivity) getActivity()).goToFragment(new LoginFragment(), true);
    }

    /**
     * Same steps as performOtpConfirm.
     */
    public void onOtpConfirmClick() {
        LogEventManager.getInstance().sendEvent(getActivity(),"re01_otp_confirm", "re01_otp", null);
        presenter.verifyOtp(phoneNumber, otpField.getText().toString(), InfoUtils.getUniquePsuedoID(), gKey);
    }

    private void performOtpConfirm(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(),"re01_otp_confirm", "re01_otp", null);
        // The code is sent as typed, with no trimming. The pseudo-ID from InfoUtils ties the
        // verification to this device.
        presenter.verifyOtp(phoneNumber, otpField.getText().toString(), InfoUtils.getUniquePsuedoID(), gKey);
    }

    private void performResend(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_otp_resend", "re01_otp", null);
        // The timer restarts before the resend request, so it counts from the moment of the tap.
        presenter.startTimer();
        presenter.resendOtp(phoneNumber);
    }

    private void performGoBack(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_otp_phone", "re01_otp", LoginFragment.class.getSimpleName());
        // The new LoginFragment gets no arguments, so its phone field starts empty, not with the
        // number used here.
        presenter.clearToken();
        ((LoginActivity) getActivity()).goToFragment(new LoginFragment(), true);
    }
}
