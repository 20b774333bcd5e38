package com.brarevex.gcool;

/**
 * Resource ids of the app. The nested fraction class holds the percentage-based
 * dimension ids for layout fields across the invoice, login, lot info, me, member
 * card and other screens.
 */
public final class R {

  public static final class fraction {
    public static final int invoiceSetting_phoneCode_content_mTopPercent=0x7f090168;

    public static final int invoiceSetting_phoneCode_content_wPercent=0x7f090169;

    public static final int invoiceSetting_phoneCode_divider_mTopPercent=0x7f09016a;

    public static final int invoiceSetting_phoneCode_phoneCode_mEndPercent=0x7f09016b;

    public static final int invoiceSetting_phoneCode_rb_mTopPercent=0x7f09016c;

    public static final int invoiceSetting_phoneCode_title_mStartPercent=0x7f09016d;

    public static final int invoiceSetting_phoneCode_title_mTopPercent=0x7f09016e;

    public static final int invoiceSetting_settingDivider_mTopPercent=0x7f09016f;

    public static final int invoiceSetting_settingTitle_mTopPercent=0x7f090170;

    public static final int invoiceSetting_vat_companyTitle_mTopPercent=0x7f090171;

    public static final int invoiceSetting_vat_content_hPercent=0x7f090172;

    public static final int invoiceSetting_vat_content_mStartPercent=0x7f090173;

    public static final int invoiceSetting_vat_content_mTopPercent=0x7f090174;

    public static final int invoiceSetting_vat_content_wPercent=0x7f090175;

    public static final int invoiceSetting_vat_divider_mTopPercent=0x7f090176;

    public static final int invoiceSetting_vat_emailTitle_mTopPercent=0x7f090177;

    public static final int invoiceSetting_vat_rb_mTopPercent=0x7f090178;

    public static final int invoiceSetting_vat_vatTitle_mStartPercent=0x7f090179;

    public static final int invoiceSetting_vat_vatTitle_mTopPercent=0x7f09017a;

    public static final int invoiceSetting_vat_vat_mEndPercent=0x7f09017b;

    public static final int leadingPage_logo_hPercent=0x7f09017c;

    public static final int leadingPage_logo_mTopPercent=0x7f09017d;

    public static final int leadingPage_progressBar_mTopPercent=0x7f09017e;

    public static final int login_changePhoneBtn_mBottomPercent=0x7f09017f;

    public static final int login_changePhoneBtn_mStartPercent=0x7f090180;

    public static final int login_changePhoneBtn_wPercent=0x7f090181;

    public static final int login_forgetGKey_mEndPercent=0x7f090182;

    public static final int login_forgetGKey_wPercent=0x7f090183;

    public static final int login_gKey_mTopPercent=0x7f090184;

    public static final int login_iParking_logo_hPercent=0x7f090185;

    public static final int login_iParking_logo_mTopPercent=0x7f090186;

    public static final int login_iParking_logo_wPercent=0x7f090187;

    public static final int login_loginBtn_mTopPercent=0x7f090188;

    public static final int login_loginBtn_wPercent=0x7f090189;

    public static final int login_registerLayout_hPercent=0x7f09018a;

    public static final int login_ssn_mLeftPercent=0x7f09018b;

    public static final int login_ssn_mRightPercent=0x7f09018c;

    public static final int login_ssn_mTopPercent=0x7f09018d;

    public static final int lot_info_comingSoon_img_mEndPercent=0x7f09018e;

    public static final int lot_info_comingSoon_img_mTopPercent=0x7f09018f;

    public static final int lot_info_divider_mLeftPercent=0x7f090190;

    public static final int lot_info_divider_mRightPercent=0x7f090191;

    public static final int lot_info_divider_mTopPercent=0x7f090192;

    public static final int lot_info_divider_wPercent=0x7f090193;

    public static final int lot_info_emptySpace_hint_mEndPercent=0x7f090194;

