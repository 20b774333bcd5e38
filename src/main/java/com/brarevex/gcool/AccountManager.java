package com.brarevex.gcool;

import android.util.Log;

import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.events.ApiResponseFailEvent;
import com.brarevex.gcool.events.DeviceLoggedInEvent;
import com.brarevex.gcool.events.PersonalInitializationEvent;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.param.request.register.RefreshTokenReq;
import com.brarevex.gcool.http.param.request.shopping.ListRequestParam;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Keeps the account list (the parking and charging orders shown in the account tab and the charge
 * records) up to date on its own executor, the way PersonalManager does for the personal data. The
 * list is posted as a sticky AccountListResponse, so screens opened later read the last one.
 */
public class AccountManager {
    public class GetAccountListRunnable implements Runnable {
        @Override
        public void run() {
            getAccountList();
        }
    }

    private static volatile AccountManager instance;
    /**
     * Static, so the flags survive setAccountMgr clearing the singleton. dataDirty asks the account
     * screens to reload when they are shown; displayAbnormalPage asks the account tab to open on its
     * abnormal page.
     */
    private static volatile boolean dataDirty, loggedOut, displayAbnormalPage;

    private ScheduledExecutorService scheduledExecutor;

    private AccountManager() {
        dataDirty = false;
        loggedOut = false;
        scheduledExecutor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    }

    /**
     * Creates the manager on first use, and again after setAccountMgr(null) on logout, with a new
     * executor.
     */
    public static AccountManager getInstance() {
        if(instance == null) {
            synchronized(AccountManager.class) {
                if(instance == null) {
                    instance = new AccountManager();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces the singleton; null makes the next getInstance build a new manager.
     */
    public static void setAccountMgr(AccountManager mgr) { instance = mgr; }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    public static boolean isDataDirty() { return dataDirty; }

    public static void setIsDataDirty(boolean isDataDirty) { dataDirty = isDataDirty; }

    public static boolean isLoggedOut() { return loggedOut; }

    public static void setIsLoggedOut(boolean isLoggedOut) { loggedOut = isLoggedOut; }

    public static boolean isDisplayAbnormalPage() { return displayAbnormalPage; }

    public static void setDisplayAbnormalPage(boolean display) { displayAbnormalPage = display; }

    /**
     * Loads the whole order list (no page or size is sent) and posts it as a sticky
     * AccountListResponse, flagged when any order has a nonzero status (the abnormal page). Returns
     * true on success, which also clears dataDirty when a screen receives the list. Status 100001
     * renews the token and repeats the request. Other server failures post ApiResponseFailEvent
     * with their code (500101 when the history cannot be read); a network error posts
     * ACC_CONNECTION_LOST, but only once the first load is done, as in PersonalManager.
     */
    public boolean getAccountList() {
        return getAccountList(true);
    }

    private boolean getAccountList(boolean retryOnTokenFail) {
        try {
            Response<HttpResult<OrderParam>> response = ServiceFactory.shoppingApi()
                    .shoppingHistoryParkingList(new ListRequestParam(null, null)).execute();

            if(response != null && handleResponse(response)) {
                loggedOut = false;
                // Only a screen that receives the list is up to date; one that is stopped reloads
                // when it is shown again.
                if(EventBus.getDefault().hasSubscriberForEvent(ApiResponseEvent.AccountListResponse.class)) {
                    dataDirty = false;
                }

                EventBus.getDefault().postSticky(new ApiResponseEvent.AccountListResponse(response,
                        hasAbnormalAccount(response.body().data)));

                return true;
            } else if(!loggedOut && response != null && response.body() != null) {
                HttpResult<OrderParam> result = response.body();
                // handleResponse has already renewed the token for this code.
                if(retryOnTokenFail && result.status.statusCode == ApiStatusCode.TOKEN_FAIL) {
                    return getAccountList(false);
                }

                EventBus.getDefault().post(new ApiResponseFailEvent(result.status.statusCode));
            }
        } catch(IOException e) {
            e.printStackTrace();
            if(EventBus.getDefault().getStickyEvent(PersonalInitializationEvent.class) != null) {
                EventBus.getDefault().post(new ApiResponseFailEvent(ApiStatusCode.ACC_CONNECTION_LOST));
            }
        }

        return false;
    }

    /**
     * The same check as PersonalManager's: true only for an HTTP code of 200 to 300 with status
     * "success". 100001 renews the token and returns false. 100902 (the account was signed in on
     * another device) stops both managers' background work, clears them and the sticky events,
     * and posts DeviceLoggedInEvent.
     */
    private boolean handleResponse(Response response) {
        if(response.code() >= 200 && response.code() <= 300) {
            HttpResult result = (HttpResult) response.body();

            if(result == null) {
                return false;
            }

            if("success".equals(result.status.status)) {
                return result.data != null;
            }
            else if(result.status.statusCode == ApiStatusCode.TOKEN_FAIL) {
                refreshToken();
            } else if(result.status.statusCode == ApiStatusCode.TOKEN_HAS_LOGGED_OUT) {
                Log.e("USER_TOKEN_FAIL", "In account manager");
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch(IOException e) {
                    e.printStackTrace();
                }

                scheduledExecutor.shutdownNow();
                PersonalManager.getInstance().getScheduledExecutor().shutdownNow();
                PersonalManager.setIsLoggedOut(true);
                PersonalManager.getInstance().setPersonalMgr(null);

                EventBus.getDefault().removeAllStickyEvents();
                EventBus.getDefault().postSticky(new DeviceLoggedInEvent());

                instance = null;
                loggedOut = true;
            }
        }

        return false;
    }

    /**
     * Renews HttpClient.userToken as PersonalManager does: a nonce for the stored phone number,
     * then its signature with the stored refresh token and the device ID. Failures are only
     * logged.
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

                if(handleResponse(innerResponse)) {
                    HttpClient.userToken = innerResponse.body().data.userToken;
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    private boolean hasAbnormalAccount(OrderParam orderParam) {
        List<Account> orders = orderParam.getOrders();
        if(orders == null) {
            return false;
        }
        for(Account account : orders) {
            if(account.getStatus() != 0) {
                return true;
            }
        }
        return false;
    }
}
