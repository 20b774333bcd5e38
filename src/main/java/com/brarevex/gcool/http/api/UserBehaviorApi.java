/*
 * Declares Retrofit HTTP endpoints for user features: car plates, credit and discount cards, car
 * locking, parking lots, membership cards, personal data, G-keys, push settings, fuel fees,
 * bonuses and invitations. Retrofit generates the implementation from the annotations. Every
 * method is a POST with a JSON Content-Type header, and any @Body object is serialized by the
 * converter of the Retrofit instance that creates the interface. Responses arrive wrapped in
 * HttpResult, typed with a payload class where one is read. Call methods send nothing until the
 * caller executes or enqueues them, while Observable methods send the request when subscribed.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.member_recommend.PlayGameParam;
import com.brarevex.gcool.http.param.request.register.NationalIdParam;
import com.brarevex.gcool.http.param.request.register.UpdateSuggestionReq;
import com.brarevex.gcool.http.param.request.user.ApplyCardReq;
import com.brarevex.gcool.http.param.request.user.BonusSupportRequestParam;
import com.brarevex.gcool.http.param.request.user.CarPlateParam;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.request.user.DeletedDiscountCardsParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.request.user.DiscountRequest;
import com.brarevex.gcool.http.param.request.user.ETagParam;
import com.brarevex.gcool.http.param.request.user.EnableBonusRequestParam;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.request.user.LockCarParam;
import com.brarevex.gcool.http.param.request.user.LotStatusReq;
import com.brarevex.gcool.http.param.request.user.MemberCardLostRequestParam;
import com.brarevex.gcool.http.param.request.user.MemberRecommendParam;
import com.brarevex.gcool.http.param.request.user.NewsRequestParam;
import com.brarevex.gcool.http.param.request.user.ReorderDiscountCardParam;
import com.brarevex.gcool.http.param.request.user.RescueKeyParam;
import com.brarevex.gcool.http.param.request.user.SendMembershipCardParam;
import com.brarevex.gcool.http.param.request.user.ZoneParam;
import com.brarevex.gcool.http.param.response.CarPlateList2Param;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.CarPlateRepeatedParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.http.param.response.CreditCardResponseParam;
import com.brarevex.gcool.http.param.response.DiscountParam;
import com.brarevex.gcool.http.param.response.Gas;
import com.brarevex.gcool.http.param.response.LockCarResponse;
import com.brarevex.gcool.http.param.response.MemberCardLossStatus;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.ParkingList;
import com.brarevex.gcool.http.param.response.ParkingStatus;
import com.brarevex.gcool.http.param.response.ShareParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.http.param.response.member_recommend.MemberRecommendResponse;
import com.brarevex.gcool.http.param.response.register.UpdateSuggestionRes;
import com.brarevex.gcool.http.param.response.upgrade_account.BlockedFeaturePermissions;
import com.brarevex.gcool.model.member_recommend.InvitationCodeModel;
import com.brarevex.gcool.model.settings.notification_setting.FcmTokenModel;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.FuelFeeModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.LicenseModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL of the instance
 * building this interface; a leading slash would drop any path segments that base URL has.
 */
public interface UserBehaviorApi {
    String prefix = "v11/user";
    /**
     * Version-12 segment used by removeCreditCard, both getLotList overloads and both
     * updatePushToken variants; carPlateList writes the same segment literally, and every other
     * endpoint here stays on v11.
     */
    String prefix12 = "v12/user";

    //用户界面上传car plate
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/addCarPlate")
    Call<HttpResult<CarPlateRepeatedParam>> addCarPlate(@Body CarPlateParam request);

    //移除car plate
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/removeCarPlate")
    Call<HttpResult<CarPlateList2Param>> removeCarPlate(@Body CarPlateParam request);

    //忘记G key
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/forgotGkeyInApp")
    Call<HttpResult<WrongKeyParam>> forgotGKeyInApp(@Body RescueKeyParam request);

    //信用卡返回的信息
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/addCreditCard")
    Call<HttpResult<CreditCardResponseParam>> addCreditCard(@Body CreditCardParam request);

    //信用卡列表
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/creditCardList")
    Call<HttpResult<CreditCardListParam>> creditCardList();

    //删除打折信用卡列表
    @Headers({"Content-Type: application/json"})
    @POST(prefix12 + "/removeCreditCard")
    Call<HttpResult> removeCreditCard(@Body DeletedDiscountCardsParam request);