    public static final int lot_info_emptySpace_hint_mTopPercent=0x7f090195;

    public static final int lot_info_emptySpace_mTopPercent=0x7f090196;

    public static final int lot_info_emptySpace_title_mEndPercent=0x7f090197;

    public static final int lot_info_emptySpace_title_mTopPercent=0x7f090198;

    public static final int lot_info_enterBy_mLeftPercent=0x7f090199;

    public static final int lot_info_enterBy_mStartPercent=0x7f09019a;

    public static final int lot_info_enterBy_title_mTopPercent=0x7f09019b;

    public static final int lot_info_indicator_mTopPercent=0x7f09019c;

    public static final int lot_info_indicator_wPercent=0x7f09019d;

    public static final int lot_info_lotBuilding_mEndPercent=0x7f09019e;

    public static final int lot_info_lotName_title_mTopPercent=0x7f09019f;

    public static final int lot_info_operatingImg_hPercent=0x7f0901a0;

    public static final int lot_info_operatingImg_mStartPercent=0x7f0901a1;

    public static final int lot_info_operatingImg_mTopPercent=0x7f0901a2;

    public static final int lot_info_per_hour_mRightPercent=0x7f0901a3;

    public static final int lot_info_per_hour_mStartPercent=0x7f0901a4;

    public static final int lot_info_per_hour_title_mTopPercent=0x7f0901a5;

    public static final int lot_info_per_hour_unit_mStartPercent=0x7f0901a6;

    public static final int me_alert_content_mTopPercent=0x7f0901a7;

    public static final int me_alert_img_mLeftPercent=0x7f0901a8;

    public static final int me_alert_img_mTopPercent=0x7f0901a9;

    public static final int me_alert_img_wPercent=0x7f0901aa;

    public static final int me_alert_title_mLeftPercent=0x7f0901ab;

    public static final int me_gCoinIcon_hPercent=0x7f0901ac;

    public static final int me_gCoinIcon_mTopPercent=0x7f0901ad;

    public static final int me_gCoinIcon_wPercent=0x7f0901ae;

    public static final int me_memberCode_mLeftPercent=0x7f0901af;

    public static final int me_memberCode_mTopPercent=0x7f0901b0;

    public static final int me_membership_btn_hPercent=0x7f0901b1;

    public static final int me_membership_btn_mTopPercent=0x7f0901b2;

    public static final int me_message_content_mTopPercent=0x7f0901b3;

    public static final int me_message_img_hPercent=0x7f0901b4;

    public static final int me_message_img_mLeftPercent=0x7f0901b5;

    public static final int me_message_img_mTopPercent=0x7f0901b6;

    public static final int me_message_img_wPercent=0x7f0901b7;

    public static final int me_message_time_mStartPercent=0x7f0901b8;

    public static final int me_message_time_mTopPercent=0x7f0901b9;

    public static final int me_message_title_mStartPercent=0x7f0901ba;

    public static final int me_message_title_mTopPercent=0x7f0901bb;

    public static final int me_name_mRightPercent=0x7f0901bc;

    public static final int me_name_mTopPercent=0x7f0901bd;

    public static final int me_parking_buttons_layout_hPercent=0x7f0901be;

    public static final int me_parking_date_mStartPercent=0x7f0901bf;

    public static final int me_parking_date_mTopPercent=0x7f0901c0;

    public static final int me_parking_divider_hPercent=0x7f0901c1;

    public static final int me_parking_divider_mStartPercent=0x7f0901c2;

    public static final int me_parking_enterBy_mTopPercent=0x7f0901c3;

    public static final int me_parking_hour_mEndPercent=0x7f0901c4;

    public static final int me_parking_hour_title_mEndPercent=0x7f0901c5;

    public static final int me_parking_hour_title_mTopPercent=0x7f0901c6;

    public static final int me_parking_location_img_hPercent=0x7f0901c7;

    public static final int me_parking_location_img_mStartPercent=0x7f0901c8;

