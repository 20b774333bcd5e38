package com.brarevex.gcool;

/** Application assets (drawables, layouts, etc.). */
public final class R {

  public static final class id {
    // ----- Charging / payment detail IDs -----
    public static final int chrg_rec_layout = 2131362159;   // "chrg_rec_layout"
    public static final int chrg_rec_space = 2131362161;     // "chrg_rec_space"
    public static final int chrg_rec_name = 2131362160;      // "chrg_rec_name"
    public static final int chrg_rec_date = 2131362155;      // "chrg_rec_date"
    public static final int chrg_rec_date_cnt = 2131362156;  // "chrg_rec_date_cnt"
    public static final int chrg_rec_time = 2131362162;      // "chrg_rec_time"
    public static final int chrg_rec_cost_unit = 2131362153; // "chrg_rec_cost_unit"
    public static final int chrg_rec_cost_value = 2131362154; // "chrg_rec_cost_value"
    public static final int chrg_rec_kwh_unit = 2131362157;  // "chrg_rec_kwh_unit"
    public static final int chrg_rec_kwh_value = 2131362158; // "chrg_rec_kwh_value"
    public static final int chrg_tal_rec_layout = 2131362163;
    public static final int chrg_top_bar_layout = 2131362164;

    // occupancy IDs
    public static final int chrg_occupy_cost_tl = 2131362150;
    public static final int chrg_occupy_time = 2131362151;
    public static final int chrg_occupy_time_tl = 2131362152;

    // main container IDs
    public static final int detailOrder_phone_layout = 2131362295;     // "detailOrder_phone_layout"
    public static final int detailOrder_point_layout = 2131362299;     // "detailOrder_point_layout"
    public static final int detailOrder_prompt_layout = 2131362302;    // "detailOrder_prompt_layout"
    public static final int detailOrder_hint_layout = 2131362292;      // "detailOrder_hint_layout"
    public static final int detailOrder_commonLayout = 2131362286;     // "detailOrder_commonLayout"
    public static final int detailOrder_point = 2131362296;            // "detailOrder_point"
    public static final int detailOrder_hint = 2131362289;             // "detailOrder_hint"
    public static final int detailOrder_container = 2131362287;        // "detailOrder_container"
    public static final int detailPhone = 2131362305;                  // "detailPhone"
    public static final int detailOccupy = 2131362285;                 // "detailOccupy"
    public static final int detailAcc = 2131362274;                    // "detailAcc"
    public static final int detailCharge = 2131362281;                 // "detailCharge"
    public static final int detailAcc_paymentDetail = 2131362275;
    public static final int detailAcc_realPayAmount = 2131362276;
    public static final int detailAcc_realPayTitle = 2131362277;
    public static final int detailAcc_shouldPayment = 2131362278;
    public static final int detailAcc_shouldPaymentTitle = 2131362279;
    public static final int detailAcc_shouldPayment_NT = 2131362280;
    public static final int detailOcccupy_Title = 2131362282;
    public static final int detailOcccupy_min = 2131362283;
    public static final int detailOcccupy_unit = 2131362284;
    public static final int detail_notification_webView = 2131362306;

    // ----- Coupon view IDs -----
    public static final int coupon_start_line = 2131362228;            // "coupon_start_line"
    public static final int coupon_end_line = 2131362209;              // "coupon_end_line"
    public static final int coupon_other_title = 2131362225;           // "coupon_other_title"
    public static final int coupon_other_content = 2131362224;         // "coupon_other_content"
    public static final int coupon_arrow = 2131362200;               // "coupon_arrow"
    public static final int coupon_root_view = 2131362226;            // "coupon_root_view"
    public static final int coupon_activity_description = 2131362198; // "coupon_activity_description"
    public static final int coupons_recyclerView = 2131362245;       // "coupons_recyclerView"
    public static final int coupon_is_used = 2131362222;             // "coupon_is_used"
    public static final int coupon_exchange_bg = 2131362211;         // "coupon_exchange_bg"

