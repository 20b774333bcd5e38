/*
 * Drives the profile-editing screen: it validates the member's edited profile, decides which
 * fields to send, and keeps the invoice carrier setting consistent when the data a carrier relies
 * on is cleared. getDefaultInvoiceSetting must run first so that invoiceSetting is loaded, and
 * setBackupProfile and setGkey supply the stored profile and key that validation and sending
 * depend on. validateDataAndSend either sends the profile with forceSend true or asks the view
 * about resetting the invoice setting. A reset and a send with forceSend false share the
 * synchronized resetPending flag, so only the second of their two successful replies hides
 * progress and reports completion. Every request retries itself after a refresh token renews the
 * user token.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.profile_setting.ProfileSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * 此類別同時實現了修改會員資料和修改發票設定的方法
 */
public class EditProfileSettingPresenter
        extends BasePresenter<SettingContract.ProfileSettingContract.Edit.RequiredViewOps>
        implements SettingContract.ProfileSettingContract.Edit.ProvidedViewOps {

    /**
     * Fetched by getDefaultInvoiceSetting; validateDataAndSend reads its carrier and both reset
     * methods edit and resend it, so it must be loaded before either of them runs.
     */
    private InvoiceSettingParam invoiceSetting;
    /**
     * Attached to every profile payload in sendProfileSetting; it holds null until setGkey is
     * called.
     */
    private String gkey;
    /**
     * Raw list parsed from city.json by getSectors; notifySectorsChanged casts the element at a
     * given position to a list of sector names, and element 0 is what getSectors returns.
     */
    private List sectors;
    /**
     * Set by the first of two finishing requests and tested by the second. The reset methods clear
     * it when they start, so a reset must begin before the paired profile send succeeds; otherwise
     * the clear wipes that success and completion is never reported.
     */
    private boolean resetPending;

    /**
     * Package-private, like backupProfile, so the static nested callbacks can reach it through
     * their presenter reference.
     */
    ProfileSettingModel profileModel;
    /**
     * Profile as stored before editing. isDataEdited compares against it, and sendProfileSetting
     * only sends name, birthday, national ID and sex while its value for that field is empty.
     */
    DetailPersonalInfoParam backupProfile;

    public EditProfileSettingPresenter(SettingContract.ProfileSettingContract.Edit.RequiredViewOps view, ProfileSettingModel model) {
        super(view);
        this.profileModel = model;
        this.resetPending = false;
    }

    // Returns the previous flag and marks it as set, so that the second of two finishing requests can proceed
    final synchronized boolean testAndSetResetPending() {
        boolean pending = resetPending;
        resetPending = true;
        return pending;
    }

    /**
     * Uses the same monitor as testAndSetResetPending and the token-retry reads, so reads and
     * writes of the flag from different callbacks do not interleave.
     */
    private synchronized void setResetPending(boolean pending) {
        resetPending = pending;
    }

///////////////////////////////// Implanted Interface ////////////////////////////////

    @Override
    public DetailPersonalInfoParam getBackupProfile() {
        return backupProfile;
    }

    @Override
    public String[] getCityNames() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.cityNames);
    }

    @Override
    public void getDefaultInvoiceSetting() {
        // onTokenExpired leaves progress shown while the token is renewed, and the retried call
        // shows it again.
        view.showProgress();

        profileModel.getInvoiceSetting(new ApiCallback() {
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

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();

                HttpResult result = (HttpResult) response.body();
                // Replaces the stored invoice setting with the reply's data; the view is not
                // updated, and the value is only read later by validation and the reset methods.
                invoiceSetting = (InvoiceSettingParam) result.data;
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;

                String refreshToken = getRefreshToken();
                // Without a refresh token the request cannot be retried, so it ends the same way
                // as a failure.
                if (refreshToken == null || refreshToken.isEmpty()) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }

                // 以 refresh token 更新 user token 後重試
                profileModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        // Runs the whole load again with the renewed token, so a repeated expiry
                        // repeats this refresh cycle.
                        getDefaultInvoiceSetting();
                    }
                });
            }
        });
    }

    @Override
    public String[] getGenderTypes() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.gender_type);
    }

    @Override
    public List<String> getSectors() {
        // Parses city.json from assets on every call and replaces sectors, then returns a new list
        // built from the first entry, so the caller can change it without touching sectors.
        JSONFileHandler jsonFileHandler = new JSONFileHandler();
        String json = jsonFileHandler.loadJSONFileFromAsset("city.json", GCoolApplication.getContext());

        Gson gson = new Gson();
        JSONAddress jsonAddress = gson.fromJson(json, JSONAddress.class);
        sectors = new ArrayList<>(jsonAddress.getAll());

        return new ArrayList<>((Collection<String>) sectors.get(0));
    }

    @Override
    public boolean isDataEdited(DetailPersonalInfoParam DetailPersonalInfoParam) {
        // An unloaded backup or missing edit never counts as a change.
        if(backupProfile == null || DetailPersonalInfoParam == null)
            return false;
        // Compares nine fields in order and stops at the first difference; each comparison calls
        // equals on the edited value, so those fields must be non-null.
        if(!(DetailPersonalInfoParam.getName().equals(backupProfile.getName())))
            return true;

        if(!DetailPersonalInfoParam.getBirthday().equals(backupProfile.getBirthday()))
            return true;

        if(!DetailPersonalInfoParam.getNationalId().equals(backupProfile.getNationalId()))
            return true;

        if(!DetailPersonalInfoParam.getSex().equals(backupProfile.getSex()))
            return true;

        if(!DetailPersonalInfoParam.getNickname().equals(backupProfile.getNickname()))
            return true;

        if(!DetailPersonalInfoParam.getEmail().equals(backupProfile.getEmail()))
            return true;

        if(!DetailPersonalInfoParam.getCity().equals(backupProfile.getCity()))
            return true;

        if(!DetailPersonalInfoParam.getRegion().equals(backupProfile.getRegion()))
            return true;

        if(!DetailPersonalInfoParam.getAddress().equals(backupProfile.getAddress()))
            return true;

        return false;
    }

    @Override
    public void notifySectorsChanged(int position) {
        // Loads the sectors lazily if getSectors has not run yet; position must be within the
        // parsed list.
        if(sectors == null || sectors.isEmpty())
            getSectors();

        if (!isViewAttached()) return;

        view.onSectorsChanged((List<String>)sectors.get(position));
    }

    /**
     *  Reset invoice store setting from 會員載具
     * */
    @Override
    public void resetInvoiceSettingFromMember() {
        // Clears the flag so that both this reset and the paired profile send must succeed before
        // completion is reported.
        view.showProgress();
        setResetPending(false);

        // 會員載具 code: 0, 預設愛心碼: 299299
        invoiceSetting.setCity("");
        // Edits invoiceSetting in place before sending, so these values stay in the presenter even
        // if the request fails.
        invoiceSetting.setRegion("");
        invoiceSetting.setAddress("");
        invoiceSetting.setCarrier(1);
        invoiceSetting.setDonateCode("299299");

        // On a token-expiry retry the method runs again. It reapplies the same field values and
        // clears the flag, which the retry then restores to its earlier value.
        profileModel.sendInvoiceSetting(invoiceSetting, new ApiCallback() {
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

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                // Only the second finishing request reports completion; the first just sets the
                // flag and leaves progress shown.
                if (testAndSetResetPending()) {
                    view.hideProgress();
                    view.onProfileSettingSent();
                }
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

                // 以 refresh token 更新 user token 後重試
                profileModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        boolean pending;
                        synchronized (EditProfileSettingPresenter.this) {
                            pending = resetPending;
                        }
                        resetInvoiceSettingFromMember();
                        setResetPending(pending);
                    }
                });
            }
        });
    }

    /**
     *  Reset invoice store setting from 共通性載具
     * */
    @Override
    public void resetInvoiceSettingFromVat() {
        view.showProgress();
        // Same pairing rule as resetInvoiceSettingFromMember; this variant clears only the email.
        setResetPending(false);

        // 共通性載具 code: 2, 預設愛心碼: 299299
        invoiceSetting.setEmail("");
        invoiceSetting.setCarrier(1);
        invoiceSetting.setDonateCode("299299");

        profileModel.sendInvoiceSetting(invoiceSetting, new ApiCallback() {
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

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                if (testAndSetResetPending()) {
                    view.hideProgress();
                    view.onProfileSettingSent();
                }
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

                // 以 refresh token 更新 user token 後重試
                profileModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        boolean pending;
                        synchronized (EditProfileSettingPresenter.this) {
                            pending = resetPending;
                        }
                        // Keeps the flag's earlier value across the retry, as the member reset
                        // does, because the retried call clears it again.
                        resetInvoiceSettingFromVat();
                        setResetPending(pending);
                    }
                });
            }
        });
    }

    @Override
    public void sendProfileSetting(boolean forceSend) {
        view.showProgress();
        // The setters below change the object getCurrentProfile returned and turn it into the
        // payload: fields the backup already holds are set to null, which the code marks as
        // needing no update.
        DetailPersonalInfoParam DetailPersonalInfoParam = view.getCurrentProfile();

        // Name is sent only on first fill, meaning the backup is empty and the edit is not; spaces
        // are stripped, e.g. "王 小明" is sent as "王小明".
        if (isEmpty(backupProfile.getName()) && !isEmpty(DetailPersonalInfoParam.getName())) {
            // 去除空格
            DetailPersonalInfoParam.setName(DetailPersonalInfoParam.getName().replace(" ", ""));
        } else {
            DetailPersonalInfoParam.setName(null);  // no need to update
        }

        // Birthday follows the same first-fill rule written as its negation: it is nulled when the
        // backup has one or the edit is empty.
        if (!isEmpty(backupProfile.getBirthday()) || isEmpty(DetailPersonalInfoParam.getBirthday())) {
            DetailPersonalInfoParam.setBirthday(null);  // no need to update
        }

        // On first fill the ID is upper-cased, e.g. "abc1" is sent as "ABC1".
        if (isEmpty(backupProfile.getNationalId()) && !isEmpty(DetailPersonalInfoParam.getNationalId())) {
            // 轉為大寫
            DetailPersonalInfoParam.setNationalId(DetailPersonalInfoParam.getNationalId().toUpperCase());
        } else {
            DetailPersonalInfoParam.setNationalId(null);  // no need to update
        }

        if (isEmpty(backupProfile.getSex()) && !isEmpty(DetailPersonalInfoParam.getSex())) {
            // Maps the displayed labels to the codes sent; any other label, or a backup that
            // already has a sex, sends null.
            switch (DetailPersonalInfoParam.getSex()) {
                // 轉為 M / F
                case "男性":
                    DetailPersonalInfoParam.setSex("M");
                    break;
                case "女性":
                    DetailPersonalInfoParam.setSex("F");
                    break;
                default:
                    DetailPersonalInfoParam.setSex(null);  // no need to update
            }
        } else {
            DetailPersonalInfoParam.setSex(null);  // no need to update
        }

        // 去除空格
        DetailPersonalInfoParam.setNickname(DetailPersonalInfoParam.getNickname().replace(" ", ""));
        // Nickname is sent in every case and compared after stripping spaces, so backup "Amy" and
        // edit "A my" count as unchanged and do not mark the data dirty. The edited nickname and
        // email must be non-null here, since both are dereferenced.
        if(!(DetailPersonalInfoParam.getNickname().equals(backupProfile.getNickname()))){
            PersonalManager.setIsDataDirty(true);
        }
        if(!(DetailPersonalInfoParam.getEmail().equals(backupProfile.getEmail()))){
            PersonalManager.setIsDataDirty(true);
        }

        // 附帶 gkey
        DetailPersonalInfoParam.setGkey(gkey);

        // The callback keeps this payload so onSuccess can see which fields were sent, and keeps
        // forceSend to choose between reporting at once and waiting for a paired reset.
        profileModel.sendProfileSetting(DetailPersonalInfoParam, new SendProfileSettingCallback(this, DetailPersonalInfoParam, forceSend));
    }

    @Override
    public void setBackupProfile(DetailPersonalInfoParam detailPersonalInfoParam) {
        this.backupProfile = detailPersonalInfoParam;
    }

    @Override
    public void setGkey(String gkey) {
        this.gkey = gkey;
    }

    @Override
    public void validateDataAndSend(DetailPersonalInfoParam DetailPersonalInfoParam) {
        // Without a backup or an edited profile nothing is validated or sent.
        if((backupProfile == null) || (DetailPersonalInfoParam == null))
            return;

        // Each check below still updates its own warning, but only the first failure shows a
        // message dialog; allValid records that one has been shown.
        boolean allValid = true;

        // Name
        if(isEmpty(backupProfile.getName()) && !isEmpty(DetailPersonalInfoParam.getName())){
            // Checked only when the name would be sent, matching the first-fill rule in
            // sendProfileSetting, and validated with spaces removed.
            if (!ResUtil.isChineseNameValid(DetailPersonalInfoParam.getName().replace(" ", ""))) {
                allValid = false;
                view.showNameWarning(true);
                view.showMessageDialog(R.string.name_wrong_title, R.string.name_wrong_message);
            } else {
                view.showNameWarning(false);
            }
        } else {
            view.showNameWarning(false);
        }

        // ID
        if(isEmpty(backupProfile.getNationalId()) && !isEmpty(DetailPersonalInfoParam.getNationalId())){
            // As with the name, only a first-filled national ID is checked, with spaces removed
            // for the check.
            if (!ResUtil.isIdCardValid(DetailPersonalInfoParam.getNationalId().replace(" ", ""))) {
                view.showIdWarning(true);
                if (allValid){
                    view.showMessageDialog(R.string.ssn_wrong_title, R.string.ssn_wrong_message);
                    allValid = false;
                }
            } else {
                view.showIdWarning(false);
            }
        } else {
            view.showIdWarning(false);
        }

        // NickName
        if(!isEmpty(DetailPersonalInfoParam.getNickname())) {
            // Any non-empty nickname is checked, because sendProfileSetting sends it in every
            // case.
            if (!ResUtil.isNickNameValid(DetailPersonalInfoParam.getNickname().replace(" ", ""))) {
                view.showNicknameWarning(true);
                if (allValid) {
                    view.showMessageDialog(R.string.nickName_wrong_title, R.string.nickName_wrong_message);
                    allValid = false;
                }
            } else {
                view.showNicknameWarning(false);
            }
        } else {
            view.showNicknameWarning(false);
        }

        // detect Email pattern
        if(!isEmpty(DetailPersonalInfoParam.getEmail())){
            // The email is validated exactly as entered, with no spaces removed.
            if (!ResUtil.isEmailAddressValid(DetailPersonalInfoParam.getEmail())) {
                view.showEmailWarning(true);
                if (allValid) {
                    view.showMessageDialog(R.string.email_wrong_title, R.string.email_wrong_message);
                    allValid = false;
                }
            } else {
                view.showEmailWarning(false);
            }
        } else {
            view.showEmailWarning(false);
        }

        String city = DetailPersonalInfoParam.getCity();
        String region = DetailPersonalInfoParam.getRegion();
        String address = DetailPersonalInfoParam.getAddress();

        // An address must be either absent or complete: all three empty passes, while city "台北市",
        // sector "大安區" and address "忠孝路" fail because the address has fewer than five characters.
        if(isEmpty(city) && isEmpty(region) && isEmpty(address)){
            // 全部空白, 正常
            view.showCityWarning(false);
            view.showSectorWarning(false);
            view.showAddressWarning(false);
        } else if(isEmpty(city) || isEmpty(region) || isEmpty(address) || address.length() < 5){
            view.showCityWarning(isEmpty(city));
            view.showSectorWarning(isEmpty(region));
            view.showAddressWarning(address.length() < 5);
            if (allValid) {
                view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
            }
            allValid = false;
        } else {
            view.showCityWarning(false);
            view.showSectorWarning(false);
            view.showAddressWarning(false);
        }

        // 縣與鄉鎮不能相同, 將無法識別
        if(isEmpty(city) && isEmpty(region) && isEmpty(address)){
            // 全部空白, 不需檢查
        } else if(city.equalsIgnoreCase(region)){
            // These rules run even after an earlier failure and return without sending, each
            // showing the address dialog; e.g. "新竹市" paired with "新竹市" fails here.
            view.showCityWarning(true);
            view.showSectorWarning(true);
            view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
            return;
        } else {
            // 縣市與鄉鎮同為縣或同為市時, 也會無法識別
            if (!(city.contains("市") || city.contains("縣"))) {
                // A city containing neither 市 nor 縣 is rejected, e.g. "台北".
                view.showCityWarning(true);
                view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
                return;
            } else {
                // A city containing 縣 is checked against 縣 only, even if it also contains 市, so a
                // 縣 city with a 縣 sector fails.
                if (city.contains("縣")) {
                    if (region.contains("縣")) {
                        view.showSectorWarning(true);
                        view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
                        return;
                    }
                } else if (city.contains("市")) {
                    if (region.contains("市")) {
                        view.showSectorWarning(true);
                        view.showMessageDialog(R.string.address_incomplete_title, R.string.address_incomplete_message);
                        return;
                    }
                }
            }
        }

        if(allValid) {
            // invoiceSetting must be loaded here. Carrier 0 relies on the address and carrier 2 on
            // the email: when that data was cleared, the view is asked about a reset instead, and
            // no request starts from this call.
            boolean addressEmpty = (city.isEmpty() && region.isEmpty() && address.isEmpty());
            boolean emailEmpty = isEmpty(DetailPersonalInfoParam.getEmail());

            // 發票載具所需資料被清空時, 先詢問是否重設發票設定
            if(invoiceSetting.getCarrier() == 0 && addressEmpty){
                view.showResetFromMembershipDialog();

            } else if (invoiceSetting.getCarrier() == 2 && emailEmpty){
                view.showResetFromVatDialog();

            } else {
                // Nothing is paired with this send, so forceSend true makes its single success
                // report completion.
                sendProfileSetting(true);
            }
        }
    }

    /**
     * Handles the profile send's reply. It holds the presenter, payload and forceSend explicitly,
     * so a token-expiry retry can rebuild the request with the same forceSend.
     */
    static class SendProfileSettingCallback extends ApiCallback {
        final EditProfileSettingPresenter presenter;
        final DetailPersonalInfoParam profile;
        final boolean forceSend;

        SendProfileSettingCallback(EditProfileSettingPresenter presenter, DetailPersonalInfoParam profile, boolean forceSend) {
            this.presenter = presenter;
            this.profile = profile;
            this.forceSend = forceSend;
        }

        @Override
        public void onFailure(Response response) {
            if (!presenter.isViewAttached()) return;

            presenter.view.hideProgress();

            HttpResult httpResult = (HttpResult) response.body();
            // A registered national ID gets its own dialog; any other failure status shows the
            // generic error.
            if ( httpResult.status.statusCode == ApiStatusCode.SSN_REGISTERED) {   //檢查是否是已經有註冊的ssn
                presenter.view.showSsnRegisteredDialog(presenter.getPersonalInfoForEmail());
            } else {
                presenter.view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!presenter.isViewAttached()) return;

            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        @Override
        public void onSuccess(Response response) {
            // Runs before the attachment check, so a newly filled national ID or a changed
            // nickname schedules GetBlockedFeatureRunnable right away even if the screen has gone.
            // The payload's ID is non-empty only on first fill, because sendProfileSetting nulls
            // it otherwise.
            if ((presenter.isEmpty(presenter.backupProfile.getNationalId()) && !presenter.isEmpty(profile.getNationalId())) ||
                    !presenter.backupProfile.getNickname().equals(profile.getNickname())) {
                PersonalManager.getInstance().getScheduledExecutor()
                        .schedule(PersonalManager.getInstance().new GetBlockedFeatureRunnable(null), 0L, TimeUnit.SECONDS);
            }

            if (!presenter.isViewAttached()) return;

            // With forceSend true completion is reported at once; otherwise this reply is one half
            // of a pair with a reset and reports only if the reset finished first.
            if (forceSend || presenter.testAndSetResetPending()) {
                presenter.view.hideProgress();
                presenter.view.onProfileSettingSent();
            }
        }

        @Override
        public void onTokenExpired() {
            if (!presenter.isViewAttached()) return;

            // Without a refresh token the send ends as a failure; otherwise the token is renewed
            // and UserTokenRetryListener resends.
            String refreshToken = presenter.getRefreshToken();
            if (refreshToken == null || refreshToken.isEmpty()) {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
                return;
            }

            // 以 refresh token 更新 user token 後重試
            presenter.profileModel.updateUserToken(refreshToken, new UserTokenRetryListener(this));
        }
    }

    /**
     * Retries a profile send after a token renewal. UpdateUserTokenListener needs an enclosing
     * presenter instance, so this static subclass supplies one through the qualified super call.
     */
    static class UserTokenRetryListener extends UpdateUserTokenListener {
        final SendProfileSettingCallback callback;

        UserTokenRetryListener(SendProfileSettingCallback callback) {
            callback.presenter.super();
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            // Calls sendProfileSetting again, which reads the current profile from the view and
            // rebuilds the payload with the original forceSend.
            callback.presenter.sendProfileSetting(callback.forceSend);
        }
    }
}
