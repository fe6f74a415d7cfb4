/*
 * Holds the fixed strings the app shares across classes: preference and session keys, intent-extra
 * names, local notification types, static page slugs, request parameter names and, in the nested
 * Request interface, analytics field names and web service endpoint paths. Every field of an
 * interface is implicitly public, static and final, so each one is a constant read by name with no
 * instance. Because these are constant expressions, Java copies their values into every class that
 * reads them, so changing a value means rebuilding those classes too. Request redeclares BASE_URL
 * and ENCRYPTION_KEY, so the value you get depends on which interface the name is resolved
 * through.
 */
package com.belnofen.digitalcoaching.webservice;

public interface ApiConstants {

    String GUJRATILANGUAGECODE = "HI";
    String ENGLISHLANGUAGECODE = "EN";
    /**
     * AES_KEY, ENCRYPTION_KEY and Request.ENCRYPTION_KEY are three separate constants that
     * currently hold equal strings; changing one does not change the other two.
     */
    String AES_KEY = "YOUR_ENCRYPTION_KEY";
    String DISPLAY_LIMIT = "display_limit";
    /**
     * PARAM_WS_TOKEN below holds the same "ws_token" string, so the two are equal under
     * String.equals even though they are declared as different constants.
     */
    String PREF_WS_TOKEN = "ws_token";
    String SES_APPLICATION_STATE = "ses_application_state";

    String SES_STATE_BACKGROUND = "ses_state_background";
    String SES_STATE_FOREGROUND = "ses_state_foreground";

    // preference values
    String PREF_APP_VERSION = "app_version";
    String PREF_APP_VERSION_CODE = "app_version_code";
    String SES_IS_SAVE_TO_EXT = "ses_is_save_to_ext";
    String SES_SES_MEM_SHIP = "ses_mem_ship";
    String SES_ENABLE_PAYMENT = "ses_enable_payment";
    String SES_REGISTRATION_MESSAGE = "ses_registration_message";
    String SES_PAYMENT_MESSAGE = "ses_payment_message";
    String SES_ENABLE_REFERRAL_CODE = "enable_referral_code";
    String SES_EMAIL_VERIFIED = "email_verified";
    String SES_PAYTM_REDEEM_AVAILABLE = "ses_paytm_redeem_available";
    String SES_ENABLE_REGISTRATION = "ses_enable_registration";
    String SES_FORCE_UPDATE = "ses_force_update";
    String SES_SES_V_KEY = "cit_wib_v_key";
    String SES_SES_USER_ID = "ses_user_id";
    String SES_SES_USER_NAME = "ses_user_name_contact_us";
    String SES_SES_USER_EMAIL = "ses_user_email";
    String SES_SES_USER_CITY = "ses_user_city";
    String SES_MINS_OF_QUESTIONS = "ses_mins_of_questions";
    String SES_HIDE_BACK_BUTTON_ON_PAYMENT_SCREEN = "ses_hide_back_button_on_payment_screen";
    String SES_WALLET_BALANCE = "ses_wallet_balance";
    String SES_USER_PHOTO = "ses_user_photo";
    String SES_TOT_QUESTIONS = "ses_tot_questions";
    String SES_LAST_UPDATED_DATE = "ses_last_updated_date";
    String SES_SES_VALIDATE_PHONE = "ses_validate_phone";
    /**
     * Its value differs from DISPLAY_LIMIT's "display_limit", so the two constants name different
     * entries and cannot replace each other.
     */
    String SES_DISPLAY_LIMIT = "ses_display_limit";
    String SES_SES_USER_STATE = "ses_user_state";
    String SES_SES_USER_STATE_ID = "ses_ses_user_state_id";
    String SES_SES_USER_MOBILE = "ses_user_mobile";
    String SES_FACEBOOK_URL = "ses_facebook_url";
    String SES_TWITTER_URL = "ses_twitter_url";
    String SES_YOUTUBE_URL = "ses_youtube_url";
    String SES_SITE_URL = "ses_site_url";
    String SES_EXAM_ID = "exam_id";
    /**
     * Its value "topic_name" is equal to TOPIC_NAME's, so any lookup made with one of them also
     * matches the other.
     */
    String SES_EXAM_NAME = "topic_name";

