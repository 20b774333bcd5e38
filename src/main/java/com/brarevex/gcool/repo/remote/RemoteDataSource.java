/*
 * Implements the app's DataSource contract by turning each call into a network request on one of
 * the ServiceFactory API services, each returning an RxJava Observable of HttpResult. Most methods
 * build a request object, call one service method and then compose RxUtil.addErrorHandling when
 * the payload is typed, or addErrorHandlingWithoutData when a raw HttpResult is returned. The
 * account calls createAccount, createAccountForce, login, forgotGkey and getRegState first fetch a
 * nonce through requestNonce and pass it through authenticationRetry. Inside flatMap they either
 * sign the nonce with EncodeUtil or, in getRegState, store the user token, and only then send the
 * real request. One shared instance comes from getInstance, and building it installs a
 * process-wide RxJava error handler, so that handler only exists after the first getInstance call.
 */
package com.brarevex.gcool.repo.remote;

import android.util.Log;

import androidx.annotation.Nullable;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.bean.PartnerLoginInfo;
import com.brarevex.gcool.bean.json.JSONRegState;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.charge.ChargeGunCodeReq;
import com.brarevex.gcool.http.param.request.charge.ChargeQrcodeReq;
import com.brarevex.gcool.http.param.request.charge.ChargeUseMacReq;
import com.brarevex.gcool.http.param.request.lifting_board.BoardOpenReq;
import com.brarevex.gcool.http.param.request.lifting_board.BoardStatusReq;
import com.brarevex.gcool.http.param.request.member_recommend.PlayGameParam;
import com.brarevex.gcool.http.param.request.member_recommend.RedeemDiscountCodeReq;
import com.brarevex.gcool.http.param.request.register.ForgetGkeyReq;
import com.brarevex.gcool.http.param.request.register.GetRegStateReq;
import com.brarevex.gcool.http.param.request.register.LoginRequest;
import com.brarevex.gcool.http.param.request.register.NationalIdParam;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.param.request.register.PartnerLoginRequest;
import com.brarevex.gcool.http.param.request.register.RegisterPhoneReq;
import com.brarevex.gcool.http.param.request.register.TempKeyReq;
import com.brarevex.gcool.http.param.request.register.UpdateSuggestionReq;
import com.brarevex.gcool.http.param.request.report.OrderIdParam;
import com.brarevex.gcool.http.param.request.shopping.ConfirmDefaultCreditCardReq;
import com.brarevex.gcool.http.param.request.shopping.GetScanInvoiceInfoReq;
import com.brarevex.gcool.http.param.request.shopping.InvoiceCollectionReq;
import com.brarevex.gcool.http.param.request.user.ApplyCardReq;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.request.user.DiscountRequest;
import com.brarevex.gcool.http.param.request.user.LotStatusReq;
import com.brarevex.gcool.http.param.request.user.MemberRecommendParam;
import com.brarevex.gcool.http.param.request.user.ZoneParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.http.param.response.DiscountParam;
import com.brarevex.gcool.http.param.response.EmailParam;
import com.brarevex.gcool.http.param.response.Gas;
import com.brarevex.gcool.http.param.response.MemberCardLossStatus;
import com.brarevex.gcool.http.param.response.ParkingStatus;
import com.brarevex.gcool.http.param.response.RedeemDiscountCodeRes;
import com.brarevex.gcool.http.param.response.ShareParam;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyGunInfo;
import com.brarevex.gcool.http.param.response.charge.ChargeQrcodeRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;
import com.brarevex.gcool.http.param.response.member_recommend.MemberRecommendResponse;
import com.brarevex.gcool.http.param.response.register.UpdateSuggestionRes;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.http.param.response.shopping.InvoiceInfo;
import com.brarevex.gcool.http.rx.RxUtil;
import com.brarevex.gcool.http.rx.exception.GlobalException;
import com.brarevex.gcool.model.member_recommend.InvitationCodeModel;
import com.brarevex.gcool.model.settings.notification_setting.FcmTokenModel;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.FuelFeeModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.LicenseModel;
import com.brarevex.gcool.repo.DataSource;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.InfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class keeps no per-request fields. The only shared state it touches is the static instance,
 * the static HttpClient.userToken written by getRegState, and the global RxJavaPlugins error
 * handler.
 */
