package com.brarevex.gcool.stubserver;

import static com.brarevex.gcool.stubserver.StubServer.NO_CODE;
import static com.brarevex.gcool.stubserver.StubServer.fail;
import static com.brarevex.gcool.stubserver.StubServer.str;
import static com.brarevex.gcool.stubserver.StubServer.success;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The Other tab's settings paths of the stand-in server (area K): profile edits and the
 * verification e-mail. Per-user state is kept here by phone; what other areas read (profile,
 * plates, card state) stays on SignInState.Account.
 */
class SettingsRoutes {

    static final int PROFILE_SSN_REGISTERED = 401508;

    private final StubServer server;
    /** The address each phone's last verification e-mail went to (the mail itself is the log's). */
    final Map<String, String> verificationMails = new HashMap<>();

    SettingsRoutes(StubServer server) {
        this.server = server;
        server.routes.put("POST /v11/user/setPersonDetailInfo", this::setPersonDetailInfo);
        server.routes.put("POST /v5/register/sendVerifiedEmail", this::sendVerifiedEmail);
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
}