    // Coupon exchange / usage
    public static final int coupon_exchange_area = 2131362210;       // "coupon_exchange_area"
    public static final int coupon_activity_name = 2131362199;       // "coupon_activity_name"
    public static final int coupon_title_text_top_line = 2131362231; // "coupon_title_text_top_line"
    public static final int coupon_touch_area = 2131362234;          // "coupon_touch_area"
    public static final int coupon_exchange_useing_expire_title = 2131362218; // "coupon_exchange_useing_expire_title"
    public static final int coupon_exchange_useing_expire = 2131362217;     // "coupon_exchange_useing_expire"
    public static final int coupon_exchange_end_line = 2131362215;         // "coupon_exchange_end_line"
    public static final int coupon_top_anchor_point_line = 2131362232;     // "coupon_top_anchor_point_line"
    public static final int coupon_content_start_guide_line = 2131362202;  // "coupon_content_start_guide_line"
    public static final int coupon_exchange_start_line = 2131362216;       // "coupon_exchange_start_line"
    public static final int coupon_exchange_content = 2131362214;          // "coupon_exchange_content"
    public static final int coupon_exchange_btn = 2131362212;              // "coupon_exchange_btn"
    public static final int coupon_exchange_btn_hide = 2131362213;         // "coupon_exchange_btn_hide"

    // Coupon page structure
    public static final int coupon_top_guide_line = 2131362233;            // "coupon_top_guide_line"
    public static final int coupon_start_guide_line = 2131362227;          // "coupon_start_guide_line"
    public static final int coupon_end_guide_line = 2131362208;            // "coupon_end_guide_line"
    public static final int coupon_title_text = 2131362230;                // "coupon_title_text"
    public static final int coupon_tab_title = 2131362229;
    public static final int coupon_description_anchor = 2131362203;        // "coupon_description_anchor"
    public static final int coupon_description_start_line = 2131362205;    // "coupon_description_start_line"
    public static final int coupon_description_end_line = 2131362204;      // "coupon_description_end_line"
    public static final int coupon_other_anchor = 2131362223;              // "coupon_other_anchor"
    public static final int coupon_icon = 2131362219;                      // "coupon_icon"
    public static final int coupon_divide_top = 2131362207;                // "coupon_divide_top"
    public static final int coupon_use_end_btn = 2131362239;               // "coupon_use_end_btn"
    public static final int coupon_use_start_btn = 2131362240;             // "coupon_use_start_btn"
    public static final int coupon_divide_bottom = 2131362206;             // "coupon_divide_bottom"
    public static final int coupon_use_description_root = 2131362237;      // "coupon_use_description_root"
    public static final int coupon_confirm = 2131362201;                   // "coupon_confirm"
    public static final int coupon_use_top_btn = 2131362241;               // "coupon_use_top_btn"
    public static final int coupon_use_bottom_btn = 2131362235;            // "coupon_use_bottom_btn"
    public static final int coupon_using_start_line = 2131362243;          // "coupon_using_start_line"
    public static final int coupon_using_end_line = 2131362242;            // "coupon_using_end_line"
    public static final int coupon_use_description_content = 2131362236;    // "coupon_use_description_content"
    public static final int coupon_use_description_title = 2131362238;     // "coupon_use_description_title"
    public static final int coupon_icon_start_line = 2131362221;           // "coupon_icon_start_line"
    public static final int coupon_icon_end_line = 2131362220;             // "coupon_icon_end_line"

    // ---- misc shared ----
    public static final int done = 2131362394;                             // "done"
    public static final int email = 2131362427;                             // "email"
    public static final int emailTitle = 2131362428;                        // "emailTitle"
    public static final int emailVerifyHint = 2131362429;                   // "emailVerifyHint"

    // ---- container frame (main fragment container) ----
    public static final int container_frame_layout = 2131362193;

    // coupon screen misc
    public static final int coupons_container = 2131362244;               // "coupons_container"
    public static final int cost_cons_layout = 2131362197;                // "cost_cons_layout"
    public static final int custom_lot_marker_icon = 2131362262;          // "custom_lot_marker_icon"
    public static final int custom_lot_marker_price = 2131362263;          // "custom_lot_marker_price"

