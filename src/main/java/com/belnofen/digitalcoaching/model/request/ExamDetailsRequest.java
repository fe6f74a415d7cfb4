/*
 * Holds user, device, keyword, exam and language values as strings with plain getters and setters.
 * Exam_Id starts as an empty string and lang_id as "EN", so both have a value even when their
 * setters are never called; user_id, device_id and keyword stay null until set.
 */
package com.belnofen.digitalcoaching.model.request;

public class ExamDetailsRequest {
    private String user_id;
    private String device_id;
    private String keyword;
    private String Exam_Id = "";
    private String lang_id = "EN";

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getExam_Id() {
        return Exam_Id;
    }

    public void setExam_Id(String exam_Id) {
        Exam_Id = exam_Id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