public class RemoteDataSource implements DataSource {
    /**
     * Holds the single shared instance. It stays null until the first getInstance call and is
     * reused by every call after that.
     */
    private static RemoteDataSource instance;

    /**
     * Private, so getInstance is the only way to build one. Each construction replaces whatever
     * error handler was set earlier through RxJavaPlugins.setErrorHandler, which is why
     * construction must happen only once.
     */
    private RemoteDataSource() {
        initErrorHandler();
    }

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists.
     * The inner test runs under the class lock and stops two threads that both saw null from each
     * building an instance and installing the error handler twice.
     */
    public static RemoteDataSource getInstance() {
        if (instance == null) {
            synchronized (RemoteDataSource.class) {
                if (instance == null) {
                    instance = new RemoteDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the register API for a nonce, keyed by the phone and this device's client id. The
     * Observable is raw, so the flatMap functions that follow receive an untyped HttpResult. Every
     * caller except getRegState then casts its data to Nonce.
     */
    private Observable requestNonce(String phone) {
        String clientId = EncodeUtil.getClientId();

        return ServiceFactory
                .registerApi()
                .rxAuthentication(new NonceReq(phone, clientId));
    }

    @Override
    public Observable<HttpResult<HttpBasicInfo>> createAccount(final String phone) {

        // Runs in two stages: nonce request, then authenticationRetry, then a flatMap that signs
        // the nonce and sends the register request. addErrorHandling is applied once at the end,
        // so a failure in either stage goes through the same mapping for subscribers.
        return requestNonce(phone)
                .compose(RxUtil.authenticationRetry())
                .flatMap(new Function<HttpResult, ObservableSource>() {
                    @Override
                    public ObservableSource apply(HttpResult result) {
                        // Each call signs the nonce from its own nonce response, so every nonce
                        // request is paired with exactly one register request. The client id is
                        // read again here rather than reusing the value that requestNonce sent.
                        String nonce = ((Nonce) result.data).getNonce();
                        RegisterPhoneReq req = new RegisterPhoneReq(
                                EncodeUtil.getClientId(),
                                EncodeUtil.getSignature(nonce),
                                phone
                        );

                        return ServiceFactory
                                .registerApi()
                                .createAccount(req);
                    }
                })
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<HttpBasicInfo>> createAccountForce(final String phone) {
        // Uses the same nonce-then-sign sequence as createAccount with an identical
        // RegisterPhoneReq. The only difference is that the final call goes to createAccountForce
        // on the register API.
        return requestNonce(phone)
                .compose(RxUtil.authenticationRetry())
                .flatMap(new Function<HttpResult, ObservableSource>() {
                    @Override
                    public ObservableSource apply(HttpResult result) {
                        String nonce = ((Nonce) result.data).getNonce();
                        RegisterPhoneReq req = new RegisterPhoneReq(
                                EncodeUtil.getClientId(),
                                EncodeUtil.getSignature(nonce),
                                phone
                        );

                        return ServiceFactory
                                .registerApi()
                                .createAccountForce(req);
                    }
                })
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<HttpBasicInfo>> login(final String phone, final String password) {
        // Follows the same signed-nonce pattern and also sends the password and the device id from
        // InfoUtils.getUniquePsuedoID, so the server sees which device is logging in.
        return requestNonce(phone)
                .compose(RxUtil.authenticationRetry())
                .flatMap(new Function<HttpResult, ObservableSource>() {
                    @Override
                    public ObservableSource apply(HttpResult result) {
                        String nonce = ((Nonce) result.data).getNonce();
                        LoginRequest request = new LoginRequest(
                                EncodeUtil.getClientId(),
                                EncodeUtil.getSignature(nonce),
                                phone,
                                password,
                                InfoUtils.getUniquePsuedoID()
                        );
                        return ServiceFactory
                                .registerApi()
                                .login(request);
                    }
                })
                .compose(RxUtil.addErrorHandling());

    }

    @Override
    public Observable<HttpResult<HttpBasicInfo>> forgotGkey(String phone, String gkey) {
        // phone and gkey are not declared final, but they are effectively final, so Java 8 and
        // later let the anonymous Function capture them. Assigning to either one anywhere in this
        // method would stop it from compiling.
        return requestNonce(phone)
                .compose(RxUtil.authenticationRetry())
                .flatMap(new Function<HttpResult, ObservableSource>() {
                    @Override
                    public ObservableSource apply(HttpResult baseResult) {
                        // The cast to Nonce assumes the authentication response carries a Nonce
                        // payload. Any other payload type throws ClassCastException inside
                        // flatMap, which reaches subscribers as an onError event.
                        String nonce = ((Nonce) baseResult.data).getNonce();
                        ForgetGkeyReq forgetGkeyReq = new ForgetGkeyReq(
                                EncodeUtil.getClientId(),
                                EncodeUtil.getSignature(nonce),
                                phone,
                                gkey
                        );
                        return ServiceFactory.registerApi().forgotGkey(forgetGkeyReq);
                    }
                })
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<Gas>> getGasPrice() {
        // Takes no arguments and has no request body. The service call is wrapped only in the
        // shared error handling.
        return ServiceFactory
                .userBehaviorApi()
                .getGasPrice()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<PartnerLoginInfo>> partnerLogin(final String partner,
                                                                 final String token) {
        // Logs the partner and, below, the client and device ids at error level before the request
        // is built.
        Log.e("url scheme  send ","partner: " + partner);
        Log.e("url scheme  send ","getClientId: " + EncodeUtil.getClientId() + " UUID: "+ InfoUtils.getUniquePsuedoID() );
        // Skips the nonce and signature step entirely. The partner token, client id and device id
        // are sent directly in one request.
        PartnerLoginRequest req = new PartnerLoginRequest(
                partner,
                token,
                EncodeUtil.getClientId(),
                InfoUtils.getUniquePsuedoID()
        );
        return ServiceFactory
                .registerApi()
                .partnerLogin(req)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<JSONRegState>> getRegState(final String phone, final String token) {
        // getUserTokenOperators(token) is applied after the retry and before flatMap. The function
        // below casts the data to HttpBasicInfo on success, so whatever reaches it with status
        // "success" must carry an HttpBasicInfo payload, not the Nonce that requestNonce produced.
        return requestNonce(phone)
                .compose(RxUtil.authenticationRetry())
                .compose(RxUtil.getUserTokenOperators(token))
                .flatMap(new Function<HttpResult, ObservableSource>() {
                    @Override
                    public ObservableSource apply(HttpResult httpResult) {

                        // Only a status string exactly equal to "success" lets the flow continue.
                        // Putting the literal first means a null status string falls through to
                        // the error branches instead of throwing.
                        if ("success".equals(httpResult.status.status)) {

                            String userToken = ((HttpBasicInfo) httpResult.data).getUserToken();
                            // Writes shared static state. A null token is stored as an empty
                            // string, so anything reading HttpClient.userToken after this path
                            // gets "" rather than null.
                            HttpClient.userToken = userToken == null ? "" : userToken;

                            // The registration-state request carries only the phone and the device
                            // id. It is sent after the token has been stored above.
                            GetRegStateReq getRegStateReq = new GetRegStateReq(phone, InfoUtils.getUniquePsuedoID());

                            return ServiceFactory.registerApi()
                                    .getRegState(getRegStateReq);
                        }

                        // A non-success result becomes an error signal instead of a value. Two
                        // specific status codes map to the typed GlobalException subclasses, and
                        // any other code falls to the generic error at the end.
                        int statusCode = httpResult.status.statusCode;
                        if (ApiStatusCode.TOKEN_HAS_LOGGED_OUT == statusCode) {
                            return Observable.error(new GlobalException.DoubleLoginException());
                        }
                        if (ApiStatusCode.LOGGED_OUT == statusCode) {
                            return Observable.error(new GlobalException.AppLoggedOutException());
                        }
                        // Exceptions.propagate returns a RuntimeException, wrapping the checked
                        // Exception, so the error is emitted rather than thrown. Subscribers see a
                        // cause with no message for any status code not matched above.
                        return Observable.error(Exceptions.propagate(new Exception()));

                    }
                })
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<ParkingStatus>> getLotStatus(List<String> lotIds) {
        // Only the lot ids are filled in, and the other two request fields are passed as null. The
        // list is forwarded exactly as given, including when it is empty.
        LotStatusReq req = new LotStatusReq(null, null, lotIds);
        return ServiceFactory
                .userBehaviorApi()
                .getLotStatus(req)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<Zone>> getAirportParkingZone(String zoneId, String area) {
        // Wraps the zone id and the area into one request body for the airport parking zone
        // lookup.
        ZoneParam param = new ZoneParam(zoneId, area);

        return ServiceFactory
                .userBehaviorApi()
                .getAirportParkingZone(param)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<FuelFeeModel>> checkFuelFee(FuelFeeModel model) {
        // The caller's FuelFeeModel is sent unchanged as the request body, and the response is
        // parsed into the same model type.
        return ServiceFactory.userBehaviorApi()
                .fuelFeeCheck(model)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> payFuelFee(FuelFeeModel model) {
        // Uses the same model as checkFuelFee but returns a raw HttpResult, so it uses the
        // data-free error handling variant.
        return ServiceFactory.userBehaviorApi()
                .fuelFeePay(model)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<MemberRecommendResponse>> getRecommendation(double latitude, double longitude) {
        // Latitude and longitude are passed through as doubles with no range check here.
        MemberRecommendParam param = new MemberRecommendParam(latitude, longitude);

        return ServiceFactory.userBehaviorApi()
                .getMemberRecommend(param)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> sendInvitationCode(String code) {
        // Wraps the code in an InvitationCodeModel. Only success or failure comes back, with no
        // payload.
        InvitationCodeModel model = new InvitationCodeModel(code);
        return ServiceFactory.userBehaviorApi()
                .setInvitationCode(model)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<ShareParam>> getUserShareInfo() {
        // A read-only call with no arguments that returns the user's share information.
        return ServiceFactory.userBehaviorApi()
                .getUserShareInfo()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<NotificationModel>> getNotificationSetting() {
        // Reads the current push configuration. setNotificationSetting below writes the same
        // NotificationModel type back.
        return ServiceFactory.userBehaviorApi()
                .rxGetPushConfig()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> setNotificationSetting(final NotificationModel model) {
        // Sends the whole model back as the new push configuration, so every field in it is
        // submitted, not only the ones that changed.
        return ServiceFactory.userBehaviorApi()
                .setPushConfig(model)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult> updateFcmToken(FcmTokenModel model) {
        // Sends the push token model to the user-behaviour API and expects no payload in return.
        return ServiceFactory.userBehaviorApi()
                .rxUpdatePushToken(model)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult> playGame(final String stageId, final int point) {
        // Reports a finished game stage together with its point value. The int is passed as given,
        // so zero or negative values are not filtered out.
        PlayGameParam param = new PlayGameParam(stageId, point);
        return ServiceFactory
                .userBehaviorApi()
                .gamePlayed(param)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<UpdateSuggestionRes>> getUpdateSuggestion(String content, String email) {
        // Despite the get prefix, this sends the content and email in a request body and receives
        // an UpdateSuggestionRes.
        return ServiceFactory.userBehaviorApi()
                .getUpdateSuggestion(new UpdateSuggestionReq(content, email))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<MemberCardLossStatus>> getMemberCardLossStatus() {
        // Fetches the membership card loss status with no arguments.
        return ServiceFactory.userBehaviorApi()
                .getMemberCardLossStatus()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> applyMembershipCard(String name, String phone, String zipCode, String address, @Nullable String countryId, @Nullable String countryDiv) {
        // countryId and countryDiv may be null and are placed into ApplyCardReq as they are. The
        // request goes to the replacementMembershipCard endpoint.
        return ServiceFactory.userBehaviorApi()
                .replacementMembershipCard(new ApplyCardReq(name, phone, zipCode, address, countryId, countryDiv))
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult> upgradeAccount(String nationId) {
        // Upgrades the account by submitting the national id, wrapped in NationalIdParam.
        return ServiceFactory.userBehaviorApi()
                .setNationalId(new NationalIdParam(nationId))
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult> recharge(String orderId) {
        // Uses shoppingApi2 rather than shoppingApi, so the charge for this order goes through
        // that second service instance.
        return ServiceFactory.shoppingApi2()
                .rxPayByCreditCard(new OrderIdParam(orderId))
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<InvoiceInfo>> getScanInvoiceInfo(String barcode) {
        // Sends the scanned barcode and receives the invoice details it refers to.
        return ServiceFactory.shoppingApi()
                .getScanInvoiceInfo(new GetScanInvoiceInfoReq(barcode))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<Invoice>> sendInvoiceData(String identifier, String title, String email) {
        // Sends the identifier, title and email together in one invoice collection request.
        return ServiceFactory.shoppingApi()
                .invoiceCollection(new InvoiceCollectionReq(identifier, title, email))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<EmailParam>> resendInvoice(String orderId) {
        // Asks for the invoice of an order to be sent again, and receives an EmailParam in the
        // response.
        return ServiceFactory.shoppingApi()
                .rxRequireInvoice(new OrderIdParam(orderId))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<DiscountParam>> getDiscount(String code) {
        // Looks up the discount details for a code without redeeming it. redeemDiscountCode below
        // performs the redemption through the shopping API.
        return ServiceFactory.userBehaviorApi().getDisCountInfo(new DiscountRequest(code))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<CreditCardListParam>> getCreditCards() {
        // Returns the user's stored credit cards from the user-behaviour API.
        return ServiceFactory.userBehaviorApi().rxCreditCardList()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<CreditCardParam>> confirmDefaultCreditCard(String requestId) {
        // Confirms a default card by the request id that the caller already holds.
        return ServiceFactory.shoppingApi()
                .confirmDefaultCreditCard(new ConfirmDefaultCreditCardReq(requestId))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<RedeemDiscountCodeRes>> redeemDiscountCode(String discountCode) {
        // Sends the discount code to the shopping API's inputGiftCode endpoint.
        return ServiceFactory.shoppingApi()
                .inputGiftCode(new RedeemDiscountCodeReq(discountCode))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<ChargeUseMacReq>> getUseMac() {
        // The response payload is parsed into ChargeUseMacReq, the same type that setUseMac sends,
        // so reading and writing share one shape.
        return ServiceFactory.chargeApi().getUseMac()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> setUseMac(int mac) {
        // The int flag is wrapped as is, with no check on its value here.
        return ServiceFactory.chargeApi()
                .setUseMac(new ChargeUseMacReq(mac))
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<ChargeStatusRes>> chargeInquiry() {
        // Queries the current charging status through the first charge API.
        return ServiceFactory.chargeApi()
                .setChargeInquiry()
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<ChargeQrcodeRes>> chargeStart(String deviceId, String connectorId) {
        // Uses chargeApi2. chargeStartV2 below builds the identical request but sends it through
        // chargeApi3.
        ChargeQrcodeReq req = new ChargeQrcodeReq(deviceId, connectorId);
        return ServiceFactory.chargeApi2()
                .setChargeStart(req)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> chargeCheck() {
        // Has no body and expects no payload back; only the HttpResult status matters to callers.
        return ServiceFactory.chargeApi3()
                .getChargeCheck()
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<ChargeOccupyGunInfo>> getOccupyGunInfo(HashMap<String, Object> getOccupyGunInfo) {
        // The caller's map is forwarded unchanged as the request, so its keys must match what the
        // endpoint reads.
        return ServiceFactory.chargeApi3()
                .getOccupyGunInfo(getOccupyGunInfo)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> setVehicleMacAddress(Map<String, Object> vehicleMacAddress) {
        // Like getOccupyGunInfo, the map is passed straight through. It is typed as Map here but
        // as HashMap in the neighbouring methods.
        return ServiceFactory.chargeApi3()
                .setVehicleMacAddress(vehicleMacAddress)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult> setVehiclePCActive(HashMap<String, Object> setVehicleActive) {
        // Forwards the caller's HashMap unchanged to chargeApi3.
        return ServiceFactory.chargeApi3()
                .setVehiclePCActive(setVehicleActive)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<ChargeQrcodeRes>> chargeStartV2(String deviceId, String connectorId) {
        ChargeQrcodeReq req = new ChargeQrcodeReq(deviceId, connectorId);
        // Builds the same ChargeQrcodeReq as chargeStart but calls chargeApi3. Callers choose the
        // version by which method they call.
        return ServiceFactory.chargeApi3()
                .setChargeStart(req)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> chargeStop() {
        // Stops the current charging session. There are no parameters and no payload.
        return ServiceFactory.chargeApi3()
                .setChargeStop()
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<List<CarVehicleRes>>> getVehicleSettings(String vendorCode) {
        // The vendor code is sent inside a ChargeGunCodeReq, the same request type that
        // getChargeGunDetail uses for its gun code.
        return ServiceFactory.userBehaviorApi2()
                .getVehicleSettings(new ChargeGunCodeReq(vendorCode))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<ChargeGunCodeRes>> getChargeGunDetail(String code) {
        // Wraps the scanned code in ChargeGunCodeReq and returns the detail for that charging gun.
        return ServiceFactory.userBehaviorApi2()
                .getChargeGunDetail(new ChargeGunCodeReq(code))
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> calculateorder(String transId) {
        // Builds a one-entry body. For example, transId "T1" is sent as {"transId": "T1"}, and a
        // null transId is stored under the key as null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("transId", transId);
        return ServiceFactory.userBehaviorApi2()
                .calculateorder(map)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<CarOwnerInfoModel>> getCarOwnerInfo(String license) {
        // Wraps the licence string in a LicenseModel and receives the owner info for it.
        LicenseModel model = new LicenseModel(license);
        return ServiceFactory
                .userBehaviorApi()
                .getCarOwnerInfo(model)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> setCarOwnerInfo(CarOwnerInfoModel carOwnerInfo) {
        // Sends the whole CarOwnerInfoModel as it is, and expects no payload back.
        return ServiceFactory
                .userBehaviorApi()
                .setCarOwnerInfo(carOwnerInfo)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<BoardStatusRes>> liftBoardStatus(BoardStatusReq boardStatusReq) {
        // The request object is unpacked into three separate arguments, cmd, slot code and vendor
        // code, rather than being sent as one body.
        return ServiceFactory.liftBoardApi()
                .getBoardStatus(boardStatusReq.getCmd(), boardStatusReq.getSlotCode(), boardStatusReq.getVendorCode())
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<BoardQrcodeRes>> liftBoardScan(String slotCode) {
        // Only the slot code is sent. The response is parsed as BoardQrcodeRes.
        return ServiceFactory.liftBoardApi()
                .setBoardScan(slotCode)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult<BoardOpenRes>> liftBoardOpen(BoardOpenReq boardOpenReq) {
        // Unlike liftBoardStatus, the request object here is passed whole to the service.
        return ServiceFactory.liftBoardApi()
                .setBoardOpen(boardOpenReq)
                .compose(RxUtil.addErrorHandling());
    }

    @Override
    public Observable<HttpResult> liftBoardCheck() {
        // Has no parameters and expects no payload; callers react only to success or failure.
        return ServiceFactory.liftBoardApi()
                .getBoardCheck()
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    @Override
    public Observable<HttpResult<HttpBasicInfo>> verifyTempKey(String phone, String tempKey) {
        // Skips the nonce step. The phone, the temporary key and the device id are sent directly
        // to the register API.
        return ServiceFactory.registerApi()
                .verifyTempKey(new TempKeyReq(phone, tempKey, InfoUtils.getUniquePsuedoID()))
                .compose(RxUtil.addErrorHandling());
    }

    /**
     * Global handler for errors that RxJava could not deliver, for example when a stream fails
     * after its subscriber has been disposed. Cancelled I/O and interrupts are dropped silently.
     * NullPointerException, IllegalArgumentException and IllegalStateException go to the current
     * thread's uncaught exception handler. Anything else is logged as a warning. For example, a
     * SocketTimeoutException wrapped in UndeliverableException is unwrapped, matches IOException
     * and is ignored.
     */
    private static void handleError(Throwable error) {
        // Unwrap errors that could not be delivered to a subscriber
        if (error instanceof UndeliverableException) {
            // Unwrapping first lets the type checks below test the real cause instead of the
            // wrapper.
            error = error.getCause();
        }
        // Covers network failures such as socket timeouts and unknown hosts, which are subclasses
        // of IOException.
        if (error instanceof IOException) {
            return;
        }
        if (error instanceof InterruptedException) {
            return;
        }
        // These are passed on rather than swallowed, so they surface the same way as an uncaught
        // throw on this thread would.
        if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), error);
            return;
        }
        if (error instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), error);
            return;
        }
        // Any remaining error type is only logged with its stack trace, and execution continues.
        Log.w("System error occurs", error);
    }

    private void initErrorHandler() {
        // The handler is static and global. It applies to every RxJava stream in the process, not
        // only to the ones built in this class.
        RxJavaPlugins.setErrorHandler(RemoteDataSource::handleError);
    }
}
