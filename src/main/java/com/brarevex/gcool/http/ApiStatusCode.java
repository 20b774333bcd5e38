/*
 * Holds the numeric status codes, grouped by API, that callers compare against
 * HttpStatus.statusCode after a reply. ApiCallback routes by the status string first and tests
 * only TOKEN_FAIL itself, so every other constant matters only to the onFailure or onSuccess code
 * that reads status.statusCode. Most codes are six digits whose leading digits group them by API
 * and whose last two give the outcome. The car, charge and lift board codes use seven digits, and
 * the connection-lost codes are negative.
 */
package com.brarevex.gcool.http;

/**
 * Every field is a static final int with a constant initializer, so Java inlines the value into
 * each class that uses it; after changing a value here, those classes must be recompiled to see
 * it.
 */
public class ApiStatusCode {
    /**
     * Each constant named SUCCESS ends in 00, and failures in the same group count up from 01,
     * e.g. CREATE_ACCOUNT_SUCCESS 100100 and CREATE_ACCOUNT_FAIL 100101. ApiCallback still picks
     * onSuccess from the status string, not from these codes.
     */
    public final static int CREATE_ACCOUNT_SUCCESS = 100100;
    public final static int CREATE_ACCOUNT_FAIL = 100101;
    /**
     * Both are in the 1008xx group but are listed out of numeric order; the order here has no
     * effect, since only the values are compared.
     */
    public final static int MEMBERSHIP_CARD_REGISTERED = 100803;
    public final static int CARD_BINDING_FAIL = 100801;
    /**
     * SSN_EXIST (101402) and SSN_REGISTERED (401508) are different values, so a check against one
     * never matches a reply carrying the other.
     */
    public final static int SSN_EXIST = 101402;
    public final static int ACCOUNT_EXIST = 100102;
    public final static int REGISTER_GKEY_SUCCESS = 100700;
    /**
     * OTP verify (1002xx) and OTP request (1003xx) each pair a 00 success with a 01 failure.
     */
    public final static int OTP_VERIFY_SUCCESS = 100200;
    public final static int OTP_VERIFY_FAIL = 100201;
    public final static int OTP_REQUIRE_SUCCESS = 100300;
    public final static int OTP_REQUIRE_FAIL = 100301;
    public final static int REGISTER_PROFILE_SUCCESS = 100400;
    /**
     * ApiCallback does not test the 1009xx token codes, so a reply with 100901 or 100902 and a
     * non-success status reaches onFailure, not onTokenExpired.
     */
    public final static int TOKEN_HAS_LOGGED_OUT = 100902;
    public final static int TOKEN_REFRESH_FAIL = 100901;
    public final static int UPDATE_TOKEN_SUCCESS = 100900;

    /**
     * ApiCallback tests this name to call onTokenExpired. Other codes in this block reach
     * onFailure there.
     */
    public final static int TOKEN_FAIL = 100001;
    /**
     * LOGGED_OUT (100002) and TOKEN_HAS_LOGGED_OUT (100902) differ, so code testing for a logout
     * has to use the matching constant.
     */
    public final static int LOGGED_OUT = 100002;
    public final static int CLIENT_INVALID = 100003;

    /**
     * GKEY_REQUIRED codes sit in the 4013xx group, not the 1013xx login group, so
     * GKEY_REQUIRED_LIMITED (401302) and LOGIN_GKEY_LIMITED (101303) never match the same reply.
     */
    public final static int GKEY_REQUIRED_FAIL = 401301;
    public final static int GKEY_REQUIRED_LIMITED = 401302;

    public final static int LOGIN_UNREGISTERED = 101301;
    public final static int LOGIN_WRONG_GKEY = 101302;
    public final static int LOGIN_GKEY_LIMITED = 101303;

    /**
     * The forget (1018xx) and setting (4018xx) groups reuse the suffixes 02 wrong rescue key, 03
     * GKEY limited and 04 rescue key limited. For example, 101802 and 401802 differ only in the
     * prefix, so a handler must compare the full value.
     */
    public final static int FORGET_GKEY_SUCCESS = 101800;
    public final static int FORGET_GKEY_UNREGISTERED = 101801;
    public final static int FORGET_GKEY_WRONG_RESCUE_KEY = 101802;
    public final static int FORGET_GKEY_GKEY_LIMITED = 101803;
    public final static int FORGET_GKEY_RESCUE_KEY_LIMITED = 101804;

    public final static int VERIFY_TEMP_KEY_WRONG = 101902;
    public final static int VERIFY_TEMP_KEY_LIMITED = 101903;