    public static final int me_parking_location_mStartPercent=0x7f0901c9;

    public static final int me_parking_location_mTopPercent=0x7f0901ca;

    public static final int me_parking_time_mTopPercent=0x7f0901cb;

    public static final int me_personIcon_hPercent=0x7f0901cc;

    public static final int me_personIcon_mLeftPercent=0x7f0901cd;

    public static final int me_personIcon_mTopPercent=0x7f0901ce;

    public static final int me_personIcon_wPercent=0x7f0901cf;

    public static final int me_recordCar_carNumber_mLeftPercent=0x7f0901d0;

    public static final int me_recordCar_carNumber_mRightPercent=0x7f0901d1;

    public static final int me_recordCar_carNumber_title_mLeftPercent=0x7f0901d2;

    public static final int me_recordCar_deleteBtn_hPercent=0x7f0901d3;

    public static final int me_recordCar_deleteBtn_mTopPercent=0x7f0901d4;

    public static final int me_recordCar_deleteBtn_wPercent=0x7f0901d5;

    public static final int me_recordCar_floor_mRightPercent=0x7f0901d6;

    public static final int me_recordCar_floor_title_mLeftPercent=0x7f0901d7;

    public static final int me_recordCar_floor_title_mTopPercent=0x7f0901d8;

    public static final int me_recordCar_photo_img_hPercent=0x7f0901d9;

    public static final int me_recordCar_photo_img_mLeftPercent=0x7f0901da;

    public static final int me_recordCar_photo_img_mRightPercent=0x7f0901db;

    public static final int me_recordCar_photo_img_mTopPercent=0x7f0901dc;

    public static final int me_recordCar_photo_img_wPercent=0x7f0901dd;

    public static final int me_recordCar_recordBtn_mTopPercent=0x7f0901de;

    public static final int me_recordCar_recordBtn_wPercent=0x7f0901df;

    public static final int me_recyclerView_mLeftPercent=0x7f0901e0;

    public static final int me_recyclerView_mRightPercent=0x7f0901e1;

    public static final int me_vDivider_hPercent=0x7f0901e2;

    public static final int me_vDivider_mBottomPercent=0x7f0901e3;

    public static final int me_vDivider_mLeftPercent=0x7f0901e4;

    public static final int me_vDivider_mTopPercent=0x7f0901e5;

    public static final int memberCardLost_applyNewCardBtn_hPercent=0x7f0901e6;

    public static final int memberCardLost_applyNewCardBtn_mTopPercent=0x7f0901e7;

    public static final int memberCardLost_applyNewCardBtn_wPercent=0x7f0901e8;

    public static final int memberCardLost_cardImg_hPercent=0x7f0901e9;

    public static final int memberCardLost_cardImg_mTopPercent=0x7f0901ea;

    public static final int memberCardLost_cardImg_wPercent=0x7f0901eb;

    public static final int memberCardLost_hint_mLeftPercent=0x7f0901ec;

    public static final int memberCardLost_hint_mRightPercent=0x7f0901ed;

    public static final int memberCardLost_hint_mTopPercent=0x7f0901ee;

    public static final int memberCardLost_title_mTopPercent=0x7f0901ef;

    public static final int memberDiscount_cardImg_hPercent=0x7f0901f0;

    public static final int memberDiscount_cardImg_mLeftPercent=0x7f0901f1;

    public static final int memberDiscount_cardImg_mTopPercent=0x7f0901f2;

    public static final int memberDiscount_cardImg_wPercent=0x7f0901f3;

    public static final int memberDiscount_cardNumber_mLeftPercent=0x7f0901f4;

    public static final int memberDiscount_cardNumber_mTopPercent=0x7f0901f5;

    public static final int memberDiscount_coopBankTitle_mTopPercent=0x7f0901f6;

    public static final int memberDiscount_delete_hPercent=0x7f0901f7;

    public static final int memberDiscount_delete_mRightPercent=0x7f0901f8;