    String LAST_UPDATED_DATE = "last_updated_date";

    String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";
    String SES_DEVICE_TOKEN = "device_token";
    String SES_PHONE_NUMBER = "ses_phone_number";
    String SES_DOWNLOADED_IDS = "ses_downloaded_ids";

    String SES_LAST_LOGIN_TIMESTAMP = "ses_last_login_timestamp";
    String SES_LAST_NAME = "ses_last_name";
    String SES_FIRST_NAME = "ses_first_name";
    String SES_LANGUAGE = "language";
    String SES_REFER_CODE = "ses_refer_code";
    /**
     * Unlike the lower-case keys around it, the value is the constant's own name in upper case;
     * String comparison is case-sensitive, so "ses_telegram_url" would not match it.
     */
    String SES_TELEGRAM_URL = "SES_TELEGRAM_URL";

    //Intent extra
    String EXAMTIME = "examtime";

    String IS_SPLASH_FIRST_TIME = "is_splash_first_time";
    String IS_HOME_FIRST_TIME = "is_first_time";
    String IS_REFER_AND_EARN_FIRST_TIME = "is_refer_and_earn_first_time";
    String IS_SELECT_EXAM_FIRST_TIME = "is_select_exam_first_time";
    /**
     * The only field here that is not a String; code that tests it has its branch fixed when that
     * code is built.
     */
    boolean IS_ENCRYPTION_ENABLED = true;
    String PARAM_WS_TOKEN = "ws_token";
    String PARAM_WS_PREVIEW_TYPE = "ws_preview_type";
    String PARAM_WS_CHECKSUM = "ws_checksum";
    /**
     * Code written inside Request, or reaching it through ApiConstants.Request, gets
     * Request.BASE_URL instead, which uses plain http on a different host; only unqualified uses
     * outside Request reach this https value.
     */
    String BASE_URL = "https://www.coaching-portal.example/";

    String PACKAGENAME = "packageName";

    // USER

    String LOGIN = "login";
    String LONGITUDE = "lng";
    String LATITUDE = "lat";
    String LOCATION = "title";

    String SIGNUP = "signup";

    String MOCK_TEST = "mock_test";
    String MOCK_TEST_NAME = "mock_test_name";
    String MOCK_TEST_ID = "mock_test_id";

    String QUIZ = "quiz";
    String QUIZ_SUBJECT_TITLE = "quiz_subject_title";
    String QUIZ_SUBJECT_ID = "quiz_subject_id";

    String EXAM_STATUS = "examStats";
    String EXAM_STATUS_AGAIN = "again";
    String EXAM_STATUS_PAUSE = "pause";
    String EXAM_STATUS_FINISH = "finish";
    String EXAM_RESULT = "result";

    String IS_FROM_QUIZ = "is_from_quiz";
    String IS_FROM_SOLUTIONS = "is_from_solutions";
    String IS_FROM_RESULT = "is_from_result";

    String TOPIC_NAME = "topic_name";
    String TOPIC_ID = "topic_id";

    String IS_DATABASE_UPDATE = "is_database_update";
    String ISFROM_NO_INTERNETSCREEEN = "isfrom_no_internetscreeen";
    String SITE_MAINTENANCE_MODE = "site_maintenance_mode";

    /**
     * A complete URL starting with the outer BASE_URL, not a path relative to it, so adding a base
     * in front of it would repeat the host.
     */
    String URL_VIDEO_DOWNLOAD_LINK = "https://www.coaching-portal.example/WIB/video_id_url";

