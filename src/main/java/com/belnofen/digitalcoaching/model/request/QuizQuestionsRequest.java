/*
 * Holds topic, device and language ids as strings with plain getters and setters. None has a
 * default, so unset fields stay null; unlike ExamDetailsRequest, lang_id does not start as "EN".
 */
package com.belnofen.digitalcoaching.model.request;

public class QuizQuestionsRequest {
    private String topic_id;
    private String device_id;
    private String lang_id;

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
