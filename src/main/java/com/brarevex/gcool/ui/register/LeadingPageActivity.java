package com.brarevex.gcool.ui.register;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.ActivityLeadingPageBinding;
import com.brarevex.gcool.http.param.HttpRegState;
import com.brarevex.gcool.presenter.register.LeadingPagePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.intro_page.StartIntroPageActivity;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.Constant;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Launcher screen. It fetches Remote Config, then routes: to the start intro on the first run, to
 * login when signed out, and otherwise by the registration state from the server, to the
 * registration steps while the profile is unfinished (regState below PROFILE_FINISH) or to
 * MainTab. A newer app version published in Remote Config shows the update dialog first. The
 * launch extras, e.g. a notification's deeplink, are passed on to the next screen.
 */
public class LeadingPageActivity extends BaseActivity implements RegisterContract.LeadingPage.RequiredViewOps {

    private ActivityLeadingPageBinding binding;
    private LeadingPagePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeadingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (presenter == null) {
            presenter = new LeadingPagePresenter(this, RemoteDataSource.getInstance());
        }

        // The fetched values become active for the version checks below, or on a later launch
        // when the fetch has not finished yet.
        presenter.fetchRemoteConfig(this);
        // The presenter answers with checkRegState.
        presenter.checkOSVersion();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void checkRegState() {
        // First run: StartIntroPageActivity stores sp_hasStartIntro when it is done and then
        // opens login itself.
        if (!SharedPreferencesUtils.getBooleanValue(this, getString(R.string.sp_hasStartIntro))) {
            presenter.adWordsConversionReport(getApplicationContext());
            saveInstallReferrer();
            startNextActivity(StartIntroPageActivity.class);
            return;
        }

        String phone = SharedPreferencesUtils.loadPhoneNumber(this);
        String refreshToken = SharedPreferencesUtils.loadRefreshToken(this);
        // Signed in only when both the phone number and the refresh token are stored, the same
        // test ReceiveMessagingService makes.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(refreshToken)) {
            // Signed out: only the version is checked, and onVersionChecked opens login.
            presenter.checkVersion(this);
            return;
        }

        showProgress();
        presenter.checkRegStateAndVersion(phone, refreshToken);
    }

    @Override
    public void onRegStateReceived(int state) {
        hideProgress();
        goByRegState(state);
    }

    @Override
    public void onCheckRegStateFailed() {
        hideProgress();
        // Confirm tries again.
        DialogFactory.getGeneralErrorDialog(this, (dialog, which) -> checkRegState()).show();
    }

    @Override
    public void onVersionChecked(boolean error, boolean needUpdate) {
        goOn();
    }

    @Override
    public void showForceUpdateDialog() {
        hideProgress();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The only way on is the store; the app closes behind it.
        DialogFactory.getConfirmDialog(this,
                remoteConfig.getString(Constant.REMOTE_CONFIG_NEW_VER_UP_TITLE),
                remoteConfig.getString(Constant.REMOTE_CONFIG_NEW_VER_UP_CONTENT),
                getString(R.string.updateRightNow),
                (dialog, which) -> {
                    openStore();
                    finish();
                }).show();
    }

    @Override
    public void showUpdateDialog() {
        hideProgress();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        DialogFactory.getInquiringDialog(this,
                remoteConfig.getString(Constant.REMOTE_CONFIG_NEW_VER_UP_TITLE),
                remoteConfig.getString(Constant.REMOTE_CONFIG_NEW_VER_UP_CONTENT),
                getString(R.string.updateRightNow),
                getString(R.string.nextTime),
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        openStore();
                        finish();
                    } else {
                        // Later: carry on as if no update were published.
                        goOn();
                    }
                }).show();
    }

    @Override
    public void showUpdateSystemDialog() {
        hideProgress();
        // The system is too old for this version; the app closes.
        DialogFactory.getConfirmDialog(this, R.string.system_notify, R.string.updateSystem_message,
                (dialog, which) -> finish()).show();
    }

    @Override
    public void onDoubleLogin() {
        showDoubleLoginDialog();
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(this, title, message, null).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        hideProgress();
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void logout() {
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
    }

    /**
     * Continues after the version check: by the cached registration state when it was fetched,
     * otherwise (signed out) to login.
     */
    private void goOn() {
        Integer regState = presenter.getRegStateCache();
        if (regState != null) {
            goByRegState(regState);
        } else {
            startNextActivity(LoginActivity.class);
        }
    }

    /**
     * Below PROFILE_FINISH the registration is unfinished and resumes at its next step. From
     * PROFILE_FINISH on the user reaches MainTab; payment setup, complete only at REG_FINISH, is
     * then offered there.
     */
    private void goByRegState(int regState) {
        if (regState < HttpRegState.PROFILE_FINISH) {
            Intent intent = new Intent(this, RegisterActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            intent.putExtra(RegisterActivity.EXTRA_REG_STATE, regState);
            startActivity(intent);
            finish();
        } else {
            startNextActivity(MainTab.class);
        }
    }

    /**
     * Starts the next screen with this activity's extras and closes the leading page.
     */
    private void startNextActivity(Class<?> next) {
        Intent intent = new Intent(this, next);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Keeps the store's install referrer, which PersonalFragment sends to the server once. Without
     * the store (service unavailable) or on any other answer nothing is kept, and the app goes on.
     */
    private void saveInstallReferrer() {
        Context context = getApplicationContext();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        SharedPreferencesUtils.saveInstallReferrer(context, client.getInstallReferrer().getInstallReferrer());
                    } catch (RemoteException e) {
                        Log.e("InstallReferrer", "the store gave no referrer", e);
                    }
                }
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    private void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        if (!InfoUtils.isIntentAvailable(this, intent)) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        }
        startActivity(intent);
    }
}
