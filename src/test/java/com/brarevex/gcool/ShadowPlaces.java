package com.brarevex.gcool;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Places' host part (robolectric.properties): Google's Places service does not answer here and the
 * app has no key for it (YOUR_PLACES_API_KEY). Its client cannot even be built on this JDK (the
 * SDK's client class needs java.lang.MatchException, which Java 17 lacks), so createClient gives
 * no client; the app keeps the one it gets (SearchParkFragment.placesClient) and never calls it.
 */
@Implements(Places.class)
public class ShadowPlaces {

    @Implementation
    protected static PlacesClient createClient(Context context) {
        return null;
    }
}
