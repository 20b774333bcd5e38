package com.brarevex.gcool.presenter.settings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.settings.OtherSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

/**
 * Presenter of the "other" tab. Both G-key flows of the tab go through the server: reporting the
 * membership card lost sends the key with the report, and changing the phone number verifies it
 * first. The refresh calls, onStart/onStop and getPersonalInfoForEmail come from BasePresenter.
 */
public class OtherSettingPresenter extends BasePresenter<SettingContract.RequiredViewOps>
        implements SettingContract.ProvidedViewOps {

    OtherSettingModel model;

    public OtherSettingPresenter(SettingContract.RequiredViewOps view) {
        super(view);
        this.model = new OtherSettingModel();
    }

    /**
     * The server checks the key as part of the loss report, so a wrong key is answered like
     * verifyGKey. On success the view opens the member-card-lost page.
     */
    @Override
    public void memberCardLost_verifyGkey(final String inputGkey) {
        if (!isViewAttached()) {
            return;
        }
        view.showProgress();

        model.reportLossMemberCard(inputGkey, new GkeyCallback(inputGkey) {
            @Override
            void onGkeyAccepted() {
                view.onEnterMemberCardLost();
            }

            @Override
            void retry() {
                memberCardLost_verifyGkey(inputGkey);
            }
        });
    }

    /**
     * On success the verified key is handed to the view, which passes it on to the phone setting
     * screen.
     */
    @Override
    public void phoneSetting_verifyGkey(final String inputGkey) {
        if (!isViewAttached()) {
            return;
        }
        view.showProgress();

        model.verifyGkey(inputGkey, new GkeyCallback(inputGkey) {
            @Override
            void onGkeyAccepted() {
                view.onEnterPhoneSetting(inputGkey);
            }

            @Override
            void retry() {
                phoneSetting_verifyGkey(inputGkey);
            }
        });
    }

    /**
     * Read from the cached personal info only: true when a card number is set and its valid flag
     * is 1 (lost). False when no personal info has been loaded yet.
     */
    @Override
    public boolean hasMemberCardLost() {
        DetailPersonalInfoParam info = getPersonalInfo();
        return info != null && !isEmpty(info.getMembershipCard()) && info.getMembershipCardValid() == 1;
    }

    /**
     * Shared handling of a G-key answer. 401301 (wrong key) shows the tries-left message with a
     * forgotten G-key button, 401302 (key locked) the contact dialog, and any other failure the
     * generic error dialog. An expired token is refreshed once and the request repeated.
     */
    abstract class GkeyCallback extends ApiCallback<HttpResult<WrongKeyParam>> {
        final String gkey;

        GkeyCallback(String gkey) {
            this.gkey = gkey;
        }

        /**
         * Runs on success, after progress is hidden, while the view is attached.
         */
        abstract void onGkeyAccepted();

        /**
         * Sends the same request again after the token was refreshed.
         */
        abstract void retry();

        @Override
        public void onSuccess(Response<HttpResult<WrongKeyParam>> response) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();
            onGkeyAccepted();
        }

        @Override
        public void onFailure(Response<HttpResult<WrongKeyParam>> response) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();

            HttpResult<WrongKeyParam> result = response.body();
            switch (result.status.statusCode) {
                case ApiStatusCode.GKEY_REQUIRED_LIMITED:
                    view.showGkeyLimitedDialog(getPersonalInfoForEmail());
                    break;
                case ApiStatusCode.GKEY_REQUIRED_FAIL:
                    int left = result.data == null ? 0 : result.data.getCount();

                    // -1 marks "no message": a count outside 1 to 3 shows no dialog.
                    int description = -1;
                    switch (left) {
                        case 3:
                            description = R.string.wrongGKey_3timesLeft_message;
                            break;
                        case 2:
                            description = R.string.wrongGKey_2timesLeft_message;
                            break;
                        case 1:
                            description = R.string.wrongGKey_1timeLeft_message;
                            break;
                    }

                    if (description == -1) {
                        break;
                    }
                    // The negative button (forgotten G-key) opens the G-key settings.
                    view.showGkeyFailDialog(R.string.wrongGKey_title, description, R.string.confirm, R.string.forget_GKey);
                    break;
                default:
                    view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();
            view.showErrorDialog();
        }

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            String refreshToken = getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);
                        retry();
                    }
                });
            } else {
                // Without a refresh token nothing is retried, so the request ends here.
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }
}
