/*
 * Holds the behaviour shared by presenters: a view reference, a CompositeDisposable of
 * subscriptions, and callback classes that send API results to a success path, a failure path or a
 * session-ending path. The callbacks check isViewAttached before touching the view, because
 * detachView disposes the subscriptions and nulls the view while responses may still be arriving.
 * Session-ending outcomes call resetAccount, which stops the PersonalManager and AccountManager
 * executors, marks both managers as logged out, blanks the stored refresh token and drops every
 * sticky EventBus event. Cached profile data is read from a sticky EventBus event rather than
 * fetched here.
 */
package com.brarevex.gcool.presenter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.rx.exception.GlobalException;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.brarevex.gcool.view.BaseRemoteView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public abstract class BasePresenter<V extends BaseRemoteView> {
    /**
     * The field is public, and detachView sets it to null, so every use inside an asynchronous
     * callback has to be guarded by isViewAttached.
     */
    public V view;
    /**
     * Subclasses add their subscriptions here so that detachView can cancel all of them in one
     * call.
     */
    protected CompositeDisposable compositeDisposable;

    public BasePresenter(V view) {
        this.view = view;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Lifecycle hooks with empty bodies; subclasses override them, as MainPresenter does to
     * register and unregister with EventBus.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Disposing before the view is cleared cancels pending observers so they stop delivering
     * results. A disposed CompositeDisposable also disposes anything added to it later.
     */
    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        view = null;
    }

    /**
     * Check if view is attached. Responses may arrive after the view has been detached,
     * so check this before accessing the view.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Reads the profile from the sticky PersonInfoResponse event left by an earlier request. It
     * returns null when no such event or response is held, and that is the case after resetAccount
     * has removed all sticky events.
     */
    public DetailPersonalInfoParam getPersonalInfo() {
        DetailPersonalInfoParam info = null;
        ApiResponseEvent.PersonInfoResponse personInfoResponse = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
        if (personInfoResponse != null && personInfoResponse.getResponse() != null) {
            HttpResult<DetailPersonalInfoParam> data = (HttpResult<DetailPersonalInfoParam>) personInfoResponse.getResponse().body();
            info = data.data;
        }
        return info;
    }

    /**
     * Never returns null. Fields that are null or empty become "". With no cached info, the
     * invitation code, phone, name and email are all "".
     */
    public DetailPersonalInfoParam getPersonalInfoForEmail() {
        DetailPersonalInfoParam info = getPersonalInfo();
        // A fresh object is filled instead of returning the cached one, so a caller's changes
        // never alter the sticky event's data.
        DetailPersonalInfoParam infoParam = new DetailPersonalInfoParam();
        if (info != null) {
            infoParam.setInvitationCode(isEmpty(info.getInvitationCode()) ? "" : info.getInvitationCode());
            infoParam.setPhone(isEmpty(info.getPhone()) ? "" : info.getPhone());
            infoParam.setName(isEmpty(info.getName()) ? "" : info.getName());
            infoParam.setEmail(isEmpty(info.getEmail()) ? "" : info.getEmail());
        } else {
            infoParam.setInvitationCode("");
            infoParam.setPhone("");
            infoParam.setName("");
            infoParam.setEmail("");
        }
        return infoParam;
    }

    public boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public String getRefreshToken() {
        // resetAccount saves an empty string under this key, so after a logout this returns that
        // empty value.
        return SharedPreferencesUtils.loadRefreshToken(GCoolApplication.getContext());
    }

    /**
     * Sorts each delivered result by its status text. Exactly "success", compared with case, goes
     * to onSuccess, and any other text goes to onFailure. Errors raised by the stream itself
     * arrive in onError instead.
     */
    public abstract class ApiObserver<T extends HttpResult> extends DisposableObserver<T> {

        @Override
        public void onNext(T result) {
            if ("success".equals(result.status.status)) {
                onSuccess(result);
            } else {
                onFailure(result);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Typed global exceptions mean the session has ended: a double login shows its dialog
            // and an app logout logs the view out, with the account cleared first in both cases.
            // When the view is already detached, the method returns before resetAccount runs. All
            // other errors go to onNoResponse.
            if (e instanceof GlobalException.DoubleLoginException) {
                if (!isViewAttached()) {
                    return;
                }

                // 清除登入資訊
                resetAccount();

                view.hideProgress();
                view.showDoubleLoginDialog();
            } else if (e instanceof GlobalException.AppLoggedOutException) {
                if (!isViewAttached()) {
                    return;
                }
                // User Token Logged Out
                // 清除登入資訊
                resetAccount();

                view.hideProgress();
                view.logout();
            } else {
                onNoResponse(e);
            }
        }

        /**
         * 這個的Callback會在沒有response的情況下回傳
         */
        public void onNoResponse(Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();
            view.showErrorDialog();
        }

        @Override
        public void onComplete() {

        }

        public abstract void onSuccess(T result);

        public abstract void onFailure(T result);
    }

    /**
     * Callback for the user-token refresh. On success the new token goes into the static
     * HttpClient.userToken before the attach check, so the token is kept even if the view is gone.
     */
    public class UpdateUserTokenListener<T> extends ApiCallback<T> {

        @Override
        public void onSuccess(Response<T> response) {
            HttpResult<HttpBasicInfo> result = (HttpResult<HttpBasicInfo>) response.body();
            // User Token Updated
            HttpClient.userToken = result.data.userToken;
            if (!isViewAttached()) {
                return;
            }
        }

        @Override
        public void onFailure(Response<T> response) {
            if (!isViewAttached()) {
                return;
            }
            HttpResult<HttpBasicInfo> result = (HttpResult<HttpBasicInfo>) response.body();
            // The status code picks the path. TOKEN_HAS_LOGGED_OUT and LOGGED_OUT end the session
            // just as the matching exceptions do in ApiObserver.onError, and any other code shows
            // the generic error dialog.
            int errorCode = result.status.statusCode;

            if (ApiStatusCode.TOKEN_HAS_LOGGED_OUT == errorCode) {
                // 清除登入資訊
                resetAccount();

                view.hideProgress();
                view.showDoubleLoginDialog();

                return;
            } else if (ApiStatusCode.LOGGED_OUT == errorCode) {
                // 清除登入資訊
                resetAccount();

                view.hideProgress();
                view.logout();

                return;
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable e) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.showErrorDialog();
        }

        @Override
        public void onTokenExpired() {

        }
    }

    /**
     * Zero delay means the runnable is queued to run as soon as the shared PersonalManager
     * executor has a free thread.
     */
    public void refreshAllData() {
        PersonalManager.getInstance().getScheduledExecutor().schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0,
                TimeUnit.SECONDS);
    }

    @SuppressWarnings("unused")
    public void refreshNews() {
        PersonalManager.getInstance().getScheduledExecutor().schedule(PersonalManager.getInstance().new GetNewsRunnable(), 0,
                TimeUnit.SECONDS);
    }

    @SuppressWarnings("unused")
    public void refreshBlockedFeature(@Nullable String activity) {
        PersonalManager.getInstance().getScheduledExecutor().schedule(PersonalManager.getInstance().new GetBlockedFeatureRunnable(activity), 0,
                TimeUnit.SECONDS);
    }

    /**
     * The background executors are stopped first: shutdownNow interrupts running tasks and drops
     * queued ones. Only then are both managers flagged as logged out and cleared.
     */
    protected void resetAccount() {
        Log.e("UserTokenLoggedOut", "UserTokenLoggedOut");
        /* 清除背景排程 */
        PersonalManager.getInstance().getScheduledExecutor().shutdownNow();
        PersonalManager.setIsLoggedOut(true);
        PersonalManager.getInstance().setPersonalMgr(null);

        AccountManager.getInstance().getScheduledExecutor().shutdownNow();
        AccountManager.setIsLoggedOut(true);
        AccountManager.setAccountMgr(null);

        // 清除Refresh Token
        SharedPreferencesUtils.saveRefreshToken(GCoolApplication.getContext(), "");

        // 清除綁定事件
        EventBus.getDefault().removeAllStickyEvents();
    }
}
