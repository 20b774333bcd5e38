/*
 * Presenter for the credit-card edit screen. It formats the typed card number, enables the
 * complete button once both fields are filled, and sends two kinds of request through
 * EditCreditCardModel: a bonus-support check and the card submission. Each request shows progress,
 * strips the slash from the expiry date and passes a callback that keeps the unstripped arguments.
 * The callbacks hide progress and map server status codes onto view methods. On an expired token
 * they refresh it and rerun the same presenter method through a retry listener, and each method of
 * the two ApiCallback subclasses returns at once if the view is detached.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import androidx.annotation.Nullable;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.CreditCardResponseParam;
import com.brarevex.gcool.model.settings.credit_card_setting.EditCreditCardModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class EditCreditCardPresenter
        extends BasePresenter<SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps>
        implements SettingContract.CreditCardSettingContract.EditContract.ProvidedViewOps {
    EditCreditCardModel model;

    public EditCreditCardPresenter(SettingContract.CreditCardSettingContract.EditContract.RequiredViewOps view,
                                   EditCreditCardModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void formatCardNumber(String cardNumber) {
        // Existing spaces are removed first, so reformatting an already formatted number gives the
        // same result.
        String s = cardNumber.replace(" ", "");
        StringBuilder sb = new StringBuilder(s);
        // A space goes after every four digits, and positions 4, 9 and 14 count the spaces already
        // inserted: "1234567890123456" becomes "1234 5678 9012 3456" and "12345" becomes "1234 5".
        // "1234" stays unspaced because a space is added only when a digit follows, and digits
        // past the sixteenth get no further spaces.
        if (sb.length() > 4) {
            sb.insert(4, " ");
            if (sb.length() > 9) {
                sb.insert(9, " ");
                if (sb.length() > 14) sb.insert(14, " ");
            }
        }
        view.displayFormattedCardNumber(sb.toString());
    }

    @Override
    public boolean isDataAvailable(String cardNumber, String expiryDate) {
        // Only emptiness is checked here, with no format or length validation, and the complete
        // button is updated as a side effect of the check.
        boolean isAvailable = cardNumber.length() > 0 && expiryDate.length() > 0;
        view.updateCompleteButtonStatus(isAvailable);
        return isAvailable;
    }

    @Override
    public void isBonusSupport(String cardNumber, String expiryDate) {
        view.showProgress();
        // The model receives the date without its slash, so "MM/YY" is sent as "MMYY", while the
        // callback keeps the typed form so a retry can pass it through this method again.
        model.isBonusSupport(cardNumber, expiryDate.replace("/", ""),
                new BonusSupportCallback(this, cardNumber, expiryDate));
    }

    /**
     * The callback stores remind and receiveRewards by position in its bonusEnabled and autoRenew
     * fields. The retry passes those fields back in the same order, so a resend carries the
     * original values. bonusSupport may be null.
     */
    @Override
    public void sendCreditCard(int cardId, String cardNumber, String expiryDate,
                               boolean remind, boolean receiveRewards,
                               @Nullable Boolean bonusSupport) {
        view.showProgress();
        model.sendCreditCard(cardNumber, expiryDate.replace("/", ""),
                remind, receiveRewards, bonusSupport,
                new SendCreditCardCallback(this, cardId, cardNumber,
                        expiryDate, remind, receiveRewards, bonusSupport));
    }

    /**
     * Handles the bonus-support check; cardNumber and expiryDate are kept only for the retry after
     * a token refresh.
     */
    static class BonusSupportCallback extends ApiCallback {
        final EditCreditCardPresenter presenter;
        final String cardNumber, expiryDate;

        public BonusSupportCallback(EditCreditCardPresenter presenter,
                                    String cardNumber, String expiryDate) {
            this.presenter = presenter;
            this.cardNumber = cardNumber;
            this.expiryDate = expiryDate;
        }

        @Override
        public void onSuccess(Response response) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            HttpResult result = (HttpResult) response.body();
            // On success the response data is read as CreditCardResponseParam for both the support
            // flag and the bank name, and the view receives the two together.
            boolean isSupport = ((CreditCardResponseParam) result.data).isBonusSupport();
            String bank = ((CreditCardResponseParam) result.data).getBank();
            presenter.view.onBonusSupportResponseReceived(isSupport, bank);
        }

        @Override
        public void onFailure(Response response) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            HttpResult result = (HttpResult) response.body();
            // Each known BONUS_ status code maps to its own view method; any other code goes to
            // onUndefinedFailure.
            switch (result.status.statusCode) {
                case ApiStatusCode.BONUS_CREDIT_CARD_EXPIRED: // 信用卡过期
                    presenter.view.onCreditCardExpired();
                    break;
                case ApiStatusCode.BONUS_CREDIT_CARD_INVALID: // 无效的信用卡号或有效期
                    // Only this case reads result.data. It reports both flags so the view can mark
                    // the number, the date or both as invalid.
                    boolean numberInvalid = ((CreditCardResponseParam) result.data).isNumberInvalid();
                    boolean dateInvalid = ((CreditCardResponseParam) result.data).isDateInvalid();
                    presenter.view.onCreditCardInvalid(numberInvalid, dateInvalid);
                    break;
                case ApiStatusCode.BONUS_CREDIT_CARD_INVALID_AND_EXPIRE: // 信用卡号既无效又过期
                    presenter.view.onCreditCardInvalidAndExpired();
                    break;
                case ApiStatusCode.BONUS_CREDIT_CARD_BOUND: // 信用卡已绑定
                    presenter.view.onCreditCardBound();
                    break;
                case ApiStatusCode.BONUS_CREDIT_CARD_NOT_SUPPORTED: // 不支持该信用卡
                    presenter.view.onCreditCardNotSupported();
                    break;
                case ApiStatusCode.BONUS_CREDIT_CARD_IS_ADDED:
                    presenter.view.onCreditCardAdded();
                    break;
                default:
                    presenter.view.onUndefinedFailure();
                    break;
            }
        }

        @Override
        public void onTokenExpired() {
            if (!presenter.isViewAttached()) return;
            String refreshToken = presenter.getRefreshToken();
            // Without a non-empty refresh token there is no retry; the progress shown by
            // isBonusSupport is hidden and the error dialog shown.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                presenter.model.updateUserToken(refreshToken, new RetryBonusSupportListener(this));
            } else {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        static class RetryBonusSupportListener extends UpdateUserTokenListener {
            final BonusSupportCallback callback;

            public RetryBonusSupportListener(BonusSupportCallback callback) {
                // The qualified super() call gives the presenter as the enclosing instance the
                // inner UpdateUserTokenListener needs.
                callback.presenter.super();
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response response) {
                super.onSuccess(response);
                // After the inherited handling, isBonusSupport runs again with the unstripped
                // date, showing progress anew and creating a new callback.
                callback.presenter.isBonusSupport(callback.cardNumber, callback.expiryDate);
            }
        }
    }

    /**
     * Handles the card submission and keeps every argument of sendCreditCard so the same
     * submission can be repeated after a token refresh.
     */
    static class SendCreditCardCallback extends ApiCallback {
        final EditCreditCardPresenter presenter;
        final int cardId;
        final String cardNumber, expiryDate;
        final boolean bonusEnabled, autoRenew;
        final Boolean bonusSupport;

        public SendCreditCardCallback(EditCreditCardPresenter presenter,
                                      int cardId, String cardNumber, String expiryDate,
                                      boolean bonusEnabled, boolean autoRenew,
                                      Boolean bonusSupport) {
            this.presenter = presenter;
            this.cardId = cardId;
            this.cardNumber = cardNumber;
            this.expiryDate = expiryDate;
            this.autoRenew = autoRenew;
            this.bonusEnabled = bonusEnabled;
            this.bonusSupport = bonusSupport;
        }

        @Override
        public void onSuccess(Response response) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            // cardId is the one passed to sendCreditCard, not a value from the response, and the
            // data-dirty flag is set only on this success path.
            presenter.view.onUpdateCreditCardSuccess(cardId);
            PersonalManager.setIsDataDirty(true);
        }

        @Override
        public void onFailure(Response response) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            HttpResult result = (HttpResult) response.body();
            // Status codes map to view methods. The four that need only a message share one title
            // string and differ only in the message resource, and unlisted codes go to
            // onUndefinedFailure.
            switch (result.status.statusCode) {
                case ApiStatusCode.CREDIT_CARD_EXPIRED: // 信用卡过期
                    presenter.view.onCreditCardExpired();
                    break;
                case ApiStatusCode.CREDIT_CARD_INVALID: // 无效的信用卡号或有效期
                    // As in the bonus-support check, result.data is read only in the invalid case,
                    // to report which field is wrong.
                    boolean numberInvalid = ((CreditCardResponseParam) result.data).isNumberInvalid();
                    boolean dateInvalid = ((CreditCardResponseParam) result.data).isDateInvalid();
                    presenter.view.onCreditCardInvalid(numberInvalid, dateInvalid);
                    break;
                case ApiStatusCode.CREDIT_CARD_INVALID_AND_EXPIRE: // 信用卡号既无效又过期
                    presenter.view.onCreditCardInvalidAndExpired();
                    break;
                case ApiStatusCode.CREDIT_CARD_BOUND: // 信用卡已绑定
                    presenter.view.onCreditCardBound();
                    break;
                case ApiStatusCode.CREDIT_CARD_IS_EXCEED: // 绑定卡的个数已达上限
                    presenter.view.showMessageDialog(R.string.discountCard_notSupported_title,
                            R.string.discountCard_exceed_message);
                    break;
                case ApiStatusCode.CREDIT_CARD_IS_INVALID: // 要绑定的卡无效
                    presenter.view.showMessageDialog(R.string.discountCard_notSupported_title,
                            R.string.discountCard_invalid_message);
                    break;
                case ApiStatusCode.CREDIT_CARD_IS_BIND:
                    presenter.view.showMessageDialog(R.string.discountCard_notSupported_title,
                            R.string.discountCard_bind_message);
                    break;
                case ApiStatusCode.CREDIT_CARD_IS_PHONE:
                    presenter.view.showMessageDialog(R.string.discountCard_notSupported_title,
                            R.string.discountCard_phone_message);
                    break;
                case ApiStatusCode.CREDIT_CARD_NOT_SUPPORTED: // 不支持该信用卡
                    presenter.view.onCreditCardNotSupported();
                    break;
                case ApiStatusCode.CREDIT_CARD_IS_ADDED:
                    presenter.view.onCreditCardAdded();
                    break;
                default:
                    presenter.view.onUndefinedFailure();
                    break;
            }
        }

        @Override
        public void onTokenExpired() {
            if (!presenter.isViewAttached()) return;
            String refreshToken = presenter.getRefreshToken();
            // A refresh needs a non-empty refresh token; otherwise progress is hidden and the
            // generic error dialog shown, with no retry.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                presenter.model.updateUserToken(refreshToken, new RetrySendCreditCardListener(this));
            } else {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            // A request that got no response is not retried, and the throwable is not passed on to
            // the view.
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        static class RetrySendCreditCardListener extends UpdateUserTokenListener {
            final SendCreditCardCallback callback;

            public RetrySendCreditCardListener(SendCreditCardCallback callback) {
                callback.presenter.super();
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response response) {
                // The inherited token handling runs before sendCreditCard is called again with the
                // saved arguments, in the order sendCreditCard takes them.
                super.onSuccess(response);
                this.callback.presenter.sendCreditCard(callback.cardId, callback.cardNumber,
                        callback.expiryDate, callback.bonusEnabled,
                        callback.autoRenew, callback.bonusSupport);
            }
        }
    }
}
