/*
 * Verifies a one-time code sent to the phone number passed in the arguments. Building the view
 * immediately asks the presenter to send a code and shows a "sent" dialog. Each keystroke asks the
 * presenter to check the code, and the confirm button changes only through setConfirmBtnEnabled.
 * Confirming passes the phone number, the code and a device id to verifyOtp, and success forwards
 * the arguments to the key step. Going back clears the presenter's token before returning to the
 * phone step, and resending restarts the presenter's timer. The timer is stopped in onPause and
 * started in onResume.
 */
package com.brarevex.gcool.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentRegisterOtpBinding;
import com.brarevex.gcool.model.register.RegisterOtpModel;
import com.brarevex.gcool.presenter.register.RegisterOtpPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.UIUtility;

public class RegisterOtpFragment extends Fragment implements RegisterContract.RegisterOtp.RequiredViewOps {
    private FragmentRegisterOtpBinding binding;

    //Associate the XML Elements with Java Elements
    EditText otpInput;
    Button confirmButton;
    Button goBackButton;
    Button resendButton;

    private RegisterOtpPresenter presenter;
    private ProgressDialog loadingDialog;

    /**
     * Null when there are no arguments or no phoneNumber key; it is still passed to the presenter
     * as-is.
     */
    private String phoneNumber;

    //Create the presenter if it doesn't exist yet.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(presenter == null){
            RegisterOtpModel model = new RegisterOtpModel();
            presenter = new RegisterOtpPresenter(this, model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterOtpBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        otpInput = binding.otp;
        confirmButton = binding.otpConfirm;
        goBackButton = binding.goBack;
        resendButton = binding.resend;

        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing is returned here; the button's state changes only when the presenter
                // calls setConfirmBtnEnabled.
                presenter.checkDataAvailable(otpInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //**** OTP control method ****//
        confirmButton.setOnClickListener(view1 -> confirmOtp(view1));
        //**** Other Actions ****//
        goBackButton.setOnClickListener(view12 -> goBack(view12));

        resendButton.setOnClickListener(view13 -> resendOtp(view13));

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        Bundle bundle = getArguments();
        if(bundle != null) {
            this.phoneNumber = bundle.getString("phoneNumber");
        }

        // Runs every time the view is built, so a recreated view, such as one coming back from the
        // back stack, requests another code.
        presenter.requireOtp(this.phoneNumber);
        // setInputType installs a digits-only key listener, and the later setRawInputType changes
        // only the reported type to 3 (the phone class), keeping that listener.
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setRawInputType(Configuration.KEYBOARD_12KEY);
        UIUtility.changeBackgroundTintColor(otpInput, R.color.edt_dark_white2);

        // Shown right after the request is issued, without waiting for onRequireOtpSuccess, so it
        // appears whether or not the request succeeds.
        DialogFactory.getConfirmDialog(getActivity(), R.string.forgetGKey_tempKey_sent_title,
                R.string.otp_key_sent_message, null).show();

        return view;
    }

    //When the fragment is closed, destroy the presenter to cut the connection to the model.
    @Override
    public void onDestroy() {
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroyView();

        binding = null;
    }

    //**** Event Listeners ****//
    public void onOtpChanged(Editable editable) {
        // The Editable argument is ignored; the field is read directly.
        this.presenter.checkDataAvailable(otpInput.getText().toString());
    }

    public void onOtpConfirmClick() {

        LogEventManager.getInstance().sendEvent(getActivity(), "re02_otp_confirm", "re02_otp", RegisterGKeyFragment.class.getSimpleName());

        // A device id is computed on each confirm and sent with the phone number and code.
        String deviceID = InfoUtils.getUniquePsuedoID();
        presenter.verifyOtp(this.phoneNumber, otpInput.getText().toString(), deviceID);
    }

    private void confirmOtp(View view) {
        LogEventManager.getInstance().sendEvent(requireActivity(), "re02_otp_confirm", "re02_otp", RegisterGKeyFragment.class.getSimpleName());

        String deviceID = InfoUtils.getUniquePsuedoID();

        presenter.verifyOtp(this.phoneNumber, otpInput.getText().toString(), deviceID);
    }

    public void onGoBackClick() {

        LogEventManager.getInstance().sendEvent(getActivity(), "re02_otp_phone", "re02_otp", RegisterPhoneFragment.class.getSimpleName());
        // The token is cleared before navigating so the phone step starts over; this uses
        // getActivity() where goBack uses requireActivity().
        presenter.clearToken();
        ((RegisterActivity) getActivity()).goToFragment(new RegisterPhoneFragment(), true);
    }

    private void goBack(View view) {
        LogEventManager.getInstance().sendEvent(requireActivity(), "re02_otp_phone", "re02_otp", RegisterPhoneFragment.class.getSimpleName());

        // Same as onGoBackClick, except that requireActivity() throws rather than returning null
        // when the fragment is detached.
        presenter.clearToken();
        ((RegisterActivity) requireActivity()).goToFragment(new RegisterPhoneFragment(), true);
    }

    public void onResendOtpClick() {
        LogEventManager.getInstance().sendEvent(getActivity(), "re02_otp_resend", "re02_otp", null);

        // The timer restarts before the resend request goes out.
        this.presenter.startTimer();
        this.presenter.resendOtp(this.phoneNumber);
    }

    private void resendOtp(View view) {
        LogEventManager.getInstance().sendEvent(requireActivity(), "re02_otp_resend", "re02_otp", null);

        presenter.startTimer();
        this.presenter.resendOtp(this.phoneNumber);
    }

    //When the fragment is paused, stop the timer.
    @Override
    public void onPause() {
        // Pausing stops the timer, and onResume restarts it, so the timer only runs while the
        // screen is in the foreground. onResume also gives the first start after the view is
        // built.
        super.onPause();
        if(this.presenter != null){
            this.presenter.stopTimer();
        }
        Log.e("Timer", "Timer stop");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.presenter != null){
            this.presenter.startTimer();
        }
        Log.e("Timer", "Timer start");
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showProgress() {
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(getActivity(), title, content, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void onVerifyOtpSuccess() {
        // Sign-up events are sent before navigating; the arguments, including phoneNumber, go on
        // to the key step.
        LogEventManager.getInstance().sendEvent(getActivity(), "sign_up", null);
        LogEventManager.getInstance().sendVponUserPropEvent("sign_up", "");

        Fragment fragment = new RegisterGKeyFragment();
        if(getArguments() != null) {
            fragment.setArguments(getArguments());
        }
        ((RegisterActivity) getActivity()).goToFragment(fragment);
    }

    @Override
    public void onRequireOtpSuccess() {
        // Clearing the field fires the watcher, so checkDataAvailable runs again with an empty
        // code.
        this.otpInput.setText("");
    }

    @Override
    public void setConfirmBtnEnabled(boolean isEnable) {
        confirmButton.setEnabled(isEnable);
    }

    @Override
    public void setResendBtnEnabled(boolean isEnable) {
        resendButton.setEnabled(isEnable);
    }
}