    public static final int memberDiscount_delete_mTopPercent=0x7f0901f9;

    public static final int memberDiscount_delete_wPercent=0x7f0901fa;

    public static final int memberDiscount_divider_mLeftPercent=0x7f0901fb;

    public static final int memberDiscount_divider_mRightPercent=0x7f0901fc;

    public static final int memberDiscount_divider_mTopPercent=0x7f0901fd;

    public static final int memberDiscount_handler_hPercent=0x7f0901fe;

    public static final int memberDiscount_handler_mRightPercent=0x7f0901ff;

    public static final int memberDiscount_handler_wPercent=0x7f090200;

    public static final int memberDiscount_hint_mLeftPercent=0x7f090201;

    public static final int memberDiscount_hint_mRightPercent=0x7f090202;

    public static final int memberDiscount_hint_mTopPercent=0x7f090203;

    public static final int memberDiscount_noCardDivider_mTopPercent=0x7f090204;

    public static final int memberDiscount_noCardHint_mTopPercent=0x7f090205;

    public static final int memberDiscount_noCardImg_mTopPercent=0x7f090206;

    public static final int memberDiscount_noCard_Img_hPercent=0x7f090207;

    public static final int memberDiscount_noCard_Img_wPercent=0x7f090208;

    public static final int member_recommend_banner_mLeftPercent=0x7f090209;

    public static final int member_recommend_banner_mTopPercent=0x7f09020a;

    public static final int member_recommend_gas_price_img_hPercent=0x7f09020b;

    public static final int member_recommend_gas_price_img_mBottomPercent=0x7f09020c;

    public static final int member_recommend_gas_price_img_wPercent=0x7f09020d;

    public static final int member_recommend_gas_price_mBottomPercent=0x7f09020e;

    public static final int member_recommend_gas_price_mLeftPercent=0x7f09020f;

    public static final int member_recommend_info_layout_hPercent=0x7f090210;

    public static final int member_recommend_item_icon_hPercent=0x7f090211;

    public static final int member_recommend_item_icon_mLeftPercent=0x7f090212;

    public static final int member_recommend_item_icon_wPercent=0x7f090213;

    public static final int member_recommend_item_title_mLeftPercent=0x7f090214;

    public static final int member_recommend_location_mBottomPercent=0x7f090215;

    public static final int member_recommend_location_mRightPercent=0x7f090216;

    public static final int member_recommend_temp_mBottomPercent=0x7f090217;

    public static final int member_recommend_temp_mRightPercent=0x7f090218;

    public static final int membershipCard_intro_bindingCardBtn_hPercent=0x7f090219;

    public static final int membershipCard_intro_bindingCardBtn_mTopPercent=0x7f09021a;

    public static final int membershipCard_intro_bottom_layout_hPercent=0x7f09021b;

    public static final int membershipCard_intro_divider_mTopPercent=0x7f09021c;

    public static final int membershipCard_intro_img_hPercent=0x7f09021d;

    public static final int membershipCard_intro_queryBtn_hPercent=0x7f09021e;

    public static final int membershipCard_intro_queryBtn_mStartPercent=0x7f09021f;

    public static final int membershipCard_intro_queryBtn_mTopPercent=0x7f090220;

    public static final int membershipCard_intro_queryBtn_wPercent=0x7f090221;

    public static final int membershipCard_intro_sendBtn_hPercent=0x7f090222;

    public static final int membershipCard_intro_sendBtn_mEndPercent=0x7f090223;

    public static final int membershipCard_intro_sendBtn_wPercent=0x7f090224;

    public static final int message_imageAd_content_mTopPercent=0x7f090225;

    public static final int message_imageAd_img_hPercent=0x7f090226;

    public static final int message_imageAd_img_mTopPercent=0x7f090227;

    public static final int message_imageAd_img_wPercent=0x7f090228;

    public static final int message_imageAd_messageImg_mStartPercent=0x7f090229;

