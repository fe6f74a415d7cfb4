/*
 * Groups the six string values of one password-change request in a mutable bean whose setters
 * store input unchanged and whose getters return it unchanged.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/change_password_wib. The new password and its repetition are both sent; the
 * view model compares them before any request is made.
 */
public class ChangePasswordRequest {
    private String user_id;
    private String device_id;
    /**
     * The current password is kept in plain text as given; nothing here hashes, trims or clears
     * it.
     */
    private String old_password;
    private String new_password;
    /**
     * Stored apart from new_password; this class never compares the two, so a mismatch passes
     * through untouched if the caller sends it.
     */
    private String reType_new_password;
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

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public String getReType_new_password() {
        return reType_new_password;
    }

    public void setReType_new_password(String reType_new_password) {
        this.reType_new_password = reType_new_password;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
