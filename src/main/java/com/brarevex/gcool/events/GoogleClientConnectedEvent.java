/*
 * Holds a GoogleApiClient reference that setClient can replace after construction. The client is
 * stored as passed, with no connection check.
 */
package com.brarevex.gcool.events;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleClientConnectedEvent {
    private GoogleApiClient client;

    public GoogleClientConnectedEvent(GoogleApiClient client) {
        this.client = client;
    }

    public GoogleApiClient getClient() {
        return client;
    }

    public void setClient(GoogleApiClient client) {
        this.client = client;
    }
}
