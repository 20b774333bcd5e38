package com.brarevex.gcool;

public final class R {

    public static final class fraction {

        public static final int register_receipt_next_mBottomPercent = 0x7f0903a9;

        public static final int register_receipt_sectorTitle_mLeftPercent = 0x7f0903aa;

        public static final int register_ssn_mLeftPercent = 0x7f0903ab;

        public static final int register_ssn_mRightPercent = 0x7f0903ac;

        public static final int register_ssn_mTopPercent = 0x7f0903ad;

        public static final int register_ssn_registerBtn_mTopPercent = 0x7f0903ae;

        public static final int register_ssn_registerBtn_wPercent = 0x7f0903af;

        public static final int register_success_regSuccess_hPercent = 0x7f0903b0;

        public static final int register_success_regSuccess_mTopPercent = 0x7f0903b1;

        public static final int register_success_regSuccess_wPercent = 0x7f0903b2;

        public static final int report_enterBox_mLeftPercent = 0x7f0903b3;

        public static final int report_enterBox_mRightPercent = 0x7f0903b4;

        public static final int report_enter_layout_hPercent = 0x7f0903b5;

        public static final int report_recyclerView_mBottomPercent = 0x7f0903b6;

        public static final int report_recyclerView_mLeftPercent = 0x7f0903b7;

        public static final int report_recyclerView_mRightPercent = 0x7f0903b8;

        public static final int report_reportContent_mTopPercent = 0x7f0903b9;

        public static final int report_reportDivider_mTopPercent = 0x7f0903ba;

        public static final int report_reportTitle_mLeftPercent = 0x7f0903bb;

        public static final int report_reportTitle_mTopPercent = 0x7f0903bc;

        public static final int report_submitBtn_hPercent = 0x7f0903bd;

        public static final int report_submitBtn_mRightPercent = 0x7f0903be;

        public static final int report_submitBtn_mTopPercent = 0x7f0903bf;

        public static final int scanner_cardImg_hPercent = 0x7f0903c0;

        public static final int scanner_cardImg_mTopPercent = 0x7f0903c1;

        public static final int scanner_cardImg_wPercent = 0x7f0903c2;

        public static final int scanner_enterCode_mBottomPercent = 0x7f0903c3;

        public static final int scanner_enterCode_mLeftPercent = 0x7f0903c4;

        public static final int scanner_enterCode_mRightPercent = 0x7f0903c5;

        public static final int scanner_frame_hPercent = 0x7f0903c6;

        public static final int scanner_frame_mTopPercent = 0x7f0903c7;

        public static final int scanner_frame_wPercent = 0x7f0903c8;

        public static final int scanner_or_mBottomPercent = 0x7f0903c9;

        public static final int scanner_submitBtn_hPercent = 0x7f0903ca;

        public static final int scanner_submitBtn_mBottomPercent = 0x7f0903cb;

        public static final int scanner_submitBtn_mRightPercent = 0x7f0903cc;

        public static final int scanner_submitBtn_wPercent = 0x7f0903cd;

        public static final int searchPark_cancelBtn_mLeftPercent = 0x7f0903ce;

        public static final int searchPark_cancelBtn_mRightPercent = 0x7f0903cf;

        public static final int searchPark_cancelBtn_wPercent = 0x7f0903d0;

        public static final int searchPark_charge_mTopPercent = 0x7f0903d1;

        public static final int searchPark_locateBtn_mRightPercent = 0x7f0903d2;

        public static final int searchPark_locateBtn_mTopPercent = 0x7f0903d3;

        public static final int searchPark_locateBtn_wPercent = 0x7f0903d4;

        public static final int searchPark_navigateBtn_mTopPercent = 0x7f0903d5;

        public static final int searchPark_navigateBtn_wPercent = 0x7f0903d6;

        public static final int searchPark_searchArea_btn_mTopPercent = 0x7f0903d7;

        public static final int searchPark_searchArea_btn_wPercent = 0x7f0903d8;

        public static final int searchPark_searchBar_mLeftPercent = 0x7f0903d9;

        public static final int searchPark_searchBar_mRightPercent = 0x7f0903da;

        public static final int searchPark_viewPager_mBottomPercent = 0x7f0903db;

        public static final int searchPark_viewPager_mTopPercent = 0x7f0903dc;

