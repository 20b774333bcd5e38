/*
 * Backs the editable invoice setting screen. getDefaultInvoiceSetting loads the saved setting as
 * the backup baseline. correctData checks the view's current values against the selected carrier.
 * It warns and returns null when a field the carrier needs is bad. Otherwise it clears or restores
 * optional fields from the backup. sendDefaultInvoiceSetting saves the corrected setting, first
 * asking the server to verify a carrier-3 phone code. isDataEdited compares the view with the
 * backup, and region lists come from the city.json asset by city index. correctData may read the
 * backup, so it should be set first, either by the fetch or by setBackupInvoiceSetting.
 */
package com.brarevex.gcool.presenter.settings.invoice_setting;

import android.content.Context;

import androidx.annotation.Nullable;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.shopping.PhoneCodeCheckingReq;
import com.brarevex.gcool.http.param.response.shopping.PhoneCodeVerify;
import com.brarevex.gcool.model.settings.invoice_setting.InvoiceSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Response;

public class InvoiceSettingPresenter extends
        BasePresenter<com.brarevex.gcool.contract.SettingContract.InvoiceSettingContract.RequiredViewOps>
        implements com.brarevex.gcool.contract.SettingContract.InvoiceSettingContract.ProvidedViewOps {
    /**
     * Cache of every city's region list from city.json. It is filled by getRegions and loaded
     * lazily by notifyRegionsChanged.
     */
    private List regionsByCity;
    private InvoiceSettingParam backupInvoiceSetting;
    private InvoiceSettingModel model;

    /**
     * Used together with verifiedPhoneCode. The server check is skipped only when this flag is
     * true and the phone code still equals verifiedPhoneCode.
     */
    private Boolean phoneCodeVerified = false;
    private String verifiedPhoneCode;

    public InvoiceSettingPresenter(SettingContract.InvoiceSettingContract.RequiredViewOps view, InvoiceSettingModel model) {
        super(view);
        this.model = model;
    }

    /**
     * Sets the comparison and fallback baseline without a network fetch.
     */
    public void setBackupInvoiceSetting(InvoiceSettingParam backupInvoiceSetting) {
        this.backupInvoiceSetting = backupInvoiceSetting;
    }

    @Override
    @Nullable
    public InvoiceSettingParam correctData() {
        // Checks run in a fixed order: address or email, donate code, VAT and email, phone code,
        // citizen code. The first failure for the selected carrier returns null, and fixes from
        // earlier steps are already applied to the object by then.
        InvoiceSettingParam currentInvoiceSetting = view.getCurrentInvoiceSetting();

        int carrier = currentInvoiceSetting.getCarrier();

        String city = currentInvoiceSetting.getCity();
        String region = currentInvoiceSetting.getRegion();
        String address = currentInvoiceSetting.getAddress();
        // Example: city and region filled with the address "abcd" (4 characters) is neither
        // correct nor empty. For a non-zero carrier, all three fields then revert to the backup
        // together. Three empty fields are accepted as a cleared address.
        boolean correctAddress = city.length() > 0 && region.length() > 0 && address.length() >= 5;
        boolean emptyAddress = city.isEmpty() && region.isEmpty() && address.isEmpty();
        boolean correctEmail = ResUtil.isEmailAddressValid(currentInvoiceSetting.getEmail());

        // Carrier 0 needs only a valid email at this step, and its address fields are not checked.
        if (carrier == 0) {
            if (!correctEmail) {
                view.showEmailWarning(!correctEmail);
                view.showMessageDialog(R.string.email_wrong_title, R.string.email_wrong_message);
                return null;
            } else {
                view.showEmailWarning(false);
            }
        } else {
            // In the revert branch the three address warnings are left as they were; only the else
            // branch clears them.
            if (!correctAddress && !emptyAddress) {
                currentInvoiceSetting.setCity(backupInvoiceSetting.getCity());
                currentInvoiceSetting.setRegion(backupInvoiceSetting.getRegion());
                currentInvoiceSetting.setAddress(backupInvoiceSetting.getAddress());
            } else {
                view.showCityWarning(false);
                view.showRegionWarning(false);
                view.showAddressWarning(false);
            }
        }

        String code = currentInvoiceSetting.getDonateCode();

        // Accepted lengths run from 3 to 7: "12" and "12345678" fail, while "123" and "1234567"
        // pass.
        boolean correctDonateCode = code.length() >= 3 && code.length() <= 7;

        if (carrier == 1) { // 捐贈雲端發票
            if (!correctDonateCode) {
                view.showDonateCodeWarning(true);
                view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                return null;
            } else {
                view.showDonateCodeWarning(false);
            }
        } else {
            // For other carriers an empty donate code becomes the fixed default "299299". A
            // non-empty invalid code restores the backup's code instead.
            if (code.isEmpty()) {
                currentInvoiceSetting.setDonateCode("299299");
                view.showDonateCodeWarning(false);
            } else if (!correctDonateCode) {
                currentInvoiceSetting.setDonateCode(backupInvoiceSetting.getDonateCode());
            }
        }

        boolean correctVAT = ResUtil.isTwbidValid(currentInvoiceSetting.getVat());

        if (carrier == 2) {
            // Both warnings are set from their own checks. When both fields are bad, the dialog
            // shows the VAT message.
            if (!correctVAT || !correctEmail) {
                view.showVatWarning(!correctVAT);
                view.showEmailWarning(!correctEmail);
                if (!correctVAT)
                    view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                else view.showMessageDialog(R.string.email_wrong_title, R.string.email_wrong_message);
                return null;
            } else {
                view.showVatWarning(false);
                view.showEmailWarning(false);
            }
        } else {
            // Outside carrier 2, an empty VAT or email is kept empty and its warning cleared. An
            // invalid non-empty value falls back to the backup's value.
            if (currentInvoiceSetting.getVat().isEmpty()) {
                currentInvoiceSetting.setVat("");
                view.showVatWarning(false);
            } else if (!correctVAT) {
                currentInvoiceSetting.setVat(backupInvoiceSetting.getVat());
            }

            if (currentInvoiceSetting.getEmail().isEmpty()) {
                currentInvoiceSetting.setEmail("");
                view.showEmailWarning(false);
            } else if (!correctEmail) {
                currentInvoiceSetting.setEmail(backupInvoiceSetting.getEmail());
            }
        }

        // A valid phone code is stored uppercased, so the later comparison with verifiedPhoneCode
        // ignores the case the user typed.
        if (carrier == 3) { // 手機條碼
            if (!ResUtil.isPhoneCodeValid(currentInvoiceSetting.getPhoneCode())) {
                view.showPhoneCodeWarning(true);
                view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                return null;
            } else {
                view.showPhoneCodeWarning(false);
                currentInvoiceSetting.setPhoneCode(currentInvoiceSetting.getPhoneCode().toUpperCase());
            }
        } else {
            // A phone code of "/" alone counts as cleared and becomes empty. isDataEdited treats
            // "/" against an empty backup as unchanged too.
            if ("/".equals(currentInvoiceSetting.getPhoneCode())) {
                currentInvoiceSetting.setPhoneCode("");
                view.showPhoneCodeWarning(false);
            } else if (!ResUtil.isPhoneCodeValid(currentInvoiceSetting.getPhoneCode())) {
                currentInvoiceSetting.setPhoneCode(backupInvoiceSetting.getPhoneCode());
            } else {
                currentInvoiceSetting.setPhoneCode(currentInvoiceSetting.getPhoneCode().toUpperCase());
            }
        }

        // Same pattern as the phone code. It is required and uppercased for carrier 4; otherwise
        // it is cleared when empty, restored from the backup when invalid, or uppercased.
        if (carrier == 4) { // 自然人憑證
            if (!ResUtil.isCitizenCodeValid(currentInvoiceSetting.getCitizenCode())) {
                view.showCitizenCodeWarning(true);
                view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                return null;
            } else {
                view.showCitizenCodeWarning(false);
                currentInvoiceSetting.setCitizenCode(currentInvoiceSetting.getCitizenCode().toUpperCase());
            }
        } else {
            if (currentInvoiceSetting.getCitizenCode().isEmpty()) {
                currentInvoiceSetting.setCitizenCode("");
                view.showCitizenCodeWarning(false);
            } else if (!ResUtil.isCitizenCodeValid(currentInvoiceSetting.getCitizenCode())) {
                currentInvoiceSetting.setCitizenCode(backupInvoiceSetting.getCitizenCode());
            } else {
                currentInvoiceSetting.setCitizenCode(currentInvoiceSetting.getCitizenCode().toUpperCase());
            }
        }
        // Returns the object taken from the view, now corrected, not a separate copy made here.
        return currentInvoiceSetting;
    }

    /**
     * Runs correctData first and stops on null. For carrier 3 the phone code is first checked by
     * the server. A "Y" reply sets phoneCodeVerified and re-enters this method, which then takes
     * the save branch. The verified code is kept, so later sends skip the check only while the
     * phone code stays the same.
     */
    @Override
    public void sendDefaultInvoiceSetting() {
        InvoiceSettingParam param = correctData();
        if (param == null) return;

        // Example: a code verified earlier and then edited no longer equals verifiedPhoneCode, so
        // the server check runs again even though phoneCodeVerified is still true.
        if (param.getCarrier() == 3 && !(phoneCodeVerified && param.getPhoneCode().equals(verifiedPhoneCode))) {
            // Captured at request time, so the code recorded as verified is exactly the one the
            // server checked.
            final String checkedPhoneCode = param.getPhoneCode();
            model.phoneCodeChecking(new PhoneCodeCheckingReq(param.getPhoneCode().toUpperCase()), new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    if (!isViewAttached()) return;

                    HttpResult result = (HttpResult) response.body();
                    PhoneCodeVerify phoneCodeVerify = (PhoneCodeVerify) result.data;

                    // Any reply other than "Y", ignoring case, counts as rejection and leaves both
                    // verification fields unchanged.
                    if (phoneCodeVerify.getPhoneCodeVerify().equalsIgnoreCase("Y")) {
                        view.showPhoneCodeWarning(false);
                        // mark as verified before resending so the check is not repeated
                        phoneCodeVerified = true;
                        verifiedPhoneCode = checkedPhoneCode;
                        // Re-entry runs correctData again on the view's current values before
                        // taking the save branch.
                        sendDefaultInvoiceSetting();
                    } else {
                        view.showPhoneCodeWarning(true);
                        view.showMessageDialog(R.string.invoiceSetting_wrong_title, R.string.invoiceSetting_wrong_message);
                    }
                }

                @Override
                public void onTokenExpired() {
                    // Progress was not shown on the check path, so with no refresh token this path
                    // returns without hiding anything or showing a dialog.
                    if (!isViewAttached()) return;
                    String refreshToken = getRefreshToken();
                    if (isEmpty(refreshToken)) return;

                    model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            super.onSuccess(response);
                            sendDefaultInvoiceSetting();
                        }
                    });
                }

                @Override
                public void onFailure(Response response) {
                    if (!isViewAttached()) return;

                    view.showErrorDialog();
                }

                @Override
                public void onNoResponse(Throwable t) {
                    if (!isViewAttached()) return;

                    view.showErrorDialog();
                }
            });
        } else {
            // Progress is shown only on the save path, and each save callback hides it.
            view.showProgress();

            model.sendDefaultInvoiceSetting(param, new ApiCallback() {
                @Override
                public void onSuccess(Response response) {
                    if (!isViewAttached()) return;

                    view.hideProgress();
                    view.onDefaultInvoiceSettingSent();
                }

                @Override
                public void onTokenExpired() {
                    if (!isViewAttached()) return;
                    String refreshToken = getRefreshToken();
                    if (refreshToken == null || refreshToken.isEmpty()) {
                        view.hideProgress();
                        view.showErrorDialog();
                        return;
                    }

                    model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            super.onSuccess(response);
                            // After a refresh, the whole send reruns, including correctData and,
                            // when needed, the phone-code check.
                            sendDefaultInvoiceSetting();
                        }
                    });
                }

                @Override
                public void onFailure(Response response) {
                    if (!isViewAttached()) return;

                    view.hideProgress();
                    view.showErrorDialog();
                }

                @Override
                public void onNoResponse(Throwable t) {
                    if (!isViewAttached()) return;

                    view.hideProgress();
                    view.showErrorDialog();
                }
            });
        }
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
        // Same fetch as the read-only screen. The result becomes the baseline that correctData
        // falls back to and that isDataEdited compares against.
        view.showProgress();
        model.getDefaultInvoiceSetting(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();
                HttpResult result = (HttpResult) response.body();
                backupInvoiceSetting = (InvoiceSettingParam) result.data;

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
                String refreshToken = getRefreshToken();
                if (isEmpty(refreshToken)) {
                    view.hideProgress();
                    view.showApiFailureDialog();
                    return;
                }

                model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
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
        String json = new JSONFileHandler().loadJSONFileFromAsset("city.json", GCoolApplication.getContext());
        Gson gson = new Gson();
        JSONAddress jsonAddress = gson.fromJson(json, JSONAddress.class);
        // Replaces the cache on every call. The return value is a copy of the first entry only.
        regionsByCity = new ArrayList(jsonAddress.getAll());
        return new ArrayList<>(((Collection<String>) regionsByCity.get(0)));
    }

    @Override
    public boolean isDataEdited() {
        InvoiceSettingParam currentInvoiceSetting = view.getCurrentInvoiceSetting();

        // With no baseline or no current setting there is nothing to compare, so nothing counts as
        // edited.
        if (backupInvoiceSetting == null || currentInvoiceSetting == null) return false;

        // Fields are compared one by one, and the first difference returns true.
        if (currentInvoiceSetting.isGhours() != backupInvoiceSetting.isGhours()) return true;
        if (currentInvoiceSetting.isBonus() != backupInvoiceSetting.isBonus()) return true;
        if (currentInvoiceSetting.isGcoin() != backupInvoiceSetting.isGcoin()) return true;

        if (currentInvoiceSetting.getCarrier() != backupInvoiceSetting.getCarrier()) return true;
        if (!currentInvoiceSetting.getCity().equals(backupInvoiceSetting.getCity())) return true;
        if (!currentInvoiceSetting.getRegion().equals(backupInvoiceSetting.getRegion())) return true;
        if (!currentInvoiceSetting.getAddress().equals(backupInvoiceSetting.getAddress())) return true;

        if (!currentInvoiceSetting.getDonateCode().equals(backupInvoiceSetting.getDonateCode()))
            return true;
        if (!currentInvoiceSetting.getVat().equals(backupInvoiceSetting.getVat())) return true;
        if (!currentInvoiceSetting.getEmail().equals(backupInvoiceSetting.getEmail())) return true;
        if (!currentInvoiceSetting.getTitle().equals(backupInvoiceSetting.getTitle())) return true;

        String phoneCode = currentInvoiceSetting.getPhoneCode();
        String backupPhoneCode = backupInvoiceSetting.getPhoneCode();

        // The comparison is skipped only when the current code is "/" and the backup's code is
        // empty. Example: "/" against "" counts as unchanged, while "/" against any non-empty
        // backup code counts as edited.
        if (!"/".equals(phoneCode) || !backupPhoneCode.isEmpty()) {
            if (!phoneCode.equals(backupPhoneCode)) return true;
        }
        if (!currentInvoiceSetting.getCitizenCode().equals(backupInvoiceSetting.getCitizenCode()))
            return true;

        return false;
    }

    @Override
    public void notifyRegionsChanged(int cityIndex) {
        // getRegions is called for its side effect of filling the cache, and its return value is
        // discarded.
        if (regionsByCity == null || regionsByCity.isEmpty()) getRegions();
        // The attach check comes after loading, so the cache is filled even when the view is gone.
        if (!isViewAttached()) return;

        // cityIndex is used directly as an index into the city.json entries, so a value outside
        // the list throws.
        view.onRegionsChanged((List<String>) regionsByCity.get(cityIndex));
    }
}
