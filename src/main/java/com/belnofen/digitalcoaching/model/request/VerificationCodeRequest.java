package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/mobile_number_verification_wib and WIB/resend_otp_wib. logintype is "login" or
 * "signup"; otp is the 4-digit code, still empty or stale on a resend.
 */
public class VerificationCodeRequest {
    private String mobilenumber;
    private String logintype;
    private String user_id;
    private String otp;

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
