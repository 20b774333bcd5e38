package com.brarevex.gcool.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rewards paths of the stand-in server (jobs J27-J34): the G-coin and G-hour passbooks of each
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

    RewardRoutes(StubServer server) {
        this.server = server;
        server.routes.put("POST /v5/shopping/getGcoinBankbook", r -> bankbook(r, true));
        server.routes.put("POST /v5/shopping/getGhourBankbook", r -> bankbook(r, false));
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
}
