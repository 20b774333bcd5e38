/*
 * Stand-in for the legacy Places API of play-services-places (com.google.android.gms.location.places),
 * which Google retired and no registry serves in any version. Its geo-data API is a Google service
 * that does not answer here: the stand-in hands GoogleApiClient the location API's client instead,
 * so a client built with both connects as it would with the location API alone.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public final class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocationServices.API;

    private Places() {
    }
}