    // detail order hint / point
    public static final int detailOrder_hint_bottomGuideline = 2131362290;   // "detailOrder_hint_bottomGuideline"
    public static final int detailOrder_hint_endGuideline = 2131362291;      // "detailOrder_hint_endGuideline"
    public static final int detailOrder_hint_startGuideline = 2131362293;    // "detailOrder_hint_startGuideline"
    public static final int detailOrder_hint_topGuideline = 2131362294;      // "detailOrder_hint_topGuideline"
    public static final int detailOrder_point_bottomGuideline = 2131362297;  // "detailOrder_point_bottomGuideline"
    public static final int detailOrder_point_endGuideline = 2131362298;      // "detailOrder_point_endGuideline"
    public static final int detailOrder_point_startGuideline = 2131362300;    // "detailOrder_point_startGuideline"
    public static final int detailOrder_point_topGuideline = 2131362301;    // "detailOrder_point_topGuideline"
    public static final int detailOrder_gCoolDiscountTitle_startGuideline = 2131362288;
    public static final int detailOrder_shouldPaymentNT_endGuideline = 2131362303;
    public static final int detailOrder_shouldPaymentTitle_startGuideline = 2131362304;

    // dialog input
    public static final int dialog_input = 2131362329;                   // "dialog_input"

    // bonus hint / occupy hint / plate list dialogs
    public static final int dialog_bonusHint_bonusSetting_divider_endGuideline = 2131362307;
    public static final int dialog_bonusHint_bonusSetting_divider_startGuideline = 2131362308;
    public static final int dialog_bonusHint_bonusSetting_icon = 2131362309;
    public static final int dialog_bonusHint_bonusSetting_icon_bottomGuideline = 2131362310;
    public static final int dialog_bonusHint_bonusSetting_icon_topGuideline = 2131362311;
    public static final int dialog_bonusHint_bonusSetting_layout = 2131362312;
    public static final int dialog_bonusHint_bonusSetting_layout_bottomGuideline = 2131362313;
    public static final int dialog_bonusHint_bonusSetting_layout_topGuideline = 2131362314;
    public static final int dialog_bonusHint_bonusSetting_switch = 2131362315;
    public static final int dialog_bonusHint_bonusSetting_title = 2131362316;
    public static final int dialog_bonusHint_buttons_layout = 2131362317;
    public static final int dialog_bonusHint_icon = 2131362318;
    public static final int dialog_bonusHint_icon_bottomGuideline = 2131362319;
    public static final int dialog_bonusHint_icon_topGuideline = 2131362320;
    public static final int dialog_bonusHint_negBtn = 2131362321;
    public static final int dialog_bonusHint_posBtn = 2131362322;
    public static final int dialog_bonusHint_root = 2131362323;
    public static final int dialog_bonusHint_title = 2131362324;
    public static final int dialog_bonusHint_warning = 2131362325;
    public static final int dialog_bonusHint_warning_endGuideline = 2131362326;
    public static final int dialog_bonusHint_warning_startGuideline = 2131362327;
    public static final int dialog_occupy_hint_layout = 2131362330;
    public static final int dialog_occupy_hint_root = 2131362331;
    public static final int dialog_plate_list_root = 2131362332;

    // helper / constraint layouts
    public static final int common_bottomGuideline = 2131362179;
    public static final int consumerPrice = 2131362189;                     // "consumerPrice"
    public static final int consumerPrice_gCoolDiscountTitle_startGuideline = 2131362190;  // "consumerPrice_gCoolDiscountTitle_startGuideline"
    public static final int consumerPrice_shouldPaymentNT_endGuideline = 2131362191;      // "consumerPrice_shouldPaymentNT_endGuideline"
    public static final int constLayout4 = 2131362185;                    // "constLayout4"
    public static final int constraintLayout = 2131362186;                // "constraintLayout"
    public static final int constraintLayout2 = 2131362187;               // "constraintLayout2"
    public static final int constraintLayout3 = 2131362188;               // "constraintLayout3"
    public static final int cons_layout1 = 2131362182;                   // "cons_layout1"
    public static final int cons_layout2 = 2131362183;                   // "cons_layout2"
    public static final int cons_occupy_layout = 2131362184;               // "cons_occupy_layout"

