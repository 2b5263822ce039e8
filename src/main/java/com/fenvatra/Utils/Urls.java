/*
 * Builds every backend address once, when the class loads, from one site root. service joins the
 * root, the services segment, the endpoint name and the key query parameter, and ends with "&".
 * The first groups hold the endpoint constants. The later groups are older names that mostly point
 * at those same strings, plus a few endpoints only those screens use. Because the fields are
 * computed at class initialization, setting the base_url property only has an effect if it is done
 * before Urls is first touched.
 */
package com.fenvatra.Utils;

import comcom.key.BuildConfig;

/**
 * Backend endpoints. Every endpoint constant is {@code BaseUrl + "services/<name>?k=<key>&"}, so a
 * caller may append {@code "&a=b"}, {@code "a=b"} or nothing. The site root comes from the setting
 * {@code comcom.key.base_url} (a system property), whose default is {@link BuildConfig#BaseUrl}.
 */
public final class Urls {
    private Urls() {
    }

    /**
     * System.getProperty returns the default when the property is unset. Every path is appended
     * with no separator, so the root must end in "/". For example, a root "R/" gives nearbyUrl
     * "R/services/nearby?k=app-key&".
     */
    public static final String BaseUrl = System.getProperty("comcom.key.base_url", BuildConfig.BaseUrl);
    /**
     * Relative upload paths, such as a loyalty program's image, are appended here. "logo.png"
     * becomes BaseUrl + "public/uploads/logo.png".
     */
    public static final String imageBaseUrl = BaseUrl + "public/uploads/";
    public static final String Services = "services";
    /**
     * Sent as the value of the k query parameter in every address service builds.
     */
    public static final String k = "app-key";
    /** Source label put in analytics events. */
    public static final String device = "android";

    /**
     * Example: service("allCities") gives BaseUrl + "services/allCities?k=app-key&". Appending
     * "city=1" then gives a complete query string.
     */
    private static String service(String name) {
        return BaseUrl + Services + "/" + name + "?k=" + k + "&";
    }

    /**
     * Static initializers run in source order, so these constants rely on BaseUrl being assigned
     * above them. A constant moved above BaseUrl would begin with "null".
     */
    public static final String getDropdownsDataForRegistration = service("getDropdownsDataForRegistration");
    public static final String saveTokenForDevice = service("saveTokenForDevice");
    public static final String callConversionAPIs = service("callConversionAPIs");

    public static final String login_Account = service("login_Account");
    public static final String forgot_password = service("forgot_password");
    public static final String loyaltyCronJob = service("loyaltyCronJob");
    public static final String check_UserExist = service("check_UserExist");
    public static final String verify_CreateLogin = service("verify_CreateLogin");
    public static final String registration_user = service("registration_user");
    public static final String get_user_info = service("get_user_info");
    public static final String update_user = service("update_user");
    /**
     * The Java name is capitalized, but the path segment is "delete_Account". GetAllCars and the
     * booking constants below also differ from their segments, and only the segment reaches the
     * server.
     */
    public static final String Delete_Account = service("delete_Account");

    public static final String get_current_history_Booking = service("get_current_history_Booking");
    public static final String booking_manage = service("booking_manage");
    public static final String BookingCancelationReasons = service("bookingCancelationReasons");
    public static final String Bookingcancel_manage_verification = service("bookingcancel_manage_verification");
    public static final String Booking_manage_cancel = service("booking_manage_cancel");
    public static final String BookingEdit_manage_verification = service("bookingEdit_manage_verification");
    public static final String CHECK_IS_EDIT_ALLOWED_IN_BOOKING = service("check_is_edit_allowed_in_booking");
    public static final String EDIT_BOOKING = service("edit_booking");

    public static final String add_payment_for_booking = service("add_payment_for_booking");
    public static final String add_payment_for_walkin = service("add_payment_for_walkin");
    public static final String generateCheckOutIdForPayment = service("generateCheckOutIdForPayment");
    public static final String checkPaymentStatusForPayment = service("checkPaymentStatusForPayment");
    public static final String hp_generate_checkout_id_for_add_payment_for_walkin =
            service("hp_generate_checkout_id_for_add_payment_for_walkin");
    public static final String hp_check_payment_status_for_add_payment_for_walkin =
            service("hp_check_payment_status_for_add_payment_for_walkin");

    public static final String GetAllCars = service("getAllCars");
    public static final String get_Extra_Carges = service("get_Extra_Carges");
    public static final String CREATE_BOOKING = service("create_booking");
    public static final String getRedeemOptions = service("get_redeem_options");
    public static final String nearbyUrl = service("nearby");
    public static final String allCities = service("allCities");
    public static final String FETCH_NEAREST_DELIVERY_BRANCH = service("fetch_nearest_delivery_branch");
    public static final String Check_Location = service("check_location");

    /**
     * There is one clear endpoint per loyalty program (Qitaf, Niqaty, ANB, Mokafaa), and the
     * RESERVATION_CODE aliases below point at these same four.
     */
    public static final String clearQitafAfterBooking = service("clearQitafAfterBooking");
    public static final String clearNiqatyAfterBookingConfirmed = service("clearNiqatyAfterBookingConfirmed");
    public static final String clearAnbAfterBookingConfirmed = service("clearAnbAfterBookingConfirmed");
    public static final String clearMokafaaAfterBookingConfirmed = service("clearMokafaaAfterBookingConfirmed");

