package com.brarevex.gcool.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK's vendor (app/config/LicenseConfigFetcher and network/EventSender),
 * served from the same root as the stand-in app server; the SDK's settings vpdata.config.url and
 * vpdata.event.url point at {@link #CONFIG_PATH} and {@link #EVENT_PATH}.
 * <p>
 * The licence server always refuses: every config request answers 403, whatever key it carries,
 * so the SDK runs behind its refused licence. The event endpoint records each event body it is
 * sent, in order.
 */
class AnalyticsSdkRoutes {

    static final String CONFIG_PATH = "/v2/config";
    static final String EVENT_PATH = "/v2/event";

    private final List<JsonObject> events = new ArrayList<>();
    private int refusedConfigRequests;

    AnalyticsSdkRoutes(StubServer server) {
        server.routes.put("GET " + CONFIG_PATH, this::config);
        server.routes.put("POST " + EVENT_PATH, this::event);
    }

    private StubServer.Reply config(StubServer.Request request) {
        refusedConfigRequests++;
        return new StubServer.Reply(403, StubServer.result(false, StubServer.NO_CODE,
                "licence key " + request.params.get("license_key") + " is not valid", null));
    }

    private StubServer.Reply event(StubServer.Request request) {
        events.add(request.body.deepCopy());
        return new StubServer.Reply(200, StubServer.result(true, StubServer.NO_CODE, "recorded", null));
    }

    /** Each recorded event as its type, and for "auto" events the names it carried. */
    List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject event : events) {
            String type = event.get("event_type").getAsString();
            JsonArray autoEvents = event.getAsJsonArray("auto_events");
            if (!"auto".equals(type) || autoEvents == null) {
                names.add(type);
                continue;
            }
            for (JsonElement name : autoEvents) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    int refusedConfigRequests() {
        return refusedConfigRequests;
    }
}