    // credit / card UI ids
    public static final int creditCardSetting_ccImg = 2131362246;                     // "creditCardSetting_ccImg"
    public static final int creditCardSetting_ccnDisplay = 2131362247;                   // "creditCardSetting_ccnDisplay"
    public static final int creditCardSetting_validDateDisplay = 2131362257;               // "creditCardSetting_validDateDisplay"
    public static final int creditCardSetting_viewPager = 2131362258;                    // "creditCardSetting_viewPager"
    public static final int creditCardSetting_distributerIcon = 2131362249;               // "creditCardSetting_distributerIcon"
    public static final int creditCardSetting_distributer_bank = 2131362250;              // "creditCardSetting_distributer_bank"
    public static final int creditCardSetting_distributer_cardType = 2131362251;          // "creditCardSetting_distributer_cardType"
    public static final int creditCardSetting_distributer_layout = 2131362252;           // "creditCardSetting_distributer_layout"
    public static final int creditCardSetting_distributer_title = 2131362253;           // "creditCardSetting_distributer_title"
    public static final int creditCardSetting_divider = 2131362254;                      // "creditCardSetting_divider"
    public static final int creditCardSetting_hintImg = 2131362255;                      // "creditCardSetting_hintImg"
    public static final int creditCardSetting_pagerSlidingTabStrip = 2131362256;        // "creditCardSetting_pagerSlidingTabStrip"
    public static final int creditCard_hint = 2131362259;                             // "creditCard_hint"
    public static final int creditCardSetting_container = 2131362248;                     // "creditCardSetting_container"

    // discount credit card UI ids
    public static final int discountCreditCard_pager_cardNumber = 2131362356;             // "discountCreditCard_pager_cardNumber"
    public static final int discountCreditCard_pager_validDate = 2131362360;               // "discountCreditCard_pager_validDate"
    public static final int discountCreditCard_pager_card_layout = 2131362357;           // "discountCreditCard_pager_card_layout"
    public static final int discountCreditCard_pager_noCardImg = 2131362358;               // "discountCreditCard_pager_noCardImg"
    public static final int discountCreditCard_pager_noCardImg_viewStub = 2131362359;     // "discountCreditCard_pager_noCardImg_viewStub"
    public static final int discountCreditCard_empty_layout = 2131362353;                 // "discountCreditCard_empty_layout"
    public static final int discountCreditCard_pagerIndicator = 2131362355;               // "discountCreditCard_pagerIndicator"
    public static final int discountCreditCard_viewPager = 2131362364;                    // "discountCreditCard_viewPager"
    public static final int discountCreditCard_bonusSetting_divider = 2131362336;      // "discountCreditCard_bonusSetting_divider"
    public static final int discountCreditCard_bonusSetting_icon = 2131362337;          // "discountCreditCard_bonusSetting_icon"
    public static final int discountCreditCard_bonusSetting_layout = 2131362338;       // "discountCreditCard_bonusSetting_layout"
    public static final int discountCreditCard_bonusSetting_switch = 2131362339;       // "discountCreditCard_bonusSetting_switch"
    public static final int discountCreditCard_bonusSetting_title = 2131362340;         // "discountCreditCard_bonusSetting_title"
    public static final int discountCreditCard_coopBankIcon = 2131362341;                // "discountCreditCard_coopBankIcon"
    public static final int discountCreditCard_coopBank_title = 2131362342;             // "discountCreditCard_coopBank_title"
    public static final int discountCreditCard_discountIcon = 2131362343;               // "discountCreditCard_discountIcon"
    public static final int discountCreditCard_discountInfo = 2131362344;               // "discountCreditCard_discountInfo"
    public static final int discountCreditCard_discountInfo_layout = 2131362345;      // "discountCreditCard_discountInfo_layout"
    public static final int discountCreditCard_discountInfo_title = 2131362346;           // "discountCreditCard_discountInfo_title"
    public static final int discountCreditCard_distributerIcon = 2131362347;             // "discountCreditCard_distributerIcon"
    public static final int discountCreditCard_distributer_bank = 2131362348;           // "discountCreditCard_distributer_bank"
    public static final int discountCreditCard_distributer_cardType = 2131362349;       // "discountCreditCard_distributer_cardType"
    public static final int discountCreditCard_distributer_layout = 2131362350;        // "discountCreditCard_distributer_layout"
    public static final int discountCreditCard_distributer_title = 2131362351;          // "discountCreditCard_distributer_title"
    public static final int discountCreditCard_divider = 2131362352;                     // "discountCreditCard_divider"
    public static final int discountCreditCard_information_layout = 2131362354;        // "discountCreditCard_information_layout"
    public static final int discountCreditCard_tipIcon = 2131362362;                       // "discountCreditCard_tipIcon"
    public static final int discountCreditCard_tip_title = 2131362363;                   // "discountCreditCard_tip_title"
    public static final int discountCreditCard_tip = 2131362361;                         // "discountCreditCard_tip"
    public static final int discountCreditCard_warning = 2131362365;                     // "discountCreditCard_warning"
    public static final int discountCreditCard_webView = 2131362366;                    // "discountCreditCard_webView"
    public static final int discountSetting_container = 2131362367;                     // "discountSetting_container"
    public static final int editDiscountCreditCard_divider = 2131362422;               // "editDiscountCreditCard_divider"
    public static final int editDiscountCreditCard_hint = 2131362423;                  // "editDiscountCreditCard_hint"
    public static final int editDiscountCreditCard_recyclerView = 2131362424;        // "editDiscountCreditCard_recyclerView"
    public static final int editSlotCode = 2131362425;                                 // "editSlotCode"
    public static final int editChangeCode = 2131362421;