        public static final int sendMembershipCard_address_title_mTopPercent = 0x7f0903dd;

        public static final int sendMembershipCard_city_mEndPercent = 0x7f0903de;

        public static final int sendMembershipCard_city_title_mTopPercent = 0x7f0903df;

        public static final int sendMembershipCard_hint_mEndPercent = 0x7f0903e0;

        public static final int sendMembershipCard_hint_mStartPercent = 0x7f0903e1;

        public static final int sendMembershipCard_hint_mTopPercent = 0x7f0903e2;

        public static final int sendMembershipCard_receiverName_title_mEndPercent = 0x7f0903e3;

        public static final int sendMembershipCard_receiverName_title_mStartPercent = 0x7f0903e4;

        public static final int sendMembershipCard_receiverName_title_mTopPercent = 0x7f0903e5;

        public static final int sendMembershipCard_region_title_mStartPercent = 0x7f0903e6;

        public static final int share_enterCode_mTopPercent = 0x7f0903e7;

        public static final int share_enterCode_title_mTopPercent = 0x7f0903e8;

        public static final int share_facebookBtn_mLeftPercent = 0x7f0903e9;

        public static final int share_facebookBtn_mTopPercent = 0x7f0903ea;

        public static final int share_facebookBtn_wPercent = 0x7f0903eb;

        public static final int share_lineBtn_mLeftPercent = 0x7f0903ec;

        public static final int share_lineBtn_wPercent = 0x7f0903ed;

        public static final int share_messengerBtn_mLeftPercent = 0x7f0903ee;

        public static final int share_messengerBtn_wPercent = 0x7f0903ef;

        public static final int share_sharingCode_mTopPercent = 0x7f0903f0;

        public static final int share_sharingHint_mLeftPercent = 0x7f0903f1;

        public static final int share_sharingHint_mRightPercent = 0x7f0903f2;

        public static final int share_sharingHint_mTopPercent = 0x7f0903f3;

        public static final int share_sharingImg_hPercent = 0x7f0903f4;

        public static final int share_sharingImg_mLeftPercent = 0x7f0903f5;

        public static final int share_sharingImg_mTopPercent = 0x7f0903f6;

        public static final int share_sharingImg_wPercent = 0x7f0903f7;

        public static final int share_sharingTitle_mLeftPercent = 0x7f0903f8;

        public static final int share_submitBtn_mLeftPercent = 0x7f0903f9;

        public static final int share_submitBtn_wPercent = 0x7f0903fa;

        public static final int share_wechatBtn_mLeftPercent = 0x7f0903fb;

        public static final int share_wechatBtn_wPercent = 0x7f0903fc;

        public static final int upgradeAccount_bottom_layout_hPercent = 0x7f0903fd;

        public static final int upgradeAccount_confirmBtn_mEndPercent = 0x7f0903fe;

        public static final int upgradeAccount_confirmBtn_mTopPercent = 0x7f0903ff;

        public static final int upgradeAccount_confirmBtn_wPercent = 0x7f090400;

        public static final int upgradeAccount_content_img_hPercent = 0x7f090401;

        public static final int upgradeAccount_indicator_container_mTopPercent = 0x7f090402;

        public static final int upgradeAccount_ssn_input_mEndPercent = 0x7f090403;

        public static final int upgradeAccount_ssn_input_mStartPercent = 0x7f090404;

        public static final int upgradeAccount_ssn_input_mTopPercent = 0x7f090405;

        public static final int upgradeAccount_state_mEndPercent = 0x7f090406;

        public static final int upgradeAccount_state_mStartPercent = 0x7f090407;

        public static final int upgradeAccount_state_mTopPercent = 0x7f090408;
    }

    public static final class id {

        public static final int Parking_charge_status_layout = 0x7f0a0004;

        public static final int abnormalSysPhone = 0x7f0a0007;

        public static final int abnormalSys_ccSettingBtn = 0x7f0a0008;

        public static final int abnormalSys_commonFAQ_btn = 0x7f0a0009;

        public static final int abnormalSys_reChargeBtn = 0x7f0a000a;

        public static final int abnormalSys_rechargeDivider = 0x7f0a000b;

        public static final int abnormalSys_rechargeDivider_startGuideline = 0x7f0a000c;

        public static final int abnormalSys_warning = 0x7f0a000d;

