/*
 * Declares callback and request interfaces for binding and mailing a membership card, for a
 * token-and-URL feature, and for an airport parking-record zone lookup.
 */
package com.brarevex.gcool.contract;

import android.content.Intent;
import android.view.View;

import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.List;

public interface NewsContract {

    interface BindMembershipCardContract {
        interface RequiredViewOps extends BaseRemoteView {
            void showBindCardFailedDialog();
            void showMembershipCardRegisteredDialog();
            void onMembershipCardBound(boolean done);
        }

        interface ProvidedViewOps {
            void bindMembershipCard(String memberId, boolean hasActivateCard);
        }
    }

    interface SendMembershipCardContract {
        interface RequiredViewOps extends BaseRemoteView {
            void setButtonEnabled(boolean enabled);
            void showNameWarning(boolean show);
            void showCityWarning(boolean show);
            void showRegionWarning(boolean show);
            void showAddressWarning(boolean show);
            /**
             * Delivers a new region list. On the provider side, region changes are triggered by a
             * city code through notifyRegionsChanged.
             */
            void onRegionsChanged(List<String> regions);
            void onMembershipCardSent();
        }

        interface ProvidedViewOps {
            String[] getCityNames();
            List<String> getRegions();
            String getUserName();
            String getUserCity();
            String getUserRegion();
            String getUserAddress();
            void notifyRegionsChanged(int cityCode);
            /**
             * Returns a boolean, while the view side also has one warning callback per field:
             * name, city, region and address.
             */
            boolean checkDataAvailable(String userName, String city, String region,
                                       String address);
            /**
             * The argument order differs from checkDataAvailable: street comes first, then region,
             * then city. Passing the fields in the check's order would swap the values.
             */
            void sendMembershipCard(String street, String region, String city,
                                    String config);
        }
    }

    interface FeatureContract {
        interface RequiredViewOps extends BaseRemoteView {
            void onTokenUrlRecived(String token, String url);
        }

        interface ProvidedViewOps {
            void getTokenUrl(String url, String configFile);
        }
    }

    interface ParkingRecordAirportContract {
        interface RequiredViewOps extends BaseRemoteView {
            void setZone(Zone response);
            void showMaps(Intent intent);
        }

        interface ProvidedViewOps {
            /**
             * Latitude and longitude are passed as Strings, not numbers.
             */
            void requestZone(String latitude, String longitude);
            void onClickNavButton(View view);
        }
    }

}
