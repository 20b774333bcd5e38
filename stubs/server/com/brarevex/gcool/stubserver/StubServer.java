package com.brarevex.gcool.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend at https://app.parking-service.example:3000, for the sign-in jobs
 * and the main tab: nonce and token refresh, account creation with its OTP, gKey and profile steps,
 * registration state, login with phone + gKey + OTP, forgotten gKey reset, the update suggestion,
 * and the double-login that follows a newer login on another device; then what
 * PersonalManager.initialize and the home feed ask for (see "main tab" below). It listens on 127.0.0.1;
 * point the app at it with the system property {@value #URL_PROPERTY} set to {@link #getBaseUrl()}
 * (read by http/ApiClient, ChargeApiClient, ApiTestClient, VendorApiClient and
 * SuperPointApiClient when they are first built).
 * <p>
 * What it cannot do: the app signs createAccount, loginAccount, forgotGkey and updateUserToken
 * with util/EncodeUtil.getSignature, an RSA encryption of the nonce under a key that is hidden in
 * the native library, which is not here. So the signature is accepted without being checked; the
 * server only requires that a nonce was asked for (v5/register/authentication) with the same phone
 * within {@link SignInState#NONCE_LIFETIME_MS} ms and not used yet, and answers 100003 (nonce
 * expired) otherwise.
 * <p>
 * Partner sign-in is a plain stand-in: an MBPass ticket for v5/register/partnerLoginAccount must
 * come from {@link #issuePartnerTicket(String, String)}; the Uupon check (GET validateToken_BC.do)
 * accepts any non-empty token and the SuperPoint token exchange (POST token) any non-empty code,
 * and both hand out random codes. Nothing is asked of the real partners.
 * <p>
 * State lives in memory only. One-time codes (OTP, temp key) are made with SecureRandom, printed
 * to System.out as the SMS gateway would deliver them, and readable through {@link #lastOtp} and
 * {@link #lastTempKey}. Every reply to the app's own paths is an HttpResult:
 * {"status":{"status":"success"|"fail","statusCode":N,"statusMessage":"..."},"data":...}.
 * <p>
 * Main tab: balance, profile, feed, plates, credit cards, default invoice, blocked features, lot
 * list and lot status, push token and settings, partner token URL, charge status, gKey check, lock
 * and unlock, national id, airport zone, and membership card binding and mailing, all read from
 * or written to the signed-in account. The lots are the made-up ones of lots.json (see LotData),
 * served with an ETag. Nothing in the app parks a car: the lots' gates do, so a car enters and
 * leaves only through {@link #parkCar} and {@link #leaveLot}; the feed then shows a parking card
 * per parked car, and a car that leaves leaves its parking order, which OrderRoutes pays and
 * serves (paying again, the invoice, problem reports). Balances start at 0 and only the rewards
 * paths (RewardRoutes) credit them; plates start empty (the Other tab's paths in SettingsRoutes add
 * them); credit cards, the invoice setting and the payment setup are PaymentRoutes' paths (the
 * tests' {@link #addCreditCard} stands for the payment settings where they are not the job).
 * Charging and the lifting boards are served by ChargeRoutes, whose devices act through
 * {@link #plugInCar} and the methods beside it.
 */
public class StubServer {

    /** System property the API clients read their base URL from. */
    public static final String URL_PROPERTY = "gcool.api.url";

    /** Header set by http/RequestTokenInterceptor on every request. */
    static final String USER_TOKEN_HEADER = "X-GCool-Meta-User-Token";

    // Status codes, as in http/ApiStatusCode and the presenters that branch on them
    static final int TOKEN_FAIL = 100001;
    static final int LOGGED_OUT = 100002;
    static final int NONCE_EXPIRED = 100003;
    static final int CREATE_ACCOUNT_SUCCESS = 100100;
    static final int CREATE_ACCOUNT_FAIL = 100101;
    static final int ACCOUNT_EXIST = 100102;
    static final int OTP_VERIFY_SUCCESS = 100200;
    static final int OTP_VERIFY_FAIL = 100201;
    static final int OTP_REQUIRE_SUCCESS = 100300;
    static final int OTP_REQUIRE_FAIL = 100301;
    static final int REGISTER_PROFILE_SUCCESS = 100400;
    static final int REGISTER_PROFILE_FAIL = 100401;
    static final int REGISTER_GKEY_SUCCESS = 100700;
    static final int REGISTER_GKEY_FAIL = 100701;
    static final int UPDATE_TOKEN_SUCCESS = 100900;
    static final int TOKEN_REFRESH_FAIL = 100901;
    static final int TOKEN_HAS_LOGGED_OUT = 100902;
    static final int LOGIN_SUCCESS = 101300;
    static final int LOGIN_UNREGISTERED = 101301;
    static final int LOGIN_WRONG_GKEY = 101302;
    static final int LOGIN_GKEY_LIMITED = 101303;
    static final int FORGET_GKEY_SUCCESS = 101800;
    static final int FORGET_GKEY_UNREGISTERED = 101801;
    static final int FORGET_GKEY_WRONG_RESCUE_KEY = 101802;
    static final int FORGET_GKEY_GKEY_LIMITED = 101803;
    static final int FORGET_GKEY_RESCUE_KEY_LIMITED = 101804;
    static final int VERIFY_TEMP_KEY_SUCCESS = 101900;
    static final int VERIFY_TEMP_KEY_FAIL = 101901;
    static final int VERIFY_TEMP_KEY_WRONG = 101902;
    static final int VERIFY_TEMP_KEY_LIMITED = 101903;
    static final int PARTNER_LOGIN_SUCCESS = 103300;
    static final int PARTNER_LOGIN_ERROR1 = 103301;
    static final int GKEY_REQUIRED_FAIL = 401301;
    static final int GKEY_REQUIRED_LIMITED = 401302;
    static final int CARD_BINDING_FAIL = 100801;
    static final int MEMBERSHIP_CARD_REGISTERED = 100803;
    static final int LOCK_CAR_FAIL = 400101;
    static final int LOCK_CAR_NO_PERMISSION = 400102;
    static final int LOCK_CAR_UNAVAILABLE = 400103;
    static final int LOCK_CAR_NOT_SUPPORTED = 400104;
    static final int UNLOCK_CAR_FAIL = 400201;
    static final int LOT_STATUS_SUCCESS = 400300;
    static final int LOT_NOT_EXIST = 400302;
    static final int PARKING_LOT_NOT_CHANGED = 400402;
    static final int UPGRADE_ACCOUNT_ID_REGISTERED = 402502;
    /** For calls whose codes the app never names or tests; only the status text matters there. */
    static final int NO_CODE = 0;

    private static final String PHONE_PATTERN = "^09[0-9]{8}$";
    private static final String KEY_PATTERN = "^[0-9]{4}$";
    /** ResUtil.isMemberCardValid; BindMembershipCardPresenter sends it upper-cased. */
    private static final String CARD_PATTERN = "^[A-F0-9]{8}$";

    /**
     * Features blocked until the account has a national id: PersonalFragment checks "lockCar",
     * OtherFragment refreshes "discountCreditCard" and "gcoin" after the upgrade.
     */
    static final List<String> NATIONAL_ID_FEATURES =
            Collections.unmodifiableList(Arrays.asList("lockCar", "discountCreditCard", "gcoin"));
    /** After an unlock, locking again is refused (400103 with the minutes left) for this long. */
    static final long RELOCK_INTERVAL_MS = 5 * 60 * 1000L;
    private static final String[] PUSH_TOPICS = {"person", "marketing", "life", "airport", "hsr", "feature"};

    final Object lock = new Object();
    final SignInState state = new SignInState();
    /** What v1/ana/event and v1/ana/scanDeeplink were sent, in order (AnalysisEvent bodies). */
    private final List<JsonObject> analysisEvents = new ArrayList<>();
    private final AnalyticsSdkRoutes analyticsSdk;
    final LotData lots = LotData.load();
    final Gson gson = new Gson();
    final Map<String, Route> routes = new HashMap<>();
    /** Chargers and lifting boards (v1/charge, v1/board and the gun, vehicle and calculateorder paths). */
    final ChargeRoutes chargeRoutes = new ChargeRoutes(this);
    private HttpServer server;
    private ExecutorService executor;
    private String latestAppVersion;
    /** The Remote Config values published in the console, by key. */
    private final Map<String, String> remoteConfig = new HashMap<>();
    private final AtomicInteger requestsStarted = new AtomicInteger();
    private final AtomicInteger requestsFinished = new AtomicInteger();
    private final OrderRoutes orderRoutes;
    private final SettingsRoutes settings;
    private final PaymentRoutes payment;
    private final RewardRoutes rewards;

    /** One served path. */
    interface Route {
        Reply handle(Request request) throws Reject;
    }

    /** What the handlers read from an exchange. */
    static class Request {
        String method;
        String path;
        JsonObject body;
        Map<String, String> params;
        String userToken;
    }

    /** An HTTP status with a JSON body. */
    static class Reply {
        final int httpStatus;
        final JsonElement body;

        Reply(int httpStatus, JsonElement body) {
            this.httpStatus = httpStatus;
            this.body = body;
        }
    }

    /** Ends a handler early with the reply it carries. */
    static class Reject extends Exception {
        final Reply reply;

        Reject(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    public StubServer() {
        routes.put("POST /v5/register/authentication", this::authentication);
        routes.put("POST /v5/register/updateUserToken", this::updateUserToken);
        routes.put("POST /v5/register/createAccount", r -> createAccount(r, false));
        routes.put("POST /v5/register/createAccountForce", r -> createAccount(r, true));
        routes.put("POST /v5/register/otpRequire", this::otpRequire);
        routes.put("POST /v5/register/otpVerify", this::otpVerify);
        routes.put("POST /v5/register/gkey", this::gkey);
        routes.put("POST /v5/register/dataPerson", this::dataPerson);
        routes.put("POST /v5/register/regState", this::regState);
        routes.put("POST /v5/register/loginAccount", this::loginAccount);
        routes.put("POST /v5/register/forgotGkey", this::forgotGkey);
        routes.put("POST /v5/register/verifyTempKey", this::verifyTempKey);
        routes.put("POST /v5/register/partnerLoginAccount", this::partnerLoginAccount);
        routes.put("POST /v11/user/updateGkey", this::updateGkey);
        routes.put("POST /v11/user/updateSuggestion", this::updateSuggestion);
        // Main tab
        routes.put("POST /v5/shopping/getBalance", this::getBalance);
        routes.put("POST /v11/user/getPersonInfo", this::getPersonInfo);
        routes.put("POST /v11/user/news", this::news);
        routes.put("POST /v12/user/carPlateList", this::carPlateList);
        routes.put("POST /v11/user/creditCardList", this::creditCardList);
        routes.put("POST /v5/shopping/shoppingHistoryParkingList_new", this::shoppingHistoryParkingList);
        routes.put("POST /v5/shopping/getDefaultInvoiceSetting", this::getDefaultInvoiceSetting);
        routes.put("POST /v11/user/getFeaturePerm", this::getFeaturePerm);
        routes.put("POST /v12/user/lotList", this::lotList);
        routes.put("POST /v11/user/lotsStatus", this::lotsStatus);
        routes.put("POST /v12/user/updatePushToken", this::updatePushToken);
        routes.put("POST /v11/user/getPushConfig", this::getPushConfig);
        routes.put("POST /v11/user/setPushConfig", this::setPushConfig);
        routes.put("POST /v11/user/getTokenUrl", this::getTokenUrl);
        routes.put("POST /v1/ana/event", this::analysisEvent);
        routes.put("POST /v1/ana/scanDeeplink", this::analysisEvent);
        analyticsSdk = new AnalyticsSdkRoutes(this);
        routes.put("POST /v11/user/verifyGKey", this::verifyGKey);
        routes.put("POST /v11/user/lockCar", r -> lockCar(r, true));
        routes.put("POST /v11/user/unlockCar", r -> lockCar(r, false));
        routes.put("POST /v11/user/setNationalId", this::setNationalId);
        routes.put("POST /v11/user/getAirportParkingZone", this::getAirportParkingZone);
        routes.put("POST /v5/register/cardBinding", this::cardBinding);
        routes.put("POST /v11/user/setMembershipCardAddress", this::setMembershipCardAddress);
        // The page behind a getTokenUrl URL, as the partner would check the token
        routes.put("GET /partnerEntry", this::partnerEntry);
        // Partner hosts (VendorApiClient, SuperPointApiClient), served from the same root
        routes.put("GET /validateToken_BC.do", this::uuponValidateToken);
        routes.put("POST /token", this::superPointToken);
        // Google's Remote Config (the FirebaseRemoteConfig stand-in's fetch), from the same root
        routes.put("GET /remoteConfig", this::remoteConfig);
        // Other areas' paths, one class each beside this one
        chargeRoutes.register(routes);
        orderRoutes = new OrderRoutes(this);
        settings = new SettingsRoutes(this);
        payment = new PaymentRoutes(this);
        rewards = new RewardRoutes(this);
    }

    // ==================================================================== life cycle

    /**
     * Starts listening on 127.0.0.1.
     *
     * @param port the port, or 0 for any free one
     */
    public void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        log("listening on " + getBaseUrl());
    }

    /** Stops listening; the kept state is dropped with this instance. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public int getPort() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** Base URL for the API clients, ending in "/" as Retrofit needs. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Runs the server until the process ends.
     *
     * @param args optional port, 3000 when absent
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        final StubServer stubServer = new StubServer();
        stubServer.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stubServer::stop));
        log("run the app with -D" + URL_PROPERTY + "=" + stubServer.getBaseUrl());
    }

    // ==================================================================== for tests

    /** The OTP last sent by SMS to this phone, or null. */
    public String lastOtp(String phone) {
        synchronized (lock) {
            return state.lastOtp.get(phone);
        }
    }

    /** The temp key (forgot gKey) last sent by SMS to this phone, or null. */
    public String lastTempKey(String phone) {
        synchronized (lock) {
            return state.lastTempKey.get(phone);
        }
    }

    /**
     * Adds an account as if it had been registered through the app up to regState, replacing any
     * account of that phone.
     */
    public void addAccount(String phone, String gKey, String rescueKey, int regState) {
        synchronized (lock) {
            SignInState.Account old = state.accounts.get(phone);
            if (old != null) {
                old.exists = false;
            }
            SignInState.Account account = new SignInState.Account(phone);
            account.gKey = gKey;
            account.rescueKey = rescueKey;
            account.regState = regState;
            state.accounts.put(phone, account);
        }
    }

    /** The registration state of the phone's account, or -1 when there is none. */
    public int getRegState(String phone) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account == null ? -1 : account.regState;
        }
    }

    /**
     * Sets the registration state, e.g. 99 once payment setup is done; the card and receipt steps
     * are not served here.
     */
    public void setRegState(String phone, int regState) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            if (account == null) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            account.regState = regState;
        }
    }

    /**
     * Issues a new e-invoice phone barcode ("/" and 7 characters), as the tax authority would for a
     * phone; v5/shopping/phoneCodeChecking knows only issued ones.
     */
    public String issuePhoneBarcode() {
        synchronized (lock) {
            return payment.issuePhoneBarcode();
        }
    }

    /**
     * The partner's sign-in page (a sign-in service, not had here): the member signs in with a
     * partner account holding the points; returns the URL the page redirects to, with its code.
     */
    public String partnerSignIn(String loginUrl, String phone, int points) {
        synchronized (lock) {
            return payment.partnerSignIn(loginUrl, phone, points);
        }
    }

    /** Makes every user token of the phone's account expire now (the app then refreshes). */
    public void expireUserTokens(String phone) {
        synchronized (lock) {
            state.expireUserTokens(phone);
        }
    }

    /**
     * Signs the phone's account in on another device: every session the app holds is replaced, so
     * its next refresh ends in the double-login status (100902).
     */
    public void signInElsewhere(String phone) {
        synchronized (lock) {
            state.replaceSessions(phone);
        }
    }

    /**
     * The newest app version; v11/user/updateSuggestion suggests an update to any older version.
     * Null (the default) suggests none.
     */
    public void setLatestAppVersion(String version) {
        synchronized (lock) {
            latestAppVersion = version;
        }
    }

    /**
     * Publishes a Remote Config value, as the Firebase console's user does; the app's next fetch
     * (GET remoteConfig) gets it. Keys never published keep the app's in-app defaults.
     */
    public void publishRemoteConfig(String key, String value) {
        synchronized (lock) {
            remoteConfig.put(key, value);
        }
    }

    /**
     * Hands out a one-use partner ticket, as the partner's site would put in
     * icharging://mbpass?ticket=..., for the account of the phone.
     */
    public String issuePartnerTicket(String partner, String phone) {
        synchronized (lock) {
            String ticket = state.randomHex(16);
            state.partnerTickets.put(ticket, partner + "\n" + phone);
            return ticket;
        }
    }

    /**
     * Records the car entering the lot now, as the lot's entry gate reports it (nothing in the app
     * parks a car). An airport lot also gives the car the lowest free space of its zones.
     *
     * @return the parking record id the feed and lockCar/unlockCar use
     * @throws IllegalArgumentException for an unknown account or lot, or an empty plate
     * @throws IllegalStateException when the lot is closed or full, or the plate is parked already
     */
    public int parkCar(String phone, String lotId, String plate) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            LotData.Lot lot = lots.get(lotId);
            if (account == null || !account.exists) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            if (lot == null) {
                throw new IllegalArgumentException("no lot " + lotId);
            }
            if (plate == null || plate.trim().isEmpty()) {
                throw new IllegalArgumentException("no plate");
            }
            if (lot.tempClose) {
                throw new IllegalStateException(lotId + " is closed");
            }
            if (state.parkedByPlate(plate) != null) {
                throw new IllegalStateException(plate + " is parked already");
            }
            List<SignInState.ParkedCar> inLot = state.parkedCarsIn(lotId);
            if (inLot.size() >= lot.capacity) {
                throw new IllegalStateException(lotId + " is full");
            }
            int space = -1;
            if (!lot.zones.isEmpty()) {
                Set<Integer> taken = new HashSet<>();
                for (SignInState.ParkedCar car : inLot) {
                    taken.add(car.space);
                }
                for (int s : lot.spaces()) {
                    if (!taken.contains(s)) {
                        space = s;
                        break;
                    }
                }
                if (space < 0) {
                    throw new IllegalStateException(lotId + " has no free space");
                }
            }
            SignInState.ParkedCar car = state.park(phone, lotId, plate, space);
            log("gate of " + lotId + ": " + plate + " entered, record " + car.parkingRecordId
                    + (space < 0 ? "" : ", space " + space));
            return car.parkingRecordId;
        }
    }

    /**
     * The state of the phone's membership card as getPersonInfo gives it (0 valid, 1 lost,
     * 2 applying), or -1 without a card.
     */
    public int membershipCardState(String phone) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account == null || account.membershipCard == null ? -1 : account.membershipCardState;
        }
    }

    /** The address the phone's last verification e-mail (v5/register/sendVerifiedEmail) went to, or null. */
    public String verificationMailTo(String phone) {
        synchronized (lock) {
            return settings.verificationMails.get(phone);
        }
    }

    /** The profile field (name, nickname, birthday, sex, email, city, region, address) as kept, or null. */
    public String profileField(String phone, String field) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account == null ? null : str(account.profile, field);
        }
    }

    /** The phone's car plates, in the order added. */
    public List<String> plates(String phone) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account == null ? Collections.<String>emptyList() : new ArrayList<>(account.plates);
        }
    }

    /** The phone's push setting for the topic (person, marketing, life, airport, hsr, feature). */
    public boolean pushSetting(String phone, String topic) {
        synchronized (lock) {
            return state.accounts.get(phone).pushConfig.get(topic).getAsBoolean();
        }
    }

    /** Whether the phone's gKey is this one. */
    public boolean hasGkey(String phone, String gKey) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account != null && gKey.equals(account.gKey);
        }
    }

    /** The fuel fee bill the service sent for the plate: charging code, amount, expiry date. */
    public String[] fuelFeeBill(String plate) {
        return SettingsRoutes.fuelFeeBill(plate);
    }

    /** Whether the fuel fee bill of that charging code was paid. */
    public boolean isFuelFeePaid(String code) {
        synchronized (lock) {
            return settings.fuelFeesPaid.containsKey(code);
        }
    }

    /** The event names that v1/ana/event recorded, in order ("link" for a v1/ana/scanDeeplink report). */
    public List<String> analysisEventNames() {
        synchronized (lock) {
            List<String> names = new ArrayList<>();
            for (JsonObject event : analysisEvents) {
                names.add(event.has("event") ? event.get("event").getAsString() : "link");
            }
            return names;
        }
    }

    /** Whether the parked car of that plate is locked, as lockCar and unlockCar left it. */
    /**
     * What the analytics SDK's event endpoint was sent, in order: each event's type, or for its
     * auto events the names they carried ("first_open", "app_update,os_update", "launch", ...).
     */
    public List<String> sdkEventNames() {
        synchronized (lock) {
            return analyticsSdk.eventNames();
        }
    }

    /** How many config requests the SDK's licence server (which always refuses) has answered. */
    public int sdkConfigRequestsRefused() {
        synchronized (lock) {
            return analyticsSdk.refusedConfigRequests();
        }
    }

    /**
     * Requests started plus requests answered so far; a test waits until this stays still and
     * {@link #hasRequestsInFlight()} is false, as the app then waits for nothing from the server.
     */
    public int requestActivity() {
        return requestsStarted.get() + requestsFinished.get();
    }

    public boolean hasRequestsInFlight() {
        return requestsStarted.get() != requestsFinished.get();
    }

    public boolean isLocked(String plate) {
        synchronized (lock) {
            SignInState.ParkedCar car = state.parkedByPlate(plate);
            return car != null && car.locked;
        }
    }

    /**
     * Records the phone's car with that plate leaving its lot, as the exit gate reports it, with
     * its parking order (OrderRoutes.parkingEnded: the fee, paid with the default card). A
     * locked car cannot leave: the gate stays closed and false is returned, as it is for a plate
     * that is not parked under that phone.
     */
    public boolean leaveLot(String phone, String plate) {
        synchronized (lock) {
            SignInState.ParkedCar car = plate == null ? null : state.parkedByPlate(plate);
            if (car == null || !car.phone.equals(phone) || car.locked) {
                return false;
            }
            state.parkedCars.remove(car);
            log("gate of " + car.lotId + ": " + car.plate + " left, record " + car.parkingRecordId);
            orderRoutes.parkingEnded(car);
            return true;
        }
    }

    /**
     * Gives the phone's account a default payment card, as the payment settings would (CreditCardParam
     * with the number as the app shows it); orders are then paid with it (see OrderRoutes).
     */
    public void addCreditCard(String phone, String cardNumber, String validity) {
        synchronized (lock) {
            JsonObject card = new JsonObject();
            card.addProperty("cardNumber", cardNumber.substring(0, 6) + "******" + cardNumber.substring(12));
            card.addProperty("validity", validity);
            card.addProperty("defaultCreditCard", true);
            card.addProperty("discount", false);
            state.accounts.get(phone).creditCards.add(card);
        }
    }

    /** A car is plugged into the charging gun, whose charger reads the car's MAC (ChargeRoutes.GUNS). */
    public void plugInCar(String gunCode, String mac) {
        synchronized (lock) {
            chargeRoutes.plugIn(gunCode, mac);
        }
    }

    /** Time passes at the chargers: the phone's charging session began, and stopped, that much earlier. */
    public void passChargingTime(String phone, int seconds) {
        synchronized (lock) {
            chargeRoutes.timePasses(phone, seconds);
        }
    }

    /**
     * A charge started at the gun with the member's card (not through the app) ends at once, as
     * the car's battery is full; on a gun that may be occupied the car then occupies it.
     */
    public void chargedAtCharger(String phone, String gunCode, String plate) {
        synchronized (lock) {
            chargeRoutes.chargedAtCharger(phone, gunCode, plate);
        }
    }

    /** The payment gateway refuses (or accepts again) the phone's card for charges and idle fees. */
    public void declinePayments(String phone, boolean decline) {
        synchronized (lock) {
            chargeRoutes.declinePayments(phone, decline);
        }
    }

    /** The phone's charging state as v1/charge/inquiry2 reports it: "null", "charging" or "occupying". */
    public String chargeStatus(String phone) {
        synchronized (lock) {
            return chargeRoutes.chargeStatus(phone);
        }
    }

    /**
     * Credits the phone's G-coin (gCoin true) or G-hour balance with a passbook entry, as the
     * operator's back office does for a campaign or a refund (no path of the app does).
     */
    public void grantReward(String phone, boolean gCoin, float value, String reason) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            if (account == null || !account.exists) {
                throw new IllegalArgumentException("no account for " + phone);
            }
            rewards.credit(account, gCoin, value, reason);
        }
    }

    /**
     * Sets the phone's default invoice to a company VAT invoice (InvoiceSettingParam, carrier 2),
     * as the invoice settings would; orders paid afterwards get a VAT invoice sent to the e-mail.
     */
    public void setVatInvoice(String phone, String vat, String title, String email) {
        synchronized (lock) {
            JsonObject setting = new JsonObject();
            setting.addProperty("carrier", 2);
            setting.addProperty("vat", vat);
            setting.addProperty("title", title);
            setting.addProperty("email", email);
            setting.addProperty("point", false);
            setting.addProperty("gcoin", false);
            setting.addProperty("ghours", false);
            state.accounts.get(phone).invoiceSetting = setting;
        }
    }

    /** The newest order of the phone's account (bean/Account JSON), or null when it has none. */
    public String lastOrder(String phone) {
        synchronized (lock) {
            SignInState.Account account = state.accounts.get(phone);
            return account == null || account.orders.isEmpty() ? null : account.orders.get(0).toString();
        }
    }

    /**
     * The lifting board of the slot rises under the parked car of that plate, as the board reports;
     * the car must be parked (parkCar) in the board lot, SL0002, whose slots' QR codes read
     * "BOARD:SL0002".
     */
    public void boardRises(String slotCode, String plate) {
        synchronized (lock) {
            SignInState.ParkedCar car = state.parkedByPlate(plate);
            if (car == null || !car.lotId.equals(ChargeRoutes.BOARD_LOT)) {
                throw new IllegalStateException(plate + " is not parked in " + ChargeRoutes.BOARD_LOT);
            }
            chargeRoutes.raiseBoard(slotCode, car.phone, car.plate);
        }
    }

    /** Whether the lifting board of the slot is down. */
    public boolean boardLowered(String slotCode) {
        synchronized (lock) {
            return chargeRoutes.boardLowered(slotCode);
        }
    }

    /**
     * Issues a gift or discount code, as the operator prints it on a voucher: type 0 gives amount
     * G-coin, 1 amount G-hours, 2 the goods of that name; the name is also the passbook entry's
     * reason. Each code is redeemed once, through v5/shopping/inputGiftCode.
     */
    public String issueGiftCode(int type, float amount, String name) {
        synchronized (lock) {
            return rewards.issueGiftCode(type, amount, name);
        }
    }

    // ==================================================================== HTTP plumbing

    private void dispatch(HttpExchange exchange) throws IOException {
        requestsStarted.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            requestsFinished.incrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean otherMethod = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                reply = new Reply(otherMethod ? 405 : 404,
                        result(false, NO_CODE, "not served by the stand-in: " + method + " " + path, null));
            } else {
                Request request = readRequest(exchange, method, path);
                synchronized (lock) {
                    try {
                        reply = route.handle(request);
                    } catch (Reject reject) {
                        reply = reject.reply;
                    }
                }
            }
        } catch (BadRequest e) {
            reply = new Reply(400, result(false, NO_CODE, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, result(false, NO_CODE, String.valueOf(e), null));
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        log(method + " " + path + " -> " + reply.httpStatus + " " + summary(reply.body));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private Request readRequest(HttpExchange exchange, String method, String path) throws IOException {
        Request request = new Request();
        request.method = method;
        request.path = path;
        request.userToken = exchange.getRequestHeaders().getFirst(USER_TOKEN_HEADER);
        String text = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        request.params = parseForm(exchange.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            request.params.putAll(parseForm(text));
            request.body = new JsonObject();
        } else if (text.trim().isEmpty()) {
            request.body = new JsonObject();
        } else {
            JsonElement element;
            try {
                element = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new BadRequest("body is not JSON: " + e.getMessage());
            }
            if (!element.isJsonObject()) {
                throw new BadRequest("body is not a JSON object");
            }
            request.body = element.getAsJsonObject();
        }
        return request;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static String summary(JsonElement body) {
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("status")
                && body.getAsJsonObject().get("status").isJsonObject()) {
            JsonObject status = body.getAsJsonObject().getAsJsonObject("status");
            return status.get("status").getAsString() + " " + status.get("statusCode").getAsInt()
                    + (status.has("statusMessage") ? " (" + status.get("statusMessage").getAsString() + ")" : "");
        }
        return String.valueOf(body);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** The SMS gateway of the stand-in: the message goes to the log. */
    static void sms(String phone, String text) {
        System.out.println("[stub-server SMS to " + phone + "] " + text);
    }

    // ==================================================================== replies

    static JsonObject result(boolean success, int statusCode, String message, JsonElement data) {
        JsonObject status = new JsonObject();
        status.addProperty("status", success ? "success" : "fail");
        status.addProperty("statusCode", statusCode);
        if (message != null) {
            status.addProperty("statusMessage", message);
        }
        JsonObject result = new JsonObject();
        result.add("status", status);
        if (data != null) {
            result.add("data", data);
        }
        return result;
    }

    static Reply success(int statusCode, String message, JsonElement data) {
        return new Reply(200, result(true, statusCode, message, data));
    }

    static Reply fail(int statusCode, String message, JsonElement data) {
        return new Reply(200, result(false, statusCode, message, data));
    }

    static Reject reject(int statusCode, String message) {
        return new Reject(fail(statusCode, message, null));
    }

    /** HttpBasicInfo: userToken, refreshToken (once signed in) and regState. */
    static JsonObject basicInfo(SignInState.Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("userToken", session.userToken);
        if (session.refreshToken != null) {
            data.addProperty("refreshToken", session.refreshToken);
        }
        data.addProperty("regState", session.account.regState);
        return data;
    }

    /** HttpBasicInfo / WrongKeyParam with only the tries left. */
    static JsonObject triesLeft(int count) {
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    static String str(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** A number of the body, or null when absent or not a number. */
    static Integer integer(JsonObject body, String name) {
        JsonElement element = body.get(name);
        try {
            return element == null || element.isJsonNull() ? null : element.getAsInt();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double number(JsonObject body, String name) {
        JsonElement element = body.get(name);
        try {
            return element == null || element.isJsonNull() ? 0 : element.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The page of a list: count items from offset, or all of them when count is null. */
    static JsonArray slice(JsonArray all, Integer count, Integer offset) {
        int from = offset == null ? 0 : Math.max(0, offset);
        int to = count == null ? all.size() : Math.min(all.size(), from + Math.max(0, count));
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    static boolean matches(String value, String pattern) {
        return value != null && value.matches(pattern);
    }

    /**
     * The session of the user-token header. An unknown token, or one of an account taken over by
     * createAccountForce, is logged out (100002); an expired or retired token, or one of a session
     * replaced by a newer login, is expired (100001), after which the app refreshes and a replaced
     * session gets 100902.
     */
    SignInState.Session checkToken(Request request) throws Reject {
        String token = request.userToken;
        if (token == null || token.isEmpty()) {
            throw reject(LOGGED_OUT, "no user token");
        }
        SignInState.Session session = state.sessionsByUserToken.get(token);
        if (session == null) {
            throw reject(LOGGED_OUT, "unknown user token");
        }
        if (!session.account.exists) {
            throw reject(LOGGED_OUT, "the account was replaced by a new registration of the phone");
        }
        if (session.replaced) {
            throw reject(TOKEN_FAIL, "user token replaced by a newer login");
        }
        if (!token.equals(session.userToken) || System.currentTimeMillis() > session.userTokenExpiresAt) {
            throw reject(TOKEN_FAIL, "user token expired");
        }
        return session;
    }

    /** The account of a signed-in session (checkToken, then the ACTIVE stage). */
    SignInState.Account signedIn(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        if (session.stage != SignInState.Stage.ACTIVE) {
            throw reject(NO_CODE, "not signed in");
        }
        return session.account;
    }

    /**
     * Counts a wrong gKey against the account: 401301 with data {count} (tries left), then
     * 401302 (data {count: 0}, which PersonalManager.verifyGKey2 reads on every failure).
     */
    static Reply wrongGkey(SignInState.Account account) {
        if (account.gKeyLocked) {
            return fail(GKEY_REQUIRED_LIMITED, "gKey locked after too many wrong tries", triesLeft(0));
        }
        int left = SignInState.MAX_WRONG_TRIES - ++account.wrongGkeyCount;
        if (left <= 0) {
            account.gKeyLocked = true;
            return fail(GKEY_REQUIRED_LIMITED, "gKey locked after too many wrong tries", triesLeft(0));
        }
        return fail(GKEY_REQUIRED_FAIL, "wrong gKey", triesLeft(left));
    }

    // ==================================================================== v5/register

    /** NonceReq {phone, clientId} -> Nonce {nonce}. */
    private Reply authentication(Request request) {
        String phone = str(request.body, "phone");
        JsonObject data = new JsonObject();
        data.addProperty("nonce", state.issueNonce(phone));
        return success(NO_CODE, null, data);
    }

    /**
     * RefreshTokenReq {clientId, signature, refreshToken, uuid} -> HttpBasicInfo with a new user
     * token (the refresh token stays the same).
     */
    private Reply updateUserToken(Request request) {
        String refreshToken = str(request.body, "refreshToken");
        SignInState.Session session = refreshToken == null ? null : state.sessionsByRefreshToken.get(refreshToken);
        String phone = session == null ? null : session.account.phone;
        if (!state.consumeNonce(phone, "")) {
            return fail(NONCE_EXPIRED, "nonce expired or not requested", null);
        }
        if (session == null) {
            return fail(TOKEN_REFRESH_FAIL, "unknown refresh token", null);
        }
        if (!session.account.exists) {
            return fail(LOGGED_OUT, "the account was replaced by a new registration of the phone", null);
        }
        if (session.replaced) {
            return fail(TOKEN_HAS_LOGGED_OUT, "logged in on another device", null);
        }
        state.renewUserToken(session);
        return success(UPDATE_TOKEN_SUCCESS, null, basicInfo(session));
    }

    /**
     * RegisterPhoneReq {clientId, signature, phone}. A phone whose account got past the OTP step is
     * taken: createAccount answers 100102 with status "success" (RegisterPhonePresenter reads it in
     * onSuccess), createAccountForce drops that account and starts a new one.
     */
    private Reply createAccount(Request request, boolean force) {
        String phone = str(request.body, "phone");
        if (!state.consumeNonce(phone)) {
            return fail(NONCE_EXPIRED, "nonce expired or not requested", null);
        }
        if (!matches(phone, PHONE_PATTERN)) {
            return fail(CREATE_ACCOUNT_FAIL, "invalid phone number", null);
        }
        SignInState.Account account = state.accounts.get(phone);
        if (account != null && account.regState >= SignInState.REG_OTP_FINISH) {
            if (!force) {
                return success(ACCOUNT_EXIST, "phone number already registered", null);
            }
            account.exists = false;
            account = null;
        }
        if (account == null) {
            account = new SignInState.Account(phone);
            state.accounts.put(phone, account);
        } else {
            // Registration started before but the OTP was never verified: start over.
            state.dropPending(account, SignInState.Stage.CREATED);
        }
        SignInState.Session session = state.newSession(account, null, SignInState.Stage.CREATED);
        return success(CREATE_ACCOUNT_SUCCESS, null, basicInfo(session));
    }

    /** PhoneNumberParam {phoneNumber}; the phone must be the session's. Sends a 6-digit OTP. */
    private Reply otpRequire(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        String phone = str(request.body, "phoneNumber");
        if (session.stage == SignInState.Stage.RESET_PENDING_TEMP_KEY) {
            return fail(OTP_REQUIRE_FAIL, "this session waits for a temp key", null);
        }
        if (phone == null || !phone.equals(session.account.phone)) {
            return fail(OTP_REQUIRE_FAIL, "phone number does not match the session", null);
        }
        String otp = state.randomDigits(6);
        session.otp = new SignInState.OneTimeCode(otp, System.currentTimeMillis() + SignInState.OTP_LIFETIME_MS);
        state.lastOtp.put(phone, otp);
        sms(phone, "Your verification code is " + otp);
        return success(OTP_REQUIRE_SUCCESS, null, null);
    }

    /**
     * OtpVerifyParam {otp, phoneNumber, type, gkey, uuid}: gkey is sent (and checked) in the login
     * flow only. Success signs the session in: HttpBasicInfo with the refresh token.
     */
    private Reply otpVerify(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        String otp = str(request.body, "otp");
        String phone = str(request.body, "phoneNumber");
        if (session.stage == SignInState.Stage.RESET_PENDING_TEMP_KEY) {
            return fail(OTP_VERIFY_FAIL, "this session waits for a temp key", null);
        }
        if (phone == null || !phone.equals(session.account.phone)) {
            return fail(OTP_VERIFY_FAIL, "phone number does not match the session", null);
        }
        SignInState.OneTimeCode code = session.otp;
        if (code == null || System.currentTimeMillis() > code.expiresAt) {
            session.otp = null;
            return fail(OTP_VERIFY_FAIL, "no OTP requested, or it expired", null);
        }
        if (!code.code.equals(otp)) {
            if (++code.wrongCount >= SignInState.MAX_WRONG_OTP) {
                session.otp = null;
            }
            return fail(OTP_VERIFY_FAIL, "wrong OTP", null);
        }
        if (session.stage == SignInState.Stage.LOGIN_PENDING_OTP) {
            String gKey = str(request.body, "gkey");
            if (gKey == null || !gKey.equals(session.account.gKey)) {
                return fail(OTP_VERIFY_FAIL, "gKey does not match", null);
            }
        }
        session.otp = null;
        if (session.stage == SignInState.Stage.CREATED) {
            session.account.regState = Math.max(session.account.regState, SignInState.REG_OTP_FINISH);
        }
        state.activate(session);
        return success(OTP_VERIFY_SUCCESS, null, basicInfo(session));
    }

    /** RegisterGkeyParam {code, rescueKey}: both 4 digits, after the OTP step. */
    private Reply gkey(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        SignInState.Account account = session.account;
        if (session.stage != SignInState.Stage.ACTIVE || account.regState < SignInState.REG_OTP_FINISH) {
            return fail(REGISTER_GKEY_FAIL, "the phone number is not verified yet", null);
        }
        String code = str(request.body, "code");
        String rescueKey = str(request.body, "rescueKey");
        if (!matches(code, KEY_PATTERN) || !matches(rescueKey, KEY_PATTERN)) {
            return fail(REGISTER_GKEY_FAIL, "gKey and rescue key must be 4 digits", null);
        }
        account.gKey = code;
        account.rescueKey = rescueKey;
        account.wrongGkeyCount = 0;
        account.gKeyLocked = false;
        account.wrongRescueKeyCount = 0;
        account.rescueKeyLocked = false;
        account.regState = Math.max(account.regState, SignInState.REG_GKEY_FINISH);
        return success(REGISTER_GKEY_SUCCESS, null, null);
    }

    /** ProfileParam {name, nickname, birthday, sex, email} (null fields left out); after the gKey step. */
    private Reply dataPerson(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        SignInState.Account account = session.account;
        if (session.stage != SignInState.Stage.ACTIVE || account.regState < SignInState.REG_GKEY_FINISH) {
            return fail(REGISTER_PROFILE_FAIL, "the gKey is not set yet", null);
        }
        String name = str(request.body, "name");
        if (name == null || name.trim().isEmpty()) {
            return fail(REGISTER_PROFILE_FAIL, "name is required", null);
        }
        String sex = str(request.body, "sex");
        if (sex != null && !"M".equals(sex) && !"F".equals(sex)) {
            return fail(REGISTER_PROFILE_FAIL, "sex must be M or F", null);
        }
        for (String field : new String[]{"name", "nickname", "birthday", "sex", "email"}) {
            String value = str(request.body, field);
            if (value != null) {
                account.profile.addProperty(field, value);
            }
        }
        account.regState = Math.max(account.regState, SignInState.REG_PROFILE_FINISH);
        return success(REGISTER_PROFILE_SUCCESS, null, null);
    }

    /** GetRegStateReq {phoneNumber, uuid} -> JSONRegState {regState}. */
    private Reply regState(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        if (session.stage != SignInState.Stage.ACTIVE) {
            return fail(NO_CODE, "not signed in", null);
        }
        String phone = str(request.body, "phoneNumber");
        if (phone != null && !phone.equals(session.account.phone)) {
            return fail(NO_CODE, "phone number does not match the session", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("regState", session.account.regState);
        return success(NO_CODE, null, data);
    }

    /**
     * LoginRequest {clientId, signature, phoneNumber, gKey, uuid}. Wrong gKeys count down: data
     * {count} holds the tries left (3, 2, 1), then the gKey is locked (101303) until a new one is
     * set. Success gives a user token for the OTP step (no refresh token yet).
     */
    private Reply loginAccount(Request request) {
        String phone = str(request.body, "phoneNumber");
        if (!state.consumeNonce(phone)) {
            return fail(NONCE_EXPIRED, "nonce expired or not requested", null);
        }
        SignInState.Account account = phone == null ? null : state.accounts.get(phone);
        if (account == null || account.gKey == null || account.regState < SignInState.REG_GKEY_FINISH) {
            return fail(LOGIN_UNREGISTERED, "phone number not registered", null);
        }
        if (account.gKeyLocked) {
            return fail(LOGIN_GKEY_LIMITED, "gKey locked after too many wrong tries", null);
        }
        if (!account.gKey.equals(str(request.body, "gKey"))) {
            int left = SignInState.MAX_WRONG_TRIES - ++account.wrongGkeyCount;
            if (left <= 0) {
                account.gKeyLocked = true;
                return fail(LOGIN_GKEY_LIMITED, "gKey locked after too many wrong tries", null);
            }
            return fail(LOGIN_WRONG_GKEY, "wrong gKey", triesLeft(left));
        }
        account.wrongGkeyCount = 0;
        state.dropPending(account, SignInState.Stage.LOGIN_PENDING_OTP);
        SignInState.Session session = state.newSession(account, str(request.body, "uuid"),
                SignInState.Stage.LOGIN_PENDING_OTP);
        return success(LOGIN_SUCCESS, null, basicInfo(session));
    }

    /**
     * ForgetGkeyReq {clientId, signature, phone, rescueKey}. The right rescue key sends a 4-digit
     * temp key by SMS and gives a user token for verifyTempKey; asking again sends a new one.
     */
    private Reply forgotGkey(Request request) {
        String phone = str(request.body, "phone");
        if (!state.consumeNonce(phone)) {
            return fail(NONCE_EXPIRED, "nonce expired or not requested", null);
        }
        SignInState.Account account = phone == null ? null : state.accounts.get(phone);
        if (account == null || account.rescueKey == null) {
            return fail(FORGET_GKEY_UNREGISTERED, "phone number not registered", null);
        }
        if (account.gKeyLocked) {
            return fail(FORGET_GKEY_GKEY_LIMITED, "gKey locked after too many wrong tries", null);
        }
        if (account.rescueKeyLocked) {
            return fail(FORGET_GKEY_RESCUE_KEY_LIMITED, "rescue key locked after too many wrong tries", null);
        }
        if (!account.rescueKey.equals(str(request.body, "rescueKey"))) {
            int left = SignInState.MAX_WRONG_TRIES - ++account.wrongRescueKeyCount;
            if (left <= 0) {
                account.rescueKeyLocked = true;
                return fail(FORGET_GKEY_RESCUE_KEY_LIMITED, "rescue key locked after too many wrong tries", null);
            }
            return fail(FORGET_GKEY_WRONG_RESCUE_KEY, "wrong rescue key", triesLeft(left));
        }
        account.wrongRescueKeyCount = 0;
        state.dropPending(account, SignInState.Stage.RESET_PENDING_TEMP_KEY);
        SignInState.Session session = state.newSession(account, null, SignInState.Stage.RESET_PENDING_TEMP_KEY);
        String tempKey = state.randomDigits(4);
        session.tempKey = new SignInState.OneTimeCode(tempKey, System.currentTimeMillis() + SignInState.OTP_LIFETIME_MS);
        state.lastTempKey.put(phone, tempKey);
        sms(phone, "Your temporary key is " + tempKey);
        return success(FORGET_GKEY_SUCCESS, null, basicInfo(session));
    }

    /**
     * TempKeyReq {phone, tempKey, uuid}, with the user token from forgotGkey. Wrong keys count down
     * as in login (101902 with data {count}, then 101903). Success signs the session in.
     */
    private Reply verifyTempKey(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        String phone = str(request.body, "phone");
        if (session.stage != SignInState.Stage.RESET_PENDING_TEMP_KEY
                || phone == null || !phone.equals(session.account.phone)) {
            return fail(VERIFY_TEMP_KEY_FAIL, "no temp key was sent for this session and phone", null);
        }
        SignInState.OneTimeCode code = session.tempKey;
        if (code == null) {
            return fail(VERIFY_TEMP_KEY_LIMITED, "temp key locked after too many wrong tries", null);
        }
        if (System.currentTimeMillis() > code.expiresAt) {
            session.tempKey = null;
            return fail(VERIFY_TEMP_KEY_FAIL, "temp key expired; ask for a new one", null);
        }
        if (!code.code.equals(str(request.body, "tempKey"))) {
            int left = SignInState.MAX_WRONG_TRIES - ++code.wrongCount;
            if (left <= 0) {
                session.tempKey = null;
                return fail(VERIFY_TEMP_KEY_LIMITED, "temp key locked after too many wrong tries", null);
            }
            return fail(VERIFY_TEMP_KEY_WRONG, "wrong temp key", triesLeft(left));
        }
        session.tempKey = null;
        session.verifiedTempKey = code.code;
        state.activate(session);
        return success(VERIFY_TEMP_KEY_SUCCESS, null, basicInfo(session));
    }

    /**
     * PartnerLoginRequest {partner, ticket, clientId, uuid}, unsigned. The ticket must come from
     * issuePartnerTicket for that partner, and is used up; the partner is then listed in the
     * profile's partnerMember. Answers PartnerLoginInfo.
     */
    private Reply partnerLoginAccount(Request request) {
        String partner = str(request.body, "partner");
        String ticket = str(request.body, "ticket");
        String owner = ticket == null ? null : state.partnerTickets.remove(ticket);
        if (owner == null) {
            return fail(PARTNER_LOGIN_ERROR1, "unknown or used partner ticket", null);
        }
        String[] parts = owner.split("\n", 2);
        SignInState.Account account = state.accounts.get(parts[1]);
        if (!parts[0].equals(partner) || account == null || !account.exists) {
            return fail(PARTNER_LOGIN_ERROR1, "the ticket is not for this partner or account", null);
        }
        SignInState.Session session = state.newSession(account, str(request.body, "uuid"), SignInState.Stage.ACTIVE);
        state.activate(session);
        if (!account.partners.contains(partner)) {
            account.partners.add(partner);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userToken", session.userToken);
        data.addProperty("refreshToken", session.refreshToken);
        data.addProperty("isDiscount", false);
        // Registration steps 4 (credit card) and 5 (receipt) are past, or setup is complete (99)
        data.addProperty("creditCard", account.regState >= 4);
        data.addProperty("invoice", account.regState >= 5);
        data.addProperty("qrcode", "");
        return success(PARTNER_LOGIN_SUCCESS, null, data);
    }

    // ==================================================================== v11/user

    /**
     * GKeyParam {code, oldCode}: code is the new gKey, oldCode the current gKey or, after forgot
     * gKey, the verified temp key. A wrong oldCode counts against the gKey (401301 with data
     * {count}, then 401302).
     */
    private Reply updateGkey(Request request) throws Reject {
        SignInState.Session session = checkToken(request);
        SignInState.Account account = session.account;
        if (session.stage != SignInState.Stage.ACTIVE) {
            return fail(NO_CODE, "not signed in", null);
        }
        String code = str(request.body, "code");
        String oldCode = str(request.body, "oldCode");
        if (!matches(code, KEY_PATTERN)) {
            return fail(NO_CODE, "the new gKey must be 4 digits", null);
        }
        boolean tempKeyOk = session.verifiedTempKey != null && session.verifiedTempKey.equals(oldCode);
        if (!tempKeyOk && (account.gKeyLocked || account.gKey == null || !account.gKey.equals(oldCode))) {
            return wrongGkey(account);
        }
        account.gKey = code;
        account.wrongGkeyCount = 0;
        account.gKeyLocked = false;
        session.verifiedTempKey = null;
        return success(NO_CODE, null, null);
    }

    /** Remote Config's fetch: {"entries": {key: value}}, what the console published. */
    private Reply remoteConfig(Request request) {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, String> entry : remoteConfig.entrySet()) {
            entries.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject body = new JsonObject();
        body.add("entries", entries);
        return new Reply(200, body);
    }

    /** UpdateSuggestionReq {version, type} -> UpdateSuggestionRes {result}. */
    private Reply updateSuggestion(Request request) throws Reject {
        checkToken(request);
        String version = str(request.body, "version");
        JsonObject data = new JsonObject();
        data.addProperty("result", latestAppVersion != null && isOlder(version, latestAppVersion));
        return success(NO_CODE, null, data);
    }

    /**
     * Compares the first three dot-separated numbers, as LeadingPagePresenter does; anything that
     * does not parse counts as not older.
     */
    static boolean isOlder(String version, String latest) {
        try {
            String[] a = version.split("\\.");
            String[] b = latest.split("\\.");
            for (int i = 0; i < 3; i++) {
                int x = Integer.parseInt(a[i]);
                int y = Integer.parseInt(b[i]);
                if (x != y) {
                    return x < y;
                }
            }
        } catch (RuntimeException e) {
            // not comparable
        }
        return false;
    }

    // ==================================================================== main tab: account

    /** No body -> GCoinParam {gcoin, ghour}; both start at 0. */
    private Reply getBalance(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonObject data = new JsonObject();
        data.addProperty("gcoin", account.gCoin);
        data.addProperty("ghour", account.gHour);
        return success(NO_CODE, null, data);
    }

    /**
     * No body -> DetailPersonalInfoParam: the profile of the registration step and the profile
     * page (fields never set are "", as the app compares them), phone, member id, national id, membership
     * card and its state, partners signed in through. The gKey is not handed out ("gkey": "").
     */
    private Reply getPersonInfo(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonObject data = new JsonObject();
        for (String field : new String[]{"name", "nickname", "birthday", "sex", "email", "city", "region", "address"}) {
            data.add(field, account.profile.has(field) ? account.profile.get(field) : new JsonPrimitive(""));
        }
        data.addProperty("phone", account.phone);
        data.addProperty("invitationCode", state.invitationCode(account));
        data.addProperty("nationalId", account.nationalId == null ? "" : account.nationalId);
        data.addProperty("membershipCard", account.membershipCard == null ? "" : account.membershipCard);
        data.addProperty("membershipCardValid", account.membershipCardState);
        data.addProperty("isEmailVerified", account.emailVerified);
        data.addProperty("gkey", "");
        JsonArray partners = new JsonArray();
        for (String partner : account.partners) {
            partners.add(partner);
        }
        data.add("partnerMember", partners);
        return success(NO_CODE, null, data);
    }

    /** No body -> CarPlateListParam {cars: [{plate, macaddress}]}. */
    private Reply carPlateList(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonArray cars = new JsonArray();
        for (String plate : account.plates) {
            JsonObject car = new JsonObject();
            car.addProperty("plate", plate);
            car.addProperty("macaddress", false);
            cars.add(car);
        }
        JsonObject data = new JsonObject();
        data.add("cars", cars);
        return success(NO_CODE, null, data);
    }

    /**
     * ListRequestParam {page, size} -> OrderParam {currentPage, totalPage, orders}: the account's
     * orders, newest first; no page or size gives them all on one page.
     */
    private Reply shoppingHistoryParkingList(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonObject body = request.body;
        int size = body.has("size") && !body.get("size").isJsonNull() ? body.get("size").getAsInt() : 0;
        int page = body.has("page") && !body.get("page").isJsonNull() ? body.get("page").getAsInt() : 1;
        int total = size > 0 ? Math.max(1, (account.orders.size() + size - 1) / size) : 1;
        JsonArray orders = new JsonArray();
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(account.orders.size(), from + size) : account.orders.size();
        for (int i = from; i < to; i++) {
            orders.add(account.orders.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("totalPage", total);
        data.add("orders", orders);
        return success(NO_CODE, null, data);
    }

    /** No body -> CreditCardListParam {cards}; always a list, as PersonalManager iterates it. */
    private Reply creditCardList(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonArray cards = new JsonArray();
        for (JsonObject card : account.creditCards) {
            cards.add(card.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("cards", cards);
        return success(NO_CODE, null, data);
    }

    /**
     * No body -> InvoiceSettingParam as last set, or else the member default: carrier 0 (the
     * invoice goes to the member's email), no discounts. The Boolean keys are always sent, as
     * InvoiceSettingActivity unboxes them.
     */
    private Reply getDefaultInvoiceSetting(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        if (account.invoiceSetting != null) {
            return success(NO_CODE, null, account.invoiceSetting.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("carrier", 0);
        data.addProperty("point", false);
        data.addProperty("gcoin", false);
        data.addProperty("ghours", false);
        String email = str(account.profile, "email");
        data.addProperty("email", email == null ? "" : email);
        String[] empty = {"city", "region", "address", "donateCode", "vat", "title", "phoneCode", "citizenCode"};
        for (String field : empty) {
            data.addProperty(field, "");
        }
        return success(NO_CODE, null, data);
    }

    /** No body -> BlockedFeaturePermissions {blockedFeature}: NATIONAL_ID_FEATURES until a national id is set. */
    private Reply getFeaturePerm(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonArray blocked = new JsonArray();
        if (account.nationalId == null) {
            for (String feature : NATIONAL_ID_FEATURES) {
                blocked.add(feature);
            }
        }
        JsonObject data = new JsonObject();
        data.add("blockedFeature", blocked);
        return success(NO_CODE, null, data);
    }

    /**
     * NationalIdParam {nationalId} (UpgradeAccountPresenter upper-cases it). The id must pass the
     * check of ResUtil.isIdCardValid; an id held by another account answers 402502. Once set, the
     * blocked features are free.
     */
    private Reply setNationalId(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        String id = str(request.body, "nationalId");
        id = id == null ? null : id.toUpperCase();
        if (!isNationalIdValid(id)) {
            return fail(NO_CODE, "invalid national id", null);
        }
        for (SignInState.Account other : state.accounts.values()) {
            if (other != account && other.exists && id.equals(other.nationalId)) {
                return fail(UPGRADE_ACCOUNT_ID_REGISTERED, "the national id belongs to another account", null);
            }
        }
        account.nationalId = id;
        return success(NO_CODE, null, null);
    }

    /** The format and check digit of ResUtil.isIdCardValid. */
    static boolean isNationalIdValid(String id) {
        if (id == null || !id.matches("^[A-Z][1-2][0-9]{8}$")) {
            return false;
        }
        int[] letterCodes = {10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21, 22, 35, 23, 24, 25, 26, 27, 28, 29,
                32, 30, 31, 33};
        int letter = letterCodes[id.charAt(0) - 'A'];
        int sum = letter / 10 + letter % 10 * 9;
        for (int i = 1; i <= 8; i++) {
            sum += (id.charAt(i) - '0') * (9 - i);
        }
        return (sum + id.charAt(9) - '0') % 10 == 0;
    }

    /** GKeyParam {code}: the account's gKey, with the wrong-key count of login (401301, 401302). */
    private Reply verifyGKey(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        if (account.gKeyLocked || account.gKey == null || !account.gKey.equals(str(request.body, "code"))) {
            return wrongGkey(account);
        }
        account.wrongGkeyCount = 0;
        return success(NO_CODE, null, null);
    }

    /** FcmTokenModel {token, maid}: kept per account. */
    private Reply updatePushToken(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        String token = str(request.body, "token");
        if (token == null || token.isEmpty()) {
            return fail(NO_CODE, "token is required", null);
        }
        String maid = str(request.body, "maid");
        account.pushTokens.put(token, maid == null ? "" : maid);
        return success(NO_CODE, null, null);
    }

    /** No body -> NotificationModel as kept (new accounts: life and hsr on). */
    private Reply getPushConfig(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        return success(NO_CODE, null, account.pushConfig.deepCopy());
    }

    /** NotificationModel: each of the six topic flags that is sent as a boolean is kept. */
    private Reply setPushConfig(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        for (String topic : PUSH_TOPICS) {
            JsonElement value = request.body.get(topic);
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                account.pushConfig.addProperty(topic, value.getAsBoolean());
            }
        }
        return success(NO_CODE, null, null);
    }

    /**
     * DiscountRequest {code} -> DiscountParam {url}: a page of this server (GET partnerEntry)
     * carrying the partner code and a one-use token that stands for the account.
     */
    /** AnalysisEvent -> recorded as sent, for the app's analytics; answers success. */
    private Reply analysisEvent(Request request) {
        analysisEvents.add(request.body.deepCopy());
        return success(NO_CODE, null, null);
    }

    private Reply getTokenUrl(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        String code = str(request.body, "code");
        if (code == null || code.isEmpty()) {
            return fail(NO_CODE, "partner code is required", null);
        }
        String token = state.randomHex(16);
        state.tokenUrls.put(token, code + "\n" + account.phone);
        JsonObject data = new JsonObject();
        try {
            data.addProperty("url", getBaseUrl() + "partnerEntry?code=" + URLEncoder.encode(code, "UTF-8")
                    + "&token=" + token);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return success(NO_CODE, null, data);
    }

    /** GET partnerEntry?code=..&token=..: uses up the token; data {partner, invitationCode}. */
    private Reply partnerEntry(Request request) {
        String token = request.params.get("token");
        String owner = token == null ? null : state.tokenUrls.remove(token);
        if (owner == null) {
            return fail(NO_CODE, "unknown or used token", null);
        }
        String[] parts = owner.split("\n", 2);
        SignInState.Account account = state.accounts.get(parts[1]);
        if (!parts[0].equals(request.params.get("code")) || account == null || !account.exists) {
            return fail(NO_CODE, "the token is not for this partner or account", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("partner", parts[0]);
        data.addProperty("invitationCode", state.invitationCode(account));
        return success(NO_CODE, null, data);
    }

    // ==================================================================== main tab: membership card

    /**
     * CardBindingParam {outerCode}: 8 hex digits (ResUtil.isMemberCardValid), else 100801. A card
     * held by another account answers 100803. The card becomes the account's valid card.
     */
    private Reply cardBinding(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        String card = str(request.body, "outerCode");
        card = card == null ? null : card.toUpperCase();
        if (!matches(card, CARD_PATTERN)) {
            return fail(CARD_BINDING_FAIL, "the card number must be 8 hex digits", null);
        }
        SignInState.Account holder = state.cardHolder(card);
        if (holder != null && holder != account) {
            return fail(MEMBERSHIP_CARD_REGISTERED, "the card is bound to another account", null);
        }
        account.membershipCard = card;
        account.membershipCardState = SignInState.CARD_VALID;
        return success(NO_CODE, null, null);
    }

    /**
     * SendMembershipCardParam {name, phoneNumber, address, postalCode}, all required, kept as
     * sent. (SendMembershipCardPresenter passes name, city, region, address in those four slots.)
     * Mails a new card: it gets a number and the state "applying" (2); asking again while applying
     * changes only the address. An account with a valid card gets no second one.
     */
    private Reply setMembershipCardAddress(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonObject mailing = new JsonObject();
        for (String field : new String[]{"name", "phoneNumber", "address", "postalCode"}) {
            String value = str(request.body, field);
            if (value == null || value.trim().isEmpty()) {
                return fail(NO_CODE, field + " is required", null);
            }
            mailing.addProperty(field, value);
        }
        if (account.membershipCard != null && account.membershipCardState == SignInState.CARD_VALID) {
            return fail(NO_CODE, "the account has a valid membership card", null);
        }
        if (account.membershipCard == null || account.membershipCardState != SignInState.CARD_APPLYING) {
            String card;
            do {
                card = state.randomHex(4).toUpperCase();
            } while (state.cardHolder(card) != null);
            account.membershipCard = card;
            account.membershipCardState = SignInState.CARD_APPLYING;
        }
        account.cardMailing = mailing;
        log("membership card " + account.membershipCard + " to be mailed for " + account.phone);
        return success(NO_CODE, null, null);
    }

    // ==================================================================== main tab: lots and parking

    /**
     * No body, or ETagParam {etag} -> ParkingList {etag, geoJson}. The ETag of the cached list
     * answers 400402 (status "success", as PersonalManager.getLotList expects) with data {etag}
     * only; anything else gets the whole list.
     */
    private Reply lotList(Request request) throws Reject {
        signedIn(request);
        JsonObject data = new JsonObject();
        data.addProperty("etag", lots.etag());
        if (lots.etag().equals(str(request.body, "etag"))) {
            return success(PARKING_LOT_NOT_CHANGED, "not modified", data);
        }
        data.add("geoJson", lots.geoJson());
        return success(NO_CODE, null, data);
    }

    /**
     * LotStatusReq {count, offset, lots} or ETagParam {etag} -> ParkingStatus {currentPage, lots,
     * totalPage} with 400300 (PersonalManager.getLotStatus keeps the list only for that code). No
     * lot ids means every lot; unknown ids are left out, and only unknown ids answer 400302. A
     * lot's space is its capacity less the cars parked in it.
     */
    private Reply lotsStatus(Request request) throws Reject {
        signedIn(request);
        List<LotData.Lot> selected = new ArrayList<>();
        JsonElement ids = request.body.get("lots");
        if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) {
            for (JsonElement id : ids.getAsJsonArray()) {
                LotData.Lot lot = id.isJsonNull() ? null : lots.get(id.getAsString());
                if (lot != null && !selected.contains(lot)) {
                    selected.add(lot);
                }
            }
            if (selected.isEmpty()) {
                return fail(LOT_NOT_EXIST, "no such lot", null);
            }
        } else {
            for (LotData.Lot lot : lots.all()) {
                selected.add(lot);
            }
        }
        JsonArray all = new JsonArray();
        for (LotData.Lot lot : selected) {
            all.add(lotStatus(lot));
        }
        Integer count = integer(request.body, "count");
        Integer offset = integer(request.body, "offset");
        JsonObject data = new JsonObject();
        data.add("lots", slice(all, count, offset));
        boolean paged = count != null && count > 0;
        data.addProperty("currentPage", paged ? (offset == null ? 0 : Math.max(0, offset)) / count + 1 : 1);
        data.addProperty("totalPage", paged ? Math.max(1, (all.size() + count - 1) / count) : 1);
        return success(LOT_STATUS_SUCCESS, null, data);
    }

    /** bean/Lot of a lot now. */
    JsonObject lotStatus(LotData.Lot lot) {
        JsonObject status = new JsonObject();
        status.addProperty("lotId", lot.lotId);
        status.addProperty("name", lot.name);
        status.addProperty("space", Math.max(0, lot.capacity - state.parkedCarsIn(lot.lotId).size()));
        status.addProperty("fee", lot.num("fee"));
        status.addProperty("feeUnit", lot.num("feeUnit"));
        status.addProperty("stationType", (int) lot.num("stationType"));
        status.addProperty("tempClose", lot.tempClose);
        status.addProperty("chargingFee", lot.num("chargingFee"));
        status.addProperty("chargingFeeUnit", lot.str("chargingFeeUnit"));
        JsonElement chargingInfo = lot.raw.get("chargingInfo");
        status.add("chargingInfo", chargingInfo == null ? new JsonArray() : chargingInfo.deepCopy());
        return status;
    }

    /**
     * LockCarParam {parkingRecordId}: the account's parked car. Without a national id, lockCar
     * answers 400102 (unlockCar 400201); an unknown record 400101 / 400201; a lot without locks
     * 400104 / 400201. Locking within RELOCK_INTERVAL_MS of an unlock answers 400103 with data
     * {interval} in whole minutes. The next v11/user/news shows the new state.
     */
    private Reply lockCar(Request request, boolean lockIt) throws Reject {
        SignInState.Account account = signedIn(request);
        if (account.nationalId == null) {
            return fail(lockIt ? LOCK_CAR_NO_PERMISSION : UNLOCK_CAR_FAIL, "locking needs a national id", null);
        }
        Integer recordId = integer(request.body, "parkingRecordId");
        SignInState.ParkedCar car = recordId == null ? null : state.parkedCar(account.phone, recordId);
        if (car == null) {
            return fail(lockIt ? LOCK_CAR_FAIL : UNLOCK_CAR_FAIL, "no car of this account is parked under that record",
                    null);
        }
        if (!lots.get(car.lotId).lockable) {
            return fail(lockIt ? LOCK_CAR_NOT_SUPPORTED : UNLOCK_CAR_FAIL, "the lot has no car locks", null);
        }
        long now = System.currentTimeMillis();
        if (lockIt && !car.locked && car.unlockedAt > 0 && now - car.unlockedAt < RELOCK_INTERVAL_MS) {
            JsonObject data = new JsonObject();
            data.addProperty("interval", (int) ((car.unlockedAt + RELOCK_INTERVAL_MS - now + 59999) / 60000));
            return fail(LOCK_CAR_UNAVAILABLE, "the car was unlocked a moment ago", data);
        }
        if (car.locked != lockIt) {
            car.locked = lockIt;
            car.unlockedAt = lockIt ? car.unlockedAt : now;
        }
        return success(NO_CODE, null, null);
    }

    /**
     * ZoneParam {lotId, plate} -> Zone {zone}: the zone range of the space the account's car
     * with that plate holds in that airport lot; 400302 for an unknown lot.
     */
    private Reply getAirportParkingZone(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        LotData.Lot lot = lots.get(str(request.body, "lotId"));
        if (lot == null) {
            return fail(LOT_NOT_EXIST, "no such lot", null);
        }
        String plate = str(request.body, "plate");
        SignInState.ParkedCar car = plate == null ? null : state.parkedByPlate(plate);
        if (car == null || !car.phone.equals(account.phone) || !car.lotId.equals(lot.lotId)) {
            return fail(NO_CODE, "no car of this account with that plate is parked in the lot", null);
        }
        String zone = lot.zoneOf(car.space);
        if (zone == null) {
            return fail(NO_CODE, "the lot has no zones", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("zone", zone);
        return success(NO_CODE, null, data);
    }

    // ==================================================================== main tab: news feed

    /**
     * NewsRequestParam {count, offset, lat, lon} -> NewsListParam {news}, built from the account:
     * "live info" (member id and card; the weather place is that of the lot nearest to lat/lon,
     * and as there is no weather source the background is the app's error one and temp 0),
     * alerts for what the account lacks (payment setup, membership card, lost card, an unpaid
     * order, unverified email), "plate and member card" while it has no plate, and one "parking zone" with an item
     * per parked car. count/offset page the list.
     */
    private Reply news(Request request) throws Reject {
        SignInState.Account account = signedIn(request);
        JsonArray news = new JsonArray();
        news.add(liveInfo(account, number(request.body, "lon"), number(request.body, "lat")));
        if (account.regState < 99) {
            news.add(alert("payment setting", "尚未完成付款設定", "完成信用卡與發票設定後即可使用停車與充電服務"));
        }
        if (account.membershipCard == null) {
            news.add(alert("no membership", "尚未綁定會員卡", "掃描會員卡條碼即可綁定"));
        } else if (account.membershipCardState == SignInState.CARD_LOST) {
            news.add(alert("replace membership", "會員卡已掛失", "可申請補發會員卡"));
        }
        if (orderRoutes.hasUnpaidOrder(account)) {
            news.add(alert("order error", "交易付款失敗", "有一筆交易尚未付款，請至帳務查看"));
        }
        String email = str(account.profile, "email");
        if (email != null && !email.isEmpty() && !account.emailVerified) {
            news.add(alert("email not verified", "電子信箱尚未驗證", "請至個人資料完成電子信箱驗證"));
        }
        if (account.plates.isEmpty()) {
            news.add(plateAndMemberCard(account));
        }
        List<SignInState.ParkedCar> cars = state.parkedCarsOf(account.phone);
        if (!cars.isEmpty()) {
            JsonArray items = new JsonArray();
            for (SignInState.ParkedCar car : cars) {
                items.add(parkingItem(car));
            }
            JsonObject zone = new JsonObject();
            zone.addProperty("type", "parking zone");
            zone.addProperty("title", "停車中");
            zone.add("items", items);
            news.add(zone);
        }
        JsonObject data = new JsonObject();
        data.add("news", slice(news, integer(request.body, "count"), integer(request.body, "offset")));
        return success(NO_CODE, null, data);
    }

    private JsonObject liveInfo(SignInState.Account account, double lon, double lat) {
        LotData.Lot near = lots.nearest(lon, lat);
        JsonObject weather = new JsonObject();
        weather.addProperty("city", near == null ? "" : near.str("city"));
        weather.addProperty("region", near == null ? "" : near.str("region"));
        weather.addProperty("temp", 0);
        weather.addProperty("type", "");
        weather.addProperty("background", "error.jpg");
        JsonObject gasPrice = new JsonObject();
        gasPrice.addProperty("price", 0);
        JsonObject item = new JsonObject();
        item.addProperty("type", "live info");
        item.addProperty("title", "");
        item.addProperty("invitationCode", state.invitationCode(account));
        item.addProperty("memberCard", account.membershipCard == null ? "" : account.membershipCard);
        item.addProperty("membershipCardValid", account.membershipCardState);
        item.add("weather", weather);
        item.add("gasPrice", gasPrice);
        return item;
    }

    static JsonObject alert(String alertType, String title, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("alertType", alertType);
        data.addProperty("title", title);
        data.addProperty("message", message);
        JsonObject item = new JsonObject();
        item.addProperty("type", "alert");
        item.addProperty("title", title);
        item.add("data", data);
        return item;
    }

    private static JsonObject plateAndMemberCard(SignInState.Account account) {
        JsonObject plate = new JsonObject();
        plate.addProperty("isSet", !account.plates.isEmpty());
        JsonObject membership = new JsonObject();
        membership.addProperty("isSet", account.membershipCard != null);
        membership.addProperty("isAddressSet", account.cardMailing != null);
        JsonObject data = new JsonObject();
        data.add("plate", plate);
        data.add("membership", membership);
        JsonObject item = new JsonObject();
        item.addProperty("type", "plate and member card");
        item.addProperty("title", "");
        item.add("data", data);
        return item;
    }

    /**
     * One parked car as a "parking" (or "airport parking") item: entry time as
     * "yyyy.MM.dd HH:mm" (PersonalParkingAdapter splits it at the space), lot, plate, record id,
     * lock state, the lot's hourly fee as the tip, and the actions: "camera" (the parking record,
     * kept on the phone), and what the lot offers: "lock car", "find car" (airport), "charge"
     * (charging station), "contact support" (lot phone).
     */
    JsonObject parkingItem(SignInState.ParkedCar car) {
        LotData.Lot lot = lots.get(car.lotId);
        JsonObject data = new JsonObject();
        data.addProperty("time", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(car.enteredAt)));
        data.addProperty("lotId", lot.lotId);
        data.addProperty("lotName", lot.name);
        data.addProperty("plate", car.plate);
        data.addProperty("parkingRecordId", car.parkingRecordId);
        data.addProperty("lock", car.locked);
        data.addProperty("isCharge", false);
        data.addProperty("fee", lot.num("fee"));
        data.addProperty("feeUnit", lot.num("feeUnit"));
        data.addProperty("stationType", (int) lot.num("stationType"));
        JsonObject tips = new JsonObject();
        int hourly = (int) (1 / lot.num("feeUnit")) * (int) lot.num("fee");
        tips.addProperty("html", "<font color=#949494>費率 每小時 " + hourly + " 元</font>");
        tips.addProperty("action", 0);
        JsonArray actions = new JsonArray();
        actions.add(action("camera"));
        if (lot.lockable) {
            JsonObject action = action("lock car");
            action.addProperty("lock", car.locked);
            actions.add(action);
        }
        if (lot.airport) {
            JsonObject action = action("find car");
            action.addProperty("parkingZone", lot.zoneOf(car.space));
            actions.add(action);
        }
        int stationType = (int) lot.num("stationType");
        if (stationType == 2 || stationType == 3) {
            actions.add(action("charge"));
        }
        if (!lot.str("tel").isEmpty()) {
            JsonObject action = action("contact support");
            action.addProperty("phone", lot.str("tel"));
            actions.add(action);
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", lot.airport ? "airport parking" : "parking");
        item.add("tips", tips);
        item.add("data", data);
        item.add("actionItems", actions);
        return item;
    }

    static JsonObject action(String name) {
        JsonObject action = new JsonObject();
        action.addProperty("name", name);
        return action;
    }

    // ==================================================================== partner hosts

    /**
     * Uupon: GET validateToken_BC.do?token=..&storeCode=.. -> VendorResult {resultCode,
     * resultMsg, bindingCode, status, data: UuponVerifyToken}. Any non-empty token passes.
     */
    private Reply uuponValidateToken(Request request) {
        String token = request.params.get("token");
        JsonObject body;
        if (token == null || token.isEmpty()) {
            body = result(false, 401, "missing token", null);
            body.addProperty("resultCode", "401");
            body.addProperty("resultMsg", "invalid token");
            return new Reply(200, body);
        }
        String bindingCode = state.randomHex(16);
        JsonObject data = new JsonObject();
        data.addProperty("resultCode", "200");
        data.addProperty("resultMsg", "success");
        data.addProperty("bindingCode", bindingCode);
        data.addProperty("refreshCode", state.randomHex(16));
        body = result(true, 200, null, data);
        body.addProperty("resultCode", "200");
        body.addProperty("resultMsg", "success");
        body.addProperty("bindingCode", bindingCode);
        return new Reply(200, body);
    }

    /**
     * SuperPoint: POST token (form: code, client_id, client_secret, grant_type, redirect_uri) ->
     * OAuth 2.0 token reply; HTTP 400 for a missing code or another grant type.
     */
    private Reply superPointToken(Request request) {
        String code = request.params.get("code");
        if (code == null || code.isEmpty() || !"authorization_code".equals(request.params.get("grant_type"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            return new Reply(400, error);
        }
        JsonObject body = new JsonObject();
        body.addProperty("access_token", state.randomHex(24));
        body.addProperty("refresh_token", state.randomHex(24));
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        return new Reply(200, body);
    }
}