    public final static int GKEY_SETTING_WRONG_RESCUE_KEY = 401802;
    public final static int GKEY_SETTING_GKEY_LIMITED = 401803;
    public final static int GKEY_SETTING_RESCUE_KEY_LIMITED = 401804;

    public final static int WRONG_EMAIL = 401504;
    public final static int WRONG_ID_CARD = 401503;
    public final static int SSN_REGISTERED = 401508;

    //*********************************************************
    //  CAR QUALITY
    //*********************************************************
    public static final int CAR_QULATY_LOGOUT_FAIL     = 800801;
    /**
     * This section holds three groups, 8008xx logout, 8007xx info and 8006xx login, each counting
     * failures from 01.
     */
    public static final int CAR_QULATY_STATUS_LOGOUT   = 800802;
    public static final int CAR_QULATY_INFO_FAIL       = 800701;
    public static final int CAR_QULATY_INFO_NOT_LOGIN  = 800702;
    public static final int CAR_QULATY_LOGIN_FAIL      = 800601;
    public static final int CAR_QULATY_LOGIN_IS_SIGNED = 800602;
    public static final int CAR_QULATY_REPEAT_LOGIN    = 800603;


    //*********************************************************
    //  LIFT BOARD
    //*********************************************************
    public static final int LIFTBOARD_CHECK_FAIL1 = 1100201;
    /**
     * The lift board check codes are seven digits, 1100200 plus the suffix number: FAIL1 is
     * 1100201 and FAIL9 is 1100209.
     */
    public static final int LIFTBOARD_CHECK_FAIL2 = 1100202;
    public static final int LIFTBOARD_CHECK_FAIL3 = 1100203;
    public static final int LIFTBOARD_CHECK_FAIL4 = 1100204;
    public static final int LIFTBOARD_CHECK_FAIL5 = 1100205;
    public static final int LIFTBOARD_CHECK_FAIL6 = 1100206;
    public static final int LIFTBOARD_CHECK_FAIL7 = 1100207;
    public static final int LIFTBOARD_CHECK_FAIL8 = 1100208;
    public static final int LIFTBOARD_CHECK_FAIL9 = 1100209;

    /**
     * Numbering continues from 1100210 to 1100216 under mixed names. A name's trailing digit is
     * the last digit of its value, e.g. STATUS_FAIL5 is 1100215; SCAN_FAIL, with no digit, is
     * 1100210.
     */
    public static final int LIFTBOARD_SCAN_FAIL  = 1100210;
    public static final int LIFTBOARD_SCAN_FAIL1 = 1100211;
    public static final int LIFTBOARD_STATUS_FAIL2 = 1100212;
    public static final int LIFTBOARD_IsDown = 1100213;
    public static final int LIFTBOARD_STATUS_FAIL4 = 1100214;
    public static final int LIFTBOARD_STATUS_FAIL5 = 1100215;
    public static final int LIFTBOARD_STATUS_FAIL6 = 1100216;




    /* connection lost */
    public final static int ME_CONNECTION_LOST = -100000;
    /**
     * The connection-lost codes are negative, so they can never equal any positive code in this
     * class. ACC (-100001) lies between ME (-100000) and PA (-100002) in value, though it is
     * listed last.
     */
    public final static int PA_CONNECTION_LOST = -100002;
    public final static int ACC_CONNECTION_LOST = -100001;

    //*********************************************************
    //  Partner API 狀態碼
    //*********************************************************
    public final static int PARTNER_LOGIN_ERROR1 = 103301;
    public final static int PARTNER_LOGIN_ERROR2 = 103302;
    public final static int PARTNER_LOGIN_ERROR3 = 103303;

    //*********************************************************
    //  800501 Payment API 狀態碼
    //*********************************************************
    /* exchange go-coin fail */
    public final static int EXCHANGE_FAIL = 800501;
    /* exchange go-coin insufficient go-coin */
    public final static int EXCHANGE_FAIL_GOIN_INSUFFICIENT = 800502;

    //*********************************************************
    //  900301 Activity API 狀態碼
    //*********************************************************
    /* Activity - coupon activate fail */
    public final static int COUPON_ACTIVATE_FAIL = 900301;
    /* Activity - coupon expiry */
    public final static int COUPON_ACTIVATE_EXPIRY = 900302;
    /* Activity - coupon not ready */
    public final static int COUPON_ACTIVATE_NOT_READY = 900303;
    /* Activity - coupon activate */
    public final static int COUPON_ACTIVATE = 900304;