        public static final int abnormalSys_warningImg = 0x7f0a000e;

        public static final int abnormalSys_warningImg_startGuideline = 0x7f0a000f;

        public static final int abnormalSys_warning_endGuideline = 0x7f0a0010;

        public static final int abnormalSys_warning_startGuideline = 0x7f0a0011;

        public static final int abnormal_sys = 0x7f0a0012;

        public static final int abnormal_user = 0x7f0a0013;

        public static final int abnormal_user_reportBtn = 0x7f0a0014;

        public static final int about_gCool_coop = 0x7f0a0015;

        public static final int about_gCool_coopTitle = 0x7f0a0016;

        public static final int about_gCool_coop_gCoolImg = 0x7f0a0017;

        public static final int about_gCool_feedback = 0x7f0a0018;

        public static final int about_gCool_feedbackTitle = 0x7f0a0019;

        public static final int about_gCool_feedback_gCoolImg = 0x7f0a001a;

        public static final int about_gCool_logo = 0x7f0a001b;

        public static final int about_gCool_privacy = 0x7f0a001c;

        public static final int about_gCool_privateTitle = 0x7f0a001d;

        public static final int about_gCool_private_gCoolImg = 0x7f0a001e;

        public static final int about_gCool_root_layout = 0x7f0a001f;

        public static final int about_gCool_version = 0x7f0a0020;

        public static final int about_gCool_versionTitle = 0x7f0a0021;

        public static final int about_gCool_version_layout = 0x7f0a0022;

        public static final int account = 0x7f0a0044;

        public static final int accountBlocked_content = 0x7f0a0045;

        public static final int accountBlocked_title = 0x7f0a0046;

        public static final int account_listView_emptyImg = 0x7f0a0047;

        public static final int account_listView_emptyText = 0x7f0a0048;

        public static final int account_listView_empty_layout = 0x7f0a0049;

        public static final int account_listView_swipeRefresh = 0x7f0a004a;

        public static final int account_price_Guideline = 0x7f0a004b;

        public static final int account_recyclerView = 0x7f0a004c;

        public static final int account_scrollView = 0x7f0a004d;

        public static final int account_ticket = 0x7f0a004e;

        public static final int account_ticket_bottomGuideline = 0x7f0a004f;

        public static final int account_ticket_endGuideline = 0x7f0a0050;

        public static final int account_ticket_startGuideline = 0x7f0a0051;

        public static final int account_ticket_topGuideline = 0x7f0a0052;

        public static final int active_switch = 0x7f0a0066;

        public static final int activity_web_view = 0x7f0a0068;

        public static final int adapter_discountCreditCard_bank = 0x7f0a0069;

        public static final int adapter_discountCreditCard_deleteBtn = 0x7f0a006a;

        public static final int adapter_discountCreditCard_img = 0x7f0a006b;

        public static final int adapter_discountCreditCard_last8Number = 0x7f0a006c;

        public static final int adapter_discountCreditCard_orderBtn = 0x7f0a006d;

        public static final int adapter_partenr_item_root = 0x7f0a006e;

        public static final int adapter_partner_item_area = 0x7f0a006f;

        public static final int adapter_partner_item_divider = 0x7f0a0070;

        public static final int adapter_partner_item_end = 0x7f0a0071;

        public static final int adapter_partner_item_icon = 0x7f0a0072;

        public static final int adapter_partner_item_name = 0x7f0a0073;

        public static final int adapter_partner_item_radio_btn = 0x7f0a0074;

        public static final int adapter_partner_item_radio_btn_touch_area = 0x7f0a0075;

        public static final int adapter_partner_item_start = 0x7f0a0076;

        public static final int addDiscountCreditCard_cardNum = 0x7f0a0078;

        public static final int addDiscountCreditCard_cardNumTitle = 0x7f0a0079;

        public static final int addDiscountCreditCard_ccHint = 0x7f0a007a;

        public static final int addDiscountCreditCard_ccImg = 0x7f0a007b;

        public static final int addDiscountCreditCard_ccnDisplay = 0x7f0a007c;

        public static final int addDiscountCreditCard_hint = 0x7f0a007d;

        public static final int addDiscountCreditCard_validDate = 0x7f0a007e;

