/*
 * Runs the start-up checks of registration state and app version. checkRegStateAndVersion fetches
 * the registration state. When that call succeeds and Firebase Remote Config names a newer
 * version, it also asks the server whether to suggest an update, and both answers reach
 * RegStateObserver as one RegStateAndUpdateSuggestionModel. The observer caches the state and
 * records whether registration is complete; it then either shows an update dialog or passes the
 * state to the view. isRemoteVersionNewer and getUpdateLevel compare dotted version strings for
 * this path and for checkVersion, and fetchRemoteConfig refreshes the remote values they read.
 */
package com.brarevex.gcool.presenter.register;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONRegState;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.register.UpdateSuggestionRes;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.InfoUtils;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class LeadingPagePresenter extends BasePresenter<RegisterContract.LeadingPage.RequiredViewOps> implements RegisterContract.LeadingPage.ProvidedViewOps {
    private RemoteDataSource remoteDataSource;
    /**
     * Registration state from the last successful check; null until one arrives.
     */
    Integer regStateCache;

    public LeadingPagePresenter(RegisterContract.LeadingPage.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);

        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Only hands control back to the view's checkRegState.
     */
    @Override
    public void checkOSVersion() {
        view.checkRegState();
    }

    /**
     * The flatMap runs on each reg-state result. If the result's status is "success" and the
     * remote version is newer, a request for an update suggestion is chained and its answer is
     * joined with the reg state. Otherwise the reg state is wrapped alone. In both cases the
     * emitted HttpResult carries the reg-state response's status, and the view is reached through
     * RegStateObserver on the main thread.
     */
    @Override
    public void checkRegStateAndVersion(String userToken, String userId) {
        Disposable disposable = (Disposable) remoteDataSource.getRegState(userToken, userId)
                .flatMap(new Function(){
                    @Override
                    public Object apply(Object httpResult) {
                        String localVersion = InfoUtils.getAppVersionName(GCoolApplication.getContext());
                        // These values come from the last activated Remote Config, or from the
                        // defaults set in fetchRemoteConfig.
                        String remoteVersion = FirebaseRemoteConfig.getInstance().getString("android_latest_version");
                        String updateTitle = FirebaseRemoteConfig.getInstance().getString("new_version_update_title");
                        String updateContent = FirebaseRemoteConfig.getInstance().getString("new_version_update_content");

                        Log.e("FirebaseRemoteConfig", "localVersion="+localVersion);
                        Log.e("FirebaseRemoteConfig", "remoteVersion="+remoteVersion);
                        Log.e("FirebaseRemoteConfig", "new_version_update_title="+updateTitle);
                        Log.e("FirebaseRemoteConfig", "new_version_update_content="+updateContent);

                        if("success".equals(((HttpResult) httpResult).status.status) &&
                                isRemoteVersionNewer(localVersion, remoteVersion)) {
                            return remoteDataSource.getUpdateSuggestion(
                                    InfoUtils.getAppVersionName(GCoolApplication.getContext()),
                                    "android")
                                .map(new Function() {
                                    @Override
                                    public Object apply(Object suggestionData) {
                                        HttpResult regStateRes = (HttpResult) httpResult;
                                        HttpResult suggestionRes = (HttpResult) suggestionData;

                                        // A suggestion response without data yields a model whose
                                        // needsUpdate stays null, which RegStateObserver treats as
                                        // no update.
                                        RegStateAndUpdateSuggestionModel model = suggestionRes.data == null
                                                ? new RegStateAndUpdateSuggestionModel(((JSONRegState) regStateRes.data).getRegState())
                                                : new RegStateAndUpdateSuggestionModel(
                                                ((JSONRegState) regStateRes.data).getRegState(),
                                                ((UpdateSuggestionRes) suggestionRes.data).getResult());
                                        return new HttpResult(regStateRes.status, model);
                                    }
                                });
                        }

                        RegStateAndUpdateSuggestionModel model = new RegStateAndUpdateSuggestionModel(
                                ((JSONRegState) ((HttpResult) httpResult).data).getRegState());
                        return Observable.just(new HttpResult(((HttpResult) httpResult).status, model));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RegStateObserver(this));

        compositeDisposable.add(disposable);
    }

    /**
     * Compares the first three dot-separated numbers in order and lets the first difference
     * decide. For local 1.2.3 and remote 1.3.0 the first numbers match, then 3 > 2 gives true.
     * Parts after the third are ignored. A string too short to reach a needed part, or a
     * non-numeric part, throws inside the try and yields false.
     */
    final boolean isRemoteVersionNewer(String localVersion, String remoteVersion) {
        try {
            String[] localVersionNumbers = localVersion.split("\\.");
            String[] remoteVersionNumbers = remoteVersion.split("\\.");
            for (int i = 0; i < 3; i++) { // three numbers: major + minor + hotfix
                int localVersionNum = Integer.valueOf(localVersionNumbers[i]);
                int remoteVersionNum = Integer.valueOf(remoteVersionNumbers[i]);
                if (localVersionNum == remoteVersionNum) {
                    continue;
                }
                return remoteVersionNum > localVersionNum;
            }
        } catch (Exception e) {
            // Malformed version strings are treated as not newer
        }

        // Same version or not comparable
        return false;
    }

    // 2: force update, 1: suggested update, 0: no update
    final int getUpdateLevel(String localVersion, String remoteVersion) {
        // All six numbers are parsed before any comparison, so a missing or non-numeric part gives
        // 0. A higher major or minor number means a forced update and a higher hotfix a suggested
        // one, while a lower number ends the comparison at 0. For local 2.4.1, remote 2.4.3 gives
        // 1, remote 2.5.0 gives 2, and remote 2.3.9 gives 0.
        try {
            String[] remoteVersionNumbers = remoteVersion.split("\\.");
            int remoteMajor = Integer.valueOf(remoteVersionNumbers[0]);
            int remoteMinor = Integer.valueOf(remoteVersionNumbers[1]);
            int remoteHotfix = Integer.valueOf(remoteVersionNumbers[2]);

            String[] localVersionNumbers = localVersion.split("\\.");
            int localMajor = Integer.valueOf(localVersionNumbers[0]);
            int localMinor = Integer.valueOf(localVersionNumbers[1]);
            int localHotfix = Integer.valueOf(localVersionNumbers[2]);

            if (remoteMajor > localMajor) {
                return 2;
            }
            if (remoteMajor < localMajor) {
                return 0;
            }

            if (remoteMinor > localMinor) {
                return 2;
            }
            if (remoteMinor < localMinor) {
                return 0;
            }

            if (remoteHotfix > localHotfix) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            // Malformed version strings mean no update
        }

        return 0;
    }

    /**
     * Reports one conversion through the AdWords conversion reporter, with the fixed id, label and
     * value shown.
     */
    public void adWordsConversionReport(Context context) {
        AdWordsConversionReporter.reportWithConversionId(context,
                "YOUR_CONVERSION_ID",
                "YOUR_CONVERSION_LABEL",
                "1.00",
                false);
    }

    /**
     * Decides from Remote Config alone, with no server call. If the remote version is not newer,
     * the view is told that nothing needs updating. Otherwise level 2 shows the forced dialog and
     * level 1 the optional one. Level 0, which arises for example when a version string has no
     * third number, makes no view call.
     */
    @Override
    public void checkVersion(Context context) {
        String localVersion = InfoUtils.getAppVersionName(GCoolApplication.getContext());
        final String remoteVersion = FirebaseRemoteConfig.getInstance().getString("android_latest_version");

        if(!isRemoteVersionNewer(localVersion, remoteVersion)) {
            // same version, no needs to update
            view.onVersionChecked(false, false);
            return;
        }

        int updateLevel = getUpdateLevel(localVersion, remoteVersion);
        switch (updateLevel) {
            case 2:
                view.showForceUpdateDialog();
                break;
            case 1:
                view.showUpdateDialog();
                break;
        }
    }

    /**
     * Sets a one-hour minimum fetch interval and the XML defaults, then fetches and activates the
     * remote values. The listener is bound to the activity and discards the outcome, so later
     * reads get whatever values are active at that moment.
     */
    public void fetchRemoteConfig(Activity activity) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L) // 1 hour
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        task.isSuccessful();
                    }
                });
    }

    /**
     * Static nested observer with an explicit presenter reference; presenter.super() gives the
     * inner ApiObserver its enclosing presenter.
     */
    private static class RegStateObserver extends ApiObserver {
        final LeadingPagePresenter presenter;

        RegStateObserver(LeadingPagePresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        /**
         * A failure reported by the server and a missing response both end in
         * onCheckRegStateFailed.
         */
        @Override
        public void onFailure(HttpResult httpResult) {
            if (!presenter.isViewAttached()) {
                return;
            }

            presenter.view.onCheckRegStateFailed();
        }

        @Override
        public void onNoResponse(Throwable e) {
            if (!presenter.isViewAttached()) {
                return;
            }

            presenter.view.onCheckRegStateFailed();
        }

        @Override
        public void onSuccess(HttpResult httpResult) {
            if (!presenter.isViewAttached()) {
                return;
            }

            // The state is cached before any dialog decision, so getRegStateCache is set even when
            // an update dialog stops the flow.
            int regState = ((RegStateAndUpdateSuggestionModel) httpResult.data).getRegState2();
            presenter.regStateCache = regState;
            // 99 marks a completed registration
            PersonalManager.getInstance().setPaymentSettingComplete(regState == 99);

            String localVersion = InfoUtils.getAppVersionName(GCoolApplication.getContext());
            final String remoteVersion = FirebaseRemoteConfig.getInstance().getString("android_latest_version");
            Boolean suggestUpdate = ((RegStateAndUpdateSuggestionModel) httpResult.data).getNeedsUpdate();
            // An update dialog needs both the server's suggestion and a newer Remote Config
            // version. A null suggestion means none was requested or none came back.
            if(suggestUpdate != null && (suggestUpdate && presenter.isRemoteVersionNewer(localVersion, remoteVersion))) {
                int updateLevel = presenter.getUpdateLevel(localVersion, remoteVersion);
                switch (updateLevel) {
                    case 2:
                        presenter.view.showForceUpdateDialog();
                        break;
                    case 1:
                        presenter.view.showUpdateDialog();
                        break;
                }
                // Returning here means onRegStateReceived is not called while an update is shown;
                // at level 0 the view gets no callback at all.
                return;
            }

            presenter.view.onRegStateReceived(regState);
        }
    }

    /**
     * Carries the registration state and, when a suggestion arrived, the server's update flag.
     * needsUpdate is a Boolean so that a missing flag stays null.
     */
    public class RegStateAndUpdateSuggestionModel {
        private int regState;
        private Boolean needsUpdate;

        RegStateAndUpdateSuggestionModel(int regState) {
            this.regState = regState;
        }

        RegStateAndUpdateSuggestionModel(int regState, boolean needsUpdate) {
            this.regState = regState;
            this.needsUpdate = needsUpdate;
        }

        int getRegState2() {
            return regState;
        }

        Boolean getNeedsUpdate() {
            return needsUpdate;
        }
    }

    /**
     * Null until a registration-state check has succeeded.
     */
    public Integer getRegStateCache() {
        return regStateCache;
    }
}
