/*
 * Pairs a callback that opens a page by id, with from, link, car and charge-gun values, with a
 * provider of a GoogleApiClient.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.view.BaseRemoteView;
import com.google.android.gms.common.api.GoogleApiClient;

public interface MainContract {

    interface RequiredViewOps extends BaseRemoteView {
        void callToPage(int pageId, String from, String link, String carId, String chargeGunCode);
    }

    interface ProvidedViewOps {
        GoogleApiClient getGoogleApiClient();
    }

}
