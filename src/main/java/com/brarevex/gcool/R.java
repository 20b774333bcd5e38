package com.brarevex.gcool;

public final class R {
public static final class anim {
		public static final int slide_left_from_end = 0x7f01001e;
		public static final int slide_left_from_start = 0x7f01001f;
		public static final int slide_right_to_end = 0x7f010020;
		public static final int slide_right_to_start = 0x7f010021;
		public static final int pager_indicator_empty_animator=0x7f01001d;
}

public static final class array {
	public static final int cityNames = 0x7f030000;
	public static final int email_toAddress = 0x7f030002;
	public static final int gender_type = 0x7f030003;
	public static final int register_accountExist_choices = 0x7f030004;
	public static final int register_invoiceTypes = 0x7f030005;
	public static final int email_ccAddress = 0x7f030001;
}
public static final class color {
		public static final int backgroundColor = 0x7f06001d;
		public static final int activeTabColor = 0x7f06001a;
		public static final int inactiveTabColor = 0x7f060094;
		public static final int menu_item_text_color = 0x7f0600a4;
		public static final int pager_tab_text_color=0x7f0600c4;

		public static final int me_bgColor=0x7f0600a3;

		//progressbar color
		public static final int color_progressBar=0x7f060040;

	public static final int lightGray = 0x7f060095;
	public static final int darkGray = 0x7f06006c;

	public static final int colorPrimaryDark = 0x7f06003c;
	public static final int colorAccent = 0x7f06003a;
	public static final int colorPrimary = 0x7f06003b;

	public static final int transparent_80_percent=0x7f06025a;
		public static final int divider_line = 0x7f06007f;

		public static final int color_warn_hint_Default=0x7f06004a;
		public static final int color_edt_text_Default3=0x7f06003e;
		public static final int color_text_Default3=0x7f060046;
		public static final int color_line = 0x7f06003f;

	public static final int green=0x7f060090;
	public static final int yellower_gray=0x7f06025c;
	public static final int transparent=0x7f060259;
	public static final int white=0x7f06025b;

	public static final int chrgRedColor = 0x7f060038;
	public static final int chrgGrayColor = 0x7f060036;
	public static final int chrgGreenColor = 0x7f060037;
	public static final int chrgYellowColor = 0x7f060039;

	public static final int text_dark_gray=0x7f06024e;
	public static final int edt_656565 = 0x7f060083;
	public static final int edt_dark_white = 0x7f060087;
	public static final int edt_dark_white3 = 0x7f060089;
	public static final int edt_gray= 0x7f06008b;

//RE08

	public static final int color_topbar_background = 0x7f060049;
	public static final int color_statusbar_background = 0x7f060044;
	public static final int color_actionbar_background = 0x7f06003d;
	public static final int color_re08_txt_n = 0x7f060043;
	public static final int color_re08_txt_h = 0x7f060042;

	public static final int color_re08_txt_d = 0x7f060041;
	public static final int color_text_Default2 = 0x7f060045;

	public static final int text_deep_green_blue=0x7f060252;
	public static final int text_blue=0x7f06024b;

	public static final int charge_text_color = 0x7f060035;
	public static final int divider_line_black = 0x7f060080;
	public static final int color_text_Default5 = 0x7f060048;

	public static final int color_text_Default4 = 0x7f060047;
	public static final int dark_blue = 0x7f06006d;
	public static final int divider_line_e6eaea = 0x7f060081;
	public static final int divider_line_gary = 0x7f060082;
	public static final int edt_cfcfcf = 0x7f060084;
	public static final int edt_dark_blue = 0x7f060085;
	public static final int edt_dark_blue_green = 0x7f060086;
	public static final int edt_dark_white2 = 0x7f060088;
	public static final int edt_dark_white4 = 0x7f06008a;
	public static final int half_transparent = 0x7f060091;
	public static final int lighten_blue = 0x7f060096;
	public static final int shadow = 0x7f060243;
	public static final int text_black = 0x7f06024a;
	public static final int text_blue_green = 0x7f06024c;
	public static final int text_charging = 0x7f06024d;
	public static final int text_dark_red = 0x7f06024f;
	public static final int text_dark_red2 = 0x7f060250;
	public static final int text_dark_yellow = 0x7f060251;
	public static final int text_disabled_default1 = 0x7f060253;
	public static final int text_hint_dark_yellow = 0x7f060254;
	public static final int text_light_gray = 0x7f060255;
	public static final int text_light_yellow = 0x7f060256;

}

public static final class dimen {
	public static final int activity_horizontal_margin = 0x7f070091;
	public static final int activity_vertical_margin = 0x7f070092;
	public static final int design_fab_size_mini=0x7f0700d3;