        public static final int addDiscountCreditCard_validDateDisplay = 0x7f0a007f;

        public static final int addDiscountCreditCard_validDateTitle = 0x7f0a0080;

        public static final int applyCard_address = 0x7f0a0087;

        public static final int applyCard_address_title = 0x7f0a0088;

        public static final int applyCard_city = 0x7f0a0089;

        public static final int applyCard_city_endGuideline = 0x7f0a008a;

        public static final int applyCard_city_title = 0x7f0a008b;

        public static final int applyCard_hint = 0x7f0a008c;

        public static final int applyCard_receiverName = 0x7f0a008d;

        public static final int applyCard_receiverName_title = 0x7f0a008e;

        public static final int applyCard_region = 0x7f0a008f;

        public static final int applyCard_region_title = 0x7f0a0090;

        public static final int applyCard_useVat_checkbox = 0x7f0a0091;

        public static final int applyCard_vat_companyName = 0x7f0a0092;

        public static final int applyCard_vat_companyName_title = 0x7f0a0093;

        public static final int applyCard_vat_endGuideline = 0x7f0a0094;

        public static final int applyCard_vat_layout = 0x7f0a0095;

        public static final int applyCard_vat_layout_endGuideline = 0x7f0a0096;

        public static final int applyCard_vat_layout_startGuideline = 0x7f0a0097;

        public static final int applyCard_vat_startGuideline = 0x7f0a0098;

        public static final int applyCard_vat_vat = 0x7f0a0099;

        public static final int applyCard_vat_vat_title = 0x7f0a009a;

        public static final int asiamile_big_logo = 0x7f0a009b;

        public static final int asiamile_description_anchor = 0x7f0a009c;

        public static final int asiamile_description_content = 0x7f0a009d;

        public static final int asiamile_description_title = 0x7f0a009e;

        public static final int asiamile_divide_bottom_line_anchor = 0x7f0a009f;

        public static final int asiamile_divide_top_line_anchor = 0x7f0a00a0;

        public static final int asiamile_end_line = 0x7f0a00a1;

        public static final int asiamile_exchange_btn = 0x7f0a00a2;

        public static final int asiamile_exchange_gcoin_icon = 0x7f0a00a3;

        public static final int asiamile_exchange_icon = 0x7f0a00a4;

        public static final int asiamile_exchange_icon_top_line = 0x7f0a00a5;

        public static final int asiamile_exchange_payment = 0x7f0a00a6;

        public static final int asiamile_exchange_title = 0x7f0a00a7;

        public static final int asiamile_gcoin_text = 0x7f0a00a8;

        public static final int asiamile_miles_text = 0x7f0a00a9;

        public static final int asiamile_other_anchor = 0x7f0a00aa;

        public static final int asiamile_other_content = 0x7f0a00ab;

        public static final int asiamile_other_title = 0x7f0a00ac;

        public static final int asiamile_start_line = 0x7f0a00ad;

        public static final int asiamile_top_anchor_point_line = 0x7f0a00ae;

        public static final int asiamile_top_gcoin_balance = 0x7f0a00af;

        public static final int asiamile_top_gcoin_icon = 0x7f0a00b0;

        public static final int asiamile_top_gcoin_line = 0x7f0a00b1;

        public static final int back = 0x7f0a00b5;

        public static final int base_recycler_view = 0x7f0a00b8;

        public static final int binding_card_view = 0x7f0a00c2;

        public static final int binding_plate_view = 0x7f0a00c3;

        public static final int birthday = 0x7f0a00c4;

        public static final int birthdayTitle = 0x7f0a00c5;

        public static final int bottom = 0x7f0a00c8;

        public static final int bottomBar = 0x7f0a00c9;

        public static final int bottom_view_parking_lot = 0x7f0a00cb;

        public static final int btnAppt = 0x7f0a00d2;

        public static final int btnApptInquire = 0x7f0a00d3;

        public static final int btnBoardDown = 0x7f0a00d4;

        public static final int btnBoardStatus = 0x7f0a00d5;

        public static final int btnChargeShowLine = 0x7f0a00d6;

        public static final int btnChargeStop = 0x7f0a00d7;

        public static final int btnConfirm = 0x7f0a00d8;

        public static final int btnConfirm2 = 0x7f0a00d9;

        public static final int btnEnterByCard = 0x7f0a00da;

