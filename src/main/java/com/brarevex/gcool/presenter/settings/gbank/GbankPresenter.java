/*
 * Loads the user's gcoin and ghour balances from the model and hands them to the settings view,
 * either together or one at a time. getAllData shows progress, clears a shared loading flag and
 * sends both requests. Each success callback stores its GbankItem on the presenter and flips the
 * flag, and only the reply that finds the flag already set hides progress and delivers both
 * balances with their item lists. getGcoin and getGhour each fetch one balance and pass it
 * straight to the view. Each request callback ignores replies once the view is detached, and on
 * token expiry refreshes the token when one is present and then repeats the same request.
 */
package com.brarevex.gcool.presenter.settings.gbank;

import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.gbank.GbankModel;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.List;

import retrofit2.Response;

public class GbankPresenter extends BasePresenter<SettingContract.GbankContract.RequiredViewOps>
        implements SettingContract.GbankContract.ProvidedViewOps {
    /**
     * Shared by the two replies of getAllData: false until the first of them arrives, true
     * afterwards. It is only read or written under the presenter's lock.
     */
    private boolean loading;
    GbankModel model;
    /**
     * Latest gcoin and ghour results from getAllData, written by the success callbacks and read by
     * deliverIfComplete.
     */
    GbankItem gcoinItem;
    GbankItem ghourItem;

    public GbankPresenter(SettingContract.GbankContract.RequiredViewOps view, GbankModel model) {
        super(view);
        this.model = model;
        this.loading = false;
    }

    /**
     * Error handling for the ghour callbacks: a server failure and a missing response are treated
     * alike, hiding progress and showing the generic error dialog while the view is attached.
     */
    abstract class GbankErrorCallback extends ApiCallback {
        @Override
        public void onFailure(Response response) {
            // Replies can arrive after the view has gone, so nothing touches the view then.
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.showErrorDialog();
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.showErrorDialog();
        }
    }

    /**
     * The same failure and no-response handling, used by the gcoin callbacks; subclasses supply
     * only onSuccess and onTokenExpired.
     */
    abstract class ProgressErrorCallback extends ApiCallback {
        @Override
        public void onFailure(Response response) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.showErrorDialog();
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.showErrorDialog();
        }
    }

    /********************************************************
     * Get All Gbank Data
     *******************************************************/
    private synchronized void setLoading(boolean loading) {
        // Synchronized so that the reset done in getAllData is seen under the same lock that
        // tryStartLoading uses.
        this.loading = loading;
    }

    // Marks one request as finished; returns true if the other one had already finished.
    final synchronized boolean tryStartLoading() {
        // Example: the gcoin reply arrives first, reads false and sets true, so it does not
        // deliver. The ghour reply then reads true and delivers both.
        boolean acquired = loading;
        loading = true;
        return acquired;
    }

    final void deliverIfComplete() {
        // Both results must be present; while either is still null nothing is sent to the view.
        if (gcoinItem == null) return;
        if (ghourItem == null) return;

        // The gcoin balance is narrowed to int, so any fractional part is dropped. ghours stays a
        // float, so a whole 3 hours reads "3.0".
        int gcoin = (int) gcoinItem.getGcoin();
        List<GbankItem.Item> gcoinList = gcoinItem.getList();

        float ghours = ghourItem.getGhours();
        List<GbankItem.Item> ghoursList = ghourItem.getList();

        view.onGetAllData(
                String.valueOf(gcoin), gcoinList,
                String.valueOf(ghours), ghoursList);
    }

    /**
     * Success and token handling for the gcoin half of getAllData. The presenter field is the
     * enclosing instance, passed in explicitly.
     */
    class GcoinCallback extends ProgressErrorCallback {
        final GbankPresenter presenter;

        GcoinCallback(GbankPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            HttpResult result = (HttpResult) response.body();
            // Stored before the flag is flipped, so whichever reply comes second finds both items
            // set.
            presenter.gcoinItem = (GbankItem) result.data;

            // Only the second reply to arrive gets true; the first just stores its item and leaves
            // progress showing. If the other request failed, its error handler has already hidden
            // progress, and this reply never delivers.
            if (presenter.tryStartLoading()) {
                view.hideProgress();
                presenter.deliverIfComplete();
            }
        }

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            // A retry is sent only when the refresh token is non-empty; otherwise progress is
            // hidden and the error dialog shown.
            String refreshToken = getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                // A successful refresh reruns getAllData, so both requests are sent again, not
                // only the gcoin one.
                model.updateUserToken(refreshToken, new GcoinRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    /**
     * Token-refresh listener for getAllData. After the base handling it restarts the full load,
     * which also resets the loading flag.
     */
    class GcoinRetryListener extends UpdateUserTokenListener {
        final GcoinCallback callback;

        GcoinRetryListener(GcoinCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.getAllData();
        }
    }

    /**
     * Mirrors GcoinCallback for the ghour half; either reply may arrive first.
     */
    class GhourCallback extends GbankErrorCallback {
        final GbankPresenter presenter;

        GhourCallback(GbankPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            HttpResult result = (HttpResult) response.body();
            presenter.ghourItem = (GbankItem) result.data;

            // The same hand-off as the gcoin reply: whichever of the two sees the flag already set
            // delivers.
            if (presenter.tryStartLoading()) {
                view.hideProgress();
                presenter.deliverIfComplete();
            }
        }

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            String refreshToken = getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new GhourRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    class GhourRetryListener extends UpdateUserTokenListener {
        final GhourCallback callback;

        GhourRetryListener(GhourCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.getAllData();
        }
    }

    @Override
    public void getAllData() {
        view.showProgress();
        // The flag is cleared before either request is sent, so the first reply reads false even
        // if it comes back at once.
        setLoading(false);

        // Both requests are sent back to back with null as their first two arguments. Their
        // replies may return in either order.
        model.getGcoin(null, null, new GcoinCallback(this));
        model.getGhour(null, null, new GhourCallback(this));
    }

    /********************************************************
     * Get Gcoin
     *******************************************************/
    class GcoinFetchRetryListener extends UpdateUserTokenListener {
        final GcoinFetchCallback callback;

        GcoinFetchRetryListener(GcoinFetchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.getGcoin();
        }
    }

    class GcoinFetchCallback extends ProgressErrorCallback {
        final GbankPresenter presenter;

        GcoinFetchCallback(GbankPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            // The balance is formatted as an int, the same way deliverIfComplete formats it.
            view.hideProgress();

            HttpResult result = (HttpResult) response.body();
            view.onGetGcoin(String.valueOf((int) ((GbankItem) result.data).getGcoin()),
                    ((GbankItem) result.data).getList());
        }

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            String refreshToken = getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new GcoinFetchRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    @Override
    public void getGcoin() {
        // Sends one request and reports through onGetGcoin. It leaves the loading flag and the
        // stored items untouched.
        model.getGcoin(null, null, new GcoinFetchCallback(this));
    }

    /********************************************************
     * Get Ghours
     *******************************************************/
    class GhourFetchRetryListener extends UpdateUserTokenListener {
        final GhourFetchCallback callback;

        GhourFetchRetryListener(GhourFetchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.getGhour();
        }
    }

    class GhourFetchCallback extends GbankErrorCallback {
        final GbankPresenter presenter;

        GhourFetchCallback(GbankPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();

            HttpResult result = (HttpResult) response.body();

            // ghours stays a float, so 2.5 is shown as "2.5" and a whole 3 as "3.0".
            float ghours = ((GbankItem) result.data).getGhours();
            view.onGetGhour(String.valueOf(ghours), ((GbankItem) result.data).getList());
        }

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            String refreshToken = getRefreshToken();
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new GhourFetchRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    @Override
    public void getGhour() {
        // A standalone ghour request; like getGcoin, it leaves the getAllData state untouched.
        model.getGhour(null, null, new GhourFetchCallback(this));
    }
}