    public static final int message_imageAd_messageImg_mTopPercent=0x7f09022a;

    public static final int message_imageAd_messageImg_wPercent=0x7f09022b;

    public static final int message_imageAd_time_mStartPercent=0x7f09022c;

    public static final int message_imageAd_time_mTopPercent=0x7f09022d;

    public static final int message_imageAd_title_mStartPercent=0x7f09022e;

    public static final int new_discountCreditCard_addBtn_hPercent=0x7f09022f;

    public static final int new_discountCreditCard_addBtn_mEndPercent=0x7f090230;

    public static final int new_discountCreditCard_cancelBtn_hPercent=0x7f090231;

    public static final int new_discountCreditCard_cancelBtn_mBottomPercent=0x7f090232;

    public static final int new_discountCreditCard_cancelBtn_mStartPercent=0x7f090233;

    public static final int new_discountCreditCard_cardNumber_mEndPercent=0x7f090234;

    public static final int new_discountCreditCard_cardNumber_title_mStartPercent=0x7f090235;

    public static final int new_discountCreditCard_cardNumber_title_mTopPercent=0x7f090236;

    public static final int new_discountCreditCard_confirmBtn_hPercent=0x7f090237;

    public static final int new_discountCreditCard_confirmBtn_mEndPercent=0x7f090238;

    public static final int new_discountCreditCard_hint_img_hPercent=0x7f090239;

    public static final int new_discountCreditCard_hint_img_mEndPercent=0x7f09023a;

    public static final int new_discountCreditCard_hint_img_mStartPercent=0x7f09023b;

    public static final int new_discountCreditCard_hint_img_mTopPercent=0x7f09023c;

    public static final int new_discountCreditCard_intro_coopBank_icon_hPercent=0x7f09023d;

    public static final int new_discountCreditCard_intro_coopBank_icon_mTopPercent=0x7f09023e;

    public static final int new_discountCreditCard_intro_coopBank_title_mStartPercent=0x7f09023f;

    public static final int new_discountCreditCard_intro_coopBank_webView_hPercent=0x7f090240;

    public static final int new_discountCreditCard_intro_coopBank_webView_mTopPercent=0x7f090241;

    public static final int new_discountCreditCard_intro_hint_mEndPercent=0x7f090242;

    public static final int new_discountCreditCard_intro_hint_mStartPercent=0x7f090243;

    public static final int new_discountCreditCard_intro_hint_mTopPercent=0x7f090244;

    public static final int new_discountCreditCard_intro_state_img_hPercent=0x7f090245;

    public static final int new_discountCreditCard_intro_step_img_hPercent=0x7f090246;

    public static final int new_discountCreditCard_skipBtn_hPercent=0x7f090247;

    public static final int new_discountCreditCard_skipBtn_mBottomPercent=0x7f090248;

    public static final int new_discountCreditCard_skipBtn_mStartPercent=0x7f090249;

    public static final int new_discountCreditCard_state_img_hPercent=0x7f09024a;

    public static final int new_discountCreditCard_step_img_hPercent=0x7f09024b;

    public static final int new_discountCreditCard_validDate_title_mEndPercent=0x7f09024c;

    public static final int new_discountCreditCard_validDate_title_mTopPercent=0x7f09024d;

    public static final int new_invoiceSetting_donateCode_warningImg_hPercent=0x7f09024e;

    public static final int new_invoiceSetting_donateCode_warningImg_mEndPercent=0x7f09024f;

    public static final int new_invoiceSetting_donateCode_warningImg_mTopPercent=0x7f090250;

    public static final int new_invoiceSetting_donate_content_mTopPercent=0x7f090251;

    public static final int new_invoiceSetting_donate_defaultRb_mStartPercent=0x7f090252;

    public static final int new_invoiceSetting_donate_defaultRb_mTopPercent=0x7f090253;

    public static final int new_invoiceSetting_donate_donateCode_mEndPercent=0x7f090254;

