/*
 * Collects a contact-form submission: who sends it (user and device ids, name, e-mail, mobile
 * number, city), what it says (subject and message) and the language id. Every value is a String
 * stored as given. No setter checks format, length or emptiness, so an invalid e-mail or number is
 * carried through unchanged.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/contact_us_wib. Every field stays null until its setter runs.
 */
public class ContactUsRequest {
    private String user_id;
    private String device_id;
    private String name;
    private String email;
    /**
     * Kept as a String, so leading zeros or a plus sign survive; no digits-only rule is enforced
     * here.
     */
    private String mobile_number;
    private String city;
    private String subject;
    /**
     * No length limit applies here; a message of any size is stored and returned unchanged.
     */
    private String message;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
