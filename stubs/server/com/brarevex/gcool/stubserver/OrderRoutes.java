package com.brarevex.gcool.stubserver;

import static com.brarevex.gcool.stubserver.StubServer.NO_CODE;
import static com.brarevex.gcool.stubserver.StubServer.fail;
import static com.brarevex.gcool.stubserver.StubServer.integer;
import static com.brarevex.gcool.stubserver.StubServer.log;
import static com.brarevex.gcool.stubserver.StubServer.str;
import static com.brarevex.gcool.stubserver.StubServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Records and orders (account tab, order detail, problem reports): the parking order that the lot's
 * exit gate leaves ({@link #parkingEnded}), paying a failed order again (v5/shopping/payByCreditCard),
 * resending its invoice (v5/shopping/requireInvoice), and the problem reports of an order
 * (v1/report/reportQuestion, v1/report/orderReportHistory). Orders are bean/Account objects kept in
 * SignInState.Account.orders, newest first, which v5/shopping/shoppingHistoryParkingList_new serves.
 * <p>
 * An order is paid at once with the account's default credit card; without one the payment fails
 * and the order is a system-abnormal one (status 2, nothing paid) until it is paid again. A paid
 * order gets an invoice as the account's invoice setting says: carrier 2 (company VAT) gives a VAT
 * invoice (invoiceStatus 1) sent to the setting's e-mail, carrier 1 a donated one (2), any other a
 * receipt (0) sent to the member's e-mail. No card is really charged and no e-mail is sent: the
 * stand-in writes what it would send to its log.
 */
class OrderRoutes {

    /** RechargeObserver: the card was refused. */
    static final int RECHARGE_FAIL = 500301;
    /** ResendInvoiceObserver: the invoice cannot be resent. */
    static final int RESEND_INVOICE_FAIL = 501003;
    /** Order types as the account tab tells them: 6 charging, 8 occupied gun, any other parking. */
    static final int TYPE_PARKING = 1;
    /** Order status: paid, abnormal (the member's side), system abnormal (the payment failed). */
    static final int STATUS_NORMAL = 0;
    static final int STATUS_PAYMENT_FAILED = 2;
    /** Parking fee per hour for a lot whose data gives none. */
    static final double PLAIN_FEE_PER_HOUR = 30;

    private final StubServer server;
    /** Report threads (ReportContentParam objects) by order id. */
    private final Map<String, JsonArray> reports = new HashMap<>();
    private int lastOrderNumber;
    private int lastInvoiceNumber;

    OrderRoutes(StubServer server) {
        this.server = server;
        server.routes.put("POST /v5/shopping/payByCreditCard", this::payByCreditCard);
        server.routes.put("POST /v5/shopping/requireInvoice", this::requireInvoice);
        server.routes.put("POST /v1/report/reportQuestion", this::reportQuestion);
        server.routes.put("POST /v1/report/orderReportHistory", this::orderReportHistory);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
    }

    // ==================================================================== the lot's exit gate

    /**
     * Makes the parking order of a car that left its lot now and pays it. The fee is the lot's fee
     * per started feeUnit hours (lots.json), at least one unit; a lot without a fee is charged
     * {@link #PLAIN_FEE_PER_HOUR} per started hour.
     */
    JsonObject parkingEnded(SignInState.ParkedCar car) {
        SignInState.Account account = server.state.accounts.get(car.phone);
        LotData.Lot lot = server.lots.get(car.lotId);
        long now = System.currentTimeMillis();
        int minutes = (int) ((now - car.enteredAt) / 60000);
        double fee = lot.num("fee") > 0 ? lot.num("fee") : PLAIN_FEE_PER_HOUR;
        double unitHours = lot.num("fee") > 0 && lot.num("feeUnit") > 0 ? lot.num("feeUnit") : 1;
        int units = Math.max(1, (int) Math.ceil(minutes / (unitHours * 60)));

        JsonObject order = new JsonObject();
        order.addProperty("orderId", "PK" + new SimpleDateFormat("yyyyMMdd").format(new Date(now))
                + String.format("%05d", ++lastOrderNumber));
        order.addProperty("type", TYPE_PARKING);
        order.addProperty("lotName", lot.name);
        order.addProperty("location", lot.str("addr"));
        order.addProperty("plate", car.plate);
        order.addProperty("enteredTime", time(car.enteredAt));
        order.addProperty("exitedTime", time(now));
        order.addProperty("timeUsed", minutes);
        order.addProperty("amountPayable", units * fee);
        order.addProperty("amountPaid", 0);
        order.add("discounts", new JsonArray());
        order.add("creditCards", new JsonArray());
        order.addProperty("reportStatus", false);
        pay(account, order);
        account.orders.add(0, order);
        return order;
    }

    /** The account's default credit card (CreditCardParam), or null. */
    private static JsonObject defaultCard(SignInState.Account account) {
        for (JsonObject card : account.creditCards) {
            if (card.has("defaultCreditCard") && card.get("defaultCreditCard").getAsBoolean()) {
                return card;
            }
        }
        return null;
    }

    /**
     * Charges the order to the default card and issues its invoice; without a card the order is
     * left unpaid with status 2. Returns whether it was paid.
     */
    private boolean pay(SignInState.Account account, JsonObject order) {
        JsonObject card = defaultCard(account);
        if (card == null) {
            order.addProperty("status", STATUS_PAYMENT_FAILED);
            order.addProperty("invoiceStatus", 0);
            log("payment of " + order.get("orderId").getAsString() + " failed: no default credit card");
            return false;
        }
        order.addProperty("status", STATUS_NORMAL);
        order.addProperty("amountPaid", order.get("amountPayable").getAsDouble());
        JsonObject setting = account.invoiceSetting;
        int carrier = setting == null || !setting.has("carrier") ? 0 : setting.get("carrier").getAsInt();
        order.addProperty("invoiceStatus", carrier == 2 ? 1 : carrier == 1 ? 2 : 0);
        order.addProperty("invoice", "GC" + String.format("%08d", ++lastInvoiceNumber));
        if (carrier == 2) {
            order.addProperty("vat", str(setting, "vat"));
            order.addProperty("vatTitle", str(setting, "title"));
        }
        String email = carrier == 0 || setting == null ? str(account.profile, "email") : str(setting, "email");
        if (email != null && !email.isEmpty()) {
            order.addProperty("invoiceEmail", email);
        }
        log("card " + str(card, "cardNumber") + " charged " + order.get("amountPaid").getAsDouble()
                + " for " + order.get("orderId").getAsString() + ", invoice " + order.get("invoice").getAsString());
        return true;
    }

    /** Whether an order of the account is unpaid (the feed then shows its "order error" alert). */
    boolean hasUnpaidOrder(SignInState.Account account) {
        for (JsonObject order : account.orders) {
            if (order.get("status").getAsInt() != STATUS_NORMAL) {
                return true;
            }
        }
        return false;
    }

    /** The account's order with the id of the body, or a fail reply. */
    private static JsonObject order(SignInState.Account account, StubServer.Request request) throws StubServer.Reject {
        String orderId = str(request.body, "orderId");
        for (JsonObject order : account.orders) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                return order;
            }
        }
        throw StubServer.reject(NO_CODE, "no order " + orderId);
    }

    // ==================================================================== v5/shopping

    /** OrderIdParam {orderId} -> no data: pays a failed order again with the default card. */
    private StubServer.Reply payByCreditCard(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject order = order(account, request);
        if (order.get("status").getAsInt() == STATUS_NORMAL) {
            return fail(NO_CODE, "the order is paid already", null);
        }
        if (!pay(account, order)) {
            return fail(RECHARGE_FAIL, "no default credit card to charge", null);
        }
        return success(NO_CODE, null, null);
    }

    /** OrderIdParam {orderId} -> EmailParam {email}: sends the order's invoice again. */
    private StubServer.Reply requireInvoice(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject order = order(account, request);
        String email = str(order, "invoiceEmail");
        if (order.get("status").getAsInt() != STATUS_NORMAL || email == null) {
            return fail(RESEND_INVOICE_FAIL, "the order has no invoice to send by e-mail", null);
        }
        log("[mail to " + email + "] invoice " + str(order, "invoice") + " of order " + str(order, "orderId"));
        JsonObject data = new JsonObject();
        data.addProperty("email", email);
        return success(NO_CODE, null, data);
    }

    // ==================================================================== v1/report

    /**
     * ReportParam {orderId, type, message} -> no data: adds the member's message to the order's
     * report thread and marks the order reported. Only type 1 (a report on an order) is served.
     */
    private StubServer.Reply reportQuestion(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        Integer type = integer(request.body, "type");
        if (type == null || type != 1) {
            return fail(NO_CODE, "only reports on an order (type 1) are served", null);
        }
        JsonObject order = order(account, request);
        String message = str(request.body, "message");
        if (message == null || message.trim().isEmpty()) {
            return fail(NO_CODE, "empty report", null);
        }
        JsonObject report = new JsonObject();
        report.addProperty("user", "customer");
        report.addProperty("time", time(System.currentTimeMillis()));
        report.addProperty("message", message);
        reports.computeIfAbsent(str(order, "orderId"), id -> new JsonArray()).add(report);
        order.addProperty("reportStatus", true);
        return success(NO_CODE, null, null);
    }

    /** OrderIdParam {orderId} -> ReportHistoryParam {reports}, oldest first. */
    private StubServer.Reply orderReportHistory(StubServer.Request request) throws StubServer.Reject {
        SignInState.Account account = server.signedIn(request);
        JsonObject order = order(account, request);
        JsonArray thread = reports.get(str(order, "orderId"));
        JsonObject data = new JsonObject();
        data.add("reports", thread == null ? new JsonArray() : thread.deepCopy());
        return success(NO_CODE, null, data);
    }
}
