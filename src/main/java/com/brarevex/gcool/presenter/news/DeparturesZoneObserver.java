/*
 * Handles the departures zone reply. On failure it hides progress and gives the view a Zone built
 * from null. On success it passes the Zone only when its zone string is listed in the presenter's
 * zoneRanges, and otherwise passes null. Nothing runs when the view is detached.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.Arrays;

class DeparturesZoneObserver extends BasePresenter.ApiObserver {

    final AirportTerminal1DeparturesPresenter presenter;

    DeparturesZoneObserver(AirportTerminal1DeparturesPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        // no alert dialog on failure, just an empty zone
        Zone zone = new Zone(null);
        presenter.view.setZone(zone);
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        Zone zone;
        // Exact match against zoneRanges: "801-824" keeps the Zone, and any unlisted string makes
        // the view receive null, which differs from failure, where it receives a Zone built from
        // null.
        if(Arrays.asList(presenter.zoneRanges).contains(((Zone) result.data).getZone())){
            zone = (Zone) result.data;
        } else {   // zones outside the known ranges are dropped
            zone = null;
        }

        // Progress is hidden only after the zone has been chosen, right before the view gets it.
        presenter.view.hideProgress();
        presenter.view.setZone(zone);
    }

}
