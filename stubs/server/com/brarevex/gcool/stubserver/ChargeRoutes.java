package com.brarevex.gcool.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the chargers and the lifting boards, which are devices commanded by a server that
 * cannot be had: v1/charge, the gun and vehicle paths of v11/user (getChargeGunDetail,
 * getVehicleSettings, addVehicle, removeVehicle), v11/user/calculateorder and v1/board. It keeps
 * each account's charging session (charging, with its time, kWh and cost growing from the time it
 * started; after stop, on a gun that may be occupied, the free period and then the timed idle
 * fee; ended once paid) and each lifting board (raised under a car, lowering, lowered), so that
 * each poll reports what the earlier calls did. The guns are the made-up ones of {@link #GUNS} in
 * lot SL0002; the boards stand under the slots of the same lot. What a device does (a car plugged
 * into a gun, a charge started at the gun, a board raised under a car, time passing at the
 * chargers, a card refused by the payment gateway) comes from the test methods of StubServer that
 * call this class.
 * <p>
 * A charge that ends, an idle fee that is settled, and a payment that fails leave an order in the
 * account's orders (bean/Account, type 6 for a charge, 8 for an idle fee; status 2 when unpaid,
 * which the charge records leave out of their totals), all made by {@link #addOrder}.
 */
class ChargeRoutes {

    // Status codes, as the charge and lifting-board observers branch on them
    static final int GUN_UNKNOWN = 1100101;
    static final int NO_PAYMENT = 1100102;
    static final int NO_CAR_PLUGGED = 1100102;
    static final int PLATE_REPEATED = 1100102;
    static final int VEHICLE_OTHER_ACCOUNT = 1100103;
    static final int GUN_IN_USE = 1100108;
    static final int ALREADY_CHARGING = 1100109;
    static final int GUN_UNDER_REPAIR = 1100110;
    static final int VEHICLE_FOUND = 1100100;
    static final int VEHICLE_UNBOUND = 1100104;
    static final int PAYMENT_FAILED = 500301;
    static final int BOARD_SCAN_FAIL = 1100210;
    static final int BOARD_NO_SLOT = 1100212;
    static final int BOARD_LOWERED = 1100213;
    static final int BOARD_NO_CAR = 1100214;
    static final int BOARD_NOT_YOURS = 1100215;

    /** Idle fee per started minute after the free period, as ParkingOccpuyTimingFragment shows it. */
    static final int IDLE_FEE_PER_MINUTE = 15;
    /** Time a lifting board takes to lower after v1/board/open. */
    static final long BOARD_LOWER_MS = 2000;
    static final String BOARD_LOT = "SL0002";
    static final int MAX_VEHICLES = 3;

    /** A charging gun: what its QR code names and what v11/user/getChargeGunDetail tells of it. */
    static final class Gun {
        final String code;
        final String lotId;
        final String connectorType;
        final String current;
        /** Power delivered while charging, in kW. */
        final double kw;
        /** Price per kWh. */
        final double rate;
        final boolean occupiable;
        /** Free time after charging ends before the idle fee runs (occupiable guns). */
        final int freeSeconds;
        final boolean underRepair;

        Gun(String code, String connectorType, String current, double kw, double rate, boolean occupiable,
            int freeSeconds, boolean underRepair) {
            this.code = code;
            this.lotId = "SL0002";
            this.connectorType = connectorType;
            this.current = current;
            this.kw = kw;
            this.rate = rate;
            this.occupiable = occupiable;
            this.freeSeconds = freeSeconds;
            this.underRepair = underRepair;
        }
    }

    static final Map<String, Gun> GUNS = new LinkedHashMap<>();

    static {
        for (Gun gun : new Gun[]{
                new Gun("SL0002-AC01", "AC Type 1", "32A", 7, 8, false, 0, false),
                new Gun("SL0002-DC01", "DC CCS1", "125A", 50, 12, true, 15 * 60, false),
                new Gun("SL0002-DC02", "DC CCS1", "125A", 50, 12, true, 15 * 60, true)}) {
            GUNS.put(gun.code, gun);
        }
    }

    /** An account's charging session, from start until its idle time is settled. */
    static final class Session {
        final String phone;
        final Gun gun;
        final String plate;
        long startedAt;
        /** When charging stopped, 0 while charging. */
        long stoppedAt;
        final String transId;
        final String occupyOrderId;

        Session(String phone, Gun gun, String plate, long startedAt, String transId, String occupyOrderId) {
            this.phone = phone;
            this.gun = gun;
            this.plate = plate;
            this.startedAt = startedAt;
            this.transId = transId;
            this.occupyOrderId = occupyOrderId;
        }
    }

    /** A car's vehicle setting: the MAC its charger port reported and whether plug-and-charge is on. */
    static final class Vehicle {
        String mac = "";
        boolean pcActive;
    }

    /** A lifting board under one slot. */
    static final class Board {
        final String slotCode;
        String phone;
        String plate;
        long raisedAt;
        /** When v1/board/open was sent, 0 while raised. */
        long openedAt;
        String transNum;

        Board(String slotCode) {
            this.slotCode = slotCode;
        }
    }

    private final StubServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> useMac = new HashMap<>();
    /** Vehicles by phone, then plate. */
    private final Map<String, Map<String, Vehicle>> vehicles = new HashMap<>();
    /** The MAC of the car plugged into each gun, by gun code. */
    private final Map<String, String> plugged = new HashMap<>();
    private final Set<String> declined = new HashSet<>();
    private final Map<String, Board> boards = new LinkedHashMap<>();
    private int lastId;

    ChargeRoutes(StubServer server) {
        this.server = server;
    }

    void register(Map<String, StubServer.Route> routes) {
        routes.put("POST /v1/charge/check", this::check);
        routes.put("GET /v1/charge/getUseMac", this::getUseMac);
        routes.put("POST /v1/charge/setUseMac", this::setUseMac);
        routes.put("POST /v11/user/getChargeGunDetail", this::getChargeGunDetail);
        routes.put("POST /v11/user/getVehicleSettings", this::getVehicleSettings);
        routes.put("POST /v11/user/addVehicle", this::addVehicle);
        routes.put("POST /v11/user/removeVehicle", this::removeVehicle);
        routes.put("POST /v1/charge/setVehicleMacAddress", this::setVehicleMacAddress);
        routes.put("POST /v1/charge/setVehiclePCActive", this::setVehiclePCActive);
        routes.put("POST /v1/charge/start", this::start);
        routes.put("POST /v1/charge/stop", this::stop);
        routes.put("POST /v1/charge/inquiry2", this::inquiry);
        routes.put("POST /v1/charge/getOccupyGunInfo", this::getOccupyGunInfo);
        routes.put("POST /v11/user/calculateorder", this::calculateOrder);
        routes.put("GET /v1/board/check", this::boardCheck);
        routes.put("GET /v1/board/qrcodeDecrypt", this::boardQrcode);
        routes.put("GET /v1/board/parkStatus", this::boardStatus);
        routes.put("POST /v1/board/open", this::boardOpen);
        routes.put("GET /v1/board/transStatus", this::boardTransStatus);
    }

    // ==================================================================== devices (StubServer's test methods)

    void plugIn(String gunCode, String mac) {
        if (!GUNS.containsKey(gunCode)) {
            throw new IllegalArgumentException("no gun " + gunCode);
        }
        plugged.put(gunCode, mac);
    }

    void timePasses(String phone, int seconds) {
        Session session = sessions.get(phone);
        if (session == null) {
            throw new IllegalStateException("no charging session for " + phone);
        }
        session.startedAt -= seconds * 1000L;
        if (session.stoppedAt > 0) {
            session.stoppedAt -= seconds * 1000L;
        }
    }

    /** The member's card starts a charge at the gun itself, and the car's battery is full at once. */
    void chargedAtCharger(String phone, String gunCode, String plate) {
        Gun gun = GUNS.get(gunCode);
        if (gun == null || sessionOn(gun) != null || sessions.containsKey(phone)) {
            throw new IllegalStateException("no such gun, or the gun or the account is busy");
        }
        Session session = new Session(phone, gun, plate, System.currentTimeMillis(), "TR" + (++lastId), "OC" + lastId);
        sessions.put(phone, session);
        endCharging(server.state.accounts.get(phone), session);
    }

    void declinePayments(String phone, boolean decline) {
        if (decline) {
            declined.add(phone);
        } else {
            declined.remove(phone);
        }
    }

    String chargeStatus(String phone) {
        Session session = sessions.get(phone);
        return session == null ? "null" : session.stoppedAt == 0 ? "charging" : "occupying";
    }

    void raiseBoard(String slotCode, String phone, String plate) {
        Board board = new Board(slotCode);
        board.phone = phone;
        board.plate = plate;
        board.raisedAt = System.currentTimeMillis();
        boards.put(slotCode, board);
    }

    /** Whether the board of the slot is down (or there is none). */
    boolean boardLowered(String slotCode) {
        Board board = boards.get(slotCode);
        return board == null || board.openedAt > 0 && System.currentTimeMillis() - board.openedAt >= BOARD_LOWER_MS;
    }

    // ==================================================================== v1/charge and the gun

    /** No body: the charge service answers; an account without payment set up gets 1100102. */
    private StubServer.Reply check(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        if (!paymentSet(account)) {
            return StubServer.fail(NO_PAYMENT, "no payment card set up", null);
        }
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /** Registration steps 4 (credit card) and on, or a card added since. */
    private static boolean paymentSet(SignInState.Account account) {
        return account.regState >= 4 || !account.creditCards.isEmpty();
    }

    /** GET -> ChargeUseMacReq {useMac}: 1 when a plugged-in car starts charging by itself. */
    private StubServer.Reply getUseMac(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject data = new JsonObject();
        data.addProperty("useMac", useMac.getOrDefault(account.phone, 0));
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /** ChargeUseMacReq {useMac}: 0 or 1. */
    private StubServer.Reply setUseMac(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Integer value = StubServer.integer(request.body, "useMac");
        if (value == null || value < 0 || value > 1) {
            return StubServer.fail(StubServer.NO_CODE, "useMac must be 0 or 1", null);
        }
        useMac.put(account.phone, value);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /**
     * ChargeGunCodeReq {gunCode} -> ChargeGunCodeRes; status 0 free, 1 in use, 2 under repair. An
     * unknown code answers 1100101.
     */
    private StubServer.Reply getChargeGunDetail(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        Gun gun = GUNS.get(StubServer.str(request.body, "gunCode"));
        if (gun == null) {
            return StubServer.fail(GUN_UNKNOWN, "unknown gun code", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("gunCode", gun.code);
        data.addProperty("lotName", server.lots.get(gun.lotId).name);
        data.addProperty("connectorType", gun.connectorType);
        data.addProperty("current", gun.current);
        data.addProperty("rate", gun.rate);
        data.addProperty("rateUnit", "元/度");
        data.addProperty("status", gun.underRepair ? 2 : sessionOn(gun) != null ? 1 : 0);
        data.addProperty("isOccupiable", gun.occupiable);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    private Session sessionOn(Gun gun) {
        for (Session session : sessions.values()) {
            if (session.gun == gun) {
                return session;
            }
        }
        return null;
    }

    private Map<String, Vehicle> vehiclesOf(SignInState.Account account) {
        Map<String, Vehicle> map = vehicles.computeIfAbsent(account.phone, k -> new HashMap<>());
        for (String plate : account.plates) {
            map.computeIfAbsent(plate, k -> new Vehicle());
        }
        map.keySet().retainAll(account.plates);
        return map;
    }

    private static JsonObject vehicleJson(String plate, Vehicle vehicle) {
        JsonObject car = new JsonObject();
        car.addProperty("license", plate);
        car.addProperty("mac", vehicle.mac);
        car.addProperty("PCActive", vehicle.pcActive);
        return car;
    }

    /**
     * With ChargeGunCodeReq {gunCode}: the car plugged into that gun, read by its MAC -> a list of
     * one CarVehicleRes: 1100100 with the account's plate bound to that MAC, 1100104 with the MAC
     * alone when no plate is bound to it; 1100103 (fail) when another account's plate is, and
     * 1100102 (fail) when no car is plugged in. Without a body: the account's plates with their
     * MAC ("" when none) and plug-and-charge switch, status 1100100.
     */
    private StubServer.Reply getVehicleSettings(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String gunCode = StubServer.str(request.body, "gunCode");
        JsonArray list = new JsonArray();
        if (gunCode == null) {
            for (Map.Entry<String, Vehicle> e : vehiclesOf(account).entrySet()) {
                list.add(vehicleJson(e.getKey(), e.getValue()));
            }
            return StubServer.success(VEHICLE_FOUND, null, list);
        }
        String mac = plugged.get(gunCode);
        if (mac == null) {
            return StubServer.fail(NO_CAR_PLUGGED, "no car is plugged into " + gunCode, null);
        }
        for (Map.Entry<String, Map<String, Vehicle>> owner : vehicles.entrySet()) {
            for (Map.Entry<String, Vehicle> e : owner.getValue().entrySet()) {
                if (mac.equals(e.getValue().mac)) {
                    if (!owner.getKey().equals(account.phone)) {
                        return StubServer.fail(VEHICLE_OTHER_ACCOUNT, "the car is bound to another account", null);
                    }
                    list.add(vehicleJson(e.getKey(), e.getValue()));
                    return StubServer.success(VEHICLE_FOUND, null, list);
                }
            }
        }
        JsonObject car = new JsonObject();
        car.addProperty("mac", mac);
        list.add(car);
        return StubServer.success(VEHICLE_UNBOUND, null, list);
    }

    /** CarPlateParam {license}: one more plate of the account, up to three; a repeated one answers 1100102. */
    private StubServer.Reply addVehicle(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String plate = StubServer.str(request.body, "license");
        if (account.plates.contains(plate)) {
            return StubServer.fail(PLATE_REPEATED, "the plate is set already", null);
        }
        if (plate == null || plate.trim().isEmpty()) {
            return StubServer.fail(StubServer.NO_CODE, "no plate", null);
        }
        if (account.plates.size() >= MAX_VEHICLES) {
            return StubServer.fail(StubServer.NO_CODE, "at most " + MAX_VEHICLES + " plates", null);
        }
        account.plates.add(plate);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /** CarPlateParam {license}: the plate and its vehicle setting are dropped. */
    private StubServer.Reply removeVehicle(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        if (!account.plates.remove(StubServer.str(request.body, "license"))) {
            return StubServer.fail(StubServer.NO_CODE, "no such plate", null);
        }
        vehiclesOf(account);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /** {license, mac, type}: binds the MAC to the account's plate (and to no other of its plates). */
    private StubServer.Reply setVehicleMacAddress(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Map<String, Vehicle> own = vehiclesOf(account);
        Vehicle vehicle = own.get(StubServer.str(request.body, "license"));
        String mac = StubServer.str(request.body, "mac");
        if (vehicle == null || mac == null || mac.isEmpty()) {
            return StubServer.fail(StubServer.NO_CODE, "no such plate, or no MAC", null);
        }
        for (Vehicle other : own.values()) {
            if (mac.equals(other.mac)) {
                other.mac = "";
                other.pcActive = false;
            }
        }
        vehicle.mac = mac;
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /** {license, active, type}: plug-and-charge for a plate that has a MAC. */
    private StubServer.Reply setVehiclePCActive(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Vehicle vehicle = vehiclesOf(account).get(StubServer.str(request.body, "license"));
        JsonElement active = request.body.get("active");
        if (vehicle == null || vehicle.mac.isEmpty() || active == null || active.isJsonNull()) {
            return StubServer.fail(StubServer.NO_CODE, "no such plate with a MAC, or no setting", null);
        }
        vehicle.pcActive = active.getAsBoolean();
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /**
     * ChargeQrcodeReq {qrcode (the gun code), plate} -> ChargeQrcodeRes {connectorStatus, transId}.
     * Refused: an unknown gun (1100101), one under repair (1100110) or in use (1100108), an account
     * charging already (1100109) or without payment set up (1100102).
     */
    private StubServer.Reply start(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Gun gun = GUNS.get(StubServer.str(request.body, "qrcode"));
        if (gun == null) {
            return StubServer.fail(GUN_UNKNOWN, "unknown gun code", null);
        }
        if (gun.underRepair) {
            return StubServer.fail(GUN_UNDER_REPAIR, "the gun is under repair", null);
        }
        if (sessions.containsKey(account.phone)) {
            return StubServer.fail(ALREADY_CHARGING, "a charge of this account is running", null);
        }
        if (sessionOn(gun) != null) {
            return StubServer.fail(GUN_IN_USE, "the gun is in use", null);
        }
        if (!paymentSet(account)) {
            return StubServer.fail(NO_PAYMENT, "no payment card set up", null);
        }
        String plate = StubServer.str(request.body, "plate");
        Session session = new Session(account.phone, gun, plate == null ? "" : plate, System.currentTimeMillis(),
                "TR" + (++lastId), "OC" + lastId);
        sessions.put(account.phone, session);
        StubServer.log("gun " + gun.code + ": charging for " + account.phone + ", " + session.transId);
        JsonObject data = new JsonObject();
        data.addProperty("connectorStatus", 1);
        data.addProperty("transId", session.transId);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * No body: charging stops and is paid (an order of type 6). On a gun that may be occupied the
     * car then occupies it (status "occupying") until its idle time is paid; otherwise the
     * session ends.
     */
    private StubServer.Reply stop(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Session session = sessions.get(account.phone);
        if (session == null || session.stoppedAt != 0) {
            return StubServer.fail(StubServer.NO_CODE, "no charge is running", null);
        }
        endCharging(account, session);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /** Charging stops now and is paid; the session ends unless the car may occupy the gun. */
    private void endCharging(SignInState.Account account, Session session) {
        long now = System.currentTimeMillis();
        session.stoppedAt = now;
        double kwh = kwh(session, now);
        addOrder(account, 6, session, session.startedAt, now, kwh, Math.round(kwh * session.gun.rate));
        if (!session.gun.occupiable) {
            sessions.remove(account.phone);
        }
    }

    private static double kwh(Session session, long now) {
        long end = session.stoppedAt > 0 ? session.stoppedAt : now;
        return Math.round(session.gun.kw * (end - session.startedAt) / 3600000.0 * 10) / 10.0;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /**
     * No body -> ChargeStatusRes: "null" (the status the app names for no session) with no lot;
     * "charging" with the start time, kWh and cost so far; "occupying" after stop on a gun that
     * may be occupied, with one occupy entry (its start, no end, the free seconds) and the order
     * id that calculateorder settles.
     */
    private StubServer.Reply inquiry(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Session session = sessions.get(account.phone);
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("status", chargeStatus(account.phone));
        data.addProperty("lotId", session == null ? "" : session.gun.lotId);
        data.addProperty("lotName", session == null ? "" : server.lots.get(session.gun.lotId).name);
        data.addProperty("isOccupiable", session != null && session.gun.occupiable);
        JsonArray occupy = new JsonArray();
        if (session != null) {
            double kwh = kwh(session, now);
            data.addProperty("timeStart", time(session.startedAt));
            data.addProperty("timeUsed", String.valueOf(((session.stoppedAt > 0 ? session.stoppedAt : now)
                    - session.startedAt) / 60000));
            data.addProperty("kwhUsed", kwh);
            data.addProperty("chargeRate", session.gun.rate);
            data.addProperty("chargeRateUnit", "元/度");
            data.addProperty("percentage", Math.min(100, 20 + (int) kwh) + "%");
            data.addProperty("occupyOrderID", session.stoppedAt > 0 ? session.occupyOrderId : "");
            if (session.stoppedAt > 0) {
                occupy.add(occupyEntry(session));
            }
        }
        data.add("occupyArray", occupy);
        data.addProperty("updatedAt", time(now));
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    private static JsonObject occupyEntry(Session session) {
        JsonObject entry = new JsonObject();
        entry.addProperty("startTime", time(session.stoppedAt));
        entry.addProperty("endTime", "");
        entry.addProperty("freeSeconds", session.gun.freeSeconds);
        return entry;
    }

    /**
     * {link: the gun's QR code} -> ChargeOccupyGunInfo {transID, lotName, plateUrl, occupyArray}
     * of the car occupying that gun after charging; fail 1100101 for an unknown code, and a plain
     * fail when nobody occupies the gun.
     */
    private StubServer.Reply getOccupyGunInfo(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        Gun gun = GUNS.get(StubServer.str(request.body, "link"));
        if (gun == null) {
            return StubServer.fail(GUN_UNKNOWN, "unknown gun code", null);
        }
        Session session = sessionOn(gun);
        if (session == null || session.stoppedAt == 0) {
            return StubServer.fail(StubServer.NO_CODE, "the gun is not occupied", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("transID", session.occupyOrderId);
        data.addProperty("lotName", server.lots.get(gun.lotId).name);
        data.addProperty("plateUrl", "");
        JsonArray occupy = new JsonArray();
        occupy.add(occupyEntry(session));
        data.add("occupyArray", occupy);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * {transId: the occupy order id}: settles the idle time so far ({@value #IDLE_FEE_PER_MINUTE} per
     * whole minute past the free period) as an order of type 8, and the gun is free again. A
     * refused card leaves the order unpaid and answers 500301.
     */
    private StubServer.Reply calculateOrder(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        String transId = StubServer.str(request.body, "transId");
        Session session = null;
        for (Session s : sessions.values()) {
            if (s.stoppedAt > 0 && s.occupyOrderId.equals(transId)) {
                session = s;
            }
        }
        if (session == null) {
            return StubServer.fail(StubServer.NO_CODE, "no such occupy order", null);
        }
        SignInState.Account occupier = server.state.accounts.get(session.phone);
        long now = System.currentTimeMillis();
        long idleSeconds = Math.max(0, (now - session.stoppedAt) / 1000 - session.gun.freeSeconds);
        sessions.remove(session.phone);
        JsonObject order = addOrder(occupier, 8, session, session.stoppedAt, now, 0,
                idleSeconds / 60 * IDLE_FEE_PER_MINUTE);
        if (order.get("status").getAsInt() != 0) {
            return StubServer.fail(PAYMENT_FAILED, "the card was refused", null);
        }
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /**
     * Makes the order (bean/Account) of a charge (type 6) or an idle fee (type 8), paid by the
     * account's card unless the payment gateway refuses it (status 2, nothing paid), and puts it
     * first in the account's orders.
     */
    JsonObject addOrder(SignInState.Account account, int type, Session session, long from, long to, double kwh,
                        long amount) {
        boolean paid = !declined.contains(account.phone);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", (type == 8 ? session.occupyOrderId : session.transId));
        order.addProperty("type", type);
        order.addProperty("status", paid ? 0 : 2);
        order.addProperty("lotName", server.lots.get(session.gun.lotId).name);
        order.addProperty("plate", session.plate);
        order.addProperty("enteredTime", format.format(new Date(from)));
        order.addProperty("exitedTime", format.format(new Date(to)));
        order.addProperty(type == 8 ? "occupyTimeUsed" : "timeUsed", (int) ((to - from) / 60000));
        order.addProperty("kwhUsed", kwh);
        order.addProperty("chargeRate", session.gun.rate);
        order.addProperty("chargeRateUnit", "元/度");
        order.addProperty("amountPayable", amount);
        order.addProperty("amountPaid", paid ? amount : 0);
        order.addProperty("invoiceStatus", 0);
        order.addProperty("reportStatus", false);
        order.add("discounts", new JsonArray());
        order.add("creditCards", new JsonArray());
        account.orders.add(0, order);
        StubServer.log("order " + order.get("orderId").getAsString() + " of " + account.phone + ": type " + type
                + ", " + amount + (paid ? " paid" : " unpaid (card refused)"));
        return order;
    }

    // ==================================================================== v1/board

    /** GET: the board service answers. */
    private StubServer.Reply boardCheck(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /**
     * GET ?qrcode=: the code on a slot of the board lot, "BOARD:" lot id; -> BoardQrcodeRes
     * {lotName, vendorCode}. Anything else answers 1100210.
     */
    private StubServer.Reply boardQrcode(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        String code = request.params.get("qrcode");
        if (!("BOARD:" + BOARD_LOT).equals(code)) {
            return StubServer.fail(BOARD_SCAN_FAIL, "not a lifting-board code", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lotName", server.lots.get(BOARD_LOT).name);
        data.addProperty("vendorCode", BOARD_LOT);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * GET ?cmd=search&slotCode=&vendorCode= -> BoardStatusRes {status, enterTime, parkTime
     * (minutes), lotName} of the account's car on that slot; 1100213 once its board is down,
     * 1100212 for an unknown slot, 1100214 for an empty one, 1100215 for another's car.
     */
    private StubServer.Reply boardStatus(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Board board = boards.get(request.params.get("slotCode"));
        if (board == null || !BOARD_LOT.equals(request.params.get("vendorCode"))) {
            return StubServer.fail(BOARD_NO_SLOT, "no such slot", null);
        }
        if (board.phone == null) {
            return StubServer.fail(BOARD_NO_CAR, "no car on the slot", null);
        }
        if (!board.phone.equals(account.phone)) {
            return StubServer.fail(BOARD_NOT_YOURS, "the car on the slot is another's", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", board.openedAt > 0 ? "open" : "parked");
        data.addProperty("enterTime", time(board.raisedAt));
        data.addProperty("parkTime", (int) ((System.currentTimeMillis() - board.raisedAt) / 60000));
        data.addProperty("lotName", server.lots.get(BOARD_LOT).name);
        return StubServer.success(boardLowered(board.slotCode) ? BOARD_LOWERED : StubServer.NO_CODE, null, data);
    }

    /** BoardOpenReq {slotCode, vendorCode} -> BoardOpenRes {transNum, transStatus 0}: the board starts lowering. */
    private StubServer.Reply boardOpen(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Board board = boards.get(StubServer.str(request.body, "slotCode"));
        if (board == null || board.phone == null || !board.phone.equals(account.phone)) {
            return StubServer.fail(BOARD_NO_SLOT, "no car of this account on the slot", null);
        }
        if (board.openedAt == 0) {
            board.openedAt = System.currentTimeMillis();
            board.transNum = "BT" + (++lastId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("transNum", board.transNum);
        data.addProperty("transStatus", 0);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /** GET ?transNum= -> BoardOpenRes {transNum, transStatus}: 0 while lowering, 1 once down. */
    private StubServer.Reply boardTransStatus(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        String transNum = request.params.get("transNum");
        for (Board board : boards.values()) {
            if (transNum != null && transNum.equals(board.transNum)) {
                JsonObject data = new JsonObject();
                data.addProperty("transNum", transNum);
                data.addProperty("transStatus", boardLowered(board.slotCode) ? 1 : 0);
                return StubServer.success(StubServer.NO_CODE, null, data);
            }
        }
        return StubServer.fail(StubServer.NO_CODE, "no such transaction", null);
    }
}