    //*********************************************************
    //  == 400801 Credit Card API
    //*********************************************************
    /* ok */
    public final static int CREDIT_CARD_SUCCESS = 400800;
    /* change fail */
    public final static int CREDIT_CARD_FAIL = 400801;
    /* card limit reached */
    public final static int CREDIT_CARD_LIMITED = 400803;
    /* Credit card expired */
    public final static int CREDIT_CARD_EXPIRED = 400802;
    /* credit card was bound */
    public final static int CREDIT_CARD_BOUND = 400804;
    /* Credit card number error */
    public final static int CREDIT_CARD_INVALID = 400805;
    /* Credit card invalid and expired */
    public final static int CREDIT_CARD_INVALID_AND_EXPIRE = 400806;
    /* Credit card was added */
    public final static int CREDIT_CARD_IS_ADDED = 400807;
    /* credit card unauthorized */
    public final static int CREDIT_CARD_UNAUTHORIZED = 400808;
    /* credit card not supported*/
    public final static int CREDIT_CARD_NOT_SUPPORTED = 400809;
    /* credit card quota exceeded*/
    public final static int CREDIT_CARD_IS_EXCEED = 400810;
    /* credit card invalid*/
    public final static int CREDIT_CARD_IS_INVALID = 400811;
    /* credit card is bind*/
    public final static int CREDIT_CARD_IS_BIND = 400812;
    /* credit card is mobile phone*/
    public final static int CREDIT_CARD_IS_PHONE = 400813;
    //*********************************************************
    //  == 400100 Open Lock API  ==--
    //*********************************************************
    /* open lock: fail */
    public final static int LOCK_CAR_FAIL = 400101;
    /* open lock: no permission */
    public final static int LOCK_CAR_NO_PERMISSION = 400102;
    /* open lock: car unavailable */
    public final static int LOCK_CAR_UNAVAILABLE = 400103;
    /* open lock: not supported */
    public final static int LOCK_CAR_NOT_SUPPORTED = 400104;

    //*********************************************************
    //  == 400201 Unlock Car API ==--
    //*********************************************************
    /* unlock fail */
    public final static int UNLOCK_CAR_FAIL = 400201;

    //*********************************************************
    //  == 400301 lot API ==--
    //*********************************************************
    public final static int LOT_STATUS_SUCCESS = 400300;
    /**
     * LOT_NOT_EXIST (400302) is separate from LOT_STATUS_FAIL (400301), so the code alone tells
     * these two outcomes apart.
     */
    public final static int LOT_STATUS_FAIL = 400301;
    public final static int LOT_NOT_EXIST = 400302;

    //*********************************************************
    //  == 400401 Parking Lot API ==--
    //*********************************************************
    /* failure */
    public final static int PARKING_LOT_NOT_CHANGED = 400402;

    //*********************************************************
    //  == Member Card API ==--
    //*********************************************************
    /* failure to retrieve the shopping history */
    public final static int SHOPPING_HISTORY_FAIL = 500101;
    /* failure */
    public final static int RECHARGE_FAIL = 500301;

    //*********************************************************
    //  == 400701 Parking Card API ==--
    //*********************************************************
    /* removal failed */
    public final static int REMOVE_CARDS_FAILED = 400701;
    /**
     * REMOVE_CARDS_FAILn is 400700 plus n for n from 2 to 6, following REMOVE_CARDS_FAILED at
     * 400701, whose name has no digit.
     */
    public final static int REMOVE_CARDS_FAIL2 = 400702;
    public final static int REMOVE_CARDS_FAIL3 = 400703;
    public final static int REMOVE_CARDS_FAIL4 = 400704;
    public final static int REMOVE_CARDS_FAIL5 = 400705;
    public final static int REMOVE_CARDS_FAIL6 = 400706;

    //*********************************************************
    //  == 401601 Personal Information API ==--
    //*********************************************************
    /* failure to retrieve the gcool profile */
    public final static int PERSONAL_INFO_FAIL = 401601;

    //*********************************************************
    //  == 401701 News API ==--
    //*********************************************************
    /* failure to retrieve the data */
    public final static int NEWS_FAIL = 401701;

    //*********************************************************
    //  == 501301 Confirm Charging API ==--
    //*********************************************************
    public final static int CONFIRM_CHARGING_CC_NOT_SET = 501302;
    public final static int CONFIRM_CHARGING_INVALID_CC = 501303;