    // car owner info editing
    public static final int editCarOwnerInfo_autoFillBtn = 2131362395;
    public static final int editCarOwnerInfo_autoRemind = 2131362396;
    public static final int editCarOwnerInfo_autoRemind_bg = 2131362397;
    public static final int editCarOwnerInfo_autoRemind_bg_endGuideline = 2131362398;
    public static final int editCarOwnerInfo_autoRemind_bg_startGuideline = 2131362399;
    public static final int editCarOwnerInfo_birthday = 2131362400;
    public static final int editCarOwnerInfo_birthday_endGuideline = 2131362401;
    public static final int editCarOwnerInfo_birthday_title = 2131362402;
    public static final int editCarOwnerInfo_carOwnerInfo_title = 2131362403;
    public static final int editCarOwnerInfo_carOwnerInfo_title_divider = 2131362404;
    public static final int editCarOwnerInfo_carOwnerInfo_title_divider_endGuideline = 2131362405;
    public static final int editCarOwnerInfo_carOwnerInfo_title_divider_startGuideline = 2131362406;
    public static final int editCarOwnerInfo_hint = 2131362407;
    public static final int editCarOwnerInfo_hintImg = 2131362408;
    public static final int editCarOwnerInfo_licenseNumber = 2131362409;
    public static final int editCarOwnerInfo_license_layout = 2131362410;
    public static final int editCarOwnerInfo_license_layout_bottomGuideline = 2131362411;
    public static final int editCarOwnerInfo_license_layout_divider = 2131362412;
    public static final int editCarOwnerInfo_nameOrCompanyHolderName = 2131362413;
    public static final int editCarOwnerInfo_nameOrCompanyHolderName_title = 2131362414;
    public static final int editCarOwnerInfo_phoneNumber = 2131362415;
    public static final int editCarOwnerInfo_phoneNumber_title = 2131362416;
    public static final int editCarOwnerInfo_ssnOrVat = 2131362417;
    public static final int editCarOwnerInfo_ssnOrVat_endGuideline = 2131362418;
    public static final int editCarOwnerInfo_ssnOrVat_startGuideline = 2131362419;
    public static final int editCarOwnerInfo_ssnOrVat_title = 2131362420;

