/*
 * Declares ViewAction callbacks and PresenterAction requests for several member features, grouped
 * by feature, plus one top-level pair for recommendations and discounts. Most failure cases get
 * their own dialog callback instead of an error code, so adding a case means adding a method that
 * every view implementation must supply.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.http.param.response.member_recommend.Banner;
import com.brarevex.gcool.http.param.response.member_recommend.RecommendItem;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.http.param.response.shopping.InvoiceInfo;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.List;

public interface MemberRecommendContract {

    interface RedeemDiscountCode {
        interface ViewAction extends BaseRemoteView {
            /**
             * Six separate dialog callbacks split redemption failures by cause.
             * onDiscountCodeRedeemed still receives the HTTP code alongside the code string.
             */
            void showCodeExpiredOrInvalidDialog();
            void showCodeNotExistDialog();
            void showCodeNotEnableDialog();
            void showCodeUsedDialog();
            void showCodeUseRepeatedDialog();
            void showNoQuotaDialog();
            void showInvoiceContent(String code);
            /**
             * The parameter is a boxed Boolean, so a null argument would throw if an
             * implementation unboxes it.
             */
            void setCameraStatus(Boolean enable);
            void onDiscountCodeRedeemed(int httpCode, String code);
        }

        interface PresenterAction {
            /**
             * Takes an array of invoice numbers with a single code, so several invoices can go in
             * one call.
             */
            void invoiceReddemDiscount(String[] invoiceNumber, String code);
            void redeemDiscountCode(String code);
        }
    }

    interface FriendInvitation {
        interface ViewAction extends BaseRemoteView {
            void showCreditCardInvalidDialog();
            void showInvitationFailedDialog();
            void showInviterRepeatedDialog();
            /**
             * Receives the share code, a status flag and a remaining count together in one call.
             */
            void showSharedCount(String sharedCode, boolean status, int remain);
            void onInvitationAccepted();
        }

        interface PresenterAction {
            void sharedCount();
            void acceptInvitation(String invitationCode);
        }
    }

    interface ScanInvoice {
        interface ViewAction extends BaseRemoteView {
            void fetchParkingRecordFail();
            void rewardFetchError();
            void showParkingRecordFail();
            void showInvoiceCodeError();
            void showScanInvoiceResult(Invoice invoiceNumber);
            void showInvoiceReward(InvoiceInfo invoiceInfo);
            void showInvoiceDuplicate();
            void setCameraStatus(Boolean enable);
            void showNoReward();
            void showInvoiceRewardDetail(String message, String tradeNo);
        }

        interface PresenterAction {
            void getInvoiceReward(String code);
            void invoiceDiscount(String[] invoice, String authCodes);
        }
    }

    interface DiscountGame {
        interface ViewAction extends BaseRemoteView {
            void showGameOverDialog();
            void onGamePlayed();
        }

        interface PresenterAction {
            void playGame(String gameId, int times);
        }
    }

    interface GasPrice {
        interface ViewAction extends BaseRemoteView {
            /**
             * All five prices arrive as floats in one call, together with a date string.
             */
            void onGasPriceListener(float priceRegular, float priceSuper, float priceDiamond, float priceDiesel, float priceLpg, String date);
            void fetchGasPriceError();
        }

        interface PresenterAction {
            void getGasPrice();
        }
    }

    interface ViewAction extends BaseRemoteView {
        void onRecommendationReceived(Banner banner, List<RecommendItem> items);

        /**
         * The count arrives as a String, so any numeric use needs parsing first.
         */
        void onDiscountRecived(String count, String message);
    }

    interface PresenterAction {
        /**
         * Coordinates are doubles here, unlike NewsContract's requestZone, which takes them as
         * Strings.
         */
        void getRecommendation(double lat, double lng);
        void getDiscount(String lotCode, String carNumber);
    }
}