    //*********************************************************
    //  == 501401 Discount Card API ==--
    //*********************************************************
    /* failure */
    public final static int REDEEM_DISCOUNT_CODE_FAIL = 501401;
    /**
     * Redeem codes count up from REDEEM_DISCOUNT_CODE_FAIL 501401 to 501408 with no gaps, one
     * value per reason.
     */
    public final static int REDEEM_DISCOUNT_CODE_EXPIRED = 501402;
    public final static int REDEEM_DISCOUNT_CODE_INVALID = 501403;
    public final static int REDEEM_DISCOUNT_CODE_USED = 501404;
    public final static int REDEEM_DISCOUNT_CODE_USER_REPEATED = 501405;
    public final static int REDEEM_DISCOUNT_CODE_NO_QUOTA = 501406;
    public final static int REDEEM_DISCOUNT_CODE_NOT_EXIST = 501407;
    public final static int REDEEM_DISCOUNT_CODE_NOT_ENABLE = 501408;

    //*********************************************************
    //  == 501001
    //*********************************************************
    public final static int RESEND_RECEIPT_EMAIL_NOT_VERIFIED = 501003;

    //*********************************************************
    //  == 501801
    //*********************************************************
    public final static int GCOIN_FAIL = 501801;

    //*********************************************************
    //  == 501701 Discount Dard API ==--
    //*********************************************************
    public final static int REDEEM_DISCOUNT_ERROR = 501701;
    /**
     * The 5017xx discount codes form a separate group from the 5014xx redeem codes above, despite
     * the similar names.
     */
    public final static int REDEEM_DISCOUNT_PARKING_RECORD_FAIL = 501702;

    //*********************************************************
    //  == 501601 Discount Dard API ==--
    //*********************************************************
    public final static int REDEEM_INVOICE_CODE_NOT_ERROR = 501601;
    /**
     * Invoice codes run from 501601 to 501604; a duplicate scan (501603) has its own value,
     * distinct from the general scan error 501602.
     */
    public final static int REDEEM_INVOICE_SCAN_ERROR = 501602;
    public final static int REDEEM_INVOICE_SCAN_DUPLICATE = 501603;
    public final static int REDEEM_INVOICE_SCAN_PARKING_RECORD_FAIL = 501604;

    //*********************************************************
    //  == 402401 Bonus API ==--
    //*********************************************************
    public final static int GET_FEATURE_PERM_FAIL = 402401;

    /**
     * The bonus card codes mirror the CREDIT_CARD group suffix for suffix from 00 to 09, offset by
     * 1900: BONUS_CREDIT_CARD_INVALID 402705 minus 1900 is CREDIT_CARD_INVALID 400805. CREDIT_CARD
     * suffixes 10 to 13 have no bonus counterpart.
     */
    public final static int BONUS_CREDIT_CARD_SUCCESS = 402700;
    public final static int BONUS_CREDIT_CARD_FAIL = 402701;
    public final static int BONUS_CREDIT_CARD_EXPIRED = 402702;
    public final static int BONUS_CREDIT_CARD_LIMITED = 402703;
    public final static int BONUS_CREDIT_CARD_BOUND = 402704;
    public final static int BONUS_CREDIT_CARD_INVALID = 402705;
    public final static int BONUS_CREDIT_CARD_INVALID_AND_EXPIRE = 402706;
    public final static int BONUS_CREDIT_CARD_IS_ADDED = 402707;
    public final static int BONUS_CREDIT_CARD_UNAUTHORIZED = 402708;
    public final static int BONUS_CREDIT_CARD_NOT_SUPPORTED = 402709;

    /**
     * Invitation codes run from 402001, the general failure, to 402006, one value per reason.
     */
    public final static int INVITATION_FAIL = 402001;
    public final static int INVITEE_HAS_ENTERED_INVITATION_CODE = 402002;
    public final static int INVITER_NOT_EXIST = 402003;
    public final static int INVITEE_CREDIT_CARD_INVALID = 402004;
    public final static int INVITER_REPEATED = 402005;
    public final static int SELF_INVITE = 402006;

    /**
     * These single codes each come from a different group (4029xx, 4028xx, 4023xx), so each
     * matches only its exact value.
     */
    public final static int NO_CAR_OWNER_INFO = 402902;

    public final static int SET_BONUS_ENABLED_FAILED = 402801;


    public final static int DISCOUNT_GAME_INVALID = 402302;

    public final static int UPGRADE_ACCOUNT_ID_REGISTERED = 402502;
    public final static int MEMBER_CARD_HAS_LOST = 402103;
    public final static int NO_MEMBER_CARD_BOUND = 402101;