    public static final int empty_lot_info_desc = 2131362430;
    public static final int empty_lot_info_img  = 2131362431;
    public static final int empty_lot_info_root_layout = 2131362432;             // "empty_lot_info_root_layout"

    // enter discount / game UI ids
    public static final int enterDiscountCode_enterCode = 2131362437;                 // "enterDiscountCode_enterCode"
    public static final int enterDiscountCode_enterCode_endGuideline  = 2131362438;         // "enterDiscountCode_enterCode_endGuideline"
    public static final int enterDiscountCode_enterCode_title          = 2131362439;       // "enterDiscountCode_enterCode_title"
    public static final int enterDiscountCode_enterCode_title_startGuideline = 2131362440; // "enterDiscountCode_enterCode_title_startGuideline"
    public static final int enterDiscountCode_redeemBtn = 2131362441;                   // "enterDiscountCode_redeemBtn"
    public static final int enterDiscountCode_warning = 2131362442;                       // "enterDiscountCode_warning"
    public static final int enterDiscountCode_warning_endGuideline = 2131362443;   // "enterDiscountCode_warning_endGuideline"
    public static final int enterDiscountCode_warning_title = 2131362444;          // "enterDiscountCode_warning_title"
    public static final int exchange_setting_container = 2131362445;                          // "exchange_setting_container"

    public static final int filter_topDivider1 = 2131362456;                            // "filter_topDivider1"
    public static final int filter_topDivider2 = 2131362457;                            // "filter_topDivider2"

    // forgotten GKey related IDs
    public static final int forgetGKey_newGkey1        = 2131362463;  // "forgetGKey_newGkey1"
    public static final int forgetGKey_newGkey1_title  = 2131362464;  // "forgetGKey_newGkey1_title"
    public static final int forgetGKey_newGkey2        = 2131362465;  // "forgetGKey_newGkey2"
    public static final int forgetGKey_newGkey2_title  = 2131362466;  // "forgetGKey_newGkey2_title"
    public static final int forgetGKey_phoneNumber     = 2131362467;  // "forgetGKey_phoneNumber"
    public static final int forgetGKey_phoneNumber_title = 2131362468;//"forgetGKey_phoneNumber_title"
    public static final int forgetGKey_rescueKey       = 2131362469;  // "forgetGKey_rescueKey"
    public static final int forgetGKey_rescueKey_title = 2131362470;  // "forgetGKey_rescueKey_title"
    public static final int forgetGKey_tempKey_resendBtn = 2131362471;// "forgetGKey_tempKey_resendBtn"
    public static final int forgetGkey_contactWithService = 2131362472;// "forgetGkey_contactWithService"
    public static final int forgetGkey_tempKey          = 2131362473;// "forgetGkey_tempKey"
    public static final int forgetGkey_tempKey_title    = 2131362474;// "forgetGkey_tempKey_title"

    public static final int fragment_container = 2131362475;                         // "fragment_container"

