package com.brarevex.gcool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.brarevex.gcool.bean.GeoJson;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.events.DataInitializationEvent;
import com.brarevex.gcool.events.DeviceLoggedInEvent;
import com.brarevex.gcool.events.PersonalInitializationEvent;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.param.request.register.RefreshTokenReq;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.request.user.ETagParam;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.request.user.LockCarParam;
import com.brarevex.gcool.http.param.request.user.NewsRequestParam;
import com.brarevex.gcool.http.param.response.CarPlateListParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.http.param.response.GCoinParam;
import com.brarevex.gcool.http.param.response.LockCarResponse;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam.NotificationContentParam;
import com.brarevex.gcool.http.param.response.ParkingList;
import com.brarevex.gcool.http.param.response.ParkingStatus;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.http.param.response.charge.CarPlateRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;
import com.brarevex.gcool.http.param.response.upgrade_account.BlockedFeaturePermissions;
import com.brarevex.gcool.model.settings.notification_setting.FcmTokenModel;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.Constant;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalManager implements OnSuccessListener<Location> {
    public class PersonalInitRunnable implements Runnable {
        @Override
        public void run() {
            // Update personal data
            if(!getPersonInfo()) { return ; }
            if(!getGCoin()) { return ; }
            if(!getNews()) { return ; }

            dataDirty = false;

            // Posted as sticky so late subscribers still receive it. Its presence also enables the
            // -100000 event in the IOException handlers.
            EventBus.getDefault().postSticky(new PersonalInitializationEvent());
        }
    }

    public class GetPersonalInfoRunnable implements Runnable {
        @Override
        public void run() {
            getPersonInfo();
        }
    }

    public class GetNewsRunnable implements Runnable {
        @Override
        public void run() {
            getNews();
        }
    }

    public class GetBlockedFeatureRunnable implements Runnable {
        private String tag;

        public GetBlockedFeatureRunnable(String tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            getBlockedFeature(tag);
        }
    }

    public class LockOrUnlockCarRunnable implements Runnable {
        private LockCarParam carParam;
        private boolean unlock;
        private long requestId;

        public LockOrUnlockCarRunnable(LockCarParam lockCarParam, boolean unlock, long requestId) {
            carParam = lockCarParam;
            this.unlock = unlock;
            this.requestId = requestId;
        }

        @Override
        public void run() {
            lockOrUnlockCar(carParam, unlock, requestId);
        }
    }

    public class VerifyGKeyRunnable implements Runnable {
        private GKeyParam gKeyParam;
        private int requestCode;

        public VerifyGKeyRunnable(GKeyParam data, int requestCode) {
            gKeyParam = data;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            verifyGKey2(gKeyParam, requestCode);
        }
    }


    public class InitRunnable implements Runnable {
        @Override
        public void run() {
            initialize();
        }
    }



    // Receives the last known location
    @Override
    public void onSuccess(Location location) {
        // A null result keeps the previous location.
        if (location != null) {
            lastLocation = location;
        }
    }


    public class GetChargeStatusRunnable implements Runnable{
        @Override
        public void run() {
            getChargeStatus();
        }
    }

    public class GetBoardStatusRunnable implements Runnable {
        private String transNum;

        public GetBoardStatusRunnable(String transNum) {
            this.transNum = transNum;
        }

        @Override
        public void run() {
            getBoardStatus(transNum);
        }
    }


    private static volatile PersonalManager instance;
    /**
     * Static, so both flags survive handleResponse clearing the singleton.
     */
    private static volatile boolean dataDirty, loggedOut;

    private ScheduledExecutorService scheduledExecutor,scheduledCharge;
    private boolean paymentSettingComplete;

    private String entranceWebsite;

    public static BoardStatusRes boardStatus = null;

    public static ChargeStatusRes chargeStatus = null;
    private Location lastLocation;

    /**
     * Both pools are sized to the processor count. The last known location is requested once, and
     * only if either location permission is already granted. Otherwise getNews uses its fixed
     * fallback point.
     */
    private PersonalManager() {
        dataDirty = false;
        loggedOut = false;
        scheduledExecutor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
        scheduledCharge = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());

        //Location
        if (ContextCompat.checkSelfPermission(GCoolApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(GCoolApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(GCoolApplication.getContext());
            locationClient.getLastLocation()
                    .addOnSuccessListener(this);
        }



    }


    /**
     * Loads all data the app needs after login, in a fixed order. Each gated step is tried up to
     * 11 times back to back with no delay: the first try plus ten retries while counter runs from
     * 0 to 10. If the eleventh try fails, DataInitializationEvent(0) is posted and the remaining
     * steps are skipped.
     */
    private void initialize() {
        // Update personal data
        int counter = 0;
        //更新GCoin
        while(!getGCoin()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        //更新個人資訊
        while(!getPersonInfo()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        // 消息
        while(!getNews()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        //取得車牌,信用卡,發票 資訊
        getPlateList();
        getCreditCardList();
        getDefaultInvoiceSetting();

        counter = 0;
        // 功能限制
        while(!getBlockedFeature(null)) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        //讀取停車場資料
        while(!getLotList()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        while(!getLotStatus()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        while(!AccountManager.getInstance().getAccountList()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        counter = 0;
        //上傳推播 token
        while(!updatePushToken()) {
            if(counter == 10) {
                EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                return ;
            }

            counter++;
        }

        // On a device's first successful initialization, the notification settings are pulled from
        // the server and stored. Later runs push the locally stored settings instead. The flag is
        // cleared only after the pull succeeds, so a failed first run pulls again next time.
        if(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "1ST_INITIALIZATION", true)) {
            counter = 0;
            while(!getPushNotificationSetting()) {
                if(counter == 10) {
                    EventBus.getDefault().postSticky(new DataInitializationEvent(0));
                    return ;
                }

                counter++;
            }

            SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "1ST_INITIALIZATION", false);
        } else {
            syncNotificationSetting();
        }

        // Success is announced before the periodic refreshes start. The personal refresh first
        // runs 5 s later and then 58 s after each run ends. The account list refresh also starts
        // after 5 s and repeats every 60 s.
        EventBus.getDefault().postSticky(new DataInitializationEvent(1));

        dataDirty = false;
        scheduledExecutor.scheduleWithFixedDelay(new PersonalInitRunnable(), 5, 58, TimeUnit.SECONDS);
        AccountManager.getInstance().getScheduledExecutor().scheduleWithFixedDelay(AccountManager.getInstance().new GetAccountListRunnable(), 5, 60, TimeUnit.SECONDS);
    }



    private boolean getBlockedFeature(String tag) {
        try {
            Object token = HttpClient.userToken;
            Response<HttpResult<BlockedFeaturePermissions>> response = ServiceFactory.userBehaviorApi().getFeaturePerm().execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;

                // The tag is carried in the event so a subscriber can tell which request produced
                // it. initialize passes null.
                EventBus.getDefault().postSticky(new ApiResponseEvent.FeaturePermissionResponse(response, tag));

                return true;
            } else if(!loggedOut) {
                HttpResult<BlockedFeaturePermissions> result = response.body();
                if(result == null) {
                    return false;
                }
                // handleResponse has already run refreshToken for this code, so the request is
                // repeated only when it stored a new token.
                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getBlockedFeature(tag);
                }

                EventBus.getDefault().postSticky(new ApiResponseFailEvent(result.status.statusCode));
            }
        } catch(IOException e) {
            e.printStackTrace();
            // The -100000 event is posted only while a PersonalInitializationEvent is held as
            // sticky. Network errors during the first load therefore post nothing and are left to
            // initialize's retry loop.
            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Creates the manager on first use, and again after handleResponse has cleared it on logout.
     */
    public static PersonalManager getInstance() {
        if(instance == null) {
            synchronized(PersonalManager.class) {
                if(instance == null) {
                    instance = new PersonalManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the current instance without creating one, so it can be null before first use or
     * after logout.
     */
    public static PersonalManager getPersonalMgr() { return instance; }

    //過濾消息
    private List<NewsParam> filterNews(List<NewsParam> newsList) {
        List<NewsParam> myNewsList = new ArrayList<>();

        for(int i = 0; i < newsList.size(); i++) {
            switch(newsList.get(i).getType()) {
                case "membership":
                case "plate":
                case "parking":
                case "message":
                case "airport parking":
                case "common zone":
                case "plate and member card":
                case "parking zone":
                case "live info":
                case "important announce":
                    myNewsList.add(newsList.get(i));
                    break;
                case "game":
                    myNewsList.add(newsList.get(i));
                    break;
                case "alert":
                    switch(newsList.get(i).getData().getAlertType()) {

                        case "payment setting":
                        case "order error":
                        case "credit card error":
                        case "no membership":
                        case "replace membership":
                        case "email not verified":
                        case "account blocked":
                        case "no plate":
                        case "phone error":
                            myNewsList.add(newsList.get(i));
                            break;
                    }
                default:
                    break;
            }
        }

        return myNewsList;
    }

    /**
     * Every synchronous call goes through this check. It returns true only when the HTTP code is
     * 200 to 300 inclusive and the body's status is "success". Status 100001 runs refreshToken and
     * still returns false, which is why each caller repeats its own request on that code once a
     * new token is stored. Status 100902 ends the session and sets loggedOut. Callers test
     * loggedOut afterwards, so they post no failure event once this has happened.
     */
    private boolean handleResponse(Response response) {
        if(response.code() >= 200 && response.code() <= 300) {
            HttpResult result = (HttpResult) response.body();

            if(result == null) {
                return false;
            }

            if("success".equals(result.status.status)) {
                return true;
            }
            else if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL) {
                refreshToken();
            }else if (result.status.statusCode == ApiStatusCode.TOKEN_HAS_LOGGED_OUT){
                Log.e("USER_TOKEN_FAIL","In manager");
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Both executors stop and interrupt their running tasks, including the periodic
                // refreshes that initialize schedules. A manager built later by getInstance gets
                // new pools.
                scheduledExecutor.shutdownNow();
                AccountManager.getInstance().getScheduledExecutor().shutdownNow();

                AccountManager.setAccountMgr(null);

                // Sticky events are cleared before the logged-in event is posted, so that event is
                // the only sticky one left. Because PersonalInitializationEvent is gone too, the
                // -100000 failure events stop until a refresh posts it again.
                EventBus.getDefault().removeAllStickyEvents();
                EventBus.getDefault().postSticky(new DeviceLoggedInEvent());

                // Clearing the singleton makes the next getInstance build a new manager, and
                // getPersonalMgr returns null until then. dataDirty and loggedOut are static and
                // keep their values across this reset.
                instance = null;
                loggedOut = true;

            }

        }

        return false;
    }

    /**
     * dataDirty is cleared only after a full initialize or periodic refresh succeeds. The setter
     * lets other code mark it again.
     */
    public static boolean isDataDirty() { return dataDirty; }

    public static boolean isLoggedOut() { return loggedOut; }

    /**
     * Calls unlockCar or lockCar depending on unlock. Results go out as plain events tagged with
     * requestId. Only current subscribers receive them, and they can match each event to their
     * request.
     */
    private boolean lockOrUnlockCar(LockCarParam carParam, boolean unlock, long requestId) {
        try {
            Object token = HttpClient.userToken;
            if(unlock) {
                Response response = ServiceFactory.userBehaviorApi().unlockCar(carParam).execute();

                if(response != null && handleResponse(response)) {
                    loggedOut = false;

                    EventBus.getDefault().post(new ApiResponseEvent.LockOrUnlockCarResponse(response, requestId));
                    return true;
                } else if(!loggedOut) {
                    HttpResult result = (HttpResult) response.body();
                    if(result == null) {
                        return false;
                    }
                    if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                        // The repeat keeps the same direction: true here, false in the lock
                        // branch.
                        return lockOrUnlockCar(carParam, true, requestId);
                    }

                    EventBus.getDefault().post(new ApiResponseFailEvent(result.status.statusCode));
                    return false;
                }
            } else {
                Response<HttpResult<LockCarResponse>> response = ServiceFactory.userBehaviorApi().lockCar(carParam).execute();

                if(response != null && handleResponse(response)) {
                    loggedOut = false;

                    EventBus.getDefault().post(new ApiResponseEvent.LockOrUnlockCarResponse(response, requestId));

                    return true;
                } else if(!loggedOut) {
                    HttpResult<LockCarResponse> result = response.body();
                    if(result == null) {
                        return false;
                    }
                    int statusCode = result.status.statusCode;
                    if(statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                        return lockOrUnlockCar(carParam, false, requestId);
                    } else if(statusCode == ApiStatusCode.LOCK_CAR_UNAVAILABLE) {
                        int interval = result.data.getInterval();

                        ApiResponseFailEvent event = new ApiResponseFailEvent(statusCode);
                        event.setInterval(interval);

                        EventBus.getDefault().post(event);

                        return false;
                    }

                    EventBus.getDefault().post(new ApiResponseFailEvent(statusCode));
                    return false;
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Renews HttpClient.userToken in two calls. The first fetches a nonce for the stored phone
     * number. The second sends the nonce's signature with the stored refresh token and the device
     * ID. It returns early only when the refresh token is empty and the session is already logged
     * out; an empty token alone still goes ahead. Failures are only logged.
     */
    private void refreshToken() {
        String refreshToken = SharedPreferencesUtils.loadRefreshToken(GCoolApplication.getContext());
        if(refreshToken.isEmpty() && loggedOut) { return ; }

        String phone = SharedPreferencesUtils.loadPhoneNumber(GCoolApplication.getContext());
        try {
            Response<HttpResult<Nonce>> response = ServiceFactory.registerApi().authentication(new NonceReq(phone, EncodeUtil.getClientId())).execute();

            if(handleResponse(response)) {
                Nonce data = response.body().data;

                Response<HttpResult<HttpBasicInfo>> innerResponse = ServiceFactory.registerApi().updateUserToken(new RefreshTokenReq(EncodeUtil.getClientId(),
                        EncodeUtil.getSignature(data.getNonce()), refreshToken, InfoUtils.getUniquePsuedoID())).execute();

                // The new token is stored only when the second call succeeds.
                if(handleResponse(innerResponse)) {
                    HttpClient.userToken = innerResponse.body().data.userToken;
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts plain events tagged with requestCode. Failure events also carry the count from the
     * response data.
     */
    private boolean verifyGKey2(GKeyParam gKeyParam, int requestCode) {
        try {
            Object token = HttpClient.userToken;
            Response response = ServiceFactory.userBehaviorApi().verifyGKey(gKeyParam).execute();

            if(handleResponse(response)) {
                loggedOut = false;

                EventBus.getDefault().post(new ApiResponseEvent.VerifyGKeyResponse(response, requestCode));

                return true;
            } else if(!loggedOut) {
                HttpResult<WrongKeyParam> result = (HttpResult) response.body();
                if(result == null) {
                    return false;
                }

                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return verifyGKey2(gKeyParam, requestCode);
                }

                EventBus.getDefault().post(new ApiResponseFailEvent(result.status.statusCode, result.data.getCount()));
                return false;
            }
        } catch(IOException e) {
            e.printStackTrace();
            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    public static void setIsDataDirty(boolean isDataDirty) { dataDirty = isDataDirty; }

    public static void setIsLoggedOut(boolean isLoggedOut) { loggedOut = isLoggedOut; }

    /**
     * Posts BoardStatusResponse as sticky only on success. A failed response posts nothing; only
     * an IOException can post the -100000 event.
     */
    public boolean getBoardStatus(String transNum) {
        try {
            Log.e("getBoardStatus","Runnable transNum = " + transNum);
            Response response = ServiceFactory.liftBoardApi().getTransStatus(transNum).execute();
            if(response != null && handleResponse(response)) {
                loggedOut = false;
                Log.e("getBoardStatus","Runnable getTrasnsStatus = " + ((BoardOpenRes) ((HttpResult) response.body()).data).getTransStatus());

                EventBus.getDefault().postSticky(new ApiResponseEvent.BoardStatusResponse(response));

                return true;
            }
        } catch(IOException e) {
            e.printStackTrace();

            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Stores the charge status in the static chargeStatus that getNews reads. It then re-fetches
     * news on the same thread, so the parking cards show the new label.
     */
    public boolean getChargeStatus() {

        try {
            Response<HttpResult<ChargeStatusRes>> response = ServiceFactory.chargeApi3().getChargeInquiry().execute();
            if(response != null && handleResponse(response)) {
                loggedOut = false;
                chargeStatus = response.body().data;
                Log.e("getChargeStatus","Runnable getChargeStatus = " + chargeStatus.getStatus());

                EventBus.getDefault().postSticky(new ApiResponseEvent.ChargeStatusResponse(response));
                getNews();

                return true;
            } else {

                // A failed response clears the cached status but does not call getNews, so cards
                // keep their old label until the next news fetch. An IOException leaves the cached
                // status as it was.
                chargeStatus = null;

            }
        } catch(IOException e) {
            e.printStackTrace();

            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Sets analytics user properties from the first six digits of the default card and of every
     * discount card. With several default cards, the last one wins. Discount prefixes are joined
     * with "、". When there are none, an empty string is sent so an older value is overwritten.
     */
    public void getCreditCardList(){
        final Context context=GCoolApplication.getContext();

        ServiceFactory.userBehaviorApi().creditCardList().enqueue(new ApiCallback() {
            @Override
            public void onFailure(Response response) {

            }

            @Override
            public void onNoResponse(Throwable throwable) {

            }

            @Override
            public void onSuccess(Response response) {
                CreditCardListParam creditCardListParam=(CreditCardListParam)((HttpResult)response.body()).data;
                List<CreditCardParam> cardParamList=creditCardListParam.getCards();

                List<String> creditCardDiscount=new ArrayList<>();


                for(CreditCardParam creditCardParam:cardParamList){

                    if(creditCardParam.isDefaultCreditCard()) {
                        String mainCard=creditCardParam.getCardNumber().substring(0,6);
                        FirebaseAnalytics.getInstance(context).setUserProperty("main_card", mainCard);
                        LogEventManager.getInstance().sendVponUserPropEvent("main_card",mainCard);

                    }
                    if(creditCardParam.isDiscount()){

                        creditCardDiscount.add(creditCardParam.getCardNumber().substring(0,6));
                    }

                }

                if(creditCardDiscount.size()>0)
                {
                    String join = TextUtils.join("、", creditCardDiscount);
                    FirebaseAnalytics.getInstance(context).setUserProperty("perk_credit_card", join);
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card",join);

                }else{
                    FirebaseAnalytics.getInstance(context).setUserProperty("perk_credit_card", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card","");
                }


            }

            @Override
            public void onTokenExpired() {

            }
        });
    }



    public void getDefaultInvoiceSetting(){
        final Context context=GCoolApplication.getContext();
        ServiceFactory.shoppingApi().getDefaultInvoiceSetting().enqueue(new ApiCallback() {
            @Override
            public void onFailure(Response response) {

            }

            @Override
            public void onNoResponse(Throwable throwable) {

            }

            @Override
            public void onSuccess(Response response) {
               InvoiceSettingParam invoiceSettingParam=(InvoiceSettingParam)((HttpResult)response.body()).data;
               // Carrier 3 sends the phone code and carrier 4 the citizen code. Any other value
               // leaves carrier_code unchanged.
               if(invoiceSettingParam.getCarrier()==3) {
                   FirebaseAnalytics.getInstance(context).setUserProperty("carrier_code", invoiceSettingParam.getPhoneCode());
                   LogEventManager.getInstance().sendVponUserPropEvent("carrier_code",invoiceSettingParam.getPhoneCode());

               }else if(invoiceSettingParam.getCarrier()==4){
                   FirebaseAnalytics.getInstance(context).setUserProperty("carrier_code", invoiceSettingParam.getCitizenCode());
                   LogEventManager.getInstance().sendVponUserPropEvent("carrier_code",invoiceSettingParam.getCitizenCode());
               }


            }

            @Override
            public void onTokenExpired() {

            }
        });

    }

    public void getPlateList(){
        final Context context=GCoolApplication.getContext();

        ServiceFactory.userBehaviorApi().getPlateList().enqueue(new ApiCallback() {
            @Override
            public void onFailure(Response response) {

            }

            @Override
            public void onNoResponse(Throwable throwable) {

            }

            @Override
            public void onSuccess(Response response) {
                CarPlateListParam carPlateListParam=(CarPlateListParam)((HttpResult)response.body()).data;
                List<CarPlateRes> carPlateResList=carPlateListParam.getPlates();

                List<String> carPlateList=new ArrayList<>();

                for(CarPlateRes carPlateRes:carPlateResList){
                    carPlateList.add(carPlateRes.getPlate());
                }
                // car_quantity goes to Firebase only, while car_plate goes to both sinks. An empty
                // string is sent for an empty list so old plates are cleared.
                String carCount=String.valueOf(carPlateList.size());
                FirebaseAnalytics.getInstance(context).setUserProperty("car_quantity",carCount);


                if(carPlateList.size()>0){
                    String carPlate = TextUtils.join("、", carPlateList);
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", carPlate);
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate",carPlate);

                }else{
                    FirebaseAnalytics.getInstance(context).setUserProperty("car_plate", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("car_plate","");
                }

            }

            @Override
            public void onTokenExpired() {

            }
        });

    }



    public String getEntranceWebsite() { return entranceWebsite; }

    public boolean getGCoin() {
        try {
            Object token = HttpClient.userToken;
            Response<HttpResult<GCoinParam>> response = ServiceFactory.shoppingApi().getGCoin().execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;

                EventBus.getDefault().postSticky(new ApiResponseEvent.GCoinResponse(response));

                return true;
            } else if(!loggedOut) {
                HttpResult result = response.body();
                if(result == null) {
                    return false;
                }
                // Repeat only when refreshToken actually stored a new token.
                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getGCoin();
                }

                EventBus.getDefault().postSticky(new ApiResponseFailEvent(result.status.statusCode));
            }
        } catch(IOException e) {
            e.printStackTrace();

            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Downloads the parking lot GeoJSON, or only checks for changes when a usable cached copy
     * exists. The cache is the file parkingLot.json plus the ETag and version name kept in shared
     * preferences.
     */
    public boolean getLotList() {
        Call<HttpResult<ParkingList>> call = null;
        Context context = GCoolApplication.getContext();

        //讀取本地端存取資料 (停車資訊ETag)
        String eTag = SharedPreferencesUtils.loadLotETag(context,"PARKING_ETAG");
        final String versionName = SharedPreferencesUtils.loadVersionName(context,"VERSION_NAME");

        // A saved ETag is trusted only when the cache was written under version name "3.10.3".
        // Otherwise it is dropped and the full list is fetched. This string must match the one
        // saved below, or every call downloads the full list.
        if(!versionName.equals("3.10.3")){//檢查版本
            eTag = null;
        }

        //讀取本地端存取資料 (停車資訊json)
        String jsonStr = JSONFileHandler.getData(context,"parkingLot.json");
        GeoJson geoJson = GeoJson.create(jsonStr);

        //Parking資料為空時重新下載
        if(TextUtils.isEmpty(eTag) || geoJson==null || geoJson.getFeatures() == null || geoJson.getFeatures().isEmpty()) {//檢查
            call = ServiceFactory.userBehaviorApi().getLotList();
        }else{
            if (!TextUtils.isEmpty(eTag)) {
                ETagParam eTagParam = new ETagParam(eTag);
                call = ServiceFactory.userBehaviorApi().getLotList(eTagParam);
            }
        }

        try {
            Object token = HttpClient.userToken;

            Response<HttpResult<ParkingList>> response = call.execute();
                if(response != null && handleResponse(response)) {
                    loggedOut = false;
                    HttpResult<ParkingList> result = response.body();

                    if(result.status.statusCode != ApiStatusCode.PARKING_LOT_NOT_CHANGED){//表示有新資料要更新
                        String data = ((ParkingList) result.data).getGeoJson().serialize();
                        JSONFileHandler.saveData(context,data,"parkingLot.json");//儲存停車場資料
                        // The file, ETag and version name are written together, so the next check
                        // sees a matching set.
                        SharedPreferencesUtils.saveLotETag(context,((ParkingList) result.data).getEtag(),"PARKING_ETAG"); //儲存ETag

                        SharedPreferencesUtils.saveVersionName(context,"3.10.3","VERSION_NAME");
                    }

                    // Returns true whether or not new data arrived.
                    return true;
                }
                else if(!loggedOut) {
                    HttpResult result = response.body();
                    if(result == null) {
                        return false;
                    }
                    if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                        return getLotList();
                    }
                }

        } catch(IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean getLotStatus() {
        ETagParam param = new ETagParam("");
        Call<HttpResult<ParkingStatus>> call = ServiceFactory.userBehaviorApi().getLotStatus(param);

        try {
            Object token = HttpClient.userToken;
            Response<HttpResult<ParkingStatus>> response = call.execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;
                HttpResult<ParkingStatus> result = response.body();
                // Constant.LOT_STATUS_LIST is replaced only for status 400300. Any other
                // successful response keeps the previous list and still returns true.
                if(result.status.statusCode == ApiStatusCode.LOT_STATUS_SUCCESS) {
                    Constant.LOT_STATUS_LIST = result.data.getLots();
                    Log.e("TAG", " Constant.LOT_STATUS_LIST = " + Constant.LOT_STATUS_LIST.size());
                }

                return true;
            } else if(!loggedOut) {
                HttpResult result = response.body();
                if(result == null) {
                    return false;
                }
                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getLotStatus();
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    //取得消息
    public boolean getNews() {
        try {
            Object token = HttpClient.userToken;
            // With no location, a fixed point is sent. NewsRequestParam takes longitude before
            // latitude, the same order as the getLongitude/getLatitude call below.
            NewsRequestParam param = lastLocation == null ? new NewsRequestParam(null, null, 121.537456, 25.060413)
                    : new NewsRequestParam(null, null, lastLocation.getLongitude(), lastLocation.getLatitude());
            Response<HttpResult<NewsListParam>> response = ServiceFactory.userBehaviorApi().getNews(param).execute();

            if (response != null && handleResponse(response)) {
                loggedOut = false;
                HttpResult result = response.body();
                List<NewsParam> newsList = ((NewsListParam) result.data).getNews();
                Log.e("getNews", "result.data.getNews() = " + ((NewsListParam) result.data).getNews().size());

                for (int n = 0; n < newsList.size(); n++) {
                    if (newsList.get(n).getType().equals("parking zone")) {//卡片類型= 城市停車
                        if (newsList.get(n).getItems().size() >= 1) {
                            for (NotificationContentParam item : newsList.get(n).getItems()) {
                                // With no charge status, or an empty lot name, every item of the
                                // card gets the not-charging label. With a status present, only
                                // the item whose lot ID matches chargeStatus is relabelled; the
                                // others keep the label the server sent. Status strings are
                                // compared case-insensitively. "null" here is a literal status
                                // text, not a null value. Any other status leaves the label
                                // unchanged.
                                if (chargeStatus != null && (chargeStatus.getLotName() != null && !chargeStatus.getLotName().equalsIgnoreCase(""))) {
                                    Log.e("getChargeStatus", "New getChargeStatus = " + chargeStatus.getStatus());
                                    if (chargeStatus.getLotId()!= null && chargeStatus.getLotId().equalsIgnoreCase(item.getData().getLotId())) {
                                        if (chargeStatus.getStatus().equalsIgnoreCase("charging")) {
                                            item.getData().setChargeStatus("正在充電");
                                        } else if (chargeStatus.getStatus().equalsIgnoreCase("stop")
                                                || chargeStatus.getStatus().equalsIgnoreCase("null")) {
                                            item.getData().setChargeStatus("充電完成");
                                        } else if (chargeStatus.getStatus().equalsIgnoreCase("stopping")
                                                || chargeStatus.getStatus().equalsIgnoreCase("system stop")) {
                                            item.getData().setChargeStatus("充電停止");
                                        }
                                        }
                                } else {
                                     item.getData().setChargeStatus("尚未充電");
                                }
                            }
                        }


                    }
                }

                // The event carries both the raw response and the filtered list.
                EventBus.getDefault().postSticky(new ApiResponseEvent.NewsResponse(response, filterNews(newsList)));

                return true;
            } else if (!loggedOut) {
                //取得server response 狀態
                HttpResult result = response.body();
                if (result == null) {
                    return false;
                }
                if (result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getNews();
                }

                EventBus.getDefault().post(new ApiResponseFailEvent(result.status.statusCode));
            }
        } catch (IOException e) {
            e.printStackTrace();

            if (EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }


    //取得個人資訊
    public boolean getPersonInfo() {
        try {
            Object token = HttpClient.userToken;
            Response<HttpResult<DetailPersonalInfoParam>> response = ServiceFactory.userBehaviorApi().getPersonInfo().execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;


                EventBus.getDefault().postSticky(new ApiResponseEvent.PersonInfoResponse(response));

                return true;
            } else if(!loggedOut) {
                HttpResult result = response.body();
                if(result == null) {
                    return false;
                }
                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getPersonInfo();
                }

                EventBus.getDefault().postSticky(new ApiResponseFailEvent(result.status.statusCode));
            }
        } catch(IOException e) {
            e.printStackTrace();

            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ME_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * Applies the server's notification settings. Each flag subscribes or unsubscribes the topic
     * of the same name. Each flag is then stored under that name, so syncNotificationSetting can
     * replay it.
     */
    public boolean getPushNotificationSetting() {
        try {
            Object token = HttpClient.userToken;
            Response<HttpResult<NotificationModel>> response = ServiceFactory.userBehaviorApi().getPushConfig().execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;

                // subscribe the topics on the json data
                HttpResult<NotificationModel> result = response.body();
                FirebaseMessaging message = FirebaseMessaging.getInstance();

                if(result.data.isPerson()) {
                    message.subscribeToTopic("person");
                } else {
                    message.unsubscribeFromTopic("person");
                }

                if(result.data.isMarketing()) {
                    message.subscribeToTopic("marketing");
                } else {
                    message.unsubscribeFromTopic("marketing");
                }

                if(result.data.isFeature()) {
                    message.subscribeToTopic("feature");
                } else {
                    message.unsubscribeFromTopic("feature");
                }

                if(result.data.isAirport()) {
                    message.subscribeToTopic("airport");
                } else {
                    message.unsubscribeFromTopic("airport");
                }

                if(result.data.isLife()) {
                    message.subscribeToTopic("life");
                } else {
                    message.unsubscribeFromTopic("life");
                }

                if(result.data.isHsr()) {
                    message.subscribeToTopic("hsr");
                } else {
                    message.unsubscribeFromTopic("hsr");
                }

                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "person", result.data.isPerson());
                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "marketing", result.data.isMarketing());
                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "feature", result.data.isFeature());
                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "airport", result.data.isAirport());
                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "life", result.data.isLife());
                SharedPreferencesUtils.setValue(GCoolApplication.getContext(), "hsr", result.data.isHsr());

                return true;
            } else if(!loggedOut) {
                HttpResult result = response.body();
                if(result == null) {
                    return false;
                }

                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && token != HttpClient.userToken) {
                    return getPushNotificationSetting();
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The lifting board's done page shuts this executor down; the next poll gets a new one, which
     * the next done page stops in turn.
     */
    public ScheduledExecutorService getScheduledCharge() {
        if (scheduledCharge.isShutdown()) {
            scheduledCharge = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
        }
        return scheduledCharge;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    public boolean isPaymentSettingComplete() { return paymentSettingComplete; }

    public void setEntranceWebsite(String entranceWebsite) { this.entranceWebsite = entranceWebsite; }

    public void setPaymentSettingComplete(boolean paymentSettingComplete) { this.paymentSettingComplete = paymentSettingComplete; }

    /**
     * An instance method that replaces the static singleton.
     */
    public void setPersonalMgr(PersonalManager mgr) { instance = mgr; }

    /**
     * Replays the stored flags as topic subscriptions and sends them to the server. Unset flags
     * default to true, except airport and hsr, which default to false.
     */
    public void syncNotificationSetting() {
        NotificationModel model = new NotificationModel();
        model.setPerson(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "person", true));
        model.setMarketing(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "marketing", true));
        model.setFeature(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "feature", true));
        model.setAirport(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "airport", false));
        model.setHsr(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "hsr", false));
        model.setLife(SharedPreferencesUtils.getBooleanValue(GCoolApplication.getContext(), "life", true));

        FirebaseMessaging message = FirebaseMessaging.getInstance();

        if(model.isPerson()) {
            message.subscribeToTopic("person");
        } else {
            message.unsubscribeFromTopic("person");
        }

        if(model.isMarketing()) {
            message.subscribeToTopic("marketing");
        } else {
            message.unsubscribeFromTopic("marketing");
        }

        if(model.isFeature()) {
            message.subscribeToTopic("feature");
        } else {
            message.unsubscribeFromTopic("feature");
        }

        if(model.isAirport()) {
            message.subscribeToTopic("airport");
        } else {
            message.unsubscribeFromTopic("airport");
        }

        if(model.isLife()) {
            message.subscribeToTopic("life");
        } else {
            message.unsubscribeFromTopic("life");
        }

        if(model.isHsr()) {
            message.subscribeToTopic("hsr");
        } else {
            message.unsubscribeFromTopic("hsr");
        }

        RemoteDataSource repo = RemoteDataSource.getInstance();
        // The upload is retried 4 times, then any error is replaced by an empty HttpResult.
        // Nothing reads the result.
        repo.setNotificationSetting(model).retry(4L).onErrorReturnItem(new HttpResult<>()).subscribe();
    }

    /**
     * Uploads the FCM token together with the stored maid. The log records only whether a token
     * exists, not the token itself.
     */
    public boolean updatePushToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        String maid = SharedPreferencesUtils.getValue(GCoolApplication.getContext(), "maid");

        Log.d(getClass().getSimpleName(), "FCM token present : " + (token != null && !token.isEmpty()));
        Log.d(getClass().getSimpleName(), "Maid : " + maid);

        // A missing token counts as success so initialize is not held up. Nothing is uploaded in
        // that case.
        if(token == null || token.isEmpty()) {
            return true;
        }

        try {
            Object userToken = HttpClient.userToken;
            FcmTokenModel fcm = new FcmTokenModel(token, maid);

            Response<HttpResult> response = ServiceFactory.userBehaviorApi().updatePushToken(fcm).execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;

                return true;
            } else {
                HttpResult result = response.body();
                if(result == null) {
                    return false;
                }
                if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL && userToken != HttpClient.userToken) {
                    return updatePushToken();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