    //local notification listner key
    String NOTIFICATION_BOLG_Added = "BlogAdded";
    String NOTIFICATION_VIDEO_Added = "VideoAdded";
    String NOTIFICATION_ADMIN = "AdminType";
    String NOTIFICATION_VERSION_UPDATE = "VersionUpdate";
    String NOTIFICATION_REFER_CODE = "ReferCode";
    String NOTIFICATION_FORCE_UPDATE = "ForceUpdate";
    String NOTIFICATION_SUBSCRIPTION_EXPIRED = "SubscriptionExpired";

    //static page slug url
    String USERLOGOUT = "userlogout";
    String DISCLAIMER = "disclaimer";
    String PRIVACYPOLICY = "privacypolicy";
    String TERMSCONDITIONS = "termsconditions";
    String RETURNPOLICY = "returnpolicy";
    String ABOUTUS = "aboutus";
    String INTELLECTUALPROPERTY = "intellectualproperty";
    String PROCCESSFLOW = "processflow";
    String SUBSCRIPTION = "subscription";
    String START = "start";
    String MOCKTEST_SOLUTION = "mocktest_soulution";

    //access global varible key
    String AMOUNT = "amount";

    /**
     * Despite the lower-case name, it is public static final like every other field of the
     * interface.
     */
    String pageCode ="page_code";

    //premium request parameters
    String DS_KEY_USER_ID = "user_id";
    String DS_KEY_VIDEO_ID = "video_id";
    String DS_KEY_ICOMMENT = "vComment";
    String DS_KEY_IRATTING = "iRating";
    String DS_KEY_IUSER_ID = "iUserId";
    String DS_KEY_IVIDEO_ID = "iVideoId";
    String DS_KEY_IS_ADD_TO_DOWNLOAD = "is_add_to_download";
    String DS_KEY_DEVICE_ID = "device_id";
    String DS_KEY_DEVICE_MODEL = "device_model";
    String DS_KEY_DEVICE_PRODUCT = "device_product";
    String DS_KEY_DEVICE_BRAND = "brand";
    String DS_KEY_NETWORK_NAME = "network_name";
    String DS_KEY_CARRIER_NAME = "carrier_name";
    String DS_KEY_DEVICE = "device";
    String DS_KEY_DEVICE_IMEI = "imei";
    String DS_KEY_LANGUAGE_ID = "lang_id";
    String DS_KEY_SUBSCRIPTION_PACKAGE_ID = "subscription_package_id";
    String DS_KEY_TRANS_ID = "trans_id";

    /**
     * A member interface is implicitly public and static, so its fields are read as
     * ApiConstants.Request.X with no instance. A class that implements ApiConstants still has to
     * qualify them as Request.X, because implementing the outer interface does not bring the inner
     * fields into scope.
     */
    interface Request {

        String EMAIL_GA = "email";
        String PHONE_GA = "mobile";
        String NAME_GA = "name";
        String MEMBERSHIP_GA = "membership";
        String WIB_APP_VERSION = "version";
        String WIB_APP_VERSION_CODE = "version_code";

        String VIDEO_NAME_GA = "VideoName";
        String VIDEO_ID_GA = "VideoId";
        String PLAY_TUTORIAL_GA = "TutorialVideo";
        String VIDEO_FILE_PATH_GA = "VideoFilePath";
        String SD_CARD_AVAILABLE = "SDcardAvailable";

        String LOGGED_IN_GA = "UserLoggedIn";

        // URL Constants
        String BASE_URL = "http://192.168.34.181/coaching_api/";
        /**
         * Endpoint paths have no leading slash and the base URLs end with one. Joining a base with
         * a path, for example BASE_URL plus "WS/create_token", therefore yields exactly one
         * separating slash.
         */
        String CREATE_TOKEN = "WS/create_token";

        /**
         * Hides the outer ENCRYPTION_KEY inside Request; the value is currently equal to the outer
         * one.
         */
        String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";

        String URL_CHECK_APP_MAINTENANCE = "WIB/app_maintainance";

