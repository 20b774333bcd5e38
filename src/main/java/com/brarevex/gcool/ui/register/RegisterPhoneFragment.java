/*
 * Collects a phone number for registration and acts as the view half of RegisterPhonePresenter.
 * Each edit of the number and each toggle of the policy checkbox sends both current values to
 * presenter.checkDataAvailable, and setRegisterBtnEnabled controls whether the button can be
 * pressed. A register click logs an analytics event and hands the number to presenter.register.
 * The contract callbacks then show or hide the loading dialog, open RegisterOtpFragment inside
 * RegisterActivity, offer choices when the number already has an account, or show error dialogs.
 * The login paths forward the fragment arguments plus the typed number to LoginActivity and finish
 * the host activity.
 */
package com.brarevex.gcool.ui.register;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentRegisterPhoneBinding;
import com.brarevex.gcool.presenter.register.RegisterPhonePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.WebViewActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RegisterPhoneFragment extends Fragment implements RegisterContract.RegisterPhone.RequiredViewOps {

    /**
     * Set in onCreateView from the binding, as are the widget fields below.
     */
    private View rootView;
    ImageView logo;
    EditText phoneNumber;
    TextView phoneHint;
    Button registerButton;
    CheckBox policyCheck;
    TextView policyLink;
    LinearLayout policyLayout;
    TextView loginLink;
    LinearLayout loginLayout;

    /**
     * Built once in onCreate and kept while the view is torn down and rebuilt; detached in
     * onDestroy.
     */
    private RegisterPhonePresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Records whether loading should be visible, so that onCreateView can show the newly built
     * dialog again after the view is recreated.
     */
    private boolean progressShown;
    private FragmentRegisterPhoneBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps an existing presenter instead of replacing it with a second instance.
        if (presenter == null) {
            presenter = new RegisterPhonePresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentRegisterPhoneBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        logo = binding.logo;
        phoneNumber = binding.phoneNumber;
        phoneHint = binding.registerPhoneHint;
        registerButton = binding.register;
        policyCheck = binding.registerPhonePolicyCheck;
        policyLink = binding.registerPhonePolicyLink;
        policyLayout = binding.registerPhonePolicyLayout;
        loginLink = binding.registerPhoneLogin;
        loginLayout = binding.registerPhoneLoginLayout;

        // Toggling the box re-runs the same availability check as typing, reading the box state
        // from the field rather than from isChecked.
        policyCheck.setOnCheckedChangeListener((buttonView, isChecked)
                -> handleCheckChanged(buttonView,isChecked));

        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke and reads the full field text rather than the changed
                // range in s.
                presenter.checkDataAvailable(policyCheck.isChecked(), phoneNumber.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //使用者條款及隱私權
        policyLink.setOnClickListener(view-> openPrivacyPolicy(view));

        //註冊
        registerButton.setOnClickListener(view-> handleRegisterClick(view));

        //已有帳號，登入
        loginLayout.setOnClickListener(view-> handleLoginClick(view));

        // A new dialog is made for each view because onDestroyView drops the old one. If
        // showProgress ran while no view existed, only the flag was set, and the dialog appears
        // here.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());
        if (progressShown) {
            progressDialog.show();
        }

        UIUtility.changeBackgroundTintColor(phoneNumber,R.color.edt_dark_white2);
        return rootView;
    }

    private void handleCheckChanged(CompoundButton buttonView, boolean isChecked){
        presenter.checkDataAvailable(policyCheck.isChecked(), phoneNumber.getText().toString());
    }

    private void openPrivacyPolicy(View view){
        // The address is the remote config value "web_view_url" followed by the privacy path
        // string resource.
        String url = FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.privacy_policy_path);
        Intent intent = new Intent(requireContext(),WebViewActivity.class);
        Bundle args = new Bundle();
        args.putString("url",url);
        args.putString("title",getString(R.string.other_aboutGCool_privacy_title));
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * The signup event is logged before the presenter is called, so it is recorded even if
     * registration then fails.
     */
    private void handleRegisterClick(View view){
        LogEventManager.getInstance().sendEvent(requireActivity(),
                "re02_phone_signup",
                "re02_phone",
                null);

        presenter.register(phoneNumber.getText().toString());
    }

    private void handleLoginClick(View view){
        LogEventManager.getInstance().sendEvent(requireActivity(),
                "re02_phone_login_01",
                "re02_phone",
                LoginActivity.class.getSimpleName() );

        Intent loginIntent = new Intent(requireActivity(), LoginActivity.class);
        Bundle args;
        // Copying the arguments into a new Bundle means the keys added below do not change this
        // fragment's own arguments.
        if (getArguments() != null) {
            args = new Bundle(getArguments());
        } else {
            args = new Bundle();
        }

        // The number is forwarded only when the field is non-empty; firstLogin is always set to
        // true.
        if (!TextUtils.isEmpty(phoneNumber.getText().toString())) {
            args.putString("phoneNumber", phoneNumber.getText().toString());
        }
        args.putBoolean("firstLogin", true);
        loginIntent.putExtras(args);
        startActivity(loginIntent);
        // Finishing the host removes this registration screen from the back stack behind
        // LoginActivity.
        requireActivity().finish();
    }

    public void textChanged(CharSequence text) {
        presenter.checkDataAvailable(policyCheck.isChecked(), phoneNumber.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing before dropping the reference keeps the dialog window from outliving the
        // view. progressShown is left as it was, so a pending load is shown again on the next
        // view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        // Releases the view hierarchy held by the binding once the view is gone.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        //解除presenter和view的關聯
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // The flag is set first so the state is kept even when no dialog exists yet.
        progressShown = true;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressShown = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // Finishes this activity and those below it with the same affinity; the LoginActivity just
        // started sits above them and stays.
        getActivity().finishAffinity();
    }

    /**
     * Does the same as handleCheckChanged; the isChecked argument is ignored in favour of the
     * checkbox state.
     */
    public void onCheckedChanged(boolean isChecked) {
        presenter.checkDataAvailable(policyCheck.isChecked(), phoneNumber.getText().toString());
    }

    /**
     * Same steps as openPrivacyPolicy, except the intent is built with getContext().
     */
    public void onPolicyLinkClick(View v) {
        String url = FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.privacy_policy_path);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", getString(R.string.other_aboutGCool_privacy_title));
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    /**
     * Same steps as handleRegisterClick, using getActivity() for the log call.
     */
    public void onRegisterClick() {
        LogEventManager.getInstance().sendEvent(getActivity(),
                "re02_phone_signup",
                "re02_phone",
                null);

        presenter.register(phoneNumber.getText().toString());
    }

    @Override
    public void onRegisterSuccess() {
        Bundle args;
        if (getArguments() != null) {
            // Unlike handleLoginClick, this uses the arguments Bundle itself, so phoneNumber and
            // firstLogin are also written into this fragment's arguments.
            args = getArguments();
        } else {
            args = new Bundle();
        }
        args.putString("phoneNumber",
                (phoneNumber.getText() == null) ? presenter.getPhomeNumber() : phoneNumber.getText().toString());
        args.putBoolean("firstLogin", true);

        Fragment fragment = new RegisterOtpFragment();
        // The Bundle must be set before goToFragment so that RegisterOtpFragment has it from its
        // first lifecycle call.
        fragment.setArguments(args);

        ((RegisterActivity) getActivity()).goToFragment(fragment);
    }

    @Override
    public void showPhoneRegisteredDialog() {
        // The choices come from a string array resource; AccountExistChoiceListener handles
        // indexes 0, 1 and 2 by position.
        Dialog dialog = DialogFactory.getSingleChoiceDialog(getActivity(),
                R.string.register_accountExist_title,
                R.string.register_accountExist_message,
                getResources().getStringArray(R.array.register_accountExist_choices),
                new AccountExistChoiceListener());
        dialog.show();
    }

    public void onLogin(View v) {
        LogEventManager.getInstance().sendEvent(getActivity(),
                "re02_phone_login_01",
                "re02_phone",
                LoginActivity.class.getSimpleName());
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        Bundle args = new Bundle();

        if (getArguments() != null) {
            // When arguments exist, that same Bundle is filled and passed on, so the changes stay
            // in this fragment's arguments.
            args = getArguments();
        }

        if (!TextUtils.isEmpty(phoneNumber.getText().toString())) {
            args.putString("phoneNumber", phoneNumber.getText().toString());
        }
        args.putBoolean("firstLogin", true);
        loginIntent.putExtras(args);
        startActivity(loginIntent);
        getActivity().finish();
    }

    @Override
    public void setRegisterBtnEnabled(boolean isEnabled) {
        // Nothing else in this class changes the enabled state, so the presenter alone decides
        // when registering is allowed.
        registerButton.setEnabled(isEnabled);
    }

    /**
     * Maps the chosen index to an action: 0 goes to login, 1 shows a help page inside
     * RegisterActivity, and 2 only logs a cancel event. Any other index does nothing.
     */
    private class AccountExistChoiceListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // An empty Bundle, used by case 1 and by case 0 when the fragment has no arguments.
            Bundle args = new Bundle();
            WebViewFragment lineInfoFragment;

            switch (which) {
                case 0://登入帳號
                    LogEventManager.getInstance().sendEvent(RegisterPhoneFragment.this.getActivity(), "re02_phone_login_01"
                            , "re02_phone", LoginActivity.class.getSimpleName());
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);

                    if (getArguments() != null) {
                        args = getArguments();
                    }

                    // The number goes under both phoneNumber and registeredPhoneNumber. Unlike the
                    // other login paths, firstLogin is not set here.
                    if (!TextUtils.isEmpty(phoneNumber.getText().toString())) {
                        args.putString("phoneNumber", phoneNumber.getText().toString());
                        args.putString("registeredPhoneNumber", phoneNumber.getText().toString());
                    }

                    loginIntent.putExtras(args);
                    startActivity(loginIntent);
                    getActivity().finish();

                    break;
                case 1://LINE會員
                    lineInfoFragment = new WebViewFragment();
                    String restUrl = "https://www.company.example/";
                    // The help page address is a fixed base followed by a page path and an anchor.
                    restUrl = restUrl + "webview/" + "faq#6003";
                    args.putString("url", restUrl);
                    lineInfoFragment.setArguments(args);
                    ((RegisterActivity) getActivity()).replaceFragment(lineInfoFragment,
                            true,
                            "lineInfoFm",
                            "LINE 會員登入說明",
                            R.id.registerFrameLayout);
                    break;
                case 2://取消
                    // Cancelling records an analytics event and takes no other action.
                    LogEventManager.getInstance().sendEvent(RegisterPhoneFragment.this.getActivity(), "re02_phone_cancel", "re02_phone", null);
                    break;
            }

        }
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }
}
