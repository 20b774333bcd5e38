package com.brarevex.gcool.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the stand-in server: accounts by phone (with what the main tab shows of
 * them), sessions by user token and refresh token, outstanding nonces, the one-time codes last
 * "sent by SMS", and the cars parked now. Not thread-safe on its own; StubServer calls it only
 * while holding its lock.
 */
class SignInState {

    /** Registration steps, as in http/param/HttpRegState. */
    static final int REG_INITIAL = 0;
    static final int REG_OTP_FINISH = 1;
    static final int REG_GKEY_FINISH = 2;
    static final int REG_PROFILE_FINISH = 3;

    /**
     * Wrong gKey, rescue key or temp key attempts allowed. After the 1st, 2nd and 3rd wrong try
     * the app is told 3, 2 and 1 tries are left; the 4th locks.
     */
    static final int MAX_WRONG_TRIES = 4;
    /** Wrong OTP tries before the OTP is dropped and a new one must be requested. */
    static final int MAX_WRONG_OTP = 5;

    static final long NONCE_LIFETIME_MS = 5 * 60 * 1000L;
    static final long OTP_LIFETIME_MS = 5 * 60 * 1000L;
    static final long USER_TOKEN_LIFETIME_MS = 30 * 60 * 1000L;

    /** What a session may do. */
    enum Stage {
        /** Made by createAccount: may request and verify the register OTP. */
        CREATED,
        /** Made by loginAccount with the right gKey: waits for the login OTP. */
        LOGIN_PENDING_OTP,
        /** Made by forgotGkey with the right rescue key: waits for the temp key. */
        RESET_PENDING_TEMP_KEY,
        /** Signed in: OTP or temp key verified, has a refresh token. */
        ACTIVE
    }

    static class Account {
        /** Changed only by the phone change of the Other tab (SettingsRoutes), which re-keys the account. */
        String phone;
        String gKey;
        String rescueKey;
        int regState;
        final JsonObject profile = new JsonObject();
        int wrongGkeyCount;
        boolean gKeyLocked;
        int wrongRescueKeyCount;
        boolean rescueKeyLocked;
        /** False once the phone was taken over by createAccountForce. */
        boolean exists = true;

        // ---- main tab: what the account holds beyond sign-in
        /** Member id shown in the feed and the profile, two letters and four digits; made on first use. */
        String invitationCode;
        /** Set by v11/user/setNationalId; until then some features are blocked. */
        String nationalId;
        boolean emailVerified;
        /** Partners whose sign-in tickets were used for this account (profile partnerMember). */
        final List<String> partners = new ArrayList<>();
        /** Membership card number (8 hex digits, upper case), or null. */
        String membershipCard;
        /** State of the card, as DetailPersonalInfoParam.membershipCardValid: CARD_VALID and on. */
        int membershipCardState;
        /** SendMembershipCardParam {name, phoneNumber, address, postalCode} as last sent, or null. */
        JsonObject cardMailing;
        float gCoin;
        float gHour;
        final List<String> plates = new ArrayList<>();
        /** CreditCardParam objects, numbers masked: the payment card, then the discount cards (PaymentRoutes). */
        final List<JsonObject> creditCards = new ArrayList<>();
        /** Orders (bean/Account), newest first; made by the jobs that end a parking or charge. */
        final List<JsonObject> orders = new ArrayList<>();
        /** InvoiceSettingParam as last set, or null for the member default. */
        JsonObject invoiceSetting;
        /** NotificationModel; starts as its no-argument constructor: life and hsr on. */
        final JsonObject pushConfig = defaultPushConfig();
        /** FCM token to maid, as sent by v12/user/updatePushToken. */
        final Map<String, String> pushTokens = new HashMap<>();

        Account(String phone) {
            this.phone = phone;
        }
    }

    /** Membership card states, as DetailPersonalInfoParam.membershipCardValid. */
    static final int CARD_VALID = 0;
    static final int CARD_LOST = 1;
    static final int CARD_APPLYING = 2;