        String URL_SIGN_UP = "WIB/sign_up_wib";
        String URL_LOGIN = "WIB/login_wib";
        String URL_FORGOT_PASSWORD = "WIB/forgot_password_wib";
        String URL_CITY = "WIB/get_city";
        String URL_STATE = "WIB/state_details_wib";
        String URL_EXAM_DETAILS = "WIB/exam_details_wib";
        String URL_UPDATE_PROFILE = "WIB/update_profile_wib";
        String URL_CHANGE_PASSWORD = "WIB/change_password_wib";
        String URL_MOCKTEST_QUESTIONS = "WIB/mock_test_question_list";
        String UTL_MOCKTEST_SUBMIT_RESULT = "WIB/mock_test_question_answer";
        String URL_QUIZ_QUESTIONS = "WIB/get_mocktest_questions";
        String URL_SUBJECT_QUIZ_QUESTIONS = "WIB/get_subject_questions";
        String URL_PACKAGES_LIST = "WIB/packages_list_wib";
        String URL_SUBSCRIBE_PACKAGE = "WIB/subscribe_package_new_wib";
        String URL_MY_SUBSCRIPTION = "WIB/subscription_history_wib";
        String URL_STATIC_PAGE = "WIB/static_page_wib";
        String URL_EXAM_LIST = "WIB/exam_listing_wib";
        String URL_SUBJECTS_LIST = "WIB/subjects_list_wib";
        String URL_SUBJECT_DETAILS = "WIB/subject_details_wib";
        String URL_SUBJECTS_SEARCH_LIST = "WIB/subjects_search_wib";
        String URL_VIDEOS = "WIB/videos_list_wib";
        String URL_NOTIFICATIONS = "WIB/user_notification";
        /**
         * URL_DOWNLOADS on the next line holds the same "WIB/my_downloads_wib" path, so both
         * constants address one endpoint.
         */
        String URL_PAST_DOWNLOADS_DATA = "WIB/my_downloads_wib";
        String URL_DOWNLOADS = "WIB/my_downloads_wib";
        String URL_BLOG_DETAIL = "WIB/blog_details_wib";
        String URL_ADD_REMOVE_WISHLIST = "WIB/add_remove_wish_list_wib";
        String URL_ADD_REMOVE_DOWNLOAD = "WIB/add_remove_to_download_wib";
        String URL_VERIFICATION_CODE = "WIB/mobile_number_verification_wib";
        String URL_RESEND_OTP = "WIB/resend_otp_wib";
        String URL_CONTACTUS = "WIB/contact_us_wib";
        String URL_WISHLIST = "WIB/my_wishlist_wib";
        String URL_BRANCHES = "WIB/branch_locations_wib";
        String URL_FAQS = "WIB/faqs_wib";
        /**
         * URL_RATTING, URL_VIEW_PROFILE and URL_BANK_DETAILS hold complete URLs on the outer
         * BASE_URL's host, not paths like their neighbours. Putting Request.BASE_URL in front of
         * them would produce a malformed address.
         */
        String URL_RATTING = "https://www.coaching-portal.example/WIB/rating_wib";
        String URL_VIEW_PROFILE = "https://www.coaching-portal.example/WIB/view_profile_wib";


        String URL_VIEW_USER_POINTS_HISTORY = "WIB/view_user_points_wib";
        String URL_REDEEM_AMOUNT = "WIB/user_point_redemption_wib";
        String URL_BANK_DETAILS = "https://www.coaching-portal.example/WIB/bank_details";

        String URL_ADD_VIDEO_TO_USER_DOWNLOAD = "WIB/add_video_to_user_download";

        String URL_MOCKTEST_RESULT = "WIB/mock_test_result";
        String URL_MOCKTEST_REPEAT ="WIB/repeat_mock_test";
        String URL_MOCKTEST_SOLUTION = "WIB/mock_test_solution";
    }
}