    //*********************************************************
    //  == 400900 Vehicle Card API ==--
    //*********************************************************
    public final static int CAR_PLATE_IS_ADDED = 400905;
    /**
     * Vehicle card codes use the 4009xx group while the car plate codes below use 4012xx, so
     * CAR_PLATE_ADD_IS_BIND (400906) and CAR_PLATE_IS_BIND (401203) are different values.
     */
    public final static int CAR_PLATE_REPEATED = 400902;
    public final static int CAR_PLATE_ADD_IS_BIND = 400906;



    //*********************************************************
    //  == Car Plate API ==--
    //*********************************************************
    public final static int CAR_PLATE_IS_USING = 401202;
    public final static int CAR_PLATE_IS_BIND  = 401203;




    /**
     * MEMBER_CARD_LOT_NOT_CHANGED (400502) differs from PARKING_LOT_NOT_CHANGED (400402) only in
     * the group digit.
     */
    public final static int MEMBER_CARD_LOT_NOT_CHANGED = 400502;

    /**
     * Each CHECK_ fuel fee code is its counterpart plus 100, e.g. WRONG_FUEL_FEE_DATA 403102
     * becomes CHECK_WRONG_FUEL_FEE_DATA 403202; the pairs hold for suffixes 02 to 06.
     */
    public final static int CAR_OWNER_ACCOUNT_NOT_MATCHED = 403103;
    public final static int CHECK_INVALID_FUEL_FEE = 403205;
    public final static int INVALID_FUEL_FEE = 403105;
    public final static int FUEL_FEE_INVALID_ACCOUNT = 403104;
    public final static int CHECK_CAR_OWNER_ACCOUNT_NOT_MATCHED = 403203;
    public final static int WRONG_FUEL_FEE_DATA = 403102;
    public final static int PAY_FUEL_FEE_FAILURE = 403106;
    public final static int CHECK_FUEL_FEE_INVALID_ACCOUNT = 403204;
    public final static int CHECK_WRONG_FUEL_FEE_DATA = 403202;
    public final static int CHECK_PAY_FUEL_FEE_FAILURE = 403206;

    public final static int APPLY_CARD_CHARGING_FAIL = 403802;


    /**
     * The remove and add vehicle codes share the values 1100100 plus n, so CAR_REMOVE_Vehicle_2
     * and CAR_ADD_Vehicle_2 are both 1100102. A received code cannot tell them apart; only the
     * request that was sent can, and Java rejects both as case labels in one switch.
     */
    public final static int CAR_REMOVE_Vehicle_0 = 1100100;
    public final static int CAR_REMOVE_Vehicle_1 = 1100101;
    public final static int CAR_REMOVE_Vehicle_2 = 1100102;
    public final static int CAR_REMOVE_Vehicle_3 = 1100103;
    public final static int CAR_ADD_Vehicle_0 = 1100100;
    public final static int CAR_ADD_Vehicle_1 = 1100101;
    public final static int CAR_ADD_Vehicle_2 = 1100102;
    public final static int CAR_ADD_Vehicle_3 = 1100103;
    public final static int CAR_ADD_Vehicle_4 = 1100104;
    public final static int CAR_ADD_Vehicle_5 = 1100105;
    public final static int CAR_ADD_Vehicle_6 = 1100106;

    /**
     * CHARGE_CHECK_FAIL is 1100101 and CHARGE_CHECK_FAILn is 1100100 plus n, up to 1100113. This
     * overlaps the vehicle codes above from 1100101 to 1100106, e.g. CHARGE_CHECK_FAIL3 equals
     * CAR_ADD_Vehicle_3 at 1100103.
     */
    public final static int CHARGE_CHECK_FAIL = 1100101;
    public final static int CHARGE_CHECK_FAIL2 = 1100102;
    public final static int CHARGE_CHECK_FAIL3 = 1100103;
    public final static int CHARGE_CHECK_FAIL4 = 1100104;
    public final static int CHARGE_CHECK_FAIL5 = 1100105;
    public final static int CHARGE_CHECK_FAIL6 = 1100106;
    public final static int CHARGE_CHECK_FAIL7 = 1100107;
    public final static int CHARGE_CHECK_FAIL8 = 1100108;
    public final static int CHARGE_CHECK_FAIL9 = 1100109;
    public final static int CHARGE_CHECK_FAIL10 = 1100110;
    public final static int CHARGE_CHECK_FAIL11 = 1100111;
    public final static int CHARGE_CHECK_FAIL12 = 1100112;
    public final static int CHARGE_CHECK_FAIL13 = 1100113;


}