    /** A car inside a lot, as the lot's entry gate reported it. */
    static class ParkedCar {
        final int parkingRecordId;
        /** The account's phone; follows a phone change. */
        String phone;
        final String lotId;
        final String plate;
        final long enteredAt;
        /** Space number in an airport lot (zone lookup), or -1. */
        final int space;
        boolean locked;
        /** When the car was last unlocked, 0 if never. */
        long unlockedAt;

        ParkedCar(int parkingRecordId, String phone, String lotId, String plate, long enteredAt, int space) {
            this.parkingRecordId = parkingRecordId;
            this.phone = phone;
            this.lotId = lotId;
            this.plate = plate;
            this.enteredAt = enteredAt;
            this.space = space;
        }
    }

    private static JsonObject defaultPushConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("person", false);
        config.addProperty("marketing", false);
        config.addProperty("life", true);
        config.addProperty("airport", false);
        config.addProperty("hsr", true);
        config.addProperty("feature", false);
        return config;
    }

    static class OneTimeCode {
        final String code;
        final long expiresAt;
        int wrongCount;

        OneTimeCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static class Session {
        final Account account;
        final String uuid;
        Stage stage;
        String userToken;
        long userTokenExpiresAt;
        String refreshToken;
        /** Set when a newer sign-in of the same account made this session obsolete. */
        boolean replaced;
        /** OTP sent for this session, or null. */
        OneTimeCode otp;
        /** Temp key sent for this session (forgot gKey), or null. */
        OneTimeCode tempKey;
        /** The temp key once verified; accepted as the old key by updateGkey. */
        String verifiedTempKey;

        Session(Account account, String uuid, Stage stage) {
            this.account = account;
            this.uuid = uuid;
            this.stage = stage;
        }
    }

    private final SecureRandom random = new SecureRandom();

    final Map<String, Account> accounts = new HashMap<>();
    /** Current and retired user tokens; a retired one maps to its session with no longer valid. */
    final Map<String, Session> sessionsByUserToken = new HashMap<>();
    final Map<String, Session> sessionsByRefreshToken = new HashMap<>();
    private final List<Session> sessions = new ArrayList<>();
    /** Expiry times of the outstanding nonces, by the phone they were asked for. */
    private final Map<String, Deque<Long>> nonceExpiry = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, String> lastTempKey = new HashMap<>();
    /** Partner tickets handed out by issuePartnerTicket: ticket to "partner\nphone". */
    final Map<String, String> partnerTickets = new HashMap<>();
    /** One-use tokens in the URLs of v11/user/getTokenUrl: token to "partner code\nphone". */
    final Map<String, String> tokenUrls = new HashMap<>();
    /** Cars parked now, in order of entry. */
    final List<ParkedCar> parkedCars = new ArrayList<>();
    private int lastParkingRecordId;

    String randomDigits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(bytes * 2);
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- nonces

    /** Issues a nonce for the phone ("" when the app sent none). */
    String issueNonce(String phone) {
        String key = phone == null ? "" : phone;
        String nonce = randomHex(16);
        Deque<Long> queue = nonceExpiry.get(key);
        if (queue == null) {
            queue = new ArrayDeque<>();
            nonceExpiry.put(key, queue);
        }
        queue.addLast(System.currentTimeMillis() + NONCE_LIFETIME_MS);
        // Keeps the pool small; the oldest nonces go first.
        while (queue.size() > 20) {
            queue.removeFirst();
        }
        return nonce;
    }

    /**
     * Uses up the oldest live nonce issued for one of the keys, in the order given. The signature
     * that would prove which nonce was signed cannot be read here (see StubServer), so only the
     * expiry of the outstanding nonces is kept and any live one is taken.
     *
     * @return false when none is left, which the caller answers with 100003
     */
    boolean consumeNonce(String... keys) {
        long now = System.currentTimeMillis();
        for (String k : keys) {
            Deque<Long> queue = nonceExpiry.get(k == null ? "" : k);
            while (queue != null && !queue.isEmpty()) {
                if (queue.removeFirst() > now) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- sessions

    Session newSession(Account account, String uuid, Stage stage) {
        Session session = new Session(account, uuid, stage);
        session.userToken = randomHex(24);
        session.userTokenExpiresAt = System.currentTimeMillis() + USER_TOKEN_LIFETIME_MS;
        sessions.add(session);
        sessionsByUserToken.put(session.userToken, session);
        return session;
    }

    /**
     * Signs the session in: gives it a refresh token and marks every other session of the same
     * account as replaced (another device's login then ends in the double-login status).
     */
    void activate(Session session) {
        session.stage = Stage.ACTIVE;
        if (session.refreshToken == null) {
            session.refreshToken = randomHex(32);
            sessionsByRefreshToken.put(session.refreshToken, session);
        }
        for (Session other : sessions) {
            if (other != session && other.account.phone.equals(session.account.phone)) {
                other.replaced = true;
            }
        }
    }

    /** Drops pending (not signed-in) sessions of the account in the given stage. */
    void dropPending(Account account, Stage stage) {
        for (Iterator<Session> it = sessions.iterator(); it.hasNext(); ) {
            Session s = it.next();
            if (s.account == account && s.stage == stage) {
                it.remove();
                sessionsByUserToken.values().removeIf(v -> v == s);
                sessionsByRefreshToken.values().removeIf(v -> v == s);
            }
        }
    }

    /** Gives the session a new user token; the old one is kept as retired (reads as expired). */
    void renewUserToken(Session session) {
        session.userToken = randomHex(24);
        session.userTokenExpiresAt = System.currentTimeMillis() + USER_TOKEN_LIFETIME_MS;
        sessionsByUserToken.put(session.userToken, session);
    }

    void replaceSessions(String phone) {
        for (Session s : sessions) {
            if (s.account.phone.equals(phone)) {
                s.replaced = true;
            }
        }
    }

    void expireUserTokens(String phone) {
        for (Session s : sessions) {
            if (s.account.phone.equals(phone)) {
                s.userTokenExpiresAt = 0;
            }
        }
    }

    // ---------------------------------------------------------------- main tab

    /** The account's member id, made unique on first use. */
    String invitationCode(Account account) {
        while (account.invitationCode == null) {
            String code = "" + (char) ('A' + random.nextInt(26)) + (char) ('A' + random.nextInt(26)) + randomDigits(4);
            boolean taken = false;
            for (Account other : accounts.values()) {
                taken |= code.equals(other.invitationCode);
            }
            if (!taken) {
                account.invitationCode = code;
            }
        }
        return account.invitationCode;
    }

    /** The account (current or taken over) holding the membership card, or null. */
    Account cardHolder(String card) {
        for (Account account : accounts.values()) {
            if (account.exists && card.equalsIgnoreCase(account.membershipCard)) {
                return account;
            }
        }
        return null;
    }

    /** Records a car entering a lot now. */
    ParkedCar park(String phone, String lotId, String plate, int space) {
        ParkedCar car = new ParkedCar(++lastParkingRecordId, phone, lotId, plate, System.currentTimeMillis(), space);
        parkedCars.add(car);
        return car;
    }

    /** The car parked under the plate, in any lot, or null. */
    ParkedCar parkedByPlate(String plate) {
        for (ParkedCar car : parkedCars) {
            if (car.plate.equalsIgnoreCase(plate)) {
                return car;
            }
        }
        return null;
    }

    /** The phone's car with that parking record, or null. */
    ParkedCar parkedCar(String phone, int parkingRecordId) {
        for (ParkedCar car : parkedCars) {
            if (car.parkingRecordId == parkingRecordId && car.phone.equals(phone)) {
                return car;
            }
        }
        return null;
    }

    List<ParkedCar> parkedCarsOf(String phone) {
        List<ParkedCar> cars = new ArrayList<>();
        for (ParkedCar car : parkedCars) {
            if (car.phone.equals(phone)) {
                cars.add(car);
            }
        }
        return cars;
    }

    List<ParkedCar> parkedCarsIn(String lotId) {
        List<ParkedCar> cars = new ArrayList<>();
        for (ParkedCar car : parkedCars) {
            if (car.lotId.equals(lotId)) {
                cars.add(car);
            }
        }
        return cars;
    }
}
