package com.brarevex.gcool.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rewards paths of the stand-in server: the G-coin and G-hour passbooks of each
 * member. The balances are the account's own (SignInState.Account gCoin and gHour, which
 * v5/shopping/getBalance reads); every credit adds a passbook entry beside them. Called only while
 * StubServer holds its lock.
 */
class RewardRoutes {

    /** A credit's expiry: the end of the day a year after it. */
    private static final int EXPIRY_YEARS = 1;

    private final StubServer server;
    /** Passbook entries (GbankItem.Item) by phone, newest first. */
    private final Map<String, List<JsonObject>> gcoinBooks = new HashMap<>();
    private final Map<String, List<JsonObject>> ghourBooks = new HashMap<>();
    private int lastEntryId;
    /** Gift and discount codes handed out by StubServer.issueGiftCode, by code. */
    private final Map<String, GiftCode> giftCodes = new HashMap<>();

    // Status codes of v5/shopping/inputGiftCode, as RedeemObserver branches on them
    static final int CODE_USED = 501404;
    static final int CODE_USED_REPEATED = 501405;
    static final int CODE_NOT_EXIST = 501407;

    /** Reward types of a code, as RedeemDiscountCodeRes.type: G-coin, G-hour, goods. */
    static final int TYPE_GCOIN = 0;
    static final int TYPE_GHOUR = 1;
    static final int TYPE_GOODS = 2;

    // Status codes of v5/shopping/scanInvoice and getScanInvoiceInfo, as the app's observers name them
    static final int INVOICE_CODE_ERROR = 501601;
    static final int INVOICE_DUPLICATE = 501603;
    static final int INVOICE_NO_PARKING_RECORD = 501604;
    static final int INFO_NO_PARKING_RECORD = 501702;

    /** An invoice scanned for a parking record earns one G-hour per full step of its total (NT$). */
    static final int INVOICE_REWARD_STEP = 500;
    /**
     * The left code of an e-invoice: number, date (ROC yyyMMdd), random code, sales and total
     * amounts (8 hex digits each), buyer and seller ids, 24 characters of check code, then ':'.
     */
    private static final String LEFT_INVOICE_CODE =
            "^[A-Z]{2}[0-9]{8}[0-9]{7}[0-9]{4}[0-9A-Fa-f]{16}[0-9]{16}.{24}:.*";

    /** Invoice numbers scanned so far; each invoice is taken once. */
    private final Set<String> scannedInvoices = new HashSet<>();
    /** {count, total amount} of the rewarded invoices of each parking record. */
    private final Map<Integer, int[]> recordInvoices = new HashMap<>();

    // Status codes of v11/user/setInvitationCode, as AcceptInvitationObserver names them
    static final int INVITEE_HAS_ENTERED_CODE = 402002;
    static final int INVITER_NOT_EXIST = 402003;
    static final int SELF_INVITE = 402006;

    /** Who invited whom: the invitee's phone to the inviter's phone. */
    private final Map<String, String> invitedBy = new HashMap<>();

    /** The discount game on offer, once per member: its stage id and round (PlayGameParam). */
    static final String GAME_STAGE = "SPRING";
    static final int GAME_ROUND = 1;
    /** The G-coin a prize (res 1, 2 or 3: car, horse, gun) is worth, by res. */
    static final int[] GAME_PRIZE_GCOIN = {0, 30, 20, 10};
    static final int GAME_OVER = 402302;
    /** Fuel prices this week (NT$ per litre: 92, 95, 98, diesel) and next week's estimated change. */
    static final float[] GAS_PRICES = {29.1f, 30.6f, 32.6f, 27.0f};
    static final float GAS_PRICE_CHANGE = -0.2f;

    /** The phones that played the discount game. */
    private final Set<String> gamePlayers = new HashSet<>();

    /** A code and what it gives; each code is redeemed once. */
    static class GiftCode {
        final int type;
        final float amount;
        final String name;
        /** The phone that redeemed it, or null. */
        String usedBy;

        GiftCode(int type, float amount, String name) {
            this.type = type;
            this.amount = amount;
            this.name = name;
        }
    }

