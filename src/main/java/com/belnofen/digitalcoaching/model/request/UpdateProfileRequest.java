/*
 * Carries one profile edit: the user, device and language ids plus the new first and last name,
 * e-mail, state and city. Each setter replaces its field with the given String and each getter
 * returns it, with no format or emptiness checks.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/update_profile_wib. state holds the state's id (it may be empty), city the
 * city name as typed.
 */
public class UpdateProfileRequest {
    private String user_id;
    private String device_id;
    private String lang_id;
    private String first_name;
    private String last_name;
    /**
     * Named new_email, yet nothing here compares it with any earlier address; a value equal to the
     * old one is stored as well.
     */
    private String new_email;
    /**
     * Unlike sign-up's state_id, this field is named state; nothing here checks that the city
     * belongs to it.
     */
    private String state;
    private String city;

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

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