    // friend invitation screen ids
    public static final int friendInvitation_container = 2131362477;                   // "friendInvitation_container"
    public static final int friendInvitation_enterInvitationCode = 2131362478;        // "friendInvitation_enterInvitationCode"
    public static final int friendInvitation_enterInvitationCode_layout = 2131362479; // "friendInvitation_enterInvitationCode_layout"
    public static final int friendInvitation_enterInvitationCode_title = 2131362480;   // "friendInvitation_enterInvitationCode_title"
    public static final int friendInvitation_enterInvitationCode_title_endGuideline = 2131362481;// "friendInvitation_enterInvitationCode_title_endGuideline"
    public static final int friendInvitation_facebookBtn = 2131362482;               // "friendInvitation_facebookBtn"
    public static final int friendInvitation_horizontalDivider = 2131362483;          // "friendInvitation_horizontalDivider"
    public static final int friendInvitation_invitationCode = 2131362484;              // "friendInvitation_invitationCode"
    public static final int friendInvitation_invitationCode_title = 2131362485;        // "friendInvitation_invitationCode_title"
    public static final int friendInvitation_invitationImg = 2131362486;              // "friendInvitation_invitationImg"
    public static final int friendInvitation_invitedCount = 2131362487;                 // "friendInvitation_invitedCount"
    public static final int friendInvitation_inviteeImg = 2131362488;                // "friendInvitation_inviteeImg"
    public static final int friendInvitation_lineBtn = 2131362489;                     // "friendInvitation_lineBtn"
    public static final int friendInvitation_linearlayout = 2131362490;                // "friendInvitation_linearlayout"
    public static final int friendInvitation_messengerBtn = 2131362491;               // "friendInvitation_messengerBtn"
    public static final int friendInvitation_recommended_amount_title = 2131362492;   // "friendInvitation_recommended_amount_title"
    public static final int friendInvitation_root = 2131362493;                       // "friendInvitation_root"
    public static final int friendInvitation_sendInvitationCodeBtn = 2131362494;     // "friendInvitation_sendInvitationCodeBtn"
    public static final int friendInvitation_verticalDivider = 2131362495;            // "friendInvitation_verticalDivider"
    public static final int friendInvitation_warning = 2131362496;                    // "friendInvitation_warning"
    public static final int friendInvitation_warning_2 = 2131362497;                  // "friendInvitation_warning_2"
    public static final int friendInvitation_warning_3 = 2131362498;                 // "friendInvitation_warning_3"
    public static final int friendInvitation_warning_4 = 2131362499;                // "friendInvitation_warning_4"
    public static final int friendInvitation_warning_5 = 2131362500;               // "friendInvitation_warning_5"
    public static final int friendInvitation_warning_layout = 2131362501;            // "friendInvitation_warning_layout"
    public static final int friendInvitation_warning_title = 2131362502;            // "friendInvitation_warning_title"
    public static final int friendInvitation_wechatBtn = 2131362503;               // "friendInvitation_wechatBtn"
    public static final int friendInvitation_welcome_text = 2131362504;            // "friendInvitation_welcome_text"

