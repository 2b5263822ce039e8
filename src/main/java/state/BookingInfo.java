/*
 * Holds one booking's create-booking answer in plain public string fields that the booking code
 * fills and reads; the two static user fields are shared by all instances, so each holds one value
 * per process.
 */
package state;

/**
 * A booking just made: what the create-booking answer says about it (payment method, reservation code,
 * printable page) and, for a card paid on the hosted payment page, the request data that page takes.
 * The user fields are shared by the booking screens.
 */
public class BookingInfo {
    /**
     * Static: assigning it through any instance changes it for every screen, and no booking keeps
     * its own copy.
     */
    public static String userId;
    public static String userAlreadyHasAccount;

    public String paymentMethod;
    public String merchantEmail;
    public String secretKey;
    public String transactionTitle;
    public String amount;
    public String currencyCode;
    public String customerEmail;
    public String customerPhoneNumber;
    public String orderId;
    public String productName;
    public String reservationCode;
    public String url;
}