    RewardRoutes(StubServer server) {
        this.server = server;
        server.routes.put("POST /v5/shopping/getGcoinBankbook", r -> bankbook(r, true));
        server.routes.put("POST /v5/shopping/getGhourBankbook", r -> bankbook(r, false));
        server.routes.put("POST /v5/shopping/inputGiftCode", this::inputGiftCode);
        server.routes.put("POST /v5/shopping/scanInvoice", this::scanInvoice);
        server.routes.put("POST /v5/shopping/getScanInvoiceInfo", this::getScanInvoiceInfo);
        server.routes.put("POST /v11/user/getUserShareInfo", this::getUserShareInfo);
        server.routes.put("POST /v11/user/memberRecommend", this::memberRecommend);
        server.routes.put("POST /v11/user/gamePlayed", this::gamePlayed);
        server.routes.put("POST /v11/user/setInvitationCode", this::setInvitationCode);
    }

    /** Makes a new code of eight capitals and digits that gives the reward once. */
    String issueGiftCode(int type, float amount, String name) {
        String code;
        do {
            code = server.state.randomHex(4).toUpperCase();
        } while (giftCodes.containsKey(code));
        giftCodes.put(code, new GiftCode(type, amount, name));
        return code;
    }

    /**
     * Adds value to the account's G-coin (gCoin true) or G-hour balance with a passbook entry for
     * the reason.
     */
    void credit(SignInState.Account account, boolean gCoin, float value, String reason) {
        if (gCoin) {
            account.gCoin += value;
        } else {
            account.gHour += value;
        }
        Calendar now = Calendar.getInstance();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", ++lastEntryId);
        entry.addProperty("eventTime", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(now.getTime()));
        entry.addProperty("value", value);
        entry.addProperty("reason", reason);
        now.add(Calendar.YEAR, EXPIRY_YEARS);
        entry.addProperty("expiryDate", new SimpleDateFormat("yyyy/MM/dd").format(now.getTime()));
        book(gCoin ? gcoinBooks : ghourBooks, account.phone).add(0, entry);
    }

    private static List<JsonObject> book(Map<String, List<JsonObject>> books, String phone) {
        List<JsonObject> book = books.get(phone);
        if (book == null) {
            book = new ArrayList<>();
            books.put(phone, book);
        }
        return book;
    }

