package com.brarevex.gcool.ui.login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.databinding.FragmentLoginBinding;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.charge.ChargePresenter;
import com.brarevex.gcool.presenter.login.LoginPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.forget_gkey.ForgetGkeyFragment_Phone;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.ui.register.RegisterActivity;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;
import com.brarevex.gcool.widget.custom_view.KeyPreImeEditText;

public class LoginFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener,
        LoginContract.Login.RequiredViewOps, ChargeContract.charge.RequiredViewOps {

    /**
     * Child fragment manager, set in onCreateView. The forget-key screen is pushed onto its back
     * stack, and onBackStackChanged and the home button read that stack.
     */
    private FragmentManager fragmentManager;
    /**
     * Created once per view in onCreateView. showProgress and hideProgress check isShowing, so
     * repeated calls do nothing extra.
     */
    private ProgressDialog loadingDialog;
    /**
     * Both presenters take this fragment as their view and are created in onCreate only when the
     * field is still null.
     */
    private LoginPresenter loginPresenter;
    private ChargePresenter chargePresenter;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null.
     */
    private FragmentLoginBinding binding;
    /**
     * Posts the delayed partner login on the main thread. onDestroy removes every pending
     * callback, so a queued login does not run after the fragment is destroyed.
     */
    private final Handler partnerLoginHandler = new Handler(Looper.getMainLooper());

    // view ref
    KeyPreImeEditText phoneNumberField;
    /**
     * These view fields point into binding but are not cleared in onDestroyView.
     */
    KeyPreImeEditText gKeyField;
    Button loginButton;
    ImageButton changePhoneButton;
    ImageButton forgetGKeyButton;
    LinearLayout registerLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.loginPresenter == null) {
            this.loginPresenter = new LoginPresenter(this, RemoteDataSource.getInstance());
        }

        if (this.chargePresenter == null) {
            this.chargePresenter = new ChargePresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // init view variables
        phoneNumberField = binding.loginPhoneNumber;
        gKeyField = binding.loginGKey;
        loginButton = binding.loginLoginBtn;
        changePhoneButton = binding.loginChangePhoneBtn;
        forgetGKeyButton = binding.loginForgetGKey;
        registerLayout = binding.loginRegisterLayout;

        // add onTextChangedListener
        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            // Reads the current text of both fields rather than s, so a change in either field
            // re-checks the whole pair.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPresenter.checkDataAvailable(phoneNumberField.getText().toString(), gKeyField.getText().toString());
            }
            @Override public void afterTextChanged(Editable s) { }
        });

        gKeyField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            // Same pair check as the phone field's watcher, so the order in which fields are
            // filled does not matter.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginPresenter.checkDataAvailable(phoneNumberField.getText().toString(), gKeyField.getText().toString());
            }
            @Override public void afterTextChanged(Editable s) { }
        });

        // add onclick listener
        binding.loginLoginBtn.setOnClickListener(view1 -> performLogin(view1));
        binding.loginChangePhoneBtn.setOnClickListener(view1 -> performChangePhone(view1));
        binding.loginForgetGKey.setOnClickListener(view1 -> performForgetGKey(view1));
        binding.loginRegisterLayout.setOnClickListener(view1 -> performRegister(view1));

        // The dialog is bound to the current activity and rebuilt with each new view.
        this.loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        UIUtility.changeBackgroundTintColor(phoneNumberField, R.color.edt_dark_white2);
        UIUtility.changeBackgroundTintColor(gKeyField, R.color.edt_dark_white2);

        // Pre-fills the phone from the "registeredPhoneNumber" argument, which defaults to an
        // empty field when the key is absent. A LoginFragment made with no arguments also starts
        // empty.
        if (getArguments() != null) {
            phoneNumberField.setText(getArguments().getString("registeredPhoneNumber", ""));
        }

        this.fragmentManager = getChildFragmentManager();
        // Registered here so that pushing or popping the forget-key screen updates the action bar.
        fragmentManager.addOnBackStackChangedListener(this);

        // actionBar comes from the base class. The cast requires the host to be LoginActivity, or
        // it throws ClassCastException.
        if (actionBar == null) {
            actionBar = ((LoginActivity) getActivity()).getSupportActionBar();
        }

        if (actionBar != null) {
            // Hidden at start because the child back stack is empty, which matches
            // onBackStackChanged's zero-entry case.
            actionBar.hide();
        }

        // Needed for onOptionsItemSelected to receive the home (up) button.
        setHasOptionsMenu(true);
        return view;
    }

    private void performLogin(View view) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login", "re01_phone", null);
        // Sends the raw field text with no trimming. Validation and the outcome are left to the
        // presenter and its callbacks.
        loginPresenter.login(phoneNumberField.getText().toString(), gKeyField.getText().toString());
    }

    private void performChangePhone(View view) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login_change", "re01_phone", null);
        sendChangePhoneEmail();
    }

    private void sendChangePhoneEmail() {
        // Recipients come from a string-array resource. If no app can handle the intent, nothing
        // happens and no message is shown.
        Intent emailIntent = IntentFactory.getEmailIntent(getContext(),
                getResources().getStringArray(R.array.email_toAddress),
                getString(R.string.email_changePhoneNumber_subject),
                getString(R.string.email_changePhoneNumber_body));
        if (InfoUtils.isIntentAvailable(getContext(), emailIntent)) {
            startActivity(emailIntent);
        }
    }

    private void performForgetGKey(View view) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_forgpwd", "re01_phone", ForgetGkeyFragment_Phone.class.getSimpleName());
        // The true flag and tag go to the base class's replaceFragment with the screen's title.
        // The fragment is placed in loginFragment_container.
        replaceFragment(new ForgetGkeyFragment_Phone(), true, ForgetGkeyFragment_Phone.class.getSimpleName(), getString(R.string.login_forgetGKey_title), R.id.loginFragment_container);
    }

    private void performRegister(View view) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_signup", "re01_phone", RegisterActivity.class.getSimpleName());
        Intent intent = new Intent(getActivity(), RegisterActivity.class);

        if (getArguments() != null) {
            // Blanks the phone in this fragment's own argument bundle before copying it, so the
            // register screen receives every other argument but no pre-filled number.
            getArguments().putString("registeredPhoneNumber", "");
            intent.putExtras(getArguments());
        }

        startActivity(intent);
        // Finishing the activity means the back button from the register screen does not return
        // here.
        getActivity().finish();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home: // click on back
                // With a child fragment on the stack, this returns false and leaves the event
                // unconsumed, so the back-stack pop happens elsewhere.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    return false;
                }
                // Only reached when the child stack is empty, so up behaves like a system back
                // press on the activity.
                getActivity().onBackPressed();
                return true; // consumed the event
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackStackChanged() {
        // Called whenever swithcing fragments, either forwards or backwards
        if (actionBar == null) {
            actionBar = ((LoginActivity) getActivity()).getSupportActionBar();
        }

        // Can be called before onCreateView sets fragmentManager or before an action bar exists.
        // In that case it does nothing.
        if (fragmentManager == null || actionBar == null) {
            return;
        }

        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // An empty stack means the login form itself is on screen, which has no up arrow and no
        // bar.
        if (backStackEntryCount == 0) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.hide();
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is looked up by the top entry's name. For example, after one forget-key
            // push, the count is 1 and entry 0 is read.
            String fragTag = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();

            // With a null name, the up arrow is enabled but the bar's visibility and title are
            // left as they were.
            if (fragTag != null) {
                actionBar.setTitle(toolbarTitle.get(fragTag));
                actionBar.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy () {
        // Clears the one-second partner login from onResume if it has not fired yet. The login
        // presenter is detached only while it is still attached.
        partnerLoginHandler.removeCallbacksAndMessages(null);
        if (this.loginPresenter != null && this.loginPresenter.isViewAttached()) {
            this.loginPresenter.detachView();
        }

        super.onDestroy();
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
    public void onFail(int errCode, String message) {

    }

    /**
     * The callback of the charge view contract, reached through chargePresenter.
     */
    @Override
    public void onSuccess(Object data) {
        // A login that lands after the screen is gone has no activity to start the charge page.
        if (!isAdded()) {
            return;
        }
        if (data != null) {
            // Any non-null data must be a ChargeStatusRes, or this cast throws.
            ChargeStatusRes chargeStatusRes = (ChargeStatusRes) data;
            Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
            intent.putExtra("isPartnerLogin", true);
            Log.e("url scheme onSuccess", "getStatus: " + chargeStatusRes.getStatus());
            // The "charging" status, in any letter case, maps to chargState 1. Every other status
            // maps to 0.
            if(chargeStatusRes.getStatus().equalsIgnoreCase("charging")){
                intent.putExtra("chargState", 1);
            }else {
                intent.putExtra("chargState", 0);
            }

            startActivity(intent);
            getActivity().finish();
        } else {
            // With no status data, the two HttpClient flags are checked in order. A missing credit
            // card gives settingRegState 1. A card present but no invoice gives 3. Both present
            // means staying here and calling inquiry.
            Intent intent = new Intent(getActivity(), PaymentSettingActivity.class);
            intent.putExtra("isPartnerLogin", true);
            if (!HttpClient.ptrIsCreditCard) {
                intent.putExtra("settingRegState", 1); // state for credit card
                startActivity(intent);
                getActivity().finish();
            } else if (!HttpClient.ptrIsInvoice) {
                intent.putExtra("settingRegState", 3); // state for invoice
                startActivity(intent);
                getActivity().finish();
            } else {
                chargePresenter.inquiry();
            }
        }
    }

    @Override
    public void logout() {
        // finishAffinity closes this task's activities, so the new LoginActivity is left alone
        // with no back history.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void onLoginSuccess() {
        // Reuses this fragment's own argument bundle when one exists. LoginOtpFragment then holds
        // the same bundle, with "phoneNumber" and "gkey" added, and its onCreateView reads those
        // keys.
        Bundle otpFragBundle = new Bundle();
        if (getArguments() != null) {
            otpFragBundle = getArguments();
        }

        otpFragBundle.putString("phoneNumber", phoneNumberField.getText().toString());

        otpFragBundle.putString("gkey", gKeyField.getText().toString());
        Fragment loginOtpFragment = new LoginOtpFragment();
        loginOtpFragment.setArguments(otpFragBundle);
        ((LoginActivity) getActivity()).goToFragment(loginOtpFragment);
    }

    @Override
    public void showGkeyLimitedDialog(int drawable, int title, int message, int buttonTitle) {
        // The id parameters are resolved to strings here. GKeyLimitedDialogListener receives the
        // email subject and body for its contact action.
        DialogInterface.OnClickListener listener = new GKeyLimitedDialogListener(getActivity(),
                getString(R.string.email_login_gkeyLimited_subject),
                getString(R.string.email_login_gkeyLimited_body));
        DialogFactory.getInquiringDialog(getActivity(), drawable, getString(title), getString(message), getString(buttonTitle), listener).show();
    }

    @Override
    public void showGkey3timesDialog(int drawable, int title, int message) {
        // Only the positive button opens the forget-key screen. It does the same push as
        // performForgetGKey but logs a different event.
        DialogInterface.OnClickListener listner = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                LogEventManager.getInstance().sendEvent(getActivity(), "pwd_err_phone_forgpwd", "pwd_err_phone", ForgetGkeyFragment_Phone.class.getSimpleName());
                replaceFragment(new ForgetGkeyFragment_Phone(), true, ForgetGkeyFragment_Phone.class.getSimpleName(), getString(R.string.login_forgetGKey_title), R.id.loginFragment_container);
            }
        };
        DialogFactory.getInquiringDialog(getActivity(), drawable, getString(title), getString(message), null, listner).show();
    }

    @Override
    public void showUnregisteredDialog() {
        DialogInterface.OnClickListener listener = new LoginFragment.UnregisteredDialogClickListener();
        // Button taps go to UnregisteredDialogClickListener below.
        DialogFactory.getInquiringDialog(getActivity(), R.string.login_fail_unregistered_title, getString(R.string.login_fail_unregistered_message), getString(R.string.reEnter), getString(R.string.contactWithService), listener).show();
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
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void setLoginBtnEnabled(boolean enabled) {
        // loginButton is assigned in onCreateView, so this needs a created view.
        loginButton.setEnabled(enabled);
    }

    /**
     * Runs the same pair check as the two field watchers.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // check if both field is field, if able, activate login button
        loginPresenter.checkDataAvailable(phoneNumberField.getText().toString(), gKeyField.getText().toString());
    }

    /**
     * Same steps as performLogin, reachable from outside the class.
     */
    public void onLoginClick(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login", "re01_phone", null);
        loginPresenter.login(phoneNumberField.getText().toString(), gKeyField.getText().toString());
    }

    public void onForgetGKey(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_forgpwd", "re01_phone", ForgetGkeyFragment_Phone.class.getSimpleName());
        replaceFragment(new ForgetGkeyFragment_Phone(), true, ForgetGkeyFragment_Phone.class.getSimpleName(), getString(R.string.login_forgetGKey_title), R.id.loginFragment_container);
    }

    /**
     * Same steps as performRegister, including blanking the stored phone in the arguments.
     */
    public void onRegister(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_signup", "re01_phone", RegisterActivity.class.getSimpleName());
        Intent intent = new Intent(getActivity(), RegisterActivity.class);

        if (getArguments() != null) {
            getArguments().putString("registeredPhoneNumber", "");
            intent.putExtras(getArguments());
        }

        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same steps as performChangePhone.
     */
    public void onChangePhoneClick(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login_change", "re01_phone", null);
        Intent emailIntent = IntentFactory.getEmailIntent(getContext(),
                getResources().getStringArray(R.array.email_toAddress),
                getString(R.string.email_changePhoneNumber_subject),
                getString(R.string.email_changePhoneNumber_body));
        if (InfoUtils.isIntentAvailable(getContext(), emailIntent)) {
            startActivity(emailIntent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, whether or not a link is present.
        HttpClient.ptrLoginQrcode = "";

        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            Log.e("url scheme onNewIntent", "getScheme: " + data.getScheme() + " getHost: "+ data.getHost());
            // Both scheme and host are compared without regard to case. Any other link is ignored
            // and left on the intent.
            if (data .getScheme().equalsIgnoreCase("icharging") && data.getHost().equalsIgnoreCase("mbpass")) {
                HttpClient.ptrLoginQrcode = "";
                Log.e("url scheme onNewIntent", "getScheme: " + data.getScheme() + " getHost: "+ data.getHost());
                String ticket = data.getQueryParameter("ticket");
                // Clearing the intent's data stops a later onResume from starting the partner
                // login again.
                getActivity().getIntent().setData(null);
                Log.e("url scheme onNewIntent", "ticket received: " + (ticket != null));
                // The ticket is passed as read, and may be null. The Handler posts to the main
                // looper and runs the login after 1000 ms.
                partnerLoginHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chargePresenter.partnerLogin("MBPass", ticket);
                    }
                }, 1000);
            }
        }
    }

    /**
     * An inner class rather than a static one, so it can use the fragment's getActivity,
     * getContext, getString and startActivity.
     */
    private class UnregisteredDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                // The negative button builds a customer-service email. It starts only if an app
                // can handle it, and otherwise nothing happens.
                case DialogInterface.BUTTON_NEGATIVE: { // contact customer service
                    LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login_contactcs", "re01_phone", null);
                    Intent emailIntent = IntentFactory.getEmailIntent(getContext(),
                            getResources().getStringArray(R.array.email_toAddress),
                            getString(R.string.email_phoneUnregistered_subject),
                            getString(R.string.email_phoneUnregistered_body));
                    if (InfoUtils.isIntentAvailable(getContext(), emailIntent)) {
                        startActivity(emailIntent);
                    }
                    break;
                }

                // Any other button value only logs the event and leaves the dialog to close.
                default: { // re-enter alert
                    LogEventManager.getInstance().sendEvent(getActivity(), "re01_phone_login_refill", "re01_phone", null);

                    // do nothing
                    break;
                }
            }
        }
    }
}
