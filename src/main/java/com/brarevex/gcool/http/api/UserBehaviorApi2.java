/*
 * Declares further Retrofit POST endpoints under v11/user for order calculation, vehicle settings
 * and charge-gun details, each sending JSON and receiving an HttpResult wrapper. Call methods run
 * only when executed or enqueued; Observable methods send the request on subscription.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.charge.ChargeGunCodeReq;
import com.brarevex.gcool.http.param.request.user.CarPlateParam;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserBehaviorApi2 {
    String prefix = "v11/user";

    //计算订单
    @POST(prefix + "/calculateorder")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> calculateorder(@Body HashMap<String, Object> request);

    /**
     * The Observable form posts a ChargeGunCodeReq, the same body getChargeGunDetail takes; the
     * Call overload at the same path sends none.
     */
    @POST(prefix + "/getVehicleSettings")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<List<CarVehicleRes>>> getVehicleSettings(@Body ChargeGunCodeReq chargeGunCodeReq);

    @POST(prefix + "/getVehicleSettings")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<List<CarVehicleRes>>> getVehicleSettings();

    @POST(prefix + "/addVehicle")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> addVehicle(@Body CarPlateParam carPlateParam);

    @POST(prefix + "/removeVehicle")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> removeVehicle(@Body CarPlateParam carPlateParam);

    @POST(prefix + "/getChargeGunDetail")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ChargeGunCodeRes>> getChargeGunDetail(@Body ChargeGunCodeReq chargeGunCodeReq);

}
