/*
 * Sends car plate list, add and remove requests to the user behavior API, each queued
 * asynchronously with its result delivered to the caller's callback. Adding wraps one plate string
 * and removing wraps a list, both in CarPlateParam. The three calls share no state, and nothing
 * here refreshes the list after a change.
 */
package com.brarevex.gcool.model.settings.plate_setting;

import android.util.Log;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CarPlateParam;
import com.brarevex.gcool.http.param.response.CarPlateList2Param;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.CarPlateRepeatedParam;
import com.brarevex.gcool.model.BaseModel;
import com.google.gson.Gson;

import java.util.List;

public class PlateSettingModel extends BaseModel {

    public void getPlateList(ApiCallback<HttpResult<CarPlateListParam>> apiCallback) {
        ServiceFactory.userBehaviorApi().getPlateList().enqueue(apiCallback);
    }

    public void addCarPlate(String plate, ApiCallback<HttpResult<CarPlateRepeatedParam>> apiCallback) {
        CarPlateParam plateParam = new CarPlateParam(plate);
        ServiceFactory.userBehaviorApi().addCarPlate(plateParam).enqueue(apiCallback);
    }

    public void removeCarPlates(List<String> plates, ApiCallback<HttpResult<CarPlateList2Param>> apiCallback) {
        CarPlateParam plateParam = new CarPlateParam(plates);
        // The request body is serialized to JSON only so it can be logged before the call is
        // queued.
        Gson gson = new Gson();
        Log.e("removeCarPlates", "removeCarPlates send param = "+gson.toJson(plateParam));
        ServiceFactory.userBehaviorApi().removeCarPlate(plateParam).enqueue(apiCallback);
    }

}
