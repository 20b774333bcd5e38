/*
 * Presenter for the plate list screen: it shows progress, forwards plate requests to
 * VehicleSettingModel and lets callbacks report back to the attached view. Add and remove use the
 * separate AddPlateCallback and RemovePlateCallback classes, which read this presenter's view and
 * model fields. Listing uses an inline callback. After a successful token refresh, each request
 * starts again by calling the same entry method.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.plate_setting.VehicleSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;

import java.util.List;

import retrofit2.Response;

public class VehicleSettingPresenter
        extends BasePresenter<SettingContract.PlateSettingContract.RequiredViewChargeOps>
        implements SettingContract.PlateSettingContract.ProvidedViewOps {

    /**
     * Package-visible so the callback classes in this package can reach it for token refresh.
     */
    VehicleSettingModel model;

    public VehicleSettingPresenter(SettingContract.PlateSettingContract.RequiredViewChargeOps view,
                                   VehicleSettingModel model) {
        super(view);
        this.model = model;
    }


    @Override
    public void addCarPlate(String plate) {
        view.showProgress();
        // The model receives the uppercased plate, while the callback keeps the original for a
        // retry.
        model.addVehicle(plate.toUpperCase(),new AddPlateCallback(this,plate));
    }


    @Override
    public void getCarPlates() {
        view.showProgress();
        model.getVehicleSettings(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;
                view.hideProgress();
                // The response data is taken as a raw List of plates; its element type is not
                // checked here.
                List plates = (List) ((HttpResult) response.body()).data;
                view.onCarPlatesReceived(plates);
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

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;
                String acct = getRefreshToken();
                if (acct != null && !acct.isEmpty()) {
                    // After a successful refresh the whole request restarts, including
                    // showProgress.
                    model.updateUserToken(acct,new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            super.onSuccess(response);
                            getCarPlates();
                        }
                    });
                } else {
                    view.hideProgress();
                    view.showApiFailureDialog();
                }
            }
        });
    }

    @Override
    public boolean isPlateNumberValid(String plate) {
        // A detached view yields false without a dialog, so the caller treats the plate as
        // invalid.
        if (!isViewAttached()) return false;
        if(!ResUtil.isCarLicenseValid(plate)){
            view.showWrongPlateNumberDialog(R.string.plate_wrong_title,R.string.plate_wrong_message);
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public void removeCarPlate(String plate) {
        view.showProgress();
        model.removeVehicle(plate.toUpperCase(),new RemovePlateCallback(this,plate));
    }


    @Override
    public void viewCarFee(String plate) {
        if (!isViewAttached()) return;
        view.onCarPlateActionClick(plate);
    }
}
