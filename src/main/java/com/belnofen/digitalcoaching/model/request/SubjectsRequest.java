/*
 * Holds user, device, keyword, exam and language values as strings with plain accessors. Exam_Id
 * starts as an empty string, while lang_id and the other fields start null, so lang_id has no "EN"
 * default here as it does in ExamDetailsRequest.
 */
package com.belnofen.digitalcoaching.model.request;

public class SubjectsRequest {
    private String user_id;
    private String device_id;
    private String keyword;
    private String Exam_Id="";
    private String lang_id;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
