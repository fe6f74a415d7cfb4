/*
 * Holds the values for a subscription package purchase as strings: user, transaction, package and
 * device ids, three amounts and a language id. Each has a plain getter and setter, and every
 * field, including lang_id, stays null until set.
 */
package com.belnofen.digitalcoaching.model.request;

public class SubscriptionPackageRequest {
    private String user_id;
    private String trans_id;
    private String subscription_package_id;
    private String device_id;
    /**
     * The three amounts are Strings, so no arithmetic, rounding or format check happens here. Any
     * relation between package_amt, wallet_amt and final_amt is up to the caller, since each
     * setter stores its value exactly as given.
     */
    private String package_amt;
    private String wallet_amt;
    private String final_amt;
    private String lang_id;

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getPackage_amt() {
        return package_amt;
    }

    public void setPackage_amt(String package_amt) {
        this.package_amt = package_amt;
    }

    public String getWallet_amt() {
        return wallet_amt;
    }

    public void setWallet_amt(String wallet_amt) {
        this.wallet_amt = wallet_amt;
    }

    public String getFinal_amt() {
        return final_amt;
    }

    public void setFinal_amt(String final_amt) {
        this.final_amt = final_amt;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSubscription_package_id() {
        return subscription_package_id;
    }

    public void setSubscription_package_id(String subscription_package_id) {
        this.subscription_package_id = subscription_package_id;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
