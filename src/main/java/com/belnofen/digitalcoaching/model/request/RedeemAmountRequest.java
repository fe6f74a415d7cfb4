package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/user_point_redemption_wib. amount is the balance as displayed; phone_no is the
 * number the payout goes to and is validated by the view model.
 */
public class RedeemAmountRequest {
    private String user_id;
    private String device_id;
    private String email;
    private String phone_no;
    private String amount;
    private String lang_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
