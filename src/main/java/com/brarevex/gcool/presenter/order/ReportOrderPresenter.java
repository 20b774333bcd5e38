/*
 * Presenter for reporting an order: getHistory loads the earlier reports for an order and
 * reportOrder submits a new one, both through ReportOrderModel. Each call shows progress, and its
 * callback then returns early if the view has detached, shows the error dialog on failure or no
 * response, and passes the result to the view on success. On an expired token it refreshes with
 * the stored refresh token and, if that succeeds, reissues the same call with the same arguments.
 */
package com.brarevex.gcool.presenter.order;

import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.ReportHistoryParam;
import com.brarevex.gcool.model.order.ReportOrderModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class ReportOrderPresenter extends BasePresenter<OrderContract.Report.RequiredViewOps>
        implements OrderContract.Report.ProvidedViewOps {
    ReportOrderModel model;

    public ReportOrderPresenter(OrderContract.Report.RequiredViewOps view, ReportOrderModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void getHistory(String orderId) {
        view.showProgress();
        model.getHistory(orderId, new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                // The response can arrive after the view is gone, so each callback checks
                // attachment before touching the view.
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                // Success assumes the body is an HttpResult whose data is a ReportHistoryParam; a
                // body of another shape fails the casts.
                HttpResult result = (HttpResult) response.body();
                view.onHistoryReceived(((ReportHistoryParam) result.data).getReports());
            }

            @Override
            public void onTokenExpired() {
                if(!isViewAttached())
                    return;
                String refresh_token = getRefreshToken();
                // A null or empty refresh token ends the attempt with the error dialog, no retry.
                if(refresh_token == null || refresh_token.isEmpty()) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }
                model.updateUserToken(refresh_token, new UpdateUserTokenListener(){
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);
                        // The retry calls getHistory again, which shows progress a second time; if
                        // the token expires again, another refresh starts.
                        getHistory(orderId);
                    }
                });
            }
        });
    }

    @Override
    public void reportOrder(String orderId, int type, String title) {
        view.showProgress();
        model.reportOrder(orderId, type, title, new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached())
                    return;
                // Success carries no data back; the view only gets the completion callback.
                view.onOrderReported();
            }

            @Override
            public void onTokenExpired() {
                if(!isViewAttached())
                    return;
                String refresh_token = getRefreshToken();
                if(refresh_token == null || refresh_token.isEmpty()) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }
                model.updateUserToken(refresh_token, new UpdateUserTokenListener(){
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);
                        // The retry reuses the orderId, type and title captured by the callback,
                        // so the resubmitted report is identical to the first.
                        reportOrder(orderId, type, title);
                    }
                });
            }
        });
    }
}
