/*
 * Holds the three ids an exam-listing request needs. Each setter replaces its field with the given
 * String, null or empty included, and each getter returns that same reference.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/exam_listing_wib. Every field stays null until its setter runs.
 */
public class ExamListRequest {
    private String user_id;
    private String device_id;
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

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