    //新建打折信用卡列表
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/setDiscountCreditCard")
    Call<HttpResult> setDiscountCreditCard(@Body ReorderDiscountCardParam request);

    //删除打折信用卡列表
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/removeDiscountCreditCard")
    Call<HttpResult> removeDiscountCreditCard(@Body DeletedDiscountCardsParam request);

    //锁车
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/lockCar")
    Call<HttpResult<LockCarResponse>> lockCar(@Body LockCarParam request);

    //解锁车
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/unlockCar")
    Call<HttpResult> unlockCar(@Body LockCarParam request);

    //获取消息的列表
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/news")
    Call<HttpResult<NewsListParam>> getNews(@Body NewsRequestParam newsRequestParam);

    //获取车位的信息
    @Headers({"Content-Type: application/json"})
    @POST(prefix12 + "/lotList")
    Call<HttpResult<ParkingList>> getLotList();

    /**
     * Same endpoint as the no-argument getLotList, with an ETagParam as the JSON body; Java picks
     * the overload from the argument list, so both can share one name.
     */
    @Headers({"Content-Type: application/json"})
    @POST(prefix12+"/lotList")
    Call<HttpResult<ParkingList>> getLotList(@Body ETagParam etag);

    //查询车位的信息
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/lotListForMemberCard")
    Call<HttpResult<ParkingList>> lotListForMemberCard(@Body ETagParam etag);

    //查询车位的信息
    @Headers({"Content-Type: application/json"})
    @POST(prefix + "/lotListForMemberCard")
    Call<HttpResult<ParkingList>> lotListForMemberCard();

    //查询车位的每一个车位更详细的列表
    @Headers({"Content-Type: application/json"})
    @POST("v11/user/lotsStatus")
    Call<HttpResult<ParkingStatus>> getLotStatus(@Body ETagParam etag);

    //查询车位的每一个车位更详细的列表
    @Headers({"Content-Type: application/json"})
    @POST("v11/user/lotsStatus")
    Observable<HttpResult<ParkingStatus>> getLotStatus(@Body LotStatusReq lotStatusReq);

    //申请补发会员卡
    @POST("v11/user/replacementMembershipCard")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> replacementMembershipCard(@Body ApplyCardReq body);

    //查询会员卡的状态
    @POST("v11/user/memberCardLossStatus")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<MemberCardLossStatus>> getMemberCardLossStatus();

    /**
     * Declares no payload type, so callers read only the HttpResult wrapper, as with the other
     * raw-HttpResult methods here.
     */
    @POST("v11/user/setMembershipCardAddress")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> setMembershipCardAddress(@Body SendMembershipCardParam sendMembershipCardParam);

    //获取打折的信息
    @POST("v11/user/getTokenUrl")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<DiscountParam>> getDisCountInfo(@Body DiscountRequest request);

    //获取功能权限
    @POST("v11/user/getFeaturePerm")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<BlockedFeaturePermissions>> getFeaturePerm();

    //获取油价
    @POST("v11/user/getGasPrice")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Gas>> getGasPrice();

    /**
     * DetailPersonalInfoParam is both this payload and the body of setPersonInfo, so an object
     * read here already has the shape that endpoint accepts.
     */
    @POST("v11/user/getPersonInfo")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<DetailPersonalInfoParam>> getPersonInfo();

    @POST("v11/user/setPersonDetailInfo")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> setPersonInfo(@Body DetailPersonalInfoParam detailPersonalInfoParam);

    /**
     * Raw-wrapper Observable: nothing is sent until subscription, and subscribers get only the
     * HttpResult without a typed payload.
     */
    @POST("v11/user/setNationalId")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> setNationalId(@Body NationalIdParam nationalIdParam);

    @POST("v11/user/getUserShareInfo")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<ShareParam>> getUserShareInfo();

    /**
     * The v12 segment is written out here instead of prefix12, giving the same URL; the payload is
     * CarPlateListParam, a different type from the CarPlateList2Param that removeCarPlate returns.
     */
    @POST("v12/user/carPlateList")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<CarPlateListParam>> getPlateList();

    /**
     * Shares GKeyParam with verifyGKey; this update reads only the wrapper, while verification
     * reads a WrongKeyParam.
     */
    @POST("v11/user/updateGkey")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> updateGkey(@Body GKeyParam gKeyParam);

