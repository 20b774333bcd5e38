/*
 * Collects the plates the user marks for removal on the edit screen and sends them to the server
 * in one request. addRemovedCarPlate adds to removedCarPlates, isDataEdited reports whether any
 * are waiting, and removeCarPlates sends the whole list. After a successful removal, getCarPlates
 * reloads the plates only to update the analytics user properties with the new count and plate
 * text; the reloaded list never reaches the view. When the token has expired, it is renewed and
 * removeCarPlates runs again with the same list.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.CarPlateList2Param;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.charge.CarPlateRes;
import com.brarevex.gcool.model.settings.plate_setting.PlateSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class EditPlateSettingPresenter
    extends BasePresenter<SettingContract.PlateSettingContract.Edit.RequiredViewOps>
    implements SettingContract.PlateSettingContract.Edit.ProvidedViewOps{

    private PlateSettingModel plateSettingModel;
    /**
     * Plates waiting for removal, in the order they were marked; duplicates stay, since adding
     * does not look for an existing entry.
     */
    private List removedCarPlates;

    public EditPlateSettingPresenter(SettingContract.PlateSettingContract.Edit.RequiredViewOps view, PlateSettingModel model){
        super(view);
        this.plateSettingModel = model;
        removedCarPlates = new ArrayList <String>();
    }

    @Override
    public void addRemovedCarPlate(String removedCarPlate){
        removedCarPlates.add(removedCarPlate);
    }

    /**
     * The other three outcomes have empty handlers, so only a successful reload has any effect.
     */
    public void getCarPlates(){
        final Context context = GCoolApplication.getContext();
        plateSettingModel.getPlateList(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached()) return;
                view.hideProgress();
                HttpResult httpResult = (HttpResult) response.body();
                // Assumes the data is a CarPlateListParam; only each entry's plate text is kept.
                List<CarPlateRes> carPlateRes = ((CarPlateListParam)httpResult.data).getPlates();
                List<String> carPlate = new ArrayList <String>();
                for(CarPlateRes c : carPlateRes){
                    carPlate.add(c.getPlate());
                }
                // The count is sent as a string, so three plates give "3"; LogEventManager
                // receives the same values as Firebase.
                FirebaseAnalytics.getInstance(context).setUserProperty("car_quantity",String.valueOf(carPlate.size()));
                LogEventManager.getInstance().sendVponUserPropEvent("car_quantity", String.valueOf(carPlate.size()));
                if(carPlate.size()>0){
                    // Joins with an ideographic comma, so ["ABC1","XYZ2"] becomes "ABC1、XYZ2".
                    String carPlates = TextUtils.join("、", carPlate);
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", carPlates);
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate", carPlates);
                }else {
                    // With no plates left, the property is set to an empty string instead of
                    // keeping its earlier value.
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate", "");
                }
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onFailure(Response response) {
            }


            @Override
            public void onNoResponse(Throwable t) {

            }
        });
    }
    @Override
    public boolean isDataEdited(){

        // True once at least one plate has been marked; the constructor creates the list, so it is
        // never null here.
        return removedCarPlates != null && !removedCarPlates.isEmpty();
    }

    @Override
    public void removeCarPlates(){
        Log.e("removeCarPlates","removeCarPlates send 1");
        // With nothing marked, no request is sent and no progress indicator is shown.
        if(removedCarPlates.isEmpty()) return;
        Log.e("removeCarPlates","removeCarPlates send 2");
        view.showProgress();
        plateSettingModel.removeCarPlates(removedCarPlates, new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached()) return;
                Log.e("removeCarPlates","removeCarPlates send 3");
                // Starts the reload for analytics asynchronously; progress is hidden right away,
                // without waiting for the reload.
                getCarPlates();
                view.hideProgress();
                view.onCarPlatesRemoved();
            }

            @Override
            public void onTokenExpired() {
                if(!isViewAttached()) return;
                String token = getRefreshToken();
                if(token != null && !token.isEmpty()) {
                    // When the renewal succeeds, the whole removal is sent again with the same
                    // list.
                    plateSettingModel.updateUserToken(token, new BasePresenter.UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            super.onSuccess(response);
                            removeCarPlates();
                        }
                    });
                } else {
                    // With no stored refresh token the request cannot be retried, so an error is
                    // shown.
                    view.hideProgress();
                    view.showErrorDialog();
                }
            }

            @Override
            public void onFailure(Response response) {
                if(!isViewAttached()) return;
                Log.e("removeCarPlates","removeCarPlates send 4");
                view.hideProgress();
                HttpResult result = (HttpResult)response.body();
                Log.e("removeCarPlates","removeCarPlates statusCode = "+result.status.statusCode);
                // Picks the dialog from the server status code; only CAR_PLATE_IS_USING carries
                // data that is read.
                switch(result.status.statusCode){
                    case ApiStatusCode.CAR_PLATE_IS_USING:
                        // For this code the data is a CarPlateList2Param listing the plates still
                        // in use; they are copied into a new list for the dialog.
                        List<String> platesUsingList = ((CarPlateList2Param)result.data).getPlates();
                        List<String> platesMacUsing = new ArrayList<String>();
                        for (String number : platesUsingList){
                            platesMacUsing.add(number);
                        }
                        view.showPlatesUsingDialog(platesMacUsing);
                        break;
                    case ApiStatusCode.CAR_PLATE_IS_BIND:
                        view.showMessageDialog(R.string.remind_you, R.string.other_plateSetting_isBind);
                        break;
                    default:
                        view.showErrorDialog();
                }
            }

            @Override
            public void onNoResponse(Throwable t) {
                if(!isViewAttached()) return;
                view.hideProgress();
                view.showErrorDialog();
            }
        });
    }
}