	//common text size
	public static final int textSize_2dp=0x7f0701c7;
	public static final int textSize_4dp=0x7f0701cd;
	public static final int textSize_6dp=0x7f0701d0;
	public static final int textSize_8dp=0x7f0701d2;
	public static final int textSize_10dp=0x7f0701b9;
	public static final int textSize_11dp=0x7f0701ba;
	public static final int textSize_12dp=0x7f0701bb;
	public static final int textSize_13dp=0x7f0701bc;
	public static final int textSize_14dp=0x7f0701bd;
	public static final int textSize_15dp=0x7f0701be;
	public static final int textSize_16dp=0x7f0701bf;
	public static final int textSize_17dp=0x7f0701c0;
	public static final int textSize_18dp=0x7f0701c1;
	public static final int textSize_20dp=0x7f0701c2;
	public static final int textSize_21dp=0x7f0701c3;
	public static final int textSize_22dp=0x7f0701c4;
	public static final int textSize_24dp=0x7f0701c5;
	public static final int textSize_25dp=0x7f0701c6;
	public static final int textSize_30dp=0x7f0701c8;
	public static final int textSize_32dp=0x7f0701c9;
	public static final int textSize_36dp=0x7f0701ca;
	public static final int textSize_40dp=0x7f0701cb;
	public static final int textSize_48dp=0x7f0701cc;
	public static final int textSize_50dp=0x7f0701ce;
	public static final int textSize_64dp=0x7f0701cf;
	public static final int textSize_74dp=0x7f0701d1;

