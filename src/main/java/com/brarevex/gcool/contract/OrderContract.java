/*
 * Declares the callbacks and requests for order details (recharging, resending an invoice and
 * fetching card info) and for reporting an order and reading the report history.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.http.param.response.ReportContentParam;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.List;

public interface OrderContract {

    interface Detail {
        interface ViewAction extends BaseRemoteView {
            void onCreditCardRecharged();
            void onInvoiceResent(String invoiceNo);
            void onPaymentCreditCardInfoReceived(String creditcardNumber,
                                                 String creditcardType);
        }

        interface PresenterAction {
            void recharge(String orderId);
            void resendInvoice(String orderId);
            void getPaymentCreditCardInfo();
        }
    }

    interface Report {
        interface RequiredViewOps extends BaseRemoteView {
            void onOrderReported();
            /**
             * The history arrives as a list of ReportContentParam items.
             */
            void onHistoryReceived(List<ReportContentParam> data);
        }

        interface ProvidedViewOps {
            /**
             * The report type is a String and the cause is an int code, with the plate number
             * last.
             */
            void reportOrder(String reportType, int cause, String plateNumber);
            void getHistory(String licenseNumber);
        }
    }

}