    public static final String get_Page_Content = service("get_Page_Content");
    public static final String save_ContactUsForm = service("save_ContactUsForm");
    public static final String GET_PUSH_NOTIFICATIONS = service("get_push_notifications");

    // legacy account, manage and info screens
    public static final String loginUrl = login_Account;
    /**
     * From here the fields are aliases that reuse the strings above, so changing an endpoint above
     * changes every alias that points at it.
     */
    public static final String forgotPasswordUrl = forgot_password;
    public static final String idVerificationUrl = check_UserExist;
    public static final String resendVerificationUrl = verify_CreateLogin;
    public static final String idTypesUrl = getDropdownsDataForRegistration;
    public static final String registrationUrl = registration_user;
    /**
     * USER_PROFILE, userProfileUrl and profileUrl are three names for the same get_user_info
     * address.
     */
    public static final String USER_PROFILE = get_user_info;
    public static final String userProfileUrl = get_user_info;
    public static final String profileUrl = get_user_info;
    /**
     * This alias resolves to loyaltyCronJob, not get_user_info, and USER_ID_URL below is the same
     * address.
     */
    public static final String USER_PROFILE_URL = loyaltyCronJob;
    public static final String editProfileUrl = update_user;
    /**
     * This is not an alias but its own endpoint, update_corporate_user, which has no constant
     * among the groups above.
     */
    public static final String updateUrl = service("update_corporate_user");
    public static final String DELETE_ACCOUNT_URL = Delete_Account;
    public static final String BOOKINGS_URL = get_current_history_Booking;
    /**
     * MANAGE_BOOKING_URL and bookingDetailsUrl share booking_manage, so the request parameters
     * alone tell the two uses apart.
     */
    public static final String MANAGE_BOOKING_URL = booking_manage;
    public static final String bookingDetailsUrl = booking_manage;
    public static final String cancelOtpUrl = Bookingcancel_manage_verification;
    public static final String cancellationReasonsUrl = BookingCancelationReasons;
    public static final String cancelBookingUrl = Booking_manage_cancel;
    public static final String editOtpUrl = BookingEdit_manage_verification;
    public static final String editAllowedUrl = CHECK_IS_EDIT_ALLOWED_IN_BOOKING;
    /**
     * SEARCH_BRANCHES_URL and BRANCHES below also resolve to nearbyUrl, so all three branch
     * aliases hit one endpoint.
     */
    public static final String BRANCHES_URL = nearbyUrl;
    public static final String SEARCH_BRANCHES_URL = nearbyUrl;
    /**
     * PAGES_URL and CONTACT_PAGE share get_Page_Content, so the page wanted has to be named in the
     * request parameters.
     */
    public static final String PAGES_URL = get_Page_Content;
    public static final String CONTACT_PAGE = get_Page_Content;
    public static final String SUBMIT_INQUIRY = save_ContactUsForm;
    /** Page name under the site root (BaseUrl [+ "en/"] + LOYALTY_PAGE). */
    public static final String LOYALTY_PAGE = "loyalty";

    // legacy booking screens
    public static final String SEND_FCM_TOKEN = saveTokenForDevice;
    public static final String BRANCHES = nearbyUrl;
    public static final String USER_ID_URL = loyaltyCronJob;
    public static final String PRICE_QUOTE_URL = get_Extra_Carges;
    public static final String ID_TYPES = getDropdownsDataForRegistration;
    /**
     * The four aliases map one-to-one onto the clear endpoints: RESERVATION_CODE to Qitaf, then
     * Niqaty, ANB and Mokafaa in that order.
     */
    public static final String RESERVATION_CODE = clearQitafAfterBooking;
    public static final String RESERVATION_CODE_NIQATY = clearNiqatyAfterBookingConfirmed;
    public static final String RESERVATION_CODE_ANB = clearAnbAfterBookingConfirmed;
    public static final String RESERVATION_CODE_MOKAFAA = clearMokafaaAfterBookingConfirmed;
    /**
     * currentLocationUrl is the nearest-delivery-branch lookup, and branchDetailsUrl is
     * check_location.
     */
    public static final String currentLocationUrl = FETCH_NEAREST_DELIVERY_BRANCH;
    public static final String branchDetailsUrl = Check_Location;
    /**
     * From here on, most addresses are new endpoints built by service rather than aliases of the
     * groups above.
     */
    public static final String SEARCH_CAR = service("search_car");
    public static final String PROMO_CODE = service("promo_code_popup");
    public static final String CAMPAIGN_USER = service("campaign_user");
    public static final String CAMPAIGN_REGISTER = service("campaign_register");
    public static final String SURVEY_DETAILS = service("survey_details");
    public static final String SURVEY_OPTIONS = service("survey_options");
    public static final String SUBMIT_SURVEY = service("submit_survey");
    public static final String SKIP_SURVEY = service("skip_survey");
    public static final String SEARCH_DRIVER = service("search_driver");
    public static final String REGISTER = service("register_after_booking");
    /**
     * The Mada pages are site pages, not services, so they have no services segment and no key.
     * They end in "?", so the caller's first parameter needs no separator. The English page sits
     * under "en/" and the Arabic one at the root.
     */
    public static final String MADA_PAYMENT_EN = BaseUrl + "en/mada-payment?";
    public static final String MADA_PAYMENT_AR = BaseUrl + "mada-payment?";
    public static final String stsFailureUrl = service("sts_failure_attempt");
    public static final String stsBookingUrl = service("sts_booking_payment");
    public static final String logUrl = service("sts_log");
}
