package com.brarevex.gcool.stubserver;

import static com.brarevex.gcool.stubserver.StubServer.NO_CODE;
import static com.brarevex.gcool.stubserver.StubServer.fail;
import static com.brarevex.gcool.stubserver.StubServer.str;
import static com.brarevex.gcool.stubserver.StubServer.success;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Payment and invoice paths of the stand-in server (area J): the payment setup state, payment and
 * discount credit cards, the default invoice setting with the phone-barcode check, discount
 * settings, member-point settings and the partner member-point links.
 * <p>
 * Cards are kept in SignInState.Account.creditCards (CreditCardParam objects, the payment card
 * first, then the discount cards in their order) with the number masked (first 6 and last 4 digits
 * shown); a SHA-256 digest of the full number, kept here, finds a duplicate. Nothing is charged: a
 * card is only checked (Luhn, expiry MMyy, brand) and recorded. A phone barcode is one the tax
 * authority issued: here {@link StubServer#issuePhoneBarcode}.
 */
class PaymentRoutes {

    // Status codes, as in http/ApiStatusCode and the presenters that branch on them
    static final int CREDIT_CARD_EXPIRED = 400802;
    static final int CREDIT_CARD_BOUND = 400804;
    static final int CREDIT_CARD_INVALID = 400805;
    static final int CREDIT_CARD_INVALID_AND_EXPIRE = 400806;
    static final int CREDIT_CARD_IS_ADDED = 400807;
    static final int CREDIT_CARD_NOT_SUPPORTED = 400809;
    static final int CREDIT_CARD_IS_EXCEED = 400810;
    static final int REMOVE_CARDS_FAILED = 400701;
    /** isBonusSupport answers the same failures 1900 higher (402702 for 400802, ...). */
    static final int BONUS_OFFSET = 402702 - 400802;
    static final int SET_BONUS_ENABLED_FAILED = 402801;
    /** Discount (bank-offer) cards an account may hold. */
    static final int MAX_DISCOUNT_CARDS = 3;

    /**
     * Made-up issuers by the first four digits: bank name and whether it pays with bonus points.
     * Any other accepted number is issued by a made-up bank named after its first six digits (the
     * issuer's number), which pays no bonus points.
     */
    private static final Map<String, Object[]> ISSUERS = new HashMap<>();

    static {
        ISSUERS.put("4111", new Object[]{"示範銀行", true});
        ISSUERS.put("4242", new Object[]{"範例商業銀行", false});
        ISSUERS.put("5555", new Object[]{"測試銀行", true});
        ISSUERS.put("3530", new Object[]{"樣本信用合作社", false});
    }

    /** What the account holds beyond SignInState.Account, by phone. */
    private static class Holder {
        /** v5/register/startRegShopping was called: the payment setup has begun. */
        boolean setupStarted;
        /** Card id to the SHA-256 of its full number. */
        final Map<String, String> cardDigests = new HashMap<>();
        /** DiscountSetting as last set, or null for the default. */
        JsonObject discountSetting;
        /** MemberPoint as last set, or null for none chosen. */
        JsonObject memberPoint;
        /** Partner ("uupon", "superpoint", "points:<gid>", "car1") to its binding code or account. */
        final Map<String, String> partnerLinks = new HashMap<>();
    }

    private final StubServer server;
    private final Map<String, Holder> holders = new HashMap<>();
    /** Phone barcodes (e-invoice carriers) issued by {@link StubServer#issuePhoneBarcode}. */
    private final Set<String> phoneBarcodes = new HashSet<>();
    /** Binding codes the partner pages handed out: code to "partner\nphone". */
    final Map<String, String> bindingCodes = new HashMap<>();
    private int lastCardId;

    PaymentRoutes(StubServer server) {
        this.server = server;
        Map<String, StubServer.Route> routes = server.routes;
        routes.put("POST /v5/register/regStateForShopping", this::regStateForShopping);
        routes.put("POST /v5/register/startRegShopping", this::startRegShopping);
        routes.put("POST /v11/user/addCreditCard", this::addCreditCard);
        routes.put("POST /v11/user/isBonusSupport", this::isBonusSupport);
        routes.put("POST /v12/user/removeCreditCard", r -> removeCards(r, false));
        routes.put("POST /v11/user/removeDiscountCreditCard", r -> removeCards(r, true));
        routes.put("POST /v11/user/setDiscountCreditCard", this::setDiscountCreditCard);
        routes.put("POST /v11/user/setBonusEnable", this::setBonusEnable);
        routes.put("POST /v5/shopping/setDefaultInvoiceSetting", this::setDefaultInvoiceSetting);
        routes.put("POST /v5/shopping/phoneCodeChecking", this::phoneCodeChecking);
        routes.put("POST /v5/shopping/getDiscountSetting", this::getDiscountSetting);
        routes.put("POST /v5/shopping/setDiscountSetting", this::setDiscountSetting);
        routes.put("POST /v5/shopping/getMemberPointSetting", this::getMemberPointSetting);
        routes.put("POST /v5/shopping/setMemberPointSetting", this::setMemberPointSetting);
        routes.put("POST /v1/partner/getPointsInfo", r -> partnerInfo(r, pointsPartner(r)));
        routes.put("POST /v1/partner/setPointsCode", r -> linkPartner(r, pointsPartner(r)));
        routes.put("POST /v1/partner/logoutPoints", r -> unlinkPartner(r, pointsPartner(r)));
        routes.put("POST /v1/partner/getUuponInfo", r -> partnerInfo(r, "uupon"));
        routes.put("POST /v1/partner/setUuponCode", r -> linkPartner(r, "uupon"));
        routes.put("POST /v1/partner/logoutUupon", r -> unlinkPartner(r, "uupon"));
        routes.put("POST /v1/partner/getSuperpointInfo", r -> partnerInfo(r, "superpoint"));
        routes.put("POST /v1/partner/setSuperpointCode", r -> linkPartner(r, "superpoint"));
        routes.put("POST /v1/partner/logoutSuperpoint", r -> unlinkPartner(r, "superpoint"));
    }

    private Holder holder(SignInState.Account account) {
        Holder holder = holders.get(account.phone);
        if (holder == null) {
            holder = new Holder();
            holders.put(account.phone, holder);
        }
        return holder;
    }

    // ==================================================================== for tests

    String issuePhoneBarcode() {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder code = new StringBuilder("/");
        String digits = server.state.randomDigits(7);
        for (int i = 0; i < 7; i++) {
            code.append(chars.charAt((digits.charAt(i) - '0') * 3 + i % 3));
        }
        phoneBarcodes.add(code.toString());
        return code.toString();
    }

    /**
     * The partner's sign-in page: the member signs in there with the partner account holding the
     * given points, and the page redirects to the login URL's redirect_uri (returnUrl for uupon)
     * with a one-time binding code ("?token=" for uupon, else "?code=").
     */
    String partnerSignIn(String loginUrl, String phone, int points) {
        java.util.regex.Matcher back = java.util.regex.Pattern.compile("[?&](?:redirect_uri|returnUrl)=([^&]+)").matcher(loginUrl);
        java.util.regex.Matcher gid = java.util.regex.Pattern.compile("[?&]gid=([0-9]+)").matcher(loginUrl);
        if (!back.find()) {
            throw new IllegalArgumentException("no redirect in " + loginUrl);
        }
        String partner = loginUrl.contains("uupon") ? "uupon" : loginUrl.contains("superpoint") ? "superpoint"
                : gid.find() ? "points:" + gid.group(1) : null;
        if (partner == null) {
            throw new IllegalArgumentException("no partner for " + loginUrl);
        }
        String code = server.state.randomDigits(12);
        bindingCodes.put(code, partner + "\n" + phone + "\n" + points);
        String redirect = back.group(1).endsWith("/") ? back.group(1) : back.group(1) + "/";
        return redirect + (partner.equals("uupon") ? "?token=" : "?code=") + code + "&state=12345";
    }

    // ==================================================================== payment setup

    /**
     * No body -> RegStateParam {regState}: 4 once done (account regState 99), else 0 before
     * startRegShopping, 1 without a payment card, 2 with one (the invoice step is next).
     */
    private StubServer.Reply regStateForShopping(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        int state;
        if (account.regState >= 99) {
            state = 4;
        } else if (!holder(account).setupStarted) {
            state = 0;
        } else {
            state = paymentCard(account) == null ? 1 : 2;
        }
        JsonObject data = new JsonObject();
        data.addProperty("regState", state);
        return success(NO_CODE, null, data);
    }

    private StubServer.Reply startRegShopping(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        holder(account).setupStarted = true;
        return success(NO_CODE, null, null);
    }

    // ==================================================================== credit cards

    private static JsonObject paymentCard(SignInState.Account account) {
        for (JsonObject card : account.creditCards) {
            if (card.get("defaultCreditCard").getAsBoolean()) {
                return card;
            }
        }
        return null;
    }

    private static List<JsonObject> discountCards(SignInState.Account account) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : account.creditCards) {
            if (card.get("discount").getAsBoolean()) {
                cards.add(card);
            }
        }
        return cards;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        int two = Integer.parseInt(number.substring(0, 2));
        if (two >= 51 && two <= 55) {
            return "MASTER";
        }
        if (two == 35) {
            return "JCB";
        }
        return null;
    }

    /**
     * The checks of a card number and an expiry "MMyy" (the app drops the slash of "MM/yy"), as a
     * failure reply of the addCreditCard codes, or null when the card may be recorded. An unknown
     * brand is not supported.
     */
    private static StubServer.Reply checkCard(String number, String expiry) {
        boolean numberOk = number != null && number.matches("^[0-9]{16}$") && luhn(number);
        boolean dateOk = expiry != null && expiry.matches("^(0[1-9]|1[0-2])[0-9]{2}$");
        boolean expired = false;
        if (dateOk) {
            Calendar now = Calendar.getInstance();
            int year = 2000 + Integer.parseInt(expiry.substring(2));
            int month = Integer.parseInt(expiry.substring(0, 2));
            expired = year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        }
        if (!numberOk && expired) {
            return fail(CREDIT_CARD_INVALID_AND_EXPIRE, "invalid card number, and the card has expired", null);
        }
        if (!numberOk || !dateOk) {
            JsonObject data = new JsonObject();
            data.addProperty("number", !numberOk);
            data.addProperty("validity", !dateOk);
            return fail(CREDIT_CARD_INVALID, "invalid card number or expiry", data);
        }
        if (expired) {
            return fail(CREDIT_CARD_EXPIRED, "the card has expired", null);
        }
        if (brand(number) == null) {
            return fail(CREDIT_CARD_NOT_SUPPORTED, "card brand not accepted", null);
        }
        return null;
    }

    /** CreditCardResponseParam {bank, isSupport}: the made-up issuer of the number. */
    private static JsonObject issuerOf(String number) {
        Object[] issuer = ISSUERS.get(number.substring(0, 4));
        JsonObject data = new JsonObject();
        data.addProperty("bank", issuer == null ? "發卡銀行 " + number.substring(0, 6) : (String) issuer[0]);
        data.addProperty("isSupport", issuer != null && (Boolean) issuer[1]);
        return data;
    }

    static String digest(String number) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(number.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card of another account with that number, or null. */
    private String heldElsewhere(SignInState.Account account, String digest) {
        for (Map.Entry<String, Holder> entry : holders.entrySet()) {
            if (!entry.getKey().equals(account.phone) && entry.getValue().cardDigests.containsValue(digest)) {
                SignInState.Account other = server.state.accounts.get(entry.getKey());
                if (other != null && other.exists) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * CreditCardParam {cardNumber, validity, defaultCreditCard, discount, bonusEnable} ->
     * CreditCardResponseParam. A payment card (defaultCreditCard) replaces the account's; a
     * discount card is added after the others, up to MAX_DISCOUNT_CARDS (400810). The same number
     * twice in one role answers 400807, a number another account holds 400804.
     */
    private StubServer.Reply addCreditCard(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String number = str(request.body, "cardNumber");
        number = number == null ? null : number.replace(" ", "");
        StubServer.Reply refused = checkCard(number, str(request.body, "validity"));
        if (refused != null) {
            return refused;
        }
        boolean payment = request.body.has("defaultCreditCard") && request.body.get("defaultCreditCard").getAsBoolean();
        Holder holder = holder(account);
        String digest = digest(number);
        if (heldElsewhere(account, digest) != null) {
            return fail(CREDIT_CARD_BOUND, "the card is bound to another account", null);
        }
        List<JsonObject> sameRole = new ArrayList<>();
        if (payment) {
            JsonObject current = paymentCard(account);
            if (current != null) {
                sameRole.add(current);
            }
        } else {
            sameRole.addAll(discountCards(account));
        }
        for (JsonObject card : sameRole) {
            if (digest.equals(holder.cardDigests.get(card.get("id").getAsString()))) {
                return fail(CREDIT_CARD_IS_ADDED, "the card is added already", null);
            }
        }
        if (!payment && sameRole.size() >= MAX_DISCOUNT_CARDS) {
            return fail(CREDIT_CARD_IS_EXCEED, "at most " + MAX_DISCOUNT_CARDS + " discount cards", null);
        }
        JsonObject issuer = issuerOf(number);
        JsonObject card = new JsonObject();
        String id = String.valueOf(++lastCardId);
        card.addProperty("id", id);
        card.addProperty("cardNumber", number.substring(0, 6) + "******" + number.substring(12));
        card.addProperty("validity", str(request.body, "validity"));
        card.addProperty("defaultCreditCard", payment);
        card.addProperty("discount", !payment);
        card.addProperty("bank", issuer.get("bank").getAsString());
        card.addProperty("cardType", brand(number));
        card.addProperty("discountInfo", "");
        card.addProperty("isBonusSupport", issuer.get("isSupport").getAsBoolean());
        JsonElement bonus = request.body.get("bonusEnable");
        card.addProperty("bonusEnable", issuer.get("isSupport").getAsBoolean()
                && bonus != null && !bonus.isJsonNull() && bonus.getAsBoolean());
        if (payment) {
            JsonObject current = paymentCard(account);
            if (current != null) {
                account.creditCards.remove(current);
                holder.cardDigests.remove(current.get("id").getAsString());
            }
            account.creditCards.add(0, card);
        } else {
            account.creditCards.add(card);
        }
        holder.cardDigests.put(id, digest);
        return success(NO_CODE, null, issuer);
    }

    /**
     * BonusSupportRequestParam {number, name}: the app sends the expiry (MMyy) as name. The card
     * checks of addCreditCard with the 4027xx codes, then {bank, isSupport}.
     */
    private StubServer.Reply isBonusSupport(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        String number = str(request.body, "number");
        number = number == null ? null : number.replace(" ", "");
        StubServer.Reply refused = checkCard(number, str(request.body, "name"));
        if (refused != null) {
            JsonObject status = refused.body.getAsJsonObject().getAsJsonObject("status");
            status.addProperty("statusCode", status.get("statusCode").getAsInt() + BONUS_OFFSET);
            return refused;
        }
        return success(NO_CODE, null, issuerOf(number));
    }

    /**
     * DeletedDiscountCardsParam {cards: [{id}]}: every id must be a card of the account (of its
     * discount cards for removeDiscountCreditCard), else 400701 and nothing is removed.
     */
    private StubServer.Reply removeCards(StubServer.Request request, boolean discountOnly) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonElement ids = request.body.get("cards");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return fail(REMOVE_CARDS_FAILED, "no cards given", null);
        }
        List<JsonObject> removing = new ArrayList<>();
        for (JsonElement element : ids.getAsJsonArray()) {
            JsonObject card = element.isJsonObject() ? cardById(account, str(element.getAsJsonObject(), "id")) : null;
            if (card == null || (discountOnly && !card.get("discount").getAsBoolean())) {
                return fail(REMOVE_CARDS_FAILED, "no such card", null);
            }
            removing.add(card);
        }
        for (JsonObject card : removing) {
            account.creditCards.remove(card);
            holder(account).cardDigests.remove(card.get("id").getAsString());
        }
        return success(NO_CODE, null, null);
    }

    private static JsonObject cardById(SignInState.Account account, String id) {
        for (JsonObject card : account.creditCards) {
            if (card.get("id").getAsString().equals(id)) {
                return card;
            }
        }
        return null;
    }

    /** ReorderDiscountCardParam {cards: [id]}: the account's discount cards, each once, in the new order. */
    private StubServer.Reply setDiscountCreditCard(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        List<JsonObject> current = discountCards(account);
        JsonElement ids = request.body.get("cards");
        List<JsonObject> ordered = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject card = id.isJsonPrimitive() ? cardById(account, id.getAsString()) : null;
                if (card != null && current.contains(card) && !ordered.contains(card)) {
                    ordered.add(card);
                }
            }
        }
        if (ordered.size() != current.size() || ids.getAsJsonArray().size() != current.size()) {
            return fail(NO_CODE, "the order must name each discount card once", null);
        }
        account.creditCards.removeAll(current);
        account.creditCards.addAll(ordered);
        return success(NO_CODE, null, null);
    }

    /** EnableBonusRequestParam {creditCardId, enabled}: a discount card whose issuer pays with points, else 402801. */
    private StubServer.Reply setBonusEnable(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject card = cardById(account, str(request.body, "creditCardId"));
        JsonElement enabled = request.body.get("enabled");
        if (card == null || !card.get("discount").getAsBoolean() || !card.get("isBonusSupport").getAsBoolean()
                || enabled == null || enabled.isJsonNull()) {
            return fail(SET_BONUS_ENABLED_FAILED, "the card cannot pay with bonus points", null);
        }
        card.addProperty("bonusEnable", enabled.getAsBoolean());
        return success(NO_CODE, null, null);
    }

    // ==================================================================== invoice

    private static final String[] INVOICE_TEXT = {"city", "region", "address", "donateCode", "vat", "title",
            "email", "phoneCode", "citizenCode"};

    /**
     * InvoiceSettingParam: the carrier (0 member, 1 donation, 2 company VAT, 3 phone barcode,
     * 4 citizen certificate) and what it needs, as InvoiceSettingPresenter.correctData checks it;
     * a phone barcode must also be an issued one. Kept for getDefaultInvoiceSetting; a payment
     * setup with its card is then done (regState 99).
     */
    private StubServer.Reply setDefaultInvoiceSetting(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject body = request.body;
        Integer carrier = StubServer.integer(body, "carrier");
        JsonObject setting = new JsonObject();
        for (String field : INVOICE_TEXT) {
            String value = str(body, field);
            setting.addProperty(field, value == null ? "" : value);
        }
        String problem = null;
        if (carrier == null || carrier < 0 || carrier > 4) {
            problem = "unknown carrier";
        } else if ((carrier == 0 || carrier == 2) && !setting.get("email").getAsString().matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            problem = "invalid email";
        } else if (carrier == 1 && !setting.get("donateCode").getAsString().matches("^[0-9]{3,7}$")) {
            problem = "invalid donate code";
        } else if (carrier == 2 && !StubServer.matches(setting.get("vat").getAsString(), "^[0-9]{8}$")) {
            problem = "invalid VAT number";
        } else if (carrier == 3 && !phoneBarcodes.contains(setting.get("phoneCode").getAsString())) {
            problem = "unknown phone barcode";
        } else if (carrier == 4 && !setting.get("citizenCode").getAsString().matches("^[A-Z]{2}[0-9]{14}$")) {
            problem = "invalid citizen certificate";
        }
        if (problem != null) {
            return fail(NO_CODE, problem, null);
        }
        setting.addProperty("carrier", carrier);
        for (String flag : new String[]{"point", "gcoin", "ghours"}) {
            JsonElement value = body.get(flag);
            setting.addProperty(flag, value != null && !value.isJsonNull() && value.getAsBoolean());
        }
        account.invoiceSetting = setting;
        if (account.regState < 99 && paymentCard(account) != null) {
            account.regState = 99;
        }
        return success(NO_CODE, null, null);
    }

    /** PhoneCodeCheckingReq {phoneCode} -> PhoneCodeVerify {phoneCodeVerify}: "Y" for an issued barcode, else "N". */
    private StubServer.Reply phoneCodeChecking(StubServer.Request request) throws StubServer.Reject {
        server.signedIn(request);
        JsonObject data = new JsonObject();
        data.addProperty("phoneCodeVerify", phoneBarcodes.contains(str(request.body, "phoneCode")) ? "Y" : "N");
        return success(NO_CODE, null, data);
    }

    // ==================================================================== discount settings

    /**
     * No body -> DiscountSetting: the switches and discount type as last set (new accounts: all
     * on, type 0, discount items first), the account's G-coin and G-hour, and whether discount
     * cards and a member-point partner are set.
     */
    private StubServer.Reply getDiscountSetting(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Holder holder = holder(account);
        JsonObject data = new JsonObject();
        data.addProperty("gcoin", holder.discountSetting == null || holder.discountSetting.get("gcoin").getAsBoolean());
        data.addProperty("ghour", holder.discountSetting == null || holder.discountSetting.get("ghour").getAsBoolean());
        data.addProperty("otherDiscount", holder.discountSetting == null
                || holder.discountSetting.get("otherDiscount").getAsBoolean());
        data.addProperty("discountType", holder.discountSetting == null ? 0
                : holder.discountSetting.get("discountType").getAsInt());
        data.addProperty("gcoinAmount", (int) account.gCoin);
        data.addProperty("ghourAmount", account.gHour);
        data.addProperty("isCreditCardSet", !discountCards(account).isEmpty());
        data.addProperty("isMemberPointSet", holder.memberPoint != null);
        data.addProperty("discountInfo", "");
        data.addProperty("pointReward", "");
        return success(NO_CODE, null, data);
    }

    /** DiscountSetting: the three switches and the discount type (0 discount items, 1 member points) are kept. */
    private StubServer.Reply setDiscountSetting(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject setting = new JsonObject();
        for (String flag : new String[]{"gcoin", "ghour", "otherDiscount"}) {
            JsonElement value = request.body.get(flag);
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                return fail(NO_CODE, flag + " must be true or false", null);
            }
            setting.add(flag, value);
        }
        Integer type = StubServer.integer(request.body, "discountType");
        if (type == null || type < 0 || type > 1) {
            return fail(NO_CODE, "unknown discount type", null);
        }
        setting.addProperty("discountType", type);
        holder(account).discountSetting = setting;
        return success(NO_CODE, null, null);
    }

    // ==================================================================== member points

    /** No body -> MemberPoint {memberType}: as last set (9994 Volvo, 9995 Sunny Bank, 3 uupon, 4 superpoint), else 0. */
    private StubServer.Reply getMemberPointSetting(StubServer.Request request) throws StubServer.Reject {
        Holder holder = holder(server.signedIn(request));
        JsonObject data = new JsonObject();
        data.addProperty("memberType", holder.memberPoint == null ? 0 : holder.memberPoint.get("memberType").getAsInt());
        return success(NO_CODE, null, data);
    }

    /** MemberPoint {memberType}: the partner that earns or pays the points is kept. */
    private StubServer.Reply setMemberPointSetting(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Integer type = StubServer.integer(request.body, "memberType");
        if (type == null || (type != 9994 && type != 9995 && (type < 1 || type > 4))) {
            return fail(NO_CODE, "unknown member type", null);
        }
        JsonObject setting = new JsonObject();
        setting.addProperty("memberType", type);
        holder(account).memberPoint = setting;
        return success(NO_CODE, null, null);
    }

    /** The points partner of a PointsCodeParam {gid}. */
    private static String pointsPartner(StubServer.Request request) {
        return "points:" + StubServer.integer(request.body, "gid");
    }

    /** -> PartnerParam {isLogin, points, errStatus} for a linked partner account; fails while none is linked. */
    private StubServer.Reply partnerInfo(StubServer.Request request, String partner) throws StubServer.Reject {
        String link = holder(server.signedIn(request)).partnerLinks.get(partner);
        if (link == null) {
            return fail(NO_CODE, "not signed in to " + partner, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isLogin", true);
        data.addProperty("points", Integer.parseInt(link.split("\n")[2]));
        data.addProperty("errStatus", "");
        return success(NO_CODE, null, data);
    }

    /** {bindingCode, ...}: a code the partner's page gave this member for this partner links the account; it is used up. */
    private StubServer.Reply linkPartner(StubServer.Request request, String partner) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String code = str(request.body, "bindingCode");
        String issued = code == null ? null : bindingCodes.get(code);
        if (issued == null || !issued.startsWith(partner + "\n" + account.phone + "\n")) {
            return fail(NO_CODE, "invalid binding code", null);
        }
        bindingCodes.remove(code);
        holder(account).partnerLinks.put(partner, issued);
        return success(NO_CODE, null, null);
    }

    /** Unlinks the partner account; fails while none is linked. */
    private StubServer.Reply unlinkPartner(StubServer.Request request, String partner) throws StubServer.Reject {
        if (holder(server.signedIn(request)).partnerLinks.remove(partner) == null) {
            return fail(NO_CODE, "not signed in to " + partner, null);
        }
        return success(NO_CODE, null, null);
    }
}
