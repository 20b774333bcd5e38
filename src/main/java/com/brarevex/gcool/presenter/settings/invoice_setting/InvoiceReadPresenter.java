/*
 * Fetches the user's saved invoice setting from the server and hands it to a read-only view. It
 * also exposes the city names and the region lists loaded from city.json. The fetched setting is
 * kept in backupInvoiceSetting and returned by getBackupInvoiceSetting. When the token expires,
 * the fetch runs again after a refresh. A carrier-3 or carrier-4 code is reported as the
 * "carrier_code" user property.
 */
package com.brarevex.gcool.presenter.settings.invoice_setting;

import android.content.Context;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.model.settings.invoice_setting.InvoiceSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Response;

public class InvoiceReadPresenter extends
        BasePresenter<com.brarevex.gcool.contract.SettingContract.InvoiceSettingContract.RequiredViewReadOps>
        implements com.brarevex.gcool.contract.SettingContract.InvoiceSettingContract.ProvidedViewOps {
    /**
     * Filled by getRegions with every entry parsed from city.json; each entry is a collection of
     * region names.
     */
    private List regionsByCity;
    /**
     * Stays null until the first successful fetch in getDefaultInvoiceSetting, so
     * getBackupInvoiceSetting can return null before then.
     */
    private InvoiceSettingParam backupInvoiceSetting;
    private InvoiceSettingModel model;

    private Boolean phoneCodeVerified = false;

    public InvoiceReadPresenter(com.brarevex.gcool.contract.SettingContract.InvoiceSettingContract.RequiredViewReadOps view, InvoiceSettingModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public InvoiceSettingParam correctData() {
        return null;
    }

    @Override
    public void sendDefaultInvoiceSetting() {

    }

    @Override
    public InvoiceSettingParam getBackupInvoiceSetting() {
        return backupInvoiceSetting;
    }

    @Override
    public String[] getCityNames() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.cityNames);
    }

    @Override
    public void getDefaultInvoiceSetting() {
        Context context = GCoolApplication.getContext();
        // Progress is shown once per call. Every callback except the refresh path hides it. The
        // refresh path calls this method again, which shows it again.
        view.showProgress();
        model.getDefaultInvoiceSetting(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                // The reply can arrive after the view has been detached, so each callback checks
                // before touching the view.
                if (!isViewAttached()) return;

                view.hideProgress();
                HttpResult result = (HttpResult) response.body();
                // The setting is stored before the view is notified, so getBackupInvoiceSetting
                // already returns it while the view handles the callback.
                backupInvoiceSetting = (InvoiceSettingParam) result.data;

                // Only carriers 3 and 4 report a code, the phone code and the citizen code
                // respectively. Other carriers send nothing, so any earlier "carrier_code"
                // property is left as it was.
                if (backupInvoiceSetting.getCarrier() == 3) {
                    FirebaseAnalytics.getInstance(context).setUserProperty("carrier_code", backupInvoiceSetting.getPhoneCode());
                    LogEventManager.getInstance().sendVponUserPropEvent("carrier_code", backupInvoiceSetting.getPhoneCode());
                } else if (backupInvoiceSetting.getCarrier() == 4) {
                    FirebaseAnalytics.getInstance(context).setUserProperty("carrier_code", backupInvoiceSetting.getCitizenCode());
                    LogEventManager.getInstance().sendVponUserPropEvent("carrier_code", backupInvoiceSetting.getCitizenCode());
                }

                view.onDefaultInvoiceSettingReceived(backupInvoiceSetting);
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;
                // On token expiry the token is refreshed and the whole fetch runs again. Without a
                // refresh token the failure dialog is shown.
                String refreshToken = getRefreshToken();
                if (isEmpty(refreshToken)) {
                    view.hideProgress();
                    view.showApiFailureDialog();
                    return;
                }

                model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        // The listener's own success handling runs before the fetch restarts from
                        // the beginning.
                        super.onSuccess(response);
                        getDefaultInvoiceSetting();
                    }
                });
            }

            @Override
            public void onFailure(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showApiFailureDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showApiFailureDialog();
            }
        });
    }

    @Override
    public List<String> getRegions() {
        // The asset is read and parsed on every call, and the cached list is replaced each time.
        String json = new JSONFileHandler().loadJSONFileFromAsset("city.json", GCoolApplication.getContext());
        Gson gson = new Gson();
        JSONAddress jsonAddress = gson.fromJson(json, JSONAddress.class);
        regionsByCity = new ArrayList(jsonAddress.getAll());
        // Returns a new list holding the first entry's regions, so callers can change it without
        // touching the cache. An empty city.json list would make get(0) throw.
        return new ArrayList<>(((Collection<String>) regionsByCity.get(0)));
    }

    @Override
    public void notifyRegionsChanged(int cityIndex) {

    }

    @Override
    public boolean isDataEdited() {

        return false;
    }
}