    /**
     * Returns the same WrongKeyParam as forgotGKeyInApp and reportLossMemberCard, so one handler
     * shape serves all three.
     */
    @POST("v11/user/verifyGKey")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<WrongKeyParam>> verifyGKey(@Body GKeyParam gKeyParam);

    /**
     * Reports the membership card as lost. The body carries the G-key, so a wrong key comes back
     * as a WrongKeyParam, as for verifyGKey.
     */
    @POST("v11/user/reportLossMemberCard")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<WrongKeyParam>> reportLossMemberCard(@Body MemberCardLostRequestParam memberCardLostRequestParam);

    /**
     * Same endpoint as rxUpdatePushToken; Java cannot overload on return type alone, so the
     * Observable variant needs the rx prefix, a pattern repeated by rxCreditCardList and
     * rxGetPushConfig.
     */
    @POST(prefix12 + "/updatePushToken")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> updatePushToken(@Body FcmTokenModel fcmTokenModel);

    /**
     * Retrofit's RxJava adapter sends one request per subscription, so subscribing twice posts the
     * token twice.
     */
    @POST(prefix12 + "/updatePushToken")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> rxUpdatePushToken(@Body FcmTokenModel fcmTokenModel);

    /**
     * Sends a LicenseModel and receives a CarOwnerInfoModel, the same type setCarOwnerInfo posts
     * as its body.
     */
    @POST(prefix + "/getCarOwnerInfo")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CarOwnerInfoModel>> getCarOwnerInfo(@Body LicenseModel licenseModel);

    @POST("v11/user/setCarOwnerInfo")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> setCarOwnerInfo(@Body CarOwnerInfoModel carOwnerInfoModel);

    /**
     * FuelFeeModel serves as both body and payload, so the checked result has the shape fuelFeePay
     * takes as its body.
     */
    @POST("v11/user/fuelFeeCheck")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<FuelFeeModel>> fuelFeeCheck(@Body FuelFeeModel fuelFeeModel);

    @POST("v11/user/fuelFeePay")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> fuelFeePay(@Body FuelFeeModel fuelFeeModel);

    /**
     * Payload type is CreditCardResponseParam, the same one addCreditCard returns.
     */
    @POST("v11/user/isBonusSupport")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<CreditCardResponseParam>> isBonusSupport(@Body BonusSupportRequestParam bonusSupportRequestParam);

    @POST("v11/user/setBonusEnable")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult> setBonusEnable(@Body EnableBonusRequestParam enableBonusRequestParam);

    /**
     * Observable twin of creditCardList at the same path.
     */
    @POST(prefix + "/creditCardList")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<CreditCardListParam>> rxCreditCardList();

    /**
     * Request and response types both come from the register packages, unlike the user-package
     * types most endpoints here use.
     */
    @POST("v11/user/updateSuggestion")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<UpdateSuggestionRes>> getUpdateSuggestion(@Body UpdateSuggestionReq updateSuggestionReq);

    /**
     * Posts a ZoneParam and reads a single Zone payload.
     */
    @POST("v11/user/getAirportParkingZone")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Zone>> getAirportParkingZone(@Body ZoneParam zoneParam);

    @POST("v11/user/memberRecommend")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<MemberRecommendResponse>> getMemberRecommend(@Body MemberRecommendParam memberRecommendParam);

    /**
     * Raw-wrapper Observable; the InvitationCodeModel is sent only when subscribed.
     */
    @POST("v11/user/setInvitationCode")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> setInvitationCode(@Body InvitationCodeModel invitationCodeModel);

    /**
     * Call and Observable forms of the same endpoint; the NotificationModel read here is the type
     * setPushConfig sends back.
     */
    @POST("v11/user/getPushConfig")
    @Headers({"Content-Type: application/json"})
    Call<HttpResult<NotificationModel>> getPushConfig();

    @POST("v11/user/getPushConfig")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<NotificationModel>> rxGetPushConfig();

    @POST("v11/user/setPushConfig")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> setPushConfig(@Body NotificationModel model);

    /**
     * The PlayGameParam body is sent on subscription and only the HttpResult wrapper comes back.
     */
    @POST("v11/user/gamePlayed")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult> gamePlayed(@Body PlayGameParam playGameParam);
}