    /**
     * ListRequestParam {page, size} -> GbankItem {gcoin or ghours, list}: the balance and a page
     * of the passbook, newest first. Pages count from 1; without a size the whole passbook is
     * given (the app asks with neither).
     */
    private StubServer.Reply bankbook(StubServer.Request request, boolean gCoin) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonArray all = new JsonArray();
        for (JsonObject entry : book(gCoin ? gcoinBooks : ghourBooks, account.phone)) {
            all.add(entry);
        }
        Integer size = StubServer.integer(request.body, "size");
        Integer page = StubServer.integer(request.body, "page");
        Integer offset = size == null || page == null ? null : (page - 1) * size;
        JsonObject data = new JsonObject();
        data.addProperty(gCoin ? "gcoin" : "ghours", gCoin ? account.gCoin : account.gHour);
        data.add("list", StubServer.slice(all, size, offset));
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * RedeemDiscountCodeReq {code} -> RedeemDiscountCodeRes {name, type}: credits the code's
     * G-coin or G-hour to the passbook, or gives its goods. A code never issued is 501407; one
     * redeemed already is 501405 for the member who redeemed it and 501404 for any other.
     */
    private StubServer.Reply inputGiftCode(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String code = StubServer.str(request.body, "code");
        GiftCode gift = code == null ? null : giftCodes.get(code);
        if (gift == null) {
            return StubServer.fail(CODE_NOT_EXIST, "no such code", null);
        }
        if (gift.usedBy != null) {
            return gift.usedBy.equals(account.phone)
                    ? StubServer.fail(CODE_USED_REPEATED, "you redeemed this code already", null)
                    : StubServer.fail(CODE_USED, "the code was redeemed already", null);
        }
        gift.usedBy = account.phone;
        if (gift.type == TYPE_GCOIN || gift.type == TYPE_GHOUR) {
            credit(account, gift.type == TYPE_GCOIN, gift.amount, gift.name);
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", gift.name);
        data.addProperty("type", gift.type);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * InvoiceCollectionReq {code1, code2, parkingRecordId} -> Invoice: the two codes of an
     * e-invoice in either order (the right one starts with "**"), else 501601; an invoice scanned
     * before is 501603. With a parking record of the member (else 501604), an invoice dated on or
     * after the car's entry earns one G-hour per full INVOICE_REWARD_STEP of its total and counts
     * for the record; without one ("0", the redeem zone) it is only taken.
     */
    private StubServer.Reply scanInvoice(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String left = StubServer.str(request.body, "code1");
        String right = StubServer.str(request.body, "code2");
        if (left != null && left.startsWith("**")) {
            String first = left;
            left = right;
            right = first;
        }
        if (left == null || right == null || !left.matches(LEFT_INVOICE_CODE) || !right.startsWith("**")) {
            return StubServer.fail(INVOICE_CODE_ERROR, "not the two codes of an e-invoice", null);
        }
        String number = left.substring(0, 10);
        int total = Integer.parseInt(left.substring(29, 37), 16);
        Integer recordId = parseRecordId(StubServer.str(request.body, "parkingRecordId"));
        SignInState.ParkedCar car = recordId == null ? null : server.state.parkedCar(account.phone, recordId);
        if (recordId != null && car == null) {
            return StubServer.fail(INVOICE_NO_PARKING_RECORD, "no such parking record", null);
        }
        if (!scannedInvoices.add(number)) {
            return StubServer.fail(INVOICE_DUPLICATE, "the invoice was scanned already", null);
        }
        Invoice invoice = new Invoice();
        invoice.data.addProperty("number", number);
        invoice.data.addProperty("amount", total);
        int hours = car != null && rocDate(left.substring(10, 17)) >= day(car.enteredAt)
                ? total / INVOICE_REWARD_STEP : 0;
        int[] sums = car == null ? new int[2] : recordInvoices.computeIfAbsent(car.parkingRecordId, id -> new int[2]);
        if (hours > 0) {
            sums[0]++;
            sums[1] += total;
            credit(account, false, hours, "Invoice " + number);
            JsonObject reward = new JsonObject();
            reward.addProperty("name", "G-hour");
            reward.addProperty("amount", hours);
            reward.addProperty("type", TYPE_GHOUR);
            invoice.rewards.add(reward);
        }
        invoice.data.add("reward", invoice.rewards);
        invoice.data.addProperty("isMatched", hours > 0);
        invoice.data.addProperty("count", sums[0]);
        invoice.data.addProperty("totalAmount", sums[1]);
        return StubServer.success(StubServer.NO_CODE, null, invoice.data);
    }

    /** The Invoice reply being built. */
    private static class Invoice {
        final JsonObject data = new JsonObject();
        final JsonArray rewards = new JsonArray();
    }

    /**
     * GetScanInvoiceInfoReq {parkingRecordId} -> InvoiceInfo {count, totalAmount} of the record's
     * rewarded invoices; 501702 for a record that is not the member's.
     */
    private StubServer.Reply getScanInvoiceInfo(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Integer recordId = parseRecordId(StubServer.str(request.body, "parkingRecordId"));
        if (recordId == null || server.state.parkedCar(account.phone, recordId) == null) {
            return StubServer.fail(INFO_NO_PARKING_RECORD, "no such parking record", null);
        }
        int[] sums = recordInvoices.getOrDefault(recordId, new int[2]);
        JsonObject data = new JsonObject();
        data.addProperty("count", sums[0]);
        data.addProperty("totalAmount", sums[1]);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /** The record id the app sends as text, or null for none ("0", empty or not a number). */
    private static Integer parseRecordId(String text) {
        try {
            int id = Integer.parseInt(text);
            return id > 0 ? id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An invoice date (ROC yyyMMdd) as a number yyyyMMdd. */
    private static int rocDate(String date) {
        return Integer.parseInt(date) + 19110000;
    }

    /** The day of a time as a number yyyyMMdd. */
    private static int day(long time) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(time)));
    }

    /**
     * No body -> ShareParam {code, setFlag, sharedCount}: the member's invitation code (the member
     * id), whether the member entered an inviter's code, and how many members entered theirs.
     */
    private StubServer.Reply getUserShareInfo(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        int invited = 0;
        for (String inviter : invitedBy.values()) {
            invited += inviter.equals(account.phone) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", server.state.invitationCode(account));
        data.addProperty("setFlag", invitedBy.containsKey(account.phone));
        data.addProperty("sharedCount", invited);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /**
     * InvitationCodeModel {code}: the member's inviter, entered once (402002 after that); a code
     * of no member is 402003, the member's own 402006.
     */
    private StubServer.Reply setInvitationCode(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String code = StubServer.str(request.body, "code");
        if (invitedBy.containsKey(account.phone)) {
            return StubServer.fail(INVITEE_HAS_ENTERED_CODE, "an inviter's code was entered already", null);
        }
        SignInState.Account inviter = null;
        for (SignInState.Account other : server.state.accounts.values()) {
            if (other.exists && code != null && code.equals(other.invitationCode)) {
                inviter = other;
            }
        }
        if (inviter == null) {
            return StubServer.fail(INVITER_NOT_EXIST, "no member has this code", null);
        }
        if (inviter == account) {
            return StubServer.fail(SELF_INVITE, "this is the member's own code", null);
        }
        invitedBy.put(account.phone, inviter.phone);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }

    /**
     * MemberRecommendParam {latitude, longitude} -> MemberRecommendResponse {banner, items}: the
     * banner names the lot area nearest the position and this week's fuel price change, and its
     * action is the discount game while the member has not played it (the prize is the member's
     * own: res from the phone, G-coin by GAME_PRIZE_GCOIN); the items are the game then, the fuel
     * prices, the member's invitation (as getUserShareInfo), the redeem zone and a partner's web page.
     */
    private StubServer.Reply memberRecommend(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        LotData.Lot near = server.lots.nearest(StubServer.number(request.body, "longitude"),
                StubServer.number(request.body, "latitude"));
        JsonObject weather = new JsonObject();
        weather.addProperty("city", near == null ? "" : near.str("city"));
        weather.addProperty("region", near == null ? "" : near.str("region"));
        weather.addProperty("temp", 0);
        weather.addProperty("type", "");
        JsonObject gasPrice = new JsonObject();
        gasPrice.addProperty("price", GAS_PRICE_CHANGE);
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "Offers near " + weather.get("region").getAsString());
        // a picture of the weather, which is not served here (the banner keeps its plain background)
        banner.addProperty("background", server.getBaseUrl() + "weather/error.jpg");
        banner.add("weather", weather);
        banner.add("gasPrice", gasPrice);
        JsonArray items = new JsonArray();
        if (!gamePlayers.contains(account.phone)) {
            int res = gamePrize(account);
            JsonObject game = item("game", "Discount game");
            game.addProperty("name", GAME_STAGE);
            game.addProperty("gameId", GAME_ROUND);
            game.addProperty("res", res);
            game.addProperty("amount", GAME_PRIZE_GCOIN[res]);
            banner.add("action", game);
            items.add(item("game", "Discount game"));
        }
        JsonObject gas = item("gas", "Fuel prices");
        gas.addProperty("gas92", GAS_PRICES[0]);
        gas.addProperty("gas95", GAS_PRICES[1]);
        gas.addProperty("gas98", GAS_PRICES[2]);
        gas.addProperty("diesel", GAS_PRICES[3]);
        gas.addProperty("price", GAS_PRICE_CHANGE);
        gas.addProperty("timeString", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        items.add(gas);
        JsonObject share = getUserShareInfo(request).body.getAsJsonObject().getAsJsonObject("data");
        JsonObject invitation = item("invitation", "Invite friends");
        for (String field : new String[] {"code", "setFlag", "sharedCount"}) {
            invitation.add(field, share.get(field));
        }
        items.add(invitation);
        items.add(item("gift code", "Redeem a code"));
        JsonObject rail = item("hsr", "Rail tickets");
        rail.addProperty("url", "https://rail.example/tickets"); // a partner site, not served here
        items.add(rail);
        JsonObject data = new JsonObject();
        data.add("banner", banner);
        data.add("items", items);
        return StubServer.success(StubServer.NO_CODE, null, data);
    }

    /** The member's prize in the game (res 1, 2 or 3), fixed by the phone number. */
    private static int gamePrize(SignInState.Account account) {
        return 1 + Math.abs(account.phone.hashCode() % 3);
    }

    private static JsonObject item(String type, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("title", title);
        return item;
    }

    /**
     * PlayGameParam {stageId, point}: the game on offer, played once (402302 after that); its prize
     * is credited to the G-coin passbook. Another stage or round is refused.
     */
    private StubServer.Reply gamePlayed(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Integer round = StubServer.integer(request.body, "point");
        if (!GAME_STAGE.equals(StubServer.str(request.body, "stageId")) || round == null || round != GAME_ROUND) {
            return StubServer.fail(StubServer.NO_CODE, "no such game", null);
        }
        if (!gamePlayers.add(account.phone)) {
            return StubServer.fail(GAME_OVER, "the game was played already", null);
        }
        credit(account, true, GAME_PRIZE_GCOIN[gamePrize(account)], "Game " + GAME_STAGE);
        return StubServer.success(StubServer.NO_CODE, null, null);
    }
}
