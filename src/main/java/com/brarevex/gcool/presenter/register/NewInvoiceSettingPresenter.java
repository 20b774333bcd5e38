/*
 * Drives the invoice-settings step of registration. It enables the next button as fields are
 * filled, supplies city, invoice-type and region lists, validates the form and sends it through
 * NewInvoiceSettingModel. sendInvoiceSetting reads the form from the view, checks it with
 * isDataValid and reports the result of the send back to the view. When the send fails because the
 * token has expired, the token is refreshed and the whole send runs again. Region lists are parsed
 * from city.json in the assets and kept for notifyRegionsChanged.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.model.register.NewInvoiceSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Response;

public class NewInvoiceSettingPresenter extends BasePresenter<RegisterContract.NewInvoiceSetting.RequiredViewOps> implements RegisterContract.NewInvoiceSetting.ProvidedViewOps {
    private NewInvoiceSettingModel model;
    /**
     * Region lists parsed from city.json, one per position; getRegions fills them and
     * notifyRegionsChanged reuses them.
     */
    private List regions;

    public NewInvoiceSettingPresenter(RegisterContract.NewInvoiceSetting.RequiredViewOps view, NewInvoiceSettingModel model) {
        super(view);

        this.model = model;
    }

    /**
     * With donation chosen, the next button needs a non-empty code; without it, the button is
     * always enabled.
     */
    @Override
    public void checkDonationDataAvailable(boolean donateChecked, String donationCode) {
        if(donateChecked) {
            view.setNextBtnEnabled(donationCode.length() > 0);
        } else {
            view.setNextBtnEnabled(true);
        }
    }

    /**
     * The button is enabled only when address, city and region are all non-empty.
     */
    @Override
    public void checkMemberDataAvailable(String address, String city, String region) {
        view.setNextBtnEnabled(
                address.length() > 0 &&
                city.length() > 0 &&
                region.length() > 0);
    }

    @Override
    public String[] getCityNames() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.cityNames);
    }

    @Override
    public String[] getInvoiceTypes() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.register_invoiceTypes);
    }

    /**
     * Parses city.json on every call, replaces regions and returns a copy of the first list, so
     * callers cannot change the cached one.
     */
    @Override
    public List<String> getRegions() {
        String json = new JSONFileHandler().loadJSONFileFromAsset("city.json", GCoolApplication.getContext());
        Gson gson = new Gson();
        JSONAddress address = gson.fromJson(json, JSONAddress.class);
        regions = new ArrayList<>(address.getAll());
        return new ArrayList<>((Collection) regions.get(0));
    }

    /**
     * Carrier 1 needs a donation code of at least 3 characters. Any other carrier needs a city, a
     * region and an address of at least 5 characters. Each field's error flag is set on failure
     * and cleared on success, and any failure also shows a dialog. With city and region filled and
     * address "No.1" (4 characters), the check fails with only the address flagged.
     */
    public boolean isDataValid(InvoiceSettingParam invoiceSettingParam) {
        if(invoiceSettingParam.getCarrier() == 1) {
            //donate
            if(invoiceSettingParam.getDonateCode().length() < 3) {
                view.setDonateCodeError(true);
                view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                return false;
            } else {
                view.setDonateCodeError(false);
                return true;
            }
        } else {
            if(invoiceSettingParam.getCity().length() <= 0 ||
                    invoiceSettingParam.getRegion().length() <= 0 ||
                    invoiceSettingParam.getAddress().length() < 5) {
                view.setCityError(invoiceSettingParam.getCity().length() <= 0);
                view.setRegionError(invoiceSettingParam.getRegion().length() <= 0);
                view.setAddressError(invoiceSettingParam.getAddress().length() < 5);
                view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
                return false;
            } else {
                view.setCityError(false);
                view.setRegionError(false);
                view.setAddressError(false);
                return true;
            }
        }
    }

    @Override
    public void notifyRegionsChanged(int poi) {
        // Regions load even when no view is attached, so later calls can use them.
        if(regions == null || regions.isEmpty()) {
            getRegions();
        }

        if(!isViewAttached()) {
            return;
        }

        // poi must be a valid index into the parsed region lists.
        view.onRegionsChanged((List<String>) regions.get(poi));
    }

    @Override
    public void sendInvoiceSetting() {
        final InvoiceSettingParam invoiceSettingParam = view.getInvoiceSettingData();
        if(!isDataValid(invoiceSettingParam)) {
            return;
        }

        // The progress shown here is closed by every callback below except a successful token
        // refresh, which starts the send again.
        view.showProgress();
        model.sendReceiptSetting(invoiceSettingParam, new ApiCallback() {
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

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) {
                    return;
                }

                view.hideProgress();
                view.onSendSettingSuccess();
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) {
                    return;
                }

                // The refresh token is exchanged first. After UpdateUserTokenListener's own
                // success handling, sendInvoiceSetting starts over and re-reads and re-validates
                // the form. Without a refresh token, progress closes and an error dialog is shown.
                String refreshToken = getRefreshToken();
                if(refreshToken != null && !refreshToken.isEmpty()) {
                    model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response httpResult) {
                            super.onSuccess(httpResult);
                            sendInvoiceSetting();
                        }
                    });
                } else {
                    view.hideProgress();
                    view.showErrorDialog();
                }
            }
        });
    }
}