        public static final int btnEnterByPlate = 0x7f0a00db;

        public static final int btnOccupyAgree = 0x7f0a00dc;

        public static final int btnParkingShowLine = 0x7f0a00dd;

        public static final int btnPay = 0x7f0a00de;

        public static final int btnPlate1 = 0x7f0a00df;

        public static final int btnPlate2 = 0x7f0a00e0;

        public static final int btnPlate3 = 0x7f0a00e1;

        public static final int btnPlateAdd = 0x7f0a00e2;

        public static final int btnPower22kw = 0x7f0a00e3;

        public static final int btnPower50kw = 0x7f0a00e4;

        public static final int btnPower7kw = 0x7f0a00e5;

        public static final int btnRemoveCreditCard = 0x7f0a00e6;

        public static final int btnSend = 0x7f0a00e7;

        public static final int btnSpecC1 = 0x7f0a00e8;

        public static final int btnSpecC2 = 0x7f0a00e9;

        public static final int btnSpecCH = 0x7f0a00ea;

        public static final int btnSpecJ1 = 0x7f0a00eb;

        public static final int btnSpecTe = 0x7f0a00ec;

        public static final int btnSpecTy2 = 0x7f0a00ed;

        public static final int btnStart = 0x7f0a00ee;

        public static final int btnUseMacFAQ = 0x7f0a00ef;

        public static final int btn_chrg_rec_all = 0x7f0a00f0;

        public static final int btn_chrg_rec_cust = 0x7f0a00f1;

        public static final int btn_chrg_rec_edate = 0x7f0a00f2;

        public static final int btn_chrg_rec_ls_mon = 0x7f0a00f3;

        public static final int btn_chrg_rec_mon = 0x7f0a00f4;

        public static final int btn_chrg_rec_sdate = 0x7f0a00f5;

        public static final int btn_chrg_scan = 0x7f0a00f6;

        public static final int btn_delete = 0x7f0a00f7;

        public static final int btn_filter_cfm = 0x7f0a00f8;

        public static final int btn_search_charge = 0x7f0a00f9;

        public static final int btn_search_parking = 0x7f0a00fa;

        public static final int cameraPreview = 0x7f0a00fd;

        public static final int carFee_container = 0x7f0a0100;

        public static final int carFee_divider = 0x7f0a0101;

        public static final int carFee_editCarOwnerInfoBtn = 0x7f0a0102;

        public static final int carFee_fuelFeeBtn = 0x7f0a0103;

        public static final int carFee_fuel_title = 0x7f0a0104;

        public static final int carFee_fuel_title_divider = 0x7f0a0105;

        public static final int carFee_fuel_title_divider_endGuideline = 0x7f0a0106;

        public static final int carFee_fuel_title_divider_startGuideline = 0x7f0a0107;

        public static final int carFee_instruction_divider = 0x7f0a0108;

        public static final int carFee_instruction_divider_endGuideline = 0x7f0a0109;

        public static final int carFee_instruction_divider_startGuideline = 0x7f0a010a;

        public static final int carFee_instruction_editProfileBtn = 0x7f0a010b;

        public static final int carFee_instruction_editProfileBtn_state = 0x7f0a010c;

        public static final int carFee_instruction_editProfileBtn_state_endGuideline = 0x7f0a010d;

        public static final int carFee_instruction_editProfileBtn_state_startGuideline = 0x7f0a010e;

        public static final int carFee_instruction_hint = 0x7f0a010f;

        public static final int carFee_instruction_hint_endGuideline = 0x7f0a0110;

        public static final int carFee_instruction_hint_startGuideline = 0x7f0a0111;

        public static final int carFee_layout = 0x7f0a0112;

        public static final int carFee_licenseNumber = 0x7f0a0113;

        public static final int carFee_license_layout_bottomGuideline = 0x7f0a0114;

        public static final int carFee_mainContainer = 0x7f0a0115;

        public static final int cardImg = 0x7f0a0116;

        public static final int cardNum = 0x7f0a0117;

        public static final int cardNumTitle = 0x7f0a0118;

        public static final int ccnInfoImg = 0x7f0a0119;

        public static final int ccnNext = 0x7f0a011a;

        public static final int center_chrg_line = 0x7f0a011c;

        public static final int center_line = 0x7f0a011e;