	public static final int QRCodeScanner_cardImg_img_height = 0x7f070000;
		public static final int QRCodeScanner_cardImg_img_marginTop = 0x7f070001;
		public static final int QRCodeScanner_cardImg_img_width = 0x7f070002;
		public static final int QRCodeScanner_scannerFrame_img_height = 0x7f070003;
		public static final int QRCodeScanner_scannerFrame_img_marginTop = 0x7f070004;
		public static final int QRCodeScanner_scannerFrame_img_width = 0x7f070005;
		public static final int QRCodeScanner_zxing_barcode_scanner_view_height = 0x7f070006;
		public static final int QRCodeScanner_zxing_barcode_scanner_view_marginTop = 0x7f070007;
		public static final int QRCodeScanner_zxing_barcode_scanner_view_width = 0x7f070008;
		public static final int QRCodeScanner_zxing_inputCardNumLayout_marginTop = 0x7f070009;
		public static final int QRCodeScanner_zxing_inputCardNum_edt_width = 0x7f07000a;
		public static final int QRCodeScanner_zxing_send_btn_width = 0x7f07000b;
		public static final int accounts_adapter_VATnumber_img_size = 0x7f07005a;
		public static final int accounts_adapter_amount_txt_height = 0x7f07005b;
		public static final int accounts_adapter_amount_txt_marginLeft = 0x7f07005c;
		public static final int accounts_adapter_amount_txt_marginTop = 0x7f07005d;
		public static final int accounts_adapter_creditCardTitle_txt_marginTop = 0x7f07005e;
		public static final int accounts_adapter_creditCard_txt_marginRight = 0x7f07005f;
		public static final int accounts_adapter_date_txt_marginLeft = 0x7f070060;
		public static final int accounts_adapter_dollar_txt_marginTop = 0x7f070061;
		public static final int accounts_adapter_height = 0x7f070062;
		public static final int accounts_adapter_location_txt_marginTop = 0x7f070063;
		public static final int accounts_adapter_marginLeftRight = 0x7f070064;
		public static final int accounts_adapter_plateNum_txt_marginRight = 0x7f070065;
		public static final int accounts_adapter_plateTitle_txt_marginRight = 0x7f070066;
		public static final int accounts_adapter_toDate_txt_marginLeft = 0x7f070067;
		public static final int accounts_adapter_txt1_height = 0x7f070068;
		public static final int accounts_adapter_txt2_height = 0x7f070069;
		public static final int accounts_detail__accounts_ticket_height =0x7f07006a;
		public static final int accounts_detail__accounts_ticket_marginLeftRight = 0x7f07006b;
		public static final int accounts_detail__accounts_ticket_marginTop = 0x7f07006c;
		public static final int accounts_detail__accounts_ticket_width = 0x7f07006d;
		public static final int accounts_detail__accounts_total_marginTop = 0x7f07006e;
		public static final int accounts_detail_ac02_btn_height = 0x7f07006f;
		public static final int accounts_detail_ac02_btn_width = 0x7f070070;
		public static final int accounts_detail_ac_icon_warning_img_marginTop = 0x7f070071;
		public static final int accounts_detail_ac_icon_warning_img_size = 0x7f070072;
		public static final int accounts_detail_ac_icon_warning_txt_paddingLeft = 0x7f070073;
		public static final int accounts_detail_amount_payable_title_marginTop = 0x7f070074;
		public static final int accounts_detail_credit_card_discount_marginLeft = 0x7f070075;
		public static final int accounts_detail_credit_card_discount_marginTop = 0x7f070076;
		public static final int accounts_detail_credit_card_reward_point_marginTop = 0x7f070077;
		public static final int accounts_detail_layout_height = 0x7f070078;
		public static final int accounts_detail_layout_marginLeftRight = 0x7f070079;
		public static final int accounts_detail_line1_height = 0x7f07007a;
		public static final int accounts_detail_line1_marginTop = 0x7f07007b;
		public static final int accounts_detail_line2_marginTop = 0x7f07007c;
		public static final int accounts_detail_receipt_linearLayout_height = 0x7f07007d;
		public static final int accounts_detail_report_marginTop = 0x7f07007e;
		public static final int accounts_detail_report_size = 0x7f07007f;
		public static final int accounts_detail_system_warn_btn_size = 0x7f070080;
		public static final int accounts_detail_system_warn_marginTop = 0x7f070081;
		public static final int accounts_detail_system_warn_space = 0x7f070082;
		public static final int accounts_detail_total_marginRight = 0x7f070083;
		public static final int accounts_detail_unit_marginLeft = 0x7f070084;
		public static final int accounts_detail_unit_width = 0x7f070085;
		public static final int accounts_recylerView_dividerHeight = 0x7f070086;
		public static final int accounts_recylerView_marginLeftRight = 0x7f070087;
		public static final int accounts_recylerView_marginTop = 0x7f070088;
		public static final int accounts_tab_accounts_hint_txt_marginLeft = 0x7f070089;
		public static final int accounts_tab_height = 0x7f07008a;
		public static final int accounts_tab_hint_marginTop = 0x7f07008b;
		public static final int accounts_tab_minHeight = 0x7f07008c;
		public static final int accounts_tab_selected_padding = 0x7f07008d;
		public static final int accounts_tab_text_size = 0x7f07008e;
		public static final int accounts_tab_warning_img_marginTop = 0x7f07008f;
		public static final int accounts_tab_warning_img_size = 0x7f070090;
		public static final int fill_FAT_defaultVAT_marginTop = 0x7f0700f3;
		public static final int fill_FAT_layout_paddingLeftRight = 0x7f0700f4;
		public static final int fill_FAT_layout_paddingTop = 0x7f0700f5;
		public static final int fill_FAT_send_marginTop = 0x7f0700f6;
		public static final int gbankSetting_pagerTab_height = 0x7f0700f7;
		public static final int introPage_dots_marginRight = 0x7f0700ff;
		public static final int memberInfoTab_amountTitle_txt_marginLeft = 0x7f070103;
		public static final int memberInfoTab_amount_txt_height = 0x7f070104;
		public static final int memberInfoTab_amount_txt_marginLeft = 0x7f070105;
		public static final int memberInfoTab_amount_txt_marginTop = 0x7f070106;
		public static final int memberInfoTab_date_txt_marginLeft = 0x7f070107;
		public static final int memberInfoTab_date_txt_marginTop = 0x7f070108;
		public static final int memberInfoTab_dollar_txt_Right = 0x7f070109;
		public static final int memberInfoTab_dollar_txt_marginTop = 0x7f07010a;
		public static final int memberInfoTab_level_txt_marginTop = 0x7f07010b;
		public static final int memberInfoTab_location_txt_marginTop = 0x7f07010c;
		public static final int memberInfoTab_membg_img_height = 0x7f07010d;
		public static final int memberInfoTab_plateNum_txt_marginLeft = 0x7f07010e;
		public static final int memberInfoTab_ticket_img_height = 0x7f07010f;
		public static final int memberInfoTab_ticket_img_margin = 0x7f070110;
		public static final int memberInfoTab_userHead_img_marginTop = 0x7f070111;
		public static final int memberInfoTab_userHead_img_size = 0x7f070112;
		public static final int register_basicinfo_birthdayTitle_txt_marginTop = 0x7f07016a;
		public static final int register_basicinfo_birthday_editText_width = 0x7f07016b;
		public static final int register_basicinfo_female_radioButton_marginLeft = 0x7f07016c;
		public static final int register_basicinfo_memberImg_marginTop = 0x7f07016d;
		public static final int register_basicinfo_memberImg_size = 0x7f07016e;
		public static final int register_basicinfo_memberNameTitle_txt_height = 0x7f07016f;
		public static final int register_basicinfo_memberNameTitle_txt_marginLeft = 0x7f070170;
		public static final int register_basicinfo_memberNameTitle_txt_marginTop = 0x7f070171;
		public static final int register_basicinfo_memberNameTitle_txt_width = 0x7f070172;
		public static final int register_basicinfo_memberName_editText_paddingLeft = 0x7f070173;
		public static final int register_basicinfo_memberName_editText_width = 0x7f070174;
		public static final int register_basicinfo_next_btn_marginBottom = 0x7f070175;
		public static final int register_basicinfo_next_btn_marginTop = 0x7f070176;
		public static final int register_basicinfo_sex_radioGroup_marginLeft = 0x7f070177;
		public static final int register_basicinfo_sex_radioGroup_width = 0x7f070178;
		public static final int register_carinfo_carLicense_img_height = 0x7f070179;
		public static final int register_carinfo_carLicense_img_marginTop = 0x7f07017a;
		public static final int register_carinfo_carLicense_img_width = 0x7f07017b;
		public static final int register_carinfo_next_btn_marginTop = 0x7f07017c;
		public static final int register_carinfo_plateNumberTitle_txt_marginTop = 0x7f07017d;
		public static final int register_ccninfo_agreeUsePoint_cb_marginTop = 0x7f07017e;
		public static final int register_ccninfo_cardNumTitle_txt_marginTop = 0x7f07017f;
		public static final int register_ccninfo_ccnInfoImg_height = 0x7f070180;
		public static final int register_ccninfo_ccnInfoImg_marginTop = 0x7f070181;
		public static final int register_ccninfo_ccnInfoImg_width = 0x7f070182;
		public static final int register_ccninfo_next_btn_marginTop = 0x7f070183;
		public static final int register_ccninfo_validDateTitle_txt_marginTop = 0x7f070184;
		public static final int register_ccninfo_validDate_txt_marginLeft = 0x7f070185;
		public static final int register_ccninfo_validDate_txt_marginTop = 0x7f070186;
		public static final int register_failure_signupFail_size = 0x7f070187;
		public static final int register_failure_signup_Img_marginTop = 0x7f070188;
		public static final int register_faulid_resend_btn_height = 0x7f070189;
		public static final int register_faulid_resend_btn_marginTop = 0x7f07018a;
		public static final int register_faulid_resend_btn_width = 0x7f07018b;
		public static final int register_faulid_signupFail_txt_marginTop = 0x7f07018c;
		public static final int register_fragment_margin = 0x7f07018d;
		public static final int register_fragment_next_btn_size = 0x7f07018e;
		public static final int register_inputValidDate_edt_width = 0x7f07018f;
		public static final int register_progressbar_height = 0x7f070190;
		public static final int register_progressbar_marginTop = 0x7f070191;
		public static final int register_progressbar_width = 0x7f070192;
		public static final int register_pwdInfo_cfmPWD_txt_marginTop = 0x7f070193;
		public static final int register_pwdInfo_hint_txt_marginTop = 0x7f070194;
		public static final int register_pwdInfo_pwdImg_img_height = 0x7f070195;
		public static final int register_pwdInfo_pwdImg_img_marginTop = 0x7f070196;
		public static final int register_pwdInfo_pwdImg_img_width = 0x7f070197;
		public static final int register_pwdInfo_pwdRatingBar_ratBar_height = 0x7f070198;
		public static final int register_pwdInfo_pwdRatingBar_ratBar_marginTop = 0x7f070199;
		public static final int register_pwdInfo_pwdRatingBar_ratBar_width = 0x7f07019a;
		public static final int register_pwdInfo_settingPWD_btn_height = 0x7f07019b;
		public static final int register_pwdInfo_settingPWD_btn_marginTop = 0x7f07019c;
		public static final int register_pwdInfo_settingPWD_btn_width = 0x7f07019d;
		public static final int register_success_bindCardTitle_txt_marginTop = 0x7f07019e;
		public static final int register_success_bindCard_btn_height = 0x7f07019f;
		public static final int register_success_bindCard_btn_marginTop = 0x7f0701a0;
		public static final int register_success_bindCard_btn_width = 0x7f0701a1;
		public static final int register_success_searchParkTitle_txt_marginTop = 0x7f0701a2;
		public static final int register_success_searchPark_btn_height = 0x7f0701a3;
		public static final int register_success_searchPark_btn_marginTop = 0x7f0701a4;
		public static final int register_success_searchPark_btn_width = 0x7f0701a5;
		public static final int register_success_signup_img_marginTop = 0x7f0701a6;
		public static final int register_success_signup_img_size = 0x7f0701a7;
		public static final int remove_editText_extra_margin = 0x7f0701a8;
		public static final int report_problem_marginLeftRight = 0x7f0701a9;
		public static final int searchPark_listView_adapter_gc_btn_tel_map__marginTop = 0x7f0701aa;
		public static final int searchPark_listView_adapter_gc_btn_tel_map_marginLeftRight = 0x7f0701ab;
		public static final int searchPark_listView_adapter_gc_btn_tel_map_size = 0x7f0701ac;
		public static final int searchPark_listView_adapter_line_height = 0x7f0701ad;
		public static final int searchPark_listView_adapter_line_marginTop = 0x7f0701ae;
		public static final int searchPark_listView_adapter_paddingLeft = 0x7f0701af;
		public static final int searchPark_listView_adapter_paddingRight = 0x7f0701b0;
		public static final int searchPark_listView_adapter_tel_marginTop = 0x7f0701b1;
		public static final int searchPark_listView_adapter_title_marginTop = 0x7f0701b2;
		public static final int searchPark_listView_dividerHeight =0x7f0701b3;
		public static final int searchPark_listView_margin =0x7f0701b4;
		public static final int toolbar_send_paddingRight = 0x7f0701d3;
		public static final int userlogin_logo_height= 0x7f0701e4;
		public static final int userlogin_logo_marginTop= 0x7f0701e5;
		public static final int userlogin_logo_width= 0x7f0701e6;

