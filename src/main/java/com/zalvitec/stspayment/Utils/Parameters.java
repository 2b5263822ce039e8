/*
 * Holds shared constants: keys for endpoint URLs, tokens and response fields, status and execution
 * codes, flag values, and text resource file names, with no behavior or state beyond these static
 * finals.
 */
package com.zalvitec.stspayment.Utils;

public class Parameters {
    public static final String PAYMENT_URL = "PaymentURL";
    public static final String INQUIRY_URL = "InquiryURL";
    public static final String REFUND_URL = "RefundURL";
    public static final String MERCHANT_AUTHENTICATION_URL = "MerchantAuthenticationTokenFetchURL";
    public static final String APPROVE_URL = "ApproveURL";
    public static final String AUTHENTICATION_TOKEN = "AuthenticationToken";
    /**
     * The codes that follow are the strings "0" to "6", not ints, so "00" would not equal
     * EXEC_CODE_ZERO.
     */
    public static final String EXEC_CODE = "execCode";
    public static final String EXEC_CODE_ZERO = "0";
    public static final String EXEC_CODE_ONE = "1";
    public static final String EXEC_CODE_TWO = "2";
    public static final String EXEC_CODE_THREE = "3";
    public static final String EXEC_CODE_FOUR = "4";
    public static final String EXEC_CODE_FIVE = "5";
    public static final String EXEC_CODE_SIX = "6";
    /**
     * The two gateways use different keys: Response.StatusCode here, Response.Status for
     * EzConnect.
     */
    public static final String SMART_ROUTE_RESPONSE_STATUS = "Response.StatusCode";
    public static final String SMART_ROUTE_STATUS_DESCRIPTION = "StatusDescription";
    public static final String EZ_CONNECT_RESPONSE_STATUS = "Response.Status";
    public static final String EZ_CONNECT_RESPONSE_STATUS_MESSAGE = "StatusMessage";
    public static final String EZ_CONNECT_RESPONSE_ORIGINAL_STATUS_MESSAGE = "OriginalStatusMessage";
    public static final String EZ_CONNECT_MISSING_CODE = "Response.EZConnectRequestStatus";
    /**
     * This concatenation is a compile-time constant equal to "Response.Status_1"; the next line
     * likewise gives "StatusMessage_1".
     */
    public static final String EZ_CONNECT_RESPONSE_STATUS_ONE = "Response.Status_"+ 1;
    public static final String EZ_CONNECT_RESPONSE_STATUS_MESSAGE_ONE = "StatusMessage_"+ 1;
    public static final String Y_VALUE = "Y";
    public static final String N_VALUE = "N";
    /**
     * The success codes differ in width, five zeros here and four for EzConnect, so they are not
     * interchangeable.
     */
    public static final String SMART_ROUTE_SUCCESS = "00000";
    public static final String EZ_CONNECT_SUCCESS = "0000";
    public static final String GENERIC_FILE = "Generic.txt";
    public static final String PARAMETER_TO_ENCODE_FILE = "ParametersToEncode.txt";
    public static final String PARAMETER_TO_ENCRYPT_FILE = "ParametersToEncrypt.txt";
    public static final String PARAMETER_TO_ENCODE_FOR_SECURE_HASH_FILE = "ParametersToEncodeForSecureHash.txt";
    public static final String EXCLUDED_PARAMETER_FROM_SECURE_HASH_FILE = "ExcludedParametersFromSecureHash.txt";
    public static final String SMART_ROUTE_VALUE = "smartRoute";
    public static final String EZ_CONNECT_VALUE = "EzConnect";
    /**
     * Kept as a string, so it matches the text "-1001", not an int.
     */
    public static final String TIME_OUT_ERROR = "-1001";
    public static final int NUMERIC_ZERO = 0;
    public static final String PAYMENT_METHOD = "PaymentMethod";
    public static final String PAYMENT_METHOD_ONE = "1";
    public static final String PAYMENT_METHOD_TWO = "2";
    /**
     * This is a key prefix: RESPONSE + SECURE_HASH gives "Response.SecureHash", the same text as
     * RESPONSE_SECURE_HASH.
     */
    public static final String RESPONSE = "Response.";
    /**
     * This has the same text as EZ_CONNECT_RESPONSE_STATUS_MESSAGE, so either constant yields an
     * equal key.
     */
    public static final String EZ_CONNECT_STATUS_MESSAGE = "StatusMessage";
    public static final String MATCHED_VALUE = "M";
    /**
     * This is the same "N" as N_VALUE, so a bare value cannot show which flag produced it.
     */
    public static final String NOT_MATCHED_VALUE = "N";
    public static final String RESPONSE_SECURE_HASH = "Response.SecureHash";
    public static final String SECURE_HASH = "SecureHash";
    public static final String RESPONSE_HASH_MATCH = "ResponseHashMatch";
    public static final String RESPONSE_GATEWAY_STATUS_DESCRIPTION = "GatewayStatusDescription";
    public static final String BYPASS_SECURE_HASH_VALIDATION = "ByPassSecureHashValidationForResponse";
}
