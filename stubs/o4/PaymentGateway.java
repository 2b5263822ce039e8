// Stand-in for the gateway class of the STS SmartRoute payment SDK, which no registry serves. It takes no
// payment: every card is answered as declined (status 10001, "payment failed") unless a test's own call to
// setApprovedForTest(true) approves the next one. The answer echoes the request's message fields as the SDK does.
// The gateway keeps the transactions it approved, which the backend stand-in asks about (approvedAmount) before
// it records a payment, as a server asks the gateway.
package o4;

import android.content.Context;

import com.zalvitec.stspayment.Approve.ApproveResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentGateway {
    private static volatile boolean approveNext;
    private static final Map<String, String> approvedAmounts = new ConcurrentHashMap<>();

    /** For tests only: whether the next payment is answered as approved. */
    public static void setApprovedForTest(boolean isApproved) {
        approveNext = isApproved;
    }

    /** The amount (as the request gave it) of a transaction this gateway approved, or null. */
    public static String approvedAmount(String transactionId) {
        return transactionId == null ? null : approvedAmounts.get(transactionId);
    }

    public PaymentGateway(Context context) {
    }

    public ApproveResponse send(PaymentRequest request) {
        boolean approved = approveNext;
        approveNext = false;
        if (approved) approvedAmounts.put(request.getParam("TransactionID"), request.getParam("Amount"));
        ApproveResponse response = new ApproveResponse();
        String card = request.getParam("CardNumber") == null ? "" : request.getParam("CardNumber");
        response.addResponse("Response.StatusCode", approved ? "00000" : "10001");
        response.addResponse("Response.StatusDescription", approved ? "Approved" : "Payment failed");
        response.addResponse("Response.GatewayStatusCode", approved ? "0000" : "1001");
        response.addResponse("Response.GatewayStatusDescription", approved ? "Approved" : "Declined");
        response.addResponse("Response.GatewayName", "stand-in");
        response.addResponse("Response.Amount", request.getParam("Amount"));
        response.addResponse("Response.CurrencyISOCode", request.getParam("CurrencyISOCode"));
        response.addResponse("Response.MerchantID", request.getParam("MerchantID"));
        response.addResponse("Response.TransactionID", request.getParam("TransactionID"));
        response.addResponse("Response.MessageID", request.getParam("MessageID"));
        response.addResponse("Response.PaymentMethod", request.getParam("PaymentMethod"));
        response.addResponse("Response.RRN", "");
        response.addResponse("Response.ApprovalCode", approved ? "000000" : "");
        response.addResponse("Response.CardNumber", card.length() > 10
                ? card.substring(0, 6) + "******" + card.substring(card.length() - 4) : card);
        response.addResponse("execCode", "0");
        response.addResponse("ResponseHashMatch", "true");
        return response;
    }
}
