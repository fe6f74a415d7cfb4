/*
 * Holds fixed payment settings as interface constants: the merchant, channel, industry, website
 * and theme values, plus the endpoints that generate and verify checksums. Code that implements or
 * references the interface reads these values directly, and nothing here is computed at run time.
 */
package com.belnofen.digitalcoaching.paytm;

public interface PayTM {

    String INDUSTRY_TYPE_ID = "Retail109";
    String PAYTM_MERCHANT_ID = "YOUR_MERCHANT_ID";
    String THEME = "merchant";
    String PAYTM_CHANNEL_ID = "WAP";
    String WEBSITE = "YOUR_WEBSITE_NAME";
    String PAYTM_MERCHANT_KEY ="YOUR_MERCHANT_KEY";

    String checksumGenerationURL = "https://www.portal.example/PaytmKit_HB/generateChecksum.php";

    String checksumGenerationURLLive_CALLBACK_KIT = "https://www.portal.example/PaytmKit_HB/generateChecksum.php";
    /**
     * The staging checksum endpoints end with a question mark, unlike the live ones.
     */
    String checksumGeneration_CALLBACK_KIT_Staging = "https://portal.example/site_v2/PaytmKit_HB/generateChecksum.php?";


    String checksumVerificationURL = "https://www.portal.example/PaytmKit_HB/verifyChecksum.php";
    String checksumVerificationURLLive_CALLBACK_KIT = "https://www.portal.example/PaytmKit_HB/verifyChecksum.php";
    String checksumVerification_CALLBACK_KIT_Staging = "https://portal.example/site_v2/PaytmKit_HB/verifyChecksum.php?";


}
