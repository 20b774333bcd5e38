/*
 * Holds shared static constants: partner and membership codes, charging status strings, file
 * names, remote config keys, shared-preference keys, Firebase topic names, bundle argument keys,
 * deep-link and action identifiers, a date format, map bounds and a default location. It also
 * holds one mutable static list of lot statuses. Several constants in different groups share the
 * same text, such as "airport", "person" and "url". That causes no conflict as long as each is
 * used only in its own namespace.
 */
package com.brarevex.gcool.util;

import com.brarevex.gcool.bean.Lot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static final String PARTNER_CAR1 = "car1";
    public static final String PARTNER_ASIAMILE = "asiamile";
    public static final String MEM_CHECKED = "checked";

    /**
     * Member point program codes run from 0 to 4 with no gaps, so any code stored or compared
     * elsewhere must stay within that range.
     */
    public static final int MEMBER_POINT_VOLVO = 0;
    public static final int MEMBER_POINT_SUNNYBANK = 1;
    public static final int MEMBER_POINT_UUPON = 2;
    public static final int MEMBER_POINT_SUPER_POINT = 3;
    public static final int MEMBER_POINT_CAR1 = 4;

    /**
     * Card loss state codes run from 0 to 2.
     */
    public static final int MEMBER_CARD_NOT_LOST = 0;
    public static final int MEMBER_CARD_HAS_LOST = 1;
    public static final int MEMBER_CARD_APPLYING = 2;

    public static final String SA_SCAN_INVOICE = "scan_invoice";
    public static final String SA_WEBVIEW = "web_view";

    /**
     * Open-state codes 0 to 2 distinguish a first launch, an already opened app and a reopen.
     */
    public static final int FIRST_OPEN = 0;
    public static final int OPENED = 1;
    public static final int REOPEN = 2;

    public static final String CHRG_OCCUPYING = "occupying";
    public static final String CHRG_ING = "charging";
    /**
     * CHRG_NULL is the four-letter text "null", not a Java null reference, so it matches only a
     * status that literally holds that text.
     */
    public static final String CHRG_NULL = "null";

    /**
     * These stop-related states are separate from the active ones above, and "system stop"
     * contains a space that any exact comparison must include.
     */
    public static final String CHRG_STOPING = "stopping";
    public static final String CHRG_STOP = "stop";
    public static final String CHRG_SYS_STOP = "system stop";

    /**
     * File names only. Callers decide the directory and read the contents as JSON.
     */
    public static final String CITY_LIST_FILE_NAME = "city.json";

    public static final String REMOTE_CONFIG_ANDROID_LATEST_VERSION = "android_latest_version";
    public static final String REMOTE_CONFIG_HOME_BANNER = "home_carousel_banner";

    public static final String REMOTE_CONFIG_NEW_VER_UP_CONTENT = "new_version_update_content";
    public static final String REMOTE_CONFIG_NEW_VER_UP_TITLE = "new_version_update_title";

    // Shared Preference
    public static final String SP_KEY_1ST_INITIALIZATION = "1ST_INITIALIZATION";
    /**
     * Preference keys must stay unchanged across releases, or values already saved under the old
     * key will no longer be found.
     */
    public static final String SP_KEY_VERSION_NAME = "VERSION_NAME";
    public static final String SP_KEY_PARKING_ETAG = "PARKING_ETAG";
    public static final String SP_KEY_PERSON = "person";
    public static final String SP_KEY_MARKETING = "marketing";
    public static final String SP_KEY_LIFE = "life";
    public static final String SP_KEY_FEATURE = "feature";
    /**
     * Sits among the preference keys but names a Firebase topic, and shares the text "airport"
     * with SP_KEY_AIRPORT.
     */
    public static final String FIREBASE_TOPIC_AIRPORT = "airport";
    public static final String SP_KEY_AIRPORT = "airport";
    public static final String SP_KEY_HSR = "hsr";
    public static final String SP_KEY_MAID = "maid";

    /**
     * Topic names reuse the same text as the matching preference keys, so a subscription and its
     * saved setting share one string.
     */
    public static final String FIREBASE_TOPIC_PERSON = "person";
    public static final String FIREBASE_TOPIC_MARKETING = "marketing";
    public static final String FIREBASE_TOPIC_LIFE = "life";
    public static final String FIREBASE_TOPIC_FEATURE = "feature";
    public static final String FIREBASE_TOPIC_HSR = "hsr";

    // Arguments
    public static final String BANNER_COUNT = "banner_count";

    /**
     * Bundle and intent keys: the side that writes a value and the side that reads it must use the
     * same constant.
     */
    public static final String ARG_AMOUNT = "amount";
    public static final String ARG_NAME = "name";

    public static final String ARG_DIESEL = "diesel";
    public static final String ARG_GAS98 = "gas98";
    public static final String ARG_GAS95 = "gas95";
    public static final String ARG_GAS92 = "gas92";
    public static final String ARG_HAS_ENTERED_INVITATION_CODE = "hasEnteredInvitationCode";

    /**
     * The stored key is "defaultPage", not the constant's name, so a reader must use this constant
     * or that exact text.
     */
    public static final String ARG_GBANK_SHOW_GCOIN_PAGE = "defaultPage";
    public static final String ARG_RES = "res";
    public static final String ARG_GO_TO_PAYMENT_SETTING = "goToPaymentSetting";


    public static final String ARG_PRICE = "price";

    public static final String ARG_TITLE = "title";

    public static final String ARG_GAME_ID = "gameId";
    public static final String ARG_URL = "url";

    public static final String ARG_INVITATION_CODE = "invitationCode";
    public static final String ARG_INVITED_COUNT = "invitedCount";
    public static final String ARG_REGISTERED_PHONE_NUMBER = "registeredPhoneNumber";
    public static final String ARG_REFRESH_TOKEN = "refreshToken";
    public static final String ARG_TEMP_KEY = "tempKey";
    public static final String ARG_RESCUE_KEY = "rescueKey";
    public static final String ARG_PHONE_NUMBER = "phoneNumber";
    public static final String ARG_TIME_STRING = "timeString";

    /**
     * Local cache file names for parking lot data and lot status data.
     */
    public static final String LOT_CACHE_FILE_NAME = "parkingLot.json";
    public static final String LOT_STATUS_FILE_NAME = "parkingLotStatus.json";

    public static final String MEM_AUTO_SELECT = "select";

    public static final String MEM_PARTNER_TYPE = "partnerType";

    /**
     * Deep-link keys. DL_URL has the same text as ARG_URL, so both name the same entry when they
     * share a bundle.
     */
    public static final String DL_DYNAMIC = "dynamic link";
    public static final String DL_FIRST = "firstLogin";
    public static final String DL_URL = "url";
    public static final String DL_WEBSITE = "website";

    /**
     * Action identifiers. Several contain spaces, such as "lock car" and "contact support", and
     * exact matching must keep them.
     */
    public static final String AI_CAMERA = "camera";
    public static final String AI_CHARGE = "charge";
    public static final String AI_CHARGE_MORE = "charge_more";
    public static final String AI_GAME = "game";
    public static final String AI_LOCK_CAR = "lock car";
    public static final String AI_FIND_CAR = "find car";
    public static final String AI_CONTACT = "contact support";
    public static final String AI_INVOICE = "invoice scanner";

    /**
     * Reason text kept in Traditional Chinese. Any comparison with it must use exactly the same
     * characters.
     */
    public static final String CONFIRM_CC_REASON_APPLY_CARD = "會員卡補卡";

    /**
     * Request code for a device-logged-in result. It must not collide with other request codes
     * handled by the same caller.
     */
    public static final int DEVICE_LOGGED_IN_REQUEST_CODE = 400;

    /**
     * Pattern for year, month and day, then hours and minutes: HH is the 24-hour clock, MM is the
     * month and mm is minutes. DateTimeFormatter is immutable and thread-safe, so one shared
     * instance can serve all callers. Formatting a value that has no time fields, such as a
     * LocalDate, throws.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    /**
     * LatLngBounds takes the southwest corner first and the northeast corner second. A southwest
     * latitude above the northeast latitude throws IllegalArgumentException.
     */
    public static final LatLngBounds BOUNDS_TAIWAN = new LatLngBounds(
            new LatLng(21.715956, 119.419628), // SW bounds
            new LatLng(25.371160, 122.138744)  // NE bounds
    );

    /**
     * Fallback position, which lies inside BOUNDS_TAIWAN (latitude 25.03 is between 21.72 and
     * 25.37, longitude 121.56 is between 119.42 and 122.14).
     */
    public static final LatLng DEFAULT_LATLNG = new LatLng(25.033709684236854, 121.56479895114899);

    // Global variable
    public static List<Lot> LOT_STATUS_LIST = new ArrayList<>();
}
