package com.brarevex.gcool.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The made-up parking lots of the stand-in server, read once from lots.json, a class-path resource
 * beside this class (the pom copies it). Gives the lot list as the GeoJSON that v12/user/lotList serves (only the
 * keys of bean/Feature and bean/Properties) with its ETag, a SHA-1 of that GeoJSON text.
 * Immutable; the live state of a lot (cars parked) is kept by SignInState.
 */
class LotData {

    /** One lot of the file. */
    static class Lot {
        final JsonObject raw;
        final String lotId;
        final String name;
        final double lon;
        final double lat;
        final int capacity;
        final boolean tempClose;
        final boolean lockable;
        final boolean airport;
        /** Space ranges "from-to" of an airport lot, in the order spaces are handed out. */
        final List<String> zones;

        Lot(JsonObject raw) {
            this.raw = raw;
            lotId = raw.get("lotId").getAsString();
            name = raw.get("name").getAsString();
            lon = raw.get("lon").getAsDouble();
            lat = raw.get("lat").getAsDouble();
            capacity = raw.get("capacity").getAsInt();
            tempClose = bool(raw, "tempClose");
            lockable = bool(raw, "lockable");
            airport = bool(raw, "airport");
            List<String> list = new ArrayList<>();
            if (raw.has("zones")) {
                for (JsonElement zone : raw.getAsJsonArray("zones")) {
                    list.add(zone.getAsString());
                }
            }
            zones = Collections.unmodifiableList(list);
        }

        String str(String key) {
            JsonElement element = raw.get(key);
            return element == null || element.isJsonNull() ? "" : element.getAsString();
        }

        double num(String key) {
            JsonElement element = raw.get(key);
            return element == null || element.isJsonNull() ? 0 : element.getAsDouble();
        }

        /** The zone range holding the space, or null. */
        String zoneOf(int space) {
            for (String zone : zones) {
                String[] ends = zone.split("-");
                if (space >= Integer.parseInt(ends[0]) && space <= Integer.parseInt(ends[1])) {
                    return zone;
                }
            }
            return null;
        }

        /** The space numbers of the zones, in order, at most capacity of them. */
        List<Integer> spaces() {
            List<Integer> spaces = new ArrayList<>();
            for (String zone : zones) {
                String[] ends = zone.split("-");
                int last = Integer.parseInt(ends[1]);
                for (int s = Integer.parseInt(ends[0]); s <= last && spaces.size() < capacity; s++) {
                    spaces.add(s);
                }
            }
            return spaces;
        }
    }

    private final Map<String, Lot> lots = new LinkedHashMap<>();
    private final JsonObject geoJson;
    private final String etag;

    private LotData(JsonObject file) {
        JsonArray features = new JsonArray();
        for (JsonElement element : file.getAsJsonArray("lots")) {
            Lot lot = new Lot(element.getAsJsonObject());
            lots.put(lot.lotId, lot);
            features.add(feature(lot));
        }
        geoJson = new JsonObject();
        geoJson.addProperty("type", "FeatureCollection");
        geoJson.add("features", features);
        etag = sha1(new Gson().toJson(geoJson));
    }

    static LotData load() {
        try (InputStream in = open(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new LotData(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read lots.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = LotData.class.getResourceAsStream("lots.json");
        if (in == null) {
            throw new IOException("lots.json is not on the class path");
        }
        return in;
    }

    /** A GeoJSON Feature with the keys of bean/Feature and bean/Properties only. */
    private static JsonObject feature(Lot lot) {
        JsonArray coordinates = new JsonArray();
        coordinates.add(lot.lon);
        coordinates.add(lot.lat);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", coordinates);
        JsonObject properties = new JsonObject();
        properties.addProperty("lotId", lot.lotId);
        properties.addProperty("name", lot.name);
        properties.addProperty("isPlate", bool(lot.raw, "isPlate"));
        properties.addProperty("isMember", bool(lot.raw, "isMember"));
        properties.addProperty("addr", lot.str("addr"));
        properties.addProperty("addrDetail", lot.str("addrDetail"));
        properties.addProperty("tel", lot.str("tel"));
        properties.addProperty("businessHours", lot.str("businessHours"));
        properties.addProperty("space", lot.capacity);
        properties.addProperty("lotType", (int) lot.num("lotType"));
        properties.addProperty("stationType", (int) lot.num("stationType"));
        properties.addProperty("infoUrl", lot.str("infoUrl"));
        properties.addProperty("weekdayOperationHour", lot.str("weekdayOperationHour"));
        properties.addProperty("weekendOperationHour", lot.str("weekendOperationHour"));
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("geometry", geometry);
        feature.add("properties", properties);
        return feature;
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Lot get(String lotId) {
        return lotId == null ? null : lots.get(lotId);
    }

    Iterable<Lot> all() {
        return lots.values();
    }

    /** A copy of the served GeoJSON FeatureCollection. */
    JsonObject geoJson() {
        return geoJson.deepCopy();
    }

    String etag() {
        return etag;
    }

    /** The lot nearest to the point (plain degrees, which is enough to pick one), or null. */
    Lot nearest(double lon, double lat) {
        Lot best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Lot lot : lots.values()) {
            double distance = (lot.lon - lon) * (lot.lon - lon) + (lot.lat - lat) * (lot.lat - lat);
            if (distance < bestDistance) {
                best = lot;
                bestDistance = distance;
            }
        }
        return best;
    }
}
