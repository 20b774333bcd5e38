/*
 * Declares a map-area search that reports features and lots as concurrent maps keyed by String,
 * plus getters for the last filtered results.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.Lot;
import com.brarevex.gcool.view.BaseRemoteView;
import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.ConcurrentHashMap;

public interface SearchParkingLotContract {

    interface ViewAction extends BaseRemoteView {
        void onAreaSearched(ConcurrentHashMap<String, Feature> features, ConcurrentHashMap<String, Lot> lots);
        void onParkingLotNotFound();
    }

    interface PresenterAction {
        /**
         * only_charge is a boxed Boolean, so null is possible and unboxing it would throw.
         */
        void searchArea(LatLng latLng, int gcm, int searchType, Boolean only_charge);
        ConcurrentHashMap<String, Feature> getLastFilteredLots();
        ConcurrentHashMap<String, Lot> getLastFilteredLotStatus();
    }

}