    public static final int fuelFeeContainer                    = 2131362506;      // "fuelFeeContainer"
    public static final int fuelFee_agreement_checkbox          = 2131362507;
    public static final int fuelFee_agreement_title             = 2131362508;   // "fuelFee_agreement_title"
    public static final int fuelFee_bank                        = 2131362509;      // "fuelFee_bank"
    public static final int fuelFee_bankAccount                 = 2131362510;      // "fuelFee_bankAccount"
    public static final int fuelFee_bankAccount_title           = 2131362511;   // "fuelFee_bankAccount_title"
    public static final int fuelFee_bank_title                  = 2131362512;          // "fuelFee_bank_title"
    public static final int fuelFee_chargingCode                = 2131362513;      // "fuelFee_chargingCode"
    public static final int fuelFee_chargingCode_endGuideline   = 2131362514;  // "fuelFee_chargingCode_endGuideline"
    public static final int fuelFee_chargingCode_title          = 2131362515;       // "fuelFee_chargingCode_title"
    public static final int fuelFee_charging_title              = 2131362516;       // "fuelFee_charging_title"
    public static final int fuelFee_charging_title_divider      = 2131362517;     // "fuelFee_charging_title_divider"
    public static final int fuelFee_charging_title_divider_endGuideline     = 2131362518;   // "fuelFee_charging_title_divider_endGuideline"
    public static final int fuelFee_charging_title_divider_startGuideline   = 2131362519; // "fuelFee_charging_title_divider_startGuideline"
    public static final int fuelFee_charging_title_startGuideline           = 2131362520;   // "fuelFee_charging_title_startGuideline"
    public static final int fuelFee_confirmBtn_layout                       = 2131362521;       // "fuelFee_confirmBtn_layout"
    public static final int fuelFee_confirmBtn_layout_divider               = 2131362522;       // "fuelFee_confirmBtn_layout_divider"
    public static final int fuelFee_confirmBtn_layout_topGuideline          = 2131362523;   // "fuelFee_confirmBtn_layout_topGuideline"
    public static final int fuelFee_content_scrollView                      = 2131362524;       // "fuelFee_content_scrollView"
    public static final int fuelFee_expiry                                  = 2131362525;       // "fuelFee_expiry"
    public static final int fuelFee_expiry_endGuideline                     = 2131362526;       // "fuelFee_expiry_endGuideline"
    public static final int fuelFee_expiry_title                            = 2131362527;       // "fuelFee_expiry_title"
    public static final int fuelFee_fee                                     = 2131362528;       // "fuelFee_fee"
    public static final int fuelFee_fee_title                               = 2131362529;       // "fuelFee_fee_title"
    public static final int fuelFee_hint                                    = 2131362530;       // "fuelFee_hint"
    public static final int fuelFee_hint_bg                                 = 2131362531;       // "fuelFee_hint_bg"
    public static final int fuelFee_hint_bg_endGuideline                    = 2131362532;   // "fuelFee_hint_bg_endGuideline"
    public static final int fuelFee_hint_bg_startGuideline                  = 2131362533; // "fuelFee_hint_bg_startGuideline"
    public static final int fuelFee_identificationCode                      = 2131362534;       // "fuelFee_identificationCode"
    public static final int fuelFee_identificationCode_title                = 2131362535; // "fuelFee_identificationCode_title"
    public static final int fuelFee_layout                                  = 2131362536;       // "fuelFee_layout"
    public static final int fuelFee_layout_bottomGuideline                  = 2131362537;       // "fuelFee_layout_bottomGuideline"
    public static final int fuelFee_licenseNumber                           = 2131362538;       // "fuelFee_licenseNumber"
    public static final int fuelFee_license_layout_divider                  = 2131362539;       // "fuelFee_license_layout_divider"
    public static final int fuelFee_payFeeBtn                               = 2131362540;       // "fuelFee_payFeeBtn"
    public static final int fuelFee_saveInfo_checkbox                       = 2131362541;       // "fuelFee_saveInfo_checkbox"
    public static final int fuelFee_warning                                 = 2131362542;       // "fuelFee_warning"
    public static final int fuelFee_warning_title                           = 2131362543;       // "fuelFee_warning_title"
    public static final int fuelFee_warning_title_divider                   = 2131362544;       // "fuelFee_warning_title_divider"

    public static final int gap = 2131362545;
    public static final int gap2 = 2131362546;

    public static final int gas_icon = 2131362547;
    public static final int gas_price = 2131362548;                      // "gas_price"
    public static final int gas_price92 = 2131362549;
    public static final int gas_price92_bottomDivider = 2131362550;
    public static final int gas_price92_img = 2131362551;
    public static final int gas_price95 = 2131362552;
    public static final int gas_price95_bottomDivider = 2131362553;

    public static final int discount_game_confirmBtn    = 2131362368;
    public static final int discount_game_congratulation = 2131362369;
    public static final int discount_game_gCoinImg      = 2131362370;
    public static final int discount_game_gif           = 2131362371;
    public static final int discount_game_instruction   = 2131362372;
    public static final int discount_game_resultImg     = 2131362373;
    public static final int discount_game_result_layout = 2131362374;
    public static final int discount_game_start_layout  = 2131362375;
    public static final int discount_game_value         = 2131362376;
    public static final int discount_guideline_end      = 2131362377;
    public static final int discount_guideline_start    = 2131362378;
    public static final int discount_nt                 = 2131362379;
    public static final int discount_price              = 2131362380;       // "discount_price"
    public static final int discount_title              = 2131362381;       // "discount_title"
    public static final int discount_title_guideline_end = 2131362382;
    public static final int divider                     = 2131362384;              // "divider"
    public static final int divider1                    = 2131362385;
    public static final int divider2                    = 2131362386;
    public static final int divider3                    = 2131362387;
    public static final int divider4                    = 2131362388;
    public static final int divider5                    = 2131362389;
    public static final int divider6                    = 2131362390;
    public static final int divider7                    = 2131362391;
    public static final int divider8                    = 2131362392;
    public static final int divider9                    = 2131362393;
  }
}
