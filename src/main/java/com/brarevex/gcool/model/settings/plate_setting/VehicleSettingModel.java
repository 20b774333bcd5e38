/*
 * Sends vehicle settings requests to the second user behavior API: fetching the vehicle list,
 * adding a vehicle and removing one. Add and remove each wrap a single payload string in
 * CarPlateParam and report through an untyped HttpResult callback. The list arrives as
 * CarVehicleRes entries.
 */
package com.brarevex.gcool.model.settings.plate_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CarPlateParam;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.model.BaseModel;

import java.util.List;

public class VehicleSettingModel extends BaseModel {

    public void getChargeGunDetail(ApiCallback<HttpResult<CarPlateListParam>> apiCallback) {
    }

    public void getVehicleSettings(ApiCallback<HttpResult<List<CarVehicleRes>>> apiCallback) {
        ServiceFactory.userBehaviorApi2().getVehicleSettings().enqueue(apiCallback);
    }

    public void addVehicle(String payload, ApiCallback<HttpResult> apiCallback) {
        // Add and remove build the same one-string CarPlateParam, so only the endpoint tells them
        // apart.
        CarPlateParam carPlateParam = new CarPlateParam(payload);
        ServiceFactory.userBehaviorApi2().addVehicle(carPlateParam).enqueue(apiCallback);
    }

    public void removeVehicle(String payload, ApiCallback<HttpResult> apiCallback) {
        CarPlateParam carPlateParam = new CarPlateParam(payload);
        ServiceFactory.userBehaviorApi2().removeVehicle(carPlateParam).enqueue(apiCallback);
    }


}
