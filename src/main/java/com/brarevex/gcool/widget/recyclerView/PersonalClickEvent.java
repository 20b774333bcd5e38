package com.brarevex.gcool.widget.recyclerView;

import com.brarevex.gcool.http.param.response.NewsListParam;

/**
 * 首頁個人中心動作的引用
 * 包含<b>紅點、紅色警告Alert圖示、警告卡片</b>等引用
 */

public interface PersonalClickEvent {

    /**
     * 新消息公告
     * @param contentParam - 消息公告的內容
     */
    void onNoticeClick(NewsListParam.NewsParam.NotificationContentParam contentParam);

    /**
     * 與公司聯絡
     * @param phone 聯絡電話
     */
    void onCallContact(String phone);

    /*************************************
     *                 首頁
     ************************************/
    /**
     * 最新消息推廣
     * @param adId - 消息公告的ID
     * @param adUrl - 消息公告的的網址url
     */
    void onAdClick(String adId, String adUrl);

    /**
     * 圖片廣告
     * @param lotId - 停車場的ID
     * @param lotName - 停車場的Name
     */
    void onImageAdClick(String lotId, String lotName);

    /**
     * 查詢停車場是否為合作停車場
     * @param lotId - 停車場的ID
     * @param lotName - 停車場的Name
     */
    void onLotClick(String lotId, String lotName);

    /**
     * 在合作場停車累積指定點數
     */
    void onTipsClick(int cloudCentreIndex);

    /**
     * 開啟合作的網站
     * @param partnerId - 合作夥伴的ID
     * @param partnerName - 網站名字
     * @param partnerUrl - 網站的網址url
     */
    void onPartnerClick(String partnerId, String partnerName, String partnerUrl);

    /**
     * 遊戲的推廣
     */
    void onGameClick();

    /**
     * 尚未綁定信用卡
     */
    void onCreditCardErrorClick();

    /**
     * 加值點數
     */
    void onChargeClick();

    /**
     * 付款錯誤警告，需要做動作將罰單付清或取消未繳清罰單
     */
    void onOrderErrorClick();

    /**
     * 添加車牌號碼或車牌鎖定
     */
    void onNoPlateClick();

    /**
     * 狀態有異常，請確認帳號狀態
     */
    void onAccountBlockedClick();

    /*************************************
     *                 精選優惠
     ************************************/
    /**
     * 重點公告或活動
     * @param announceId - 重點公告或活動的ID
     * @param title - 重點公告或活動的title
     */
    void onImportantAnnounceClick(String announceId, String title);

    /**
     * 一般公告或活動
     * @param announceId - 公告或活動的ID
     * @param title - 公告或活動的title
     */
    void onAnnounceClick(String announceId, String title);

    /*************************************
     *            車牌鎖定頁面
     ************************************/
    void onLockOrUnlockClick(int position);

    /**
     * 繳交停車費
     */
    void onParkingChargeClick(int position, String plate);

    /**
     * 掃描發票
     * @param position
     */
    void onScanInvoiceClick(int position);

    /*************************************
     *              車牌管理頁面
     ************************************/
    /**
     * 查詢停車紀錄
     */
    void onParkingRecordClick(int recordType);

    /*************************************
     *              優惠券頁面
     ************************************/
    /**
     * 尚未設定付款方式
     */
    void onNoPaymentSettingClick();

    /*************************************
     *              會員卡頁面
     ************************************/
    /**
     * 各項會員卡的狀態
     * @param bindState 是否綁定
     */
    void onBindMembershipCardClick(boolean bindState);

    /**
     * 尚未綁定車牌
     */
    void onBindingPlateClick();

    /**
     * Takes no arguments; the receiver must supply any context it needs.
     */
    void onGasClick();

    void onNearbyClick();

    /**
     * Takes no arguments; the receiver must supply any context it needs.
     */
    void onReplaceMembershipClick();

    void onNoMembershipClick();

    /*************************************
     *  前往合作夥伴登入(需判斷是否有權限，若無再去登入)
     ************************************/
    /**
     * 前往合作夥伴登入
     */
    void onTokenGetting(String partnerId, String accessToken);

    /*************************************
     *             Partner
     ************************************/
    void onPartnerToken(String partnerId, String token, NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam.NotificationDataExtraContentParam.GuidePageParam guidePageParam);

    /*************************************
     *         高鐵、機場停車紀錄
     ************************************/
    void onParkingRecordAirportClick(String type, String day);

    /**
     * Takes the same string pair, type and day, as onParkingRecordAirportClick.
     */
    void onTHSRClick(String type, String day);

    /**
     * Takes no arguments, like the other account alerts in this interface.
     */
    void onPhoneErrorClick();

    void onEmailNotVerifiedClick();
}