		public static final int userlogin_phone_btn_height= 0x7f0701e7;
		public static final int userlogin_phone_btn_marginTop= 0x7f0701e8;
		public static final int userlogin_phone_btn_width= 0x7f0701e9;
		public static final int userlogin_phone_et_marginTop= 0x7f0701ea;
		public static final int userlogin_phone_et_width= 0x7f0701eb;

		public static final int userlogin_bottom_btn_height= 0x7f0701dc;
		public static final int userlogin_bottom_btn_marginBottom= 0x7f0701dd;
		public static final int userlogin_bottom_btn_marginTop= 0x7f0701de;
		public static final int userlogin_bottom_btn_width= 0x7f0701df;
		public static final int userlogin_firstPWD_marginTop= 0x7f0701e0;
		public static final int userlogin_gkey_confirm_btn_marginTop= 0x7f0701e1;
		public static final int userlogin_hasAccount_tv_height= 0x7f0701e2;
		public static final int userlogin_left_bottom_btn_marginLeft= 0x7f0701e3;
		public static final int userlogin_policy_cb_paddingRight= 0x7f0701ec;
		public static final int userlogin_policy_marginTop= 0x7f0701ed;
		public static final int userlogin_right_bottom_btn_marginRight= 0x7f0701ee;

		public static final int userlogin_secondPWD_marginTop= 0x7f0701ef;

}

public static final class drawable {
		public static final int bg_iparking = 0x7f080083;
		public static final int bg_icharging = 0x7f080082;
		public static final int btn_bg_box0 = 0x7f080084;
		public static final int btn_filter_parking_n = 0x7f08008c;
		public static final int btn_filter_parking_d = 0x7f08008b;
		public static final int btn_filter_charging_n = 0x7f08008a;
		public static final int btn_filter_charging_d = 0x7f080089;

