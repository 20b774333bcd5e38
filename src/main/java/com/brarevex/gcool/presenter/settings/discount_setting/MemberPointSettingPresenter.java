/*
 * Drives the member-point and discount-program settings screen: each action shows progress, calls
 * DiscountSettingModel or VendorSettingModel, and subscribes one of the package's observer classes
 * on the Android main thread. Those observers call back into view, or into notifyLoginStatus for
 * login-status queries. The presenter keeps no request state beyond the subscriptions in
 * compositeDisposable and three fixed login URLs. An integer type selects the program throughout:
 * 1 routes to the points calls, 2 to Uupon, 3 to Superpoint and 4, in memberPoint, to the
 * member-ID login and logout.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.param.request.user.PointsCodeParam;
import com.brarevex.gcool.http.param.response.Login;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.model.settings.discount_setting.DiscountSettingModel;
import com.brarevex.gcool.model.vendor.VendorSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MemberPointSettingPresenter extends BasePresenter<SettingContract.MemberPointSettingContract.ViewAction> implements SettingContract.MemberPointSettingContract.PresenterAction {
    private DiscountSettingModel discountSettingModel;
    private VendorSettingModel vendorSettingModel;
    /**
     * These login URLs are only read, by notifyLoginStatus, which hands one of them to the view.
     */
    private String uponLoginUrl = "https://uupon.tw/apis/"
            .concat("login.do?state=12345&returnUrl=http://www.app-vendor.example/uupon/&refer=uupon");
    private String superpointAuthorizeUrl = "https://sso.superpoint.com.tw/connect/"
            .concat("authorize?client_id=YOUR_SUPERPOINT_CLIENT_ID&redirect_uri=https://www.app-vendor.example&response_type=code&scope=client+point+offline_access&state=12345");
    private String sunnygoLoginUrl = "https://www.sunnygo.com.tw/web-front/#/login/repeatLogin?response_type=code&client_id=YOUR_SUNNYGO_CLIENT_ID&redirect_uri=https://www.app-vendor.example";

    public MemberPointSettingPresenter(SettingContract.MemberPointSettingContract.ViewAction view, DiscountSettingModel discountSettingModel, VendorSettingModel vendorSettingModel) {
        super(view);
        this.discountSettingModel = discountSettingModel;
        this.vendorSettingModel = vendorSettingModel;
    }

    @Override
    public void setMemberSetting(final MemberPoint payload) {
        view.showProgress();
        // The payload also goes to SetMemberSettingObserver, so the chosen member type can be
        // reported back once the save succeeds.
        Disposable disposable = discountSettingModel.setMemberPointSetting(payload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new SetMemberSettingObserver(this, payload));
        // Each subscription is kept in compositeDisposable so the presenter can dispose of its
        // pending requests together.
        compositeDisposable.add(disposable);
    }

    @Override
    public void getMemberSetting() {
        // Returns before showing progress when no view is attached, so no request is started.
        if (!isViewAttached()) return;
        view.showProgress();
        // observeOn moves the observer callbacks, and the view calls they make, onto the main
        // thread.
        Disposable disposable = discountSettingModel.getMemberPointSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MemberSettingObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void memberPointInfo() {
        if (!isViewAttached()) return;
        view.showProgress();
        Disposable disposable = vendorSettingModel.car1MemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MemberPointInfoObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void memberPoint(boolean isSave, int type, String idCardNumber) {
        // isSave separates saving from clearing. For types 1 to 3 a save returns at once with
        // nothing shown, and only a clear triggers a logout. For type 4 a save validates the ID
        // first. Any other type does nothing.
        switch (type) {
            case 1:
                if(isSave) return;
                logoutPoints();
                break;
            case 2:
                if(isSave) return;
                logoutUupon();
                break;
            case 3:
                if(isSave) return;
                logoutSuperpoint();
                break;
            case 4:
                if(isSave){
                    // An ID that fails ResUtil.isIdCardValid starts no request; the wrong-ID
                    // dialog appears instead, without any progress indicator.
                    if (ResUtil.isIdCardValid(idCardNumber))
                        loginMember(idCardNumber);
                    else
                        view.showMessageDialog(R.string.upgradeAccount_wrong_ssn_title, R.string.upgradeAccount_wrong_ssn_message);
                }
                else logoutMember();
                break;
        }
    }

    @Override
    public void logoutPoints() {
        if (!isViewAttached()) return;
        view.showProgress();

        PointsCodeParam param= new PointsCodeParam();
        // The same gid is set in getDiscountLoginStatus and appended to the type-1 URL in
        // notifyLoginStatus, so all three places must change together.
        param.setGid(9995);
        Disposable disposable = vendorSettingModel.logoutPoints(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new LogoutPointsObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void logoutUupon() {
        if (!isViewAttached()) return;
        view.showProgress();
        Disposable disposable = vendorSettingModel.logoutUupon()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new LogoutUuponObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void logoutSuperpoint() {
        if (!isViewAttached()) return;
        view.showProgress();
        Disposable disposable = vendorSettingModel.logoutSuperpoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new LogoutSuperpointObserver(this));
        compositeDisposable.add(disposable);
    }

    private void loginMember(String idCardNumber) {
        if (!isViewAttached()) return;
        view.showProgress();

        // The ID number is wrapped in a Login request body for car1MemberLogin.
        Login payload = new Login(idCardNumber);
        Disposable disposable = vendorSettingModel.car1MemberLogin(payload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new MemberPointLoginObserver(this));
        compositeDisposable.add(disposable);
    }

    private void logoutMember() {
        if (!isViewAttached()) return;
        view.showProgress();

        Disposable disposable = vendorSettingModel.car1MemberLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new MemberPointLogoutObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getDiscountLoginStatus(int type, boolean isEnabled, boolean isVisible) {
        if (!isViewAttached()) return;
        view.showProgress();
        Observable observable;
        // Types 1 to 3 pick the matching info request, and any other type falls back to the Uupon
        // query; type 4, for example, queries Uupon info, yet notifyLoginStatus later sends it an
        // empty URL.
        switch (type) {
            case 2:
                observable = vendorSettingModel.getUuponInfo();
                break;
            case 3:
                observable = vendorSettingModel.getSuperpointInfo();
                break;
            case 1:
                PointsCodeParam param= new PointsCodeParam();
                param.setGid(9995);
                observable = vendorSettingModel.getPointsInfo(param);
                break;
            default:
                observable = vendorSettingModel.getUuponInfo();
                break;
        }
        // observable is a raw Observable, so the subscription result needs a cast to Disposable.
        Disposable disposable = (Disposable) observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DiscountLoginStatusObserver(this, type, isEnabled, isVisible));
        compositeDisposable.add(disposable);
    }

    // 通知登入資訊有更新
    final void notifyLoginStatus(int type, int points, boolean isSuccess, boolean isEnabled, boolean isVisible, String errStatus) {
        // The URL depends only on type: 2 gives uponLoginUrl, 3 gives superpointAuthorizeUrl, 1
        // gives sunnygoLoginUrl with the gid and scope suffix, and any other type gives an empty
        // string.
        String uponToken = "";
        switch (type) {
            case 2:
                uponToken = uponLoginUrl;
                break;
            case 3:
                uponToken = superpointAuthorizeUrl;
                break;
            case 1:
                uponToken = sunnygoLoginUrl + "&gid=9995&scope=basic";
                break;
        }

        // points, isSuccess and errStatus come from DiscountLoginStatusObserver; on failure they
        // arrive as 0, false and an empty string.
        view.onLoginStatus(type, points, isSuccess, isEnabled, isVisible, uponToken, errStatus);
    }
}