        public static final int center_line2 = 0x7f0a011f;

        public static final int center_pk_line = 0x7f0a0120;

        public static final int chargeFrameLayout = 0x7f0a0123;

        public static final int charge_bind_tv = 0x7f0a0124;

        public static final int charge_cost = 0x7f0a0125;

        public static final int charge_cost_title = 0x7f0a0126;

        public static final int charge_cost_unit = 0x7f0a0127;

        public static final int charge_count_time = 0x7f0a0128;

        public static final int charge_icon = 0x7f0a0129;

        public static final int charge_kwhTime = 0x7f0a012a;

        public static final int charge_kwhUse = 0x7f0a012b;

        public static final int charge_kwhUseTitle = 0x7f0a012c;

        public static final int charge_kwhUse_title = 0x7f0a012d;

        public static final int charge_license_tv = 0x7f0a012e;

        public static final int charge_occupy_cost = 0x7f0a012f;

        public static final int charge_occupy_date = 0x7f0a0130;

        public static final int charge_occupy_edate = 0x7f0a0131;

        public static final int charge_occupy_edate_tl = 0x7f0a0132;

        public static final int charge_occupy_info1 = 0x7f0a0133;

        public static final int charge_occupy_info2 = 0x7f0a0134;

        public static final int charge_occupy_sdate_tl = 0x7f0a0135;

        public static final int charge_occupy_time = 0x7f0a0136;

        public static final int charge_occupy_time_tl = 0x7f0a0137;

        public static final int charge_occupy_title = 0x7f0a0138;

        public static final int charge_occupy_tv = 0x7f0a0139;

        public static final int charge_occupy_unit = 0x7f0a013a;

        public static final int charge_one_kwh = 0x7f0a013b;

        public static final int charge_one_kwh_title = 0x7f0a013c;

        public static final int charge_one_kwh_unit = 0x7f0a013d;

        public static final int charge_per_title = 0x7f0a013e;

        public static final int charge_per_value = 0x7f0a013f;

        public static final int charge_rate = 0x7f0a0140;

        public static final int charge_recd_recyc_view = 0x7f0a0141;

        public static final int charge_record_layout = 0x7f0a0142;

        public static final int charge_sel_date_layout = 0x7f0a0143;

        public static final int charge_sn = 0x7f0a0144;

        public static final int charge_sn_num = 0x7f0a0145;

        public static final int charge_start_date = 0x7f0a0146;

        public static final int charge_start_time = 0x7f0a0147;

        public static final int charge_state_info1 = 0x7f0a0148;

        public static final int charge_state_info2 = 0x7f0a0149;

        public static final int charge_state_info3 = 0x7f0a014a;

        public static final int charge_state_info4 = 0x7f0a014b;

        public static final int charge_state_info5 = 0x7f0a014c;

        public static final int charge_state_info6 = 0x7f0a014d;

        public static final int charge_state_title = 0x7f0a014e;

        public static final int charge_station = 0x7f0a014f;

        public static final int charge_status_msg = 0x7f0a0150;

        public static final int charge_tal_cost_title = 0x7f0a0151;

        public static final int charge_tal_cost_unit = 0x7f0a0152;

        public static final int charge_tal_cost_value = 0x7f0a0153;

        public static final int charge_tal_kwh_title = 0x7f0a0154;

        public static final int charge_tal_kwh_value = 0x7f0a0155;

        public static final int charge_tax_id = 0x7f0a0156;

        public static final int charge_tax_title = 0x7f0a0157;

        public static final int charge_timeUse = 0x7f0a0158;

        public static final int charge_timeUseTitle = 0x7f0a0159;

        public static final int charge_timeUse_title = 0x7f0a015a;

        public static final int charge_updatetime = 0x7f0a015b;

        public static final int charging_plugin_on = 0x7f0a015c;

        public static final int chkMacAdrr1 = 0x7f0a015f;

        public static final int chkMacAdrr2 = 0x7f0a0160;

        public static final int chkMacAdrr3 = 0x7f0a0161;

        public static final int chkbox_occupy = 0x7f0a0162;

        public static final int chrg_arrow = 0x7f0a0163;

        public static final int chrg_img_receipt = 0x7f0a0164;

        public static final int chrg_occupy_cost = 0x7f0a0165;
    }

}