		public static final int charge_box_white = 0x7f080094;
		public static final int charge_box_green = 0x7f080093;
		public static final int car_owner_info_auto_remind_bg = 0x7f080092;
		public static final int button_maintext_color = 0x7f080091;
		public static final int ad_img01 =0x7f08007b;
		public static final int ac_ticket_red_n = 0x7f08007a;
		public static final int ac_ticket_red_h = 0x7f080079;
		public static final int ac_ticket_red = 0x7f080078;
		public static final int ac_ticket_green_n = 0x7f080077;
		public static final int ac_ticket_green_h = 0x7f080076;
		public static final int ac_ticket_green =0x7f080075;
		public static final int ac_reported_icon =0x7f080074;
		public static final int ac_rep_bg = 0x7f080073;
		public static final int ac_icon_warning = 0x7f080072;
		public static final int ac_empty =0x7f080071;
		public static final int ac03_btn_issue_n = 0x7f080070;
		public static final int ac03_btn_issue_h = 0x7f08006f;
		public static final int ac03_btn_issue = 0x7f08006e;
		public static final int ac02_err_btn_mor_n = 0x7f080067;
		public static final int ac02_err_btn_mor_h = 0x7f080066;
		public static final int ac02_err_btn_mor = 0x7f080065;
		public static final int ac02_err_btn_ccc_n = 0x7f080064;
		public static final int ac02_err_btn_ccc_h = 0x7f080063;
		public static final int ac02_err_btn_ccc = 0x7f080062;
		public static final int ac02_icon_vat_resend_n = 0x7f08006d;
		public static final int ac02_icon_vat_resend_h = 0x7f08006c;
		public static final int ac02_icon_vat_resend_d = 0x7f08006b;
		public static final int ac02_icon_vat_resend = 0x7f08006a;
		public static final int ac02_icon_donate = 0x7f080069;
		public static final int ac02_icon_arrow = 0x7f080068;
		public static final int ac02_btn_resend_n = 0x7f080061;
		public static final int ac02_btn_resend_h = 0x7f080060;
		public static final int ac02_btn_resend = 0x7f08005f;
		public static final int ac02_btn_issue_n = 0x7f08005e;
		public static final int ac02_btn_issue_h = 0x7f08005d;
		public static final int ac02_btn_issue = 0x7f08005c;
		public static final int bg_apply_card_vat_layout = 0x7f080081;


}
}
