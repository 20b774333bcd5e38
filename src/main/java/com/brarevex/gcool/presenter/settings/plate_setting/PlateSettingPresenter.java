/*
 * Runs the main plate settings screen: it loads the user's plates, adds new ones and checks a
 * plate's format. getCarPlates passes the plates to the view and updates analytics user properties
 * along the way. addCarPlate hands its reply to AddCarPlateCallback, which reaches
 * plateSettingModel through this presenter. In both flows an expired token is renewed with the
 * stored refresh token and the same call is made again. Every reply handler shown here returns
 * early when the view is detached.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import android.content.Context;
import android.text.TextUtils;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.charge.CarPlateRes;
import com.brarevex.gcool.model.settings.plate_setting.PlateSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PlateSettingPresenter extends BasePresenter<SettingContract.PlateSettingContract.RequiredViewOps>
        implements SettingContract.PlateSettingContract.ProvidedViewOps {

    /**
     * Package-private so that AddCarPlateCallback can request a token refresh through it.
     */
    PlateSettingModel plateSettingModel;

    public PlateSettingPresenter(SettingContract.PlateSettingContract.RequiredViewOps view, PlateSettingModel model){
        super(view);
        this.plateSettingModel = model;
    }

    @Override
    public void getCarPlates() {
        // A retry after a token refresh calls this method again, so progress is shown again too.
        view.showProgress();
        final Context context = GCoolApplication.getContext();
        plateSettingModel.getPlateList(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached()) return;
                view.hideProgress();
                HttpResult httpResult = (HttpResult) response.body();
                List<CarPlateRes> carPlateRes = ((CarPlateListParam)httpResult.data).getPlates();
                List<String> carPlate = new ArrayList <String>();
                // Filled in step with carPlate, so index i in both lists describes the same plate;
                // two plates give two entries in each list.
                List<Boolean> macaddresses = new ArrayList <Boolean>();
                for(CarPlateRes c : carPlateRes){
                    carPlate.add(c.getPlate());
                    macaddresses.add(c.getMacaddress());
                }
                // The count is sent as a string, so two plates give "2".
                FirebaseAnalytics.getInstance(context).setUserProperty("car_quantity",String.valueOf(carPlate.size()));
                LogEventManager.getInstance().sendVponUserPropEvent("car_quantity", String.valueOf(carPlate.size()));
                if(carPlate.size()>0){
                    // Joins with an ideographic comma, so ["ABC1","XYZ2"] becomes "ABC1、XYZ2";
                    // with no plates, the property is set to an empty string.
                    String carPlates = TextUtils.join("、", carPlate);
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", carPlates);
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate", carPlates);
                }else {
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate", "");
                }
                // Called after the analytics updates, with the two parallel lists.
                view.onCarPlatesReceived(carPlate, macaddresses);
            }

            @Override
            public void onTokenExpired() {
                if(!isViewAttached()) return;
                String token = getRefreshToken();
                if(token != null && !token.isEmpty()) {
                    plateSettingModel.updateUserToken(token, new BasePresenter.UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            super.onSuccess(response);
                            // With the new token in place, reloads the list from the start.
                            getCarPlates();
                        }
                    });
                } else {
                    view.hideProgress();
                    // Every failure while loading uses the API failure dialog, not the generic
                    // error dialog.
                    view.showApiFailureDialog();
                }
            }

            @Override
            public void onFailure(Response response) {
                if(!isViewAttached()) return;
                view.hideProgress();
                view.showApiFailureDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if(!isViewAttached()) return;
                view.hideProgress();
                view.showApiFailureDialog();
            }
        });
    }

    @Override
    public void addCarPlate(String plate){
        view.showProgress();
        // Sends the plate upper-cased, but the callback keeps the original text; a retry goes
        // through this method again and upper-cases it once more.
        plateSettingModel.addCarPlate(plate.toUpperCase(), new AddCarPlateCallback(this, plate));
    }

    @Override
    public void removeCarPlate(String plate){

    }

    @Override
    public void viewCarFee(String licensePlate){
        if(!isViewAttached()) return;
        // Only passes the plate to the view; no request is made.
        view.onCarPlateActionClick(licensePlate);
    }

    @Override
    public boolean isPlateNumberValid(String plateNumber){
        // When no view is attached, returns false without checking the plate.
        if(!isViewAttached()) return false;
        // ResUtil.isCarLicenseValid holds the format rules; an invalid plate shows a dialog and
        // returns false.
        if(!ResUtil.isCarLicenseValid(plateNumber))
        {
            view.showWrongPlateNumberDialog(R.string.plate_wrong_title, R.string.plate_wrong_message);
            return false;
        }
        return true;
    }
}
