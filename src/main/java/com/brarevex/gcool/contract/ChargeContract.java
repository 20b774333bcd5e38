/*
 * Groups the interfaces for charging screens in pairs. The RequiredViewOps side extends
 * BaseRemoteView and delivers results to the screen. The ProvidedViewOps side lists the requests
 * the screen can make. Adding a method to any of these interfaces forces every implementer to add
 * it too.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.http.param.response.charge.ChargeGunCodeRes;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.HashMap;

public interface ChargeContract {

    interface charge {
        interface RequiredViewOps extends BaseRemoteView {
            /**
             * The result is typed as Object, so an implementer has to check its runtime type
             * before using it.
             */
            void onSuccess(Object res);

            /**
             * Failures carry an int apiName along with the message, so one callback can report a
             * failure from any request in ProvidedViewOps.
             */
            void onFail(int apiName,String message);
        }

        interface ProvidedViewOps {
            void inquiry();
            void check();
            void start(String chargeId, String gunid);
            void stop();
            void partnerLogin(String tokenid, String userId);
            void calculateorder(String orderId);
            void getVehicleSettings(String deviceId);
            void getChargeGunDetail(String chargeId);
            void getNoticePercent();
            void setNoticePercent(int percent);
            void getUseMac();
            void setUseMac(int value);
            void setVehicleMacAddress(String deviceId, String mac);
            void setVehiclePCActive(String mac, Boolean value);
            void checkRegStateAndVersion(String appUid, String appVersion);
            /**
             * The parameters travel as a raw map, so only the implementation, not this signature,
             * fixes the keys and value types.
             */
            void getOccupyGunInfo(HashMap<String, Object> params);
        }

    }

    interface gunCode {
        interface RequiredViewOps extends BaseRemoteView {
            void onSuccess(ChargeGunCodeRes response);
            /**
             * Failures here carry only an HTTP code, with no message.
             */
            void onFail(int httpCode);
        }
    }

    interface inquiry {
        interface RequiredViewOps extends BaseRemoteView {
            void onSuccess();
        }

        interface ProvidedViewOps {
            void inquiry();

            void getNoticePercent();

            void setNoticePercent(int percent);

            void check();

            /**
             * Unlike charge.start, this takes only a gun id and no charge id.
             */
            void start(String gunid);

            void stop();
        }
    }

    interface occupy {
        interface RequiredViewOps extends BaseRemoteView {
            void onSuccess(Object res);
            void onFail(int httpcode, String message);
        }

        interface ProvidedViewOps {
            // Occupy
            void calculateorder(String orderId);
            void getOccupyGunInfo(HashMap<String, Object> params);
        }

    }

}
