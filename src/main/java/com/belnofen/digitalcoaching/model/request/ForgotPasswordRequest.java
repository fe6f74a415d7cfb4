/*
 * Pairs the mobile number entered for password recovery with the device id. Both are plain Strings
 * stored without checks, so nothing in this class rejects a malformed number.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/forgot_password_wib. The view model validates mobile_number before sending.
 */
public class ForgotPasswordRequest {
    private String mobile_number;
    private String device_id;

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
