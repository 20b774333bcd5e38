package com.brarevex.gcool.stubserver;

import static com.brarevex.gcool.stubserver.StubServer.NO_CODE;
import static com.brarevex.gcool.stubserver.StubServer.fail;
import static com.brarevex.gcool.stubserver.StubServer.str;
import static com.brarevex.gcool.stubserver.StubServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Other tab's settings paths of the stand-in server (area K): profile edits and the
 * verification e-mail, car plates, the in-app gKey rescue, the phone change, a lost membership card and its
 * replacement (the card maker's mailing and the fee are recorded here), car owner info and fuel
 * fees (the bills and the payments of the fuel fee service are made up and recorded here). Per-user state is kept here by phone; what other areas read (profile,
 * plates, card state) stays on SignInState.Account.
 */
class SettingsRoutes {

    static final int PROFILE_SSN_REGISTERED = 401508;
    static final int PLATE_REPEATED = 400902;
    static final int PLATE_BOUND = 400905;
    static final int PLATES_IN_USE = 401202;
    static final int NO_DEFAULT_CARD = 501302;
    static final int CARD_CHARGING_FAILED = 403802;
    /** What a replacement membership card costs, charged to the default credit card. */
    static final int REPLACEMENT_CARD_FEE = 100;
    static final int NO_CAR_OWNER_INFO = 402902;
    /** Fuel fee codes of the check; the payment's are 100 more (4032xx). */
    static final int FUEL_FEE_WRONG_DATA = 403102;
    static final int FUEL_FEE_INVALID_ACCOUNT = 403104;
    static final int FUEL_FEE_INVALID_FEE = 403105;
    static final int FUEL_FEE_FAILED = 403106;
    /** The processing fee of a fuel fee payment. */
    static final int FUEL_FEE_PROCESSING_FEE = 15;
    static final int WRONG_RESCUE_KEY = 401802;
    static final int RESCUE_GKEY_LIMITED = 401803;
    static final int RESCUE_KEY_LIMITED = 401804;
    /** PlateSettingFragment offers adding up to this many plates. */
    static final int MAX_PLATES = 3;
    /** ResUtil.isCarLicenseValid. */
    private static final String PLATE_PATTERN = "^([a-zA-Z0-9]{2,3}|[0-9]{2,4})-([0-9]{2,4}|[a-zA-Z0-9]{2,3})$";

    private final StubServer server;
    /** The address each phone's last verification e-mail went to (the mail itself is the log's). */
    final Map<String, String> verificationMails = new HashMap<>();
    /** The new phone each phone asked to change to, with the OTP sent to it. */
    final Map<String, String> newPhones = new HashMap<>();
    final Map<String, SignInState.OneTimeCode> newPhoneOtps = new HashMap<>();
    /** Replacement cards to be mailed (ApplyCardReq with the new card and the fee charged), by phone. */
    final Map<String, JsonObject> replacementCards = new HashMap<>();
    /** CarOwnerInfoModel by plate, as last set. */
    final Map<String, JsonObject> carOwners = new HashMap<>();
    /** Fuel fee payments by the bill's charging code (FuelFeeModel as paid, with the processing fee). */
    final Map<String, JsonObject> fuelFeesPaid = new HashMap<>();
    /** Temp keys sent by forgotGkeyInApp, by phone, until verified. */
    final Map<String, SignInState.OneTimeCode> inAppTempKeys = new HashMap<>();

    SettingsRoutes(StubServer server) {
        this.server = server;
        server.routes.put("POST /v11/user/setPersonDetailInfo", this::setPersonDetailInfo);
        server.routes.put("POST /v5/register/sendVerifiedEmail", this::sendVerifiedEmail);
        server.routes.put("POST /v11/user/addCarPlate", this::addCarPlate);
        server.routes.put("POST /v11/user/removeCarPlate", this::removeCarPlate);
        server.routes.put("POST /v11/user/forgotGkeyInApp", this::forgotGkeyInApp);
        StubServer.Route verifyGkey = server.routes.get("POST /v11/user/verifyGKey");
        server.routes.put("POST /v11/user/verifyGKey", r -> verifyGkeyOrTempKey(r, verifyGkey));
        server.routes.put("POST /v11/user/reportLossMemberCard", this::reportLossMemberCard);
        server.routes.put("POST /v11/user/memberCardLossStatus", this::memberCardLossStatus);
        server.routes.put("POST /v5/shopping/confirmDefaultCreditCard", this::confirmDefaultCreditCard);
        server.routes.put("POST /v11/user/replacementMembershipCard", this::replacementMembershipCard);
        server.routes.put("POST /v11/user/getCarOwnerInfo", this::getCarOwnerInfo);
        server.routes.put("POST /v11/user/setCarOwnerInfo", this::setCarOwnerInfo);
        server.routes.put("POST /v11/user/fuelFeeCheck", r -> fuelFee(r, false));
        server.routes.put("POST /v11/user/fuelFeePay", r -> fuelFee(r, true));
        StubServer.Route otpRequire = server.routes.get("POST /v5/register/otpRequire");
        server.routes.put("POST /v5/register/otpRequire", r -> otpRequireOrNewPhone(r, otpRequire));
        StubServer.Route otpVerify = server.routes.get("POST /v5/register/otpVerify");
        server.routes.put("POST /v5/register/otpVerify", r -> otpVerifyOrNewPhone(r, otpVerify));
    }

    /**
     * DetailPersonalInfoParam with the gKey the profile page verified; null fields are left as
     * they are. Name, birthday, sex and national id are set once (the app sends them only while
     * empty); sex is M or F; a national id of another account answers 401508. A new e-mail is
     * not verified yet.
     */
    private StubServer.Reply setPersonDetailInfo(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject body = request.body;
        if (account.gKeyLocked || account.gKey == null || !account.gKey.equals(str(body, "gkey"))) {
            return StubServer.wrongGkey(account);
        }
        String sex = str(body, "sex");
        if (sex != null && !"M".equals(sex) && !"F".equals(sex)) {
            return fail(NO_CODE, "sex must be M or F", null);
        }
        String id = str(body, "nationalId");
        if (id != null) {
            if (!StubServer.isNationalIdValid(id)) {
                return fail(NO_CODE, "invalid national id", null);
            }
            for (SignInState.Account other : server.state.accounts.values()) {
                if (other != account && other.exists && id.equals(other.nationalId)) {
                    return fail(PROFILE_SSN_REGISTERED, "the national id belongs to another account", null);
                }
            }
        }
        for (String field : new String[]{"name", "birthday", "sex"}) {
            String value = str(body, field);
            String old = str(account.profile, field);
            if (value != null && (old == null || old.isEmpty())) {
                account.profile.addProperty(field, value);
            }
        }
        if (id != null && account.nationalId == null) {
            account.nationalId = id;
        }
        String email = str(body, "email");
        if (email != null && !email.equals(str(account.profile, "email"))) {
            account.emailVerified = false;
        }
        for (String field : new String[]{"nickname", "email", "city", "region", "address"}) {
            String value = str(body, field);
            if (value != null) {
                account.profile.addProperty(field, value);
            }
        }
        return success(NO_CODE, null, null);
    }

    /** No body: mails a verification link to the profile's e-mail; fails without one. */
    private StubServer.Reply sendVerifiedEmail(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String email = str(account.profile, "email");
        if (email == null || email.isEmpty()) {
            return fail(NO_CODE, "the profile has no e-mail", null);
        }
        if (account.emailVerified) {
            return fail(NO_CODE, "the e-mail is verified already", null);
        }
        verificationMails.put(account.phone, email);
        StubServer.log("verification mail to " + email + " for " + account.phone);
        return success(NO_CODE, null, null);
    }

    /**
     * CarPlateParam {license}, upper-cased as the app sends it: the plate's format is that of
     * ResUtil.isCarLicenseValid; a plate the account has answers 400902, one of another account
     * 400905; past MAX_PLATES the plate is refused.
     */
    private StubServer.Reply addCarPlate(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        String plate = str(request.body, "license");
        if (!StubServer.matches(plate, PLATE_PATTERN)) {
            return fail(NO_CODE, "invalid plate number", null);
        }
        plate = plate.toUpperCase();
        if (account.plates.contains(plate)) {
            return fail(PLATE_REPEATED, "the plate is set already", null);
        }
        for (SignInState.Account other : server.state.accounts.values()) {
            if (other != account && other.exists && other.plates.contains(plate)) {
                return fail(PLATE_BOUND, "the plate belongs to another account", null);
            }
        }
        if (account.plates.size() >= MAX_PLATES) {
            return fail(NO_CODE, "at most " + MAX_PLATES + " plates", null);
        }
        account.plates.add(plate);
        return success(NO_CODE, null, null);
    }

    /**
     * CarPlateParam {licenses}: removes the account's plates of the list, none when one of them
     * is parked in a lot now (401202 with data {plates}: those in use).
     */
    private StubServer.Reply removeCarPlate(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonElement list = request.body.get("licenses");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail(NO_CODE, "no plates to remove", null);
        }
        List<String> plates = new ArrayList<>();
        JsonArray inUse = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            String plate = element.getAsString();
            plates.add(plate);
            SignInState.ParkedCar car = server.state.parkedByPlate(plate);
            if (car != null && car.phone.equals(account.phone)) {
                inUse.add(plate);
            }
        }
        if (inUse.size() > 0) {
            JsonObject data = new JsonObject();
            data.add("plates", inUse);
            return fail(PLATES_IN_USE, "plates of cars in a lot cannot be removed", data);
        }
        account.plates.removeAll(plates);
        return success(NO_CODE, null, null);
    }

    /**
     * RescueKeyParam {rescueKey} from a signed-in session (gKey settings, forgotten gKey): the
     * right rescue key sends a 4-digit temp key by SMS (asking again sends a new one); wrong ones
     * count down as at login (401802 with data {count}, then 401804); a locked gKey answers 401803.
     */
    private StubServer.Reply forgotGkeyInApp(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        if (account.gKeyLocked) {
            return fail(RESCUE_GKEY_LIMITED, "gKey locked after too many wrong tries", null);
        }
        if (account.rescueKeyLocked) {
            return fail(RESCUE_KEY_LIMITED, "rescue key locked after too many wrong tries", null);
        }
        if (account.rescueKey == null || !account.rescueKey.equals(str(request.body, "rescueKey"))) {
            int left = SignInState.MAX_WRONG_TRIES - ++account.wrongRescueKeyCount;
            if (left <= 0) {
                account.rescueKeyLocked = true;
                return fail(RESCUE_KEY_LIMITED, "rescue key locked after too many wrong tries", null);
            }
            return fail(WRONG_RESCUE_KEY, "wrong rescue key", StubServer.triesLeft(left));
        }
        account.wrongRescueKeyCount = 0;
        String tempKey = server.state.randomDigits(4);
        inAppTempKeys.put(account.phone,
                new SignInState.OneTimeCode(tempKey, System.currentTimeMillis() + SignInState.OTP_LIFETIME_MS));
        server.state.lastTempKey.put(account.phone, tempKey);
        StubServer.sms(account.phone, "Your temporary key is " + tempKey);
        return success(NO_CODE, null, null);
    }

    /**
     * GKeyParam {code}: a live temp key of forgotGkeyInApp passes as the gKey once, and is then
     * taken by updateGkey as the old key; anything else is the gKey check of StubServer.
     */
    private StubServer.Reply verifyGkeyOrTempKey(StubServer.Request request, StubServer.Route verifyGkey)
            throws StubServer.Reject {
        SignInState.Session session = server.checkToken(request);
        SignInState.OneTimeCode tempKey = inAppTempKeys.get(session.account.phone);
        String code = str(request.body, "code");
        if (tempKey != null && System.currentTimeMillis() <= tempKey.expiresAt && tempKey.code.equals(code)
                && session.stage == SignInState.Stage.ACTIVE) {
            inAppTempKeys.remove(session.account.phone);
            session.verifiedTempKey = code;
            return success(NO_CODE, null, null);
        }
        return verifyGkey.handle(request);
    }

    /**
     * PhoneNumberParam {phoneNumber} from a signed-in session with another number than the
     * account's: the phone change. The new number must be a free mobile number; a 6-digit OTP is
     * sent to it. Anything else is the sign-in OTP of StubServer.
     */
    private StubServer.Reply otpRequireOrNewPhone(StubServer.Request request, StubServer.Route otpRequire)
            throws StubServer.Reject {
        SignInState.Session session = server.checkToken(request);
        String phone = str(request.body, "phoneNumber");
        SignInState.Account account = session.account;
        if (session.stage != SignInState.Stage.ACTIVE || phone == null || phone.equals(account.phone)) {
            return otpRequire.handle(request);
        }
        SignInState.Account holder = server.state.accounts.get(phone);
        if (!StubServer.matches(phone, "^09[0-9]{8}$") || holder != null && holder.exists) {
            return fail(StubServer.OTP_REQUIRE_FAIL, "the new phone number is invalid or registered", null);
        }
        String otp = server.state.randomDigits(6);
        newPhones.put(account.phone, phone);
        newPhoneOtps.put(account.phone, new SignInState.OneTimeCode(otp, System.currentTimeMillis() + SignInState.OTP_LIFETIME_MS));
        server.state.lastOtp.put(phone, otp);
        StubServer.sms(phone, "Your verification code is " + otp);
        return success(StubServer.OTP_REQUIRE_SUCCESS, null, null);
    }

    /**
     * OtpVerifyParam {otp, phoneNumber, gkey, uuid} for the new number of otpRequireOrNewPhone:
     * with that OTP and the account's gKey the account moves to the new number (its parked cars
     * with it); answers HttpBasicInfo. Wrong OTPs count as at sign-in.
     */
    private StubServer.Reply otpVerifyOrNewPhone(StubServer.Request request, StubServer.Route otpVerify)
            throws StubServer.Reject {
        SignInState.Session session = server.checkToken(request);
        SignInState.Account account = session.account;
        String phone = str(request.body, "phoneNumber");
        if (session.stage != SignInState.Stage.ACTIVE || phone == null || !phone.equals(newPhones.get(account.phone))) {
            return otpVerify.handle(request);
        }
        SignInState.OneTimeCode code = newPhoneOtps.get(account.phone);
        if (code == null || System.currentTimeMillis() > code.expiresAt) {
            return fail(StubServer.OTP_VERIFY_FAIL, "no OTP requested, or it expired", null);
        }
        if (!code.code.equals(str(request.body, "otp"))) {
            if (++code.wrongCount >= SignInState.MAX_WRONG_OTP) {
                newPhoneOtps.remove(account.phone);
            }
            return fail(StubServer.OTP_VERIFY_FAIL, "wrong OTP", null);
        }
        if (account.gKey == null || !account.gKey.equals(str(request.body, "gkey"))) {
            return fail(StubServer.OTP_VERIFY_FAIL, "gKey does not match", null);
        }
        String old = account.phone;
        newPhones.remove(old);
        newPhoneOtps.remove(old);
        server.state.accounts.remove(old);
        account.phone = phone;
        server.state.accounts.put(phone, account);
        for (SignInState.ParkedCar car : server.state.parkedCarsOf(old)) {
            car.phone = phone;
        }
        StubServer.log("account " + old + " moved to " + phone);
        return success(StubServer.OTP_VERIFY_SUCCESS, null, StubServer.basicInfo(session));
    }

    /**
     * MemberCardLostRequestParam {gkey}: with the right gKey (else the count of wrong gKeys) the
     * account's valid membership card is reported lost.
     */
    private StubServer.Reply reportLossMemberCard(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        if (account.gKeyLocked || account.gKey == null || !account.gKey.equals(str(request.body, "gkey"))) {
            return StubServer.wrongGkey(account);
        }
        account.wrongGkeyCount = 0;
        if (account.membershipCard == null || account.membershipCardState != SignInState.CARD_VALID) {
            return fail(NO_CODE, "the account has no valid membership card", null);
        }
        account.membershipCardState = SignInState.CARD_LOST;
        StubServer.log("membership card " + account.membershipCard + " of " + account.phone + " reported lost");
        return success(NO_CODE, null, null);
    }

    /** No body -> MemberCardLossStatus {status}: the card's state (1 lost, 2 applying); -1 without a card. */
    private StubServer.Reply memberCardLossStatus(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject data = new JsonObject();
        data.addProperty("status", account.membershipCard == null ? -1 : account.membershipCardState);
        return success(NO_CODE, null, data);
    }

    /** The account's credit card marked default, or null. */
    private static JsonObject defaultCard(SignInState.Account account) {
        for (JsonObject card : account.creditCards) {
            if (card.has("defaultCreditCard") && card.get("defaultCreditCard").getAsBoolean()) {
                return card;
            }
        }
        return null;
    }

    /** ConfirmDefaultCreditCardReq {reason} -> CreditCardParam of the default card; 501302 without one. */
    private StubServer.Reply confirmDefaultCreditCard(StubServer.Request request) throws StubServer.Reject {
        JsonObject card = defaultCard(server.signedIn(request));
        if (card == null) {
            return fail(NO_DEFAULT_CARD, "no default credit card", null);
        }
        return success(NO_CODE, null, card.deepCopy());
    }

    /**
     * ApplyCardReq {name, city, region, address, vat, title} for a card reported lost: name,
     * city, region and address are required, a VAT number has 8 digits and a title. The fee is
     * charged to the default card (403802 without one); the new card is recorded for mailing and
     * the account's card is a new number in the state "applying".
     */
    private StubServer.Reply replacementMembershipCard(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject body = request.body;
        if (account.membershipCard == null || account.membershipCardState != SignInState.CARD_LOST) {
            return fail(NO_CODE, "no membership card reported lost", null);
        }
        for (String field : new String[]{"name", "city", "region", "address"}) {
            String value = str(body, field);
            if (value == null || value.trim().isEmpty()) {
                return fail(NO_CODE, field + " is required", null);
            }
        }
        String vat = str(body, "vat");
        if (vat != null && (!StubServer.matches(vat, "^[0-9]{8}$") || str(body, "title") == null)) {
            return fail(NO_CODE, "a VAT number has 8 digits and a company title", null);
        }
        JsonObject card = defaultCard(account);
        if (card == null) {
            return fail(CARD_CHARGING_FAILED, "the fee cannot be charged: no default credit card", null);
        }
        String number;
        do {
            number = server.state.randomHex(4).toUpperCase();
        } while (server.state.cardHolder(number) != null);
        JsonObject mailing = body.deepCopy();
        mailing.addProperty("membershipCard", number);
        mailing.addProperty("fee", REPLACEMENT_CARD_FEE);
        mailing.addProperty("chargedCard", str(card, "cardNumber"));
        replacementCards.put(account.phone, mailing);
        account.membershipCard = number;
        account.membershipCardState = SignInState.CARD_APPLYING;
        StubServer.log("replacement card " + number + " to be mailed for " + account.phone + ", fee "
                + REPLACEMENT_CARD_FEE + " charged to " + str(card, "cardNumber"));
        return success(NO_CODE, null, null);
    }

    /** The account's plate of the request's "license", or a rejection. */
    private static String ownPlate(SignInState.Account account, JsonObject body) throws StubServer.Reject {
        String plate = str(body, "license");
        if (plate == null || !account.plates.contains(plate)) {
            throw StubServer.reject(NO_CODE, "not a plate of this account");
        }
        return plate;
    }

    /** LicenseModel {license} -> CarOwnerInfoModel of the account's plate; 402902 when none was set. */
    private StubServer.Reply getCarOwnerInfo(StubServer.Request request) throws StubServer.Reject {
        String plate = ownPlate(server.signedIn(request), request.body);
        JsonObject info = carOwners.get(plate);
        if (info == null) {
            return fail(NO_CAR_OWNER_INFO, "no car owner info for the plate", null);
        }
        return success(NO_CODE, null, info.deepCopy());
    }

    /**
     * CarOwnerInfoModel {license, identification, birthday, name, phone, expiredCheck} for one of
     * the account's plates: the identification (national id or VAT number) is required; bank and
     * bank account kept from a payment stay.
     */
    private StubServer.Reply setCarOwnerInfo(StubServer.Request request) throws StubServer.Reject {
        String plate = ownPlate(server.signedIn(request), request.body);
        String id = str(request.body, "identification");
        if (id == null || id.isEmpty()) {
            return fail(NO_CODE, "identification is required", null);
        }
        JsonObject info = request.body.deepCopy();
        JsonObject old = carOwners.get(plate);
        for (String field : new String[]{"bank", "bankAccount"}) {
            if (old != null && old.has(field) && !info.has(field)) {
                info.add(field, old.get(field));
            }
        }
        carOwners.put(plate, info);
        return success(NO_CODE, null, null);
    }

    /**
     * The fuel fee bill the service issues for a plate this year, made up from the plate: charging
     * code, amount and expiry date, as printed on the bill.
     */
    static String[] fuelFeeBill(String plate) {
        int sum = 0;
        for (char c : plate.toCharArray()) {
            sum += Character.isDigit(c) ? c - '0' : Character.isLetter(c) ? Character.toUpperCase(c) - 'A' + 1 : 0;
        }
        String code = "FF" + plate.replace("-", "").toUpperCase();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        return new String[]{code, String.valueOf(1200 + 30 * sum), year + "/12/31"};
    }

    /**
     * FuelFeeModel {license, code, id, amount, expiry, bank, bankAccount, saveBankInfo} for one of
     * the account's plates with owner info: the code, expiry and id (the owner's identification)
     * must match the plate's bill (else 403102), the amount its amount (403105), the account 10 to
     * 16 digits (403104); a bill is paid once (403106). The check answers the bill with the bank,
     * the account's last 5 digits and the processing fee; paying records it and, when asked,
     * keeps the bank details in the owner info. Payment codes are 100 more.
     */
    private StubServer.Reply fuelFee(StubServer.Request request, boolean pay) throws StubServer.Reject {
        String plate = ownPlate(server.signedIn(request), request.body);
        JsonObject body = request.body;
        int offset = pay ? 100 : 0;
        JsonObject owner = carOwners.get(plate);
        if (owner == null) {
            return fail(NO_CAR_OWNER_INFO, "no car owner info for the plate", null);
        }
        String[] bill = fuelFeeBill(plate);
        if (!bill[0].equalsIgnoreCase(String.valueOf(str(body, "code"))) || !bill[2].equals(str(body, "expiry"))
                || !String.valueOf(str(owner, "identification")).equalsIgnoreCase(String.valueOf(str(body, "id")))) {
            return fail(FUEL_FEE_WRONG_DATA + offset, "the bill's code, expiry or owner id does not match", null);
        }
        if (!bill[1].equals(str(body, "amount"))) {
            return fail(FUEL_FEE_INVALID_FEE + offset, "the amount is not the bill's", null);
        }
        String account = str(body, "bankAccount");
        String bank = str(body, "bank");
        if (bank == null || bank.isEmpty() || !StubServer.matches(account, "^[0-9]{10,16}$")) {
            return fail(FUEL_FEE_INVALID_ACCOUNT + offset, "invalid bank account", null);
        }
        if (fuelFeesPaid.containsKey(bill[0])) {
            return fail(FUEL_FEE_FAILED + offset, "the bill is paid already", null);
        }
        JsonObject data = body.deepCopy();
        data.addProperty("bankInfo", "Bank " + bank);
        data.addProperty("bankAccount", account.substring(account.length() - 5));
        data.addProperty("fee", FUEL_FEE_PROCESSING_FEE);
        if (!pay) {
            return success(NO_CODE, null, data);
        }
        fuelFeesPaid.put(bill[0], data);
        if (body.has("saveBankInfo") && body.get("saveBankInfo").getAsBoolean()) {
            owner.addProperty("bank", bank);
            owner.addProperty("bankAccount", account);
        }
        StubServer.log("fuel fee " + bill[0] + " of " + plate + ": " + bill[1] + " + " + FUEL_FEE_PROCESSING_FEE
                + " paid from bank " + bank);
        return success(NO_CODE, null, null);
    }
}
