/*
 * Carries one exam's summary as Gson fills it from JSON: the exam value plus question, subject,
 * topic and video counts. Every count is kept as a String, so arithmetic or comparison needs
 * Integer.parseInt first, which throws NumberFormatException on null or non-digit text.
 */
package com.belnofen.digitalcoaching.model.response.examdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamDetail {

    @SerializedName("em_exam")
    @Expose
    private String emExam;
    /**
     * This key has no em_ prefix while its siblings do. Each field follows only its own
     * annotation, so keep this string unchanged when renaming the field.
     */
    @SerializedName("total_question_count")
    @Expose
    private String totalQuestionCount;
    @SerializedName("em_subject_count")
    @Expose
    private String emSubjectCount;
    @SerializedName("em_topic_count")
    @Expose
    private String emTopicCount;
    @SerializedName("em_video_count")
    @Expose
    private String emVideoCount;

    public String getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setTotalQuestionCount(String totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    public String getEmExam() {
        return emExam;
    }

    public void setEmExam(String emExam) {
        this.emExam = emExam;
    }

    public String getEmSubjectCount() {
        return emSubjectCount;
    }

    public void setEmSubjectCount(String emSubjectCount) {
        this.emSubjectCount = emSubjectCount;
    }

    public String getEmTopicCount() {
        return emTopicCount;
    }

    public void setEmTopicCount(String emTopicCount) {
        this.emTopicCount = emTopicCount;
    }

    public String getEmVideoCount() {
        return emVideoCount;
    }

    public void setEmVideoCount(String emVideoCount) {
        this.emVideoCount = emVideoCount;
    }

}
