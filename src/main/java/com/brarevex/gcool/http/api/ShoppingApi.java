/*
 * Declares the endpoints for purchases, card payment, invoices, balances, bankbooks and point or
 * discount settings, mostly JSON POSTs. Paths are built from the prefix constant, written out as
 * literals, or placed under v1/support. Call results are executed once with execute or enqueue,
 * while Observable results run on subscription and need an RxJava 2 call adapter on the Retrofit
 * instance. Some paths are declared twice, once for each return style, and both forms send the
 * same body to the same endpoint. Responses come back in HttpResult, left raw where no payload
 * type is given.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.member_recommend.RedeemDiscountCodeReq;
import com.brarevex.gcool.http.param.request.report.OrderIdParam;
import com.brarevex.gcool.http.param.request.shopping.ConfirmDefaultCreditCardReq;
import com.brarevex.gcool.http.param.request.shopping.GetScanInvoiceInfoReq;
import com.brarevex.gcool.http.param.request.shopping.InvoiceCollectionReq;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.shopping.ListRequestParam;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.http.param.request.shopping.ParkingRecordIdParam;
import com.brarevex.gcool.http.param.request.shopping.PhoneCodeCheckingReq;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.response.EmailParam;
import com.brarevex.gcool.http.param.response.GCoinParam;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.http.param.response.RedeemDiscountCodeRes;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.http.param.response.shopping.InvoiceInfo;
import com.brarevex.gcool.http.param.response.shopping.PhoneCodeVerify;
import com.brarevex.gcool.http.param.response.shopping.ProductsRes;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ShoppingApi {
    /**
     * From inputGiftCode onward, the paths spell out v5/shopping by hand, so changing this
     * constant does not move them.
     */
    String prefix = "v5/shopping";

    /**
     * A GET with no body: the Content-Type header is declared, but there is no JSON for it to
     * describe.
     */
    @Headers("Content-Type: application/json")
    @GET(prefix + "/getProducts")
    Call<HttpResult<ProductsRes>> getProducts();

    /**
     * The method name omits the _new suffix that the posted path carries.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/shoppingHistoryParkingList_new")
    Call<HttpResult<OrderParam>> shoppingHistoryParkingList(@Body ListRequestParam parkingParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/confirmDefaultCreditCard")
    Observable<HttpResult<CreditCardParam>> confirmDefaultCreditCard(@Body ConfirmDefaultCreditCardReq param);

    /**
     * Call and Observable twins on the same path: both post an OrderIdParam and read a raw
     * envelope.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/payByCreditCard")
    Call<HttpResult> payByCreditCard(@Body OrderIdParam orderIdParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/payByCreditCard")
    Observable<HttpResult> rxPayByCreditCard(@Body OrderIdParam orderIdParam);

    /**
     * Also offered in both Call and Observable forms, with an EmailParam payload.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/requireInvoice")
    Call<HttpResult<EmailParam>> requireInvoice(@Body OrderIdParam orderIdParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/requireInvoice")
    Observable<HttpResult<EmailParam>> rxRequireInvoice(@Body OrderIdParam orderIdParam);

    /**
     * Read and write pairs: this one reads a record's setting by ParkingRecordIdParam and
     * parkingInvoiceSetting writes an InvoiceSettingParam, while of the default pair below only
     * the getter takes no body.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/getParkingInvoiceSetting")
    Call<HttpResult<InvoiceSettingParam>> getParkingInvoiceSetting(@Body ParkingRecordIdParam orderIdParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/parkingInvoiceSetting")
    Call<HttpResult> parkingInvoiceSetting(@Body InvoiceSettingParam orderIdParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getDefaultInvoiceSetting")
    Call<HttpResult<InvoiceSettingParam>> getDefaultInvoiceSetting();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setDefaultInvoiceSetting")
    Call<HttpResult> setDefaultInvoiceSetting(@Body InvoiceSettingParam orderIdParam);

    /**
     * The method name differs from the path: it posts to getBalance with an empty body and reads a
     * GCoinParam.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/getBalance")
    Call<HttpResult<GCoinParam>> getGCoin();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getGcoinBankbook")
    Call<HttpResult<GbankItem>> getGcoinBankbook(@Body ListRequestParam listRequestParam);

    /**
     * This method and getDummyGhourBankbook post to v1/support, outside the prefix, with the same
     * ListRequestParam body and GbankItem payload as the regular bankbook calls.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/support/getDummyGcoinBankbook")
    Call<HttpResult<GbankItem>> getDummyGcoinBankbook(@Body ListRequestParam listRequestParam);

    @Headers("Content-Type: application/json")
    @POST("v1/support/getDummyGhourBankbook")
    Call<HttpResult<GbankItem>> getDummyGhourBankbook(@Body ListRequestParam listRequestParam);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getGhourBankbook")
    Call<HttpResult<GbankItem>> getGhourBankbook(@Body ListRequestParam listRequestParam);

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/inputGiftCode")
    Observable<HttpResult<RedeemDiscountCodeRes>> inputGiftCode(@Body RedeemDiscountCodeReq param);

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/phoneCodeChecking")
    Call<HttpResult<PhoneCodeVerify>> phoneCodeChecking(@Body PhoneCodeCheckingReq req);

    /**
     * Get and set pairs share a payload type: MemberPoint and DiscountSetting are read with no
     * body and written back as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("v5/shopping/getMemberPointSetting")
    Observable<HttpResult<MemberPoint>> getMemberPointSetting();

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/setMemberPointSetting")
    Observable<HttpResult> setMemberPointSetting(@Body MemberPoint param);

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/getDiscountSetting")
    Observable<HttpResult<DiscountSetting>> getDiscountSetting();

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/setDiscountSetting")
    Observable<HttpResult> setDiscountSetting(@Body DiscountSetting param);

    @Headers("Content-Type: application/json")
    @POST("v5/shopping/getScanInvoiceInfo")
    Observable<HttpResult<InvoiceInfo>> getScanInvoiceInfo(@Body GetScanInvoiceInfoReq param);

    /**
     * The method name differs from the path: it posts to scanInvoice and reads an Invoice.
     */
    @Headers("Content-Type: application/json")
    @POST("v5/shopping/scanInvoice")
    Observable<HttpResult<Invoice>> invoiceCollection(@Body InvoiceCollectionReq param);

}
