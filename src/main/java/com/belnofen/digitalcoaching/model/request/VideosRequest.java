package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/videos_list_wib. keyword only feeds the local search filter (its setter is
 * named setKeywords) and is not set on the requests that are sent, so it is left out there.
 */
public class VideosRequest {
    private String user_id;
    private String device_id;
    private String lang_id;
    private String Exam_Id;
    private String topic_id;
    private String keyword;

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

    public String getExam_Id() {
        return Exam_Id;
    }

    public void setExam_Id(String exam_Id) {
        Exam_Id = exam_Id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeywords(String keyword) {
        this.keyword = keyword;
    }
}
