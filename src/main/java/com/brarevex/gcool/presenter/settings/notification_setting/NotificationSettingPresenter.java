/*
 * Loads the user's notification preferences from the remote source for display. Saves edited
 * preferences by first aligning Firebase Cloud Messaging topic subscriptions with them, then
 * posting them to the server. The load is observed on the Android main thread, and its Disposable
 * goes into compositeDisposable, which is shared with the base presenter. The save is
 * fire-and-forget: the view gets no progress or result callback from it.
 */
package com.brarevex.gcool.presenter.settings.notification_setting;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class NotificationSettingPresenter extends BasePresenter<SettingContract.NotificationSettingContract.ViewAction> implements SettingContract.NotificationSettingContract.PresenterAction {
    private RemoteDataSource remoteDataSource;

    public NotificationSettingPresenter(
            SettingContract.NotificationSettingContract.ViewAction view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void getNotificationSetting() {
        // Progress is hidden in onFailure and onSuccess below; onNoResponse only defers to the
        // base observer's handling.
        view.showProgress();

        // The callbacks touch the view, so results are switched to the main thread before
        // subscribeWith; the returned Disposable is tracked in compositeDisposable below.
        Disposable disposable = remoteDataSource.getNotificationSetting(
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribeWith(new ApiObserver() {
            @Override
            public void onFailure(HttpResult httpBody) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable error) {
                super.onNoResponse(error);
            }

            @Override
            public void onSuccess(HttpResult httpBody) {
                if (!isViewAttached()) return;

                view.hideProgress();
                // The cast assumes this response carries a NotificationModel as its data; any
                // other type would throw ClassCastException here.
                view.onNotificationSettingReceived((NotificationModel) httpBody.data);
            }
        });

        compositeDisposable.add(disposable);
    }

    @Override
    public void setNotificationSetting(final NotificationModel notificationModel) {
        // Topics change locally first, from the edited model, whatever the server call below later
        // does.
        updateTopicSubscriptions(notificationModel);

        // retry(4L) resubscribes after each error up to four times, so at most five attempts. If
        // all of them fail, onErrorReturnItem replaces the error with an empty HttpResult, so no
        // error handler is reached and subscribe() simply drops the item.
        remoteDataSource.setNotificationSetting(notificationModel
        ).retry(4L
        ).onErrorReturnItem(new HttpResult<>()
        ).subscribe();
    }

    /**
     * Each of the six flags maps to one fixed topic name: true subscribes and false unsubscribes,
     * so every call sets all six topics. For example, person=true with marketing=false joins
     * person and leaves marketing.
     */
    private void updateTopicSubscriptions(final NotificationModel notificationModel) {
        final FirebaseMessaging firebase_messaging = FirebaseMessaging.getInstance();

        if (notificationModel.isPerson())
            firebase_messaging.subscribeToTopic("person");
        else
            firebase_messaging.unsubscribeFromTopic("person");

        if (notificationModel.isMarketing())
            firebase_messaging.subscribeToTopic("marketing");
        else
            firebase_messaging.unsubscribeFromTopic("marketing");

        if (notificationModel.isFeature())
            firebase_messaging.subscribeToTopic("feature");
        else
            firebase_messaging.unsubscribeFromTopic("feature");

        if (notificationModel.isAirport())
            firebase_messaging.subscribeToTopic("airport");
        else
            firebase_messaging.unsubscribeFromTopic("airport");

        if (notificationModel.isLife())
            firebase_messaging.subscribeToTopic("life");
        else
            firebase_messaging.unsubscribeFromTopic("life");

        if (notificationModel.isHsr())
            firebase_messaging.subscribeToTopic("hsr");
        else
            firebase_messaging.unsubscribeFromTopic("hsr");
    }
}