    public static final int new_invoiceSetting_donate_donateCode_mStartPercent=0x7f090255;

    public static final int new_invoiceSetting_donate_donateCode_mTopPercent=0x7f090256;

    public static final int new_invoiceSetting_donate_organization_mStartPercent=0x7f090257;

    public static final int new_invoiceSetting_doneBtn_mBottomPercent=0x7f090258;

    public static final int new_invoiceSetting_doneBtn_mhPercent=0x7f090259;

    public static final int new_invoiceSetting_invoiceType_mEndPercent=0x7f09025a;

    public static final int new_invoiceSetting_invoiceType_title_mStartPercent=0x7f09025b;

    public static final int new_invoiceSetting_invoiceType_title_mTopPercent=0x7f09025c;

    public static final int new_invoiceSetting_member_address_title_mTopPercent=0x7f09025d;

    public static final int new_invoiceSetting_member_city_title_mStartPercent=0x7f09025e;

    public static final int new_invoiceSetting_member_city_wPercent=0x7f09025f;

    public static final int new_invoiceSetting_member_content_mTopPercent=0x7f090260;

    public static final int new_invoiceSetting_member_hint_mTopPercent=0x7f090261;

    public static final int new_invoiceSetting_member_region_mEndPercent=0x7f090262;

    public static final int new_invoiceSetting_member_region_title_mStartPercent=0x7f090263;

    public static final int new_invoiceSetting_state_img_hPercent=0x7f090264;

    public static final int new_invoiceSetting_step_img_hPercent=0x7f090265;

    public static final int new_paymentCreditCard_cardNumber_mEndPercent=0x7f090266;

    public static final int new_paymentCreditCard_cardNumber_title_mStartPercent=0x7f090267;

    public static final int new_paymentCreditCard_cardNumber_title_mTopPercent=0x7f090268;

    public static final int new_paymentCreditCard_hint_img_hPercent=0x7f090269;

    public static final int new_paymentCreditCard_hint_img_mEndPercent=0x7f09026a;

    public static final int new_paymentCreditCard_hint_img_mStartPercent=0x7f09026b;

    public static final int new_paymentCreditCard_hint_img_mTopPercent=0x7f09026c;

    public static final int new_paymentCreditCard_nextBtn_hPercent=0x7f09026d;

    public static final int new_paymentCreditCard_nextBtn_mBottomPercent=0x7f09026e;

    public static final int new_paymentCreditCard_state_img_hPercent=0x7f09026f;

    public static final int new_paymentCreditCard_step_img_hPercent=0x7f090270;

    public static final int new_paymentCreditCard_validDate_title_mEndPercent=0x7f090271;

    public static final int new_paymentCreditCard_validDate_title_mTopPercent=0x7f090272;

    public static final int other_aboutGCool_hPercent=0x7f090273;

    public static final int other_aboutGCool_mTopPercent=0x7f090274;

    public static final int other_about_desc_mStartPercent=0x7f090275;

    public static final int other_about_img_hPercent=0x7f090276;

    public static final int other_about_img_mStartPercent=0x7f090277;

    public static final int other_cardLost_desc_mStartPercent=0x7f090278;

    public static final int other_cardLost_img_hPercent=0x7f090279;

    public static final int other_cardLost_img_mLeftPercent=0x7f09027a;

    public static final int other_changePhoneNumber_hPercent=0x7f09027b;

    public static final int other_changePhone_desc_mLeftPercent=0x7f09027c;

    public static final int other_changePhone_img_hPercent=0x7f09027d;

    public static final int other_changePhone_img_mStartPercent=0x7f09027e;

    public static final int other_commonProblems_desc_mStartPercent=0x7f09027f;

    public static final int other_commonProblems_hPercent=0x7f090280;

    public static final int other_commonProblems_img_hPercent=0x7f090281;

    public static final int other_commonProblems_img_mStartPercent=0x7f090282;

    public static final int other_contactDoDoHouseImg_hPercent=0x7f090283;
  }
}
