/*
 * Carries one subject's summary as read from JSON: a name, an author name and image, and three
 * counts. Each field is bound to its key by @SerializedName, and the accessors only get and set
 * the fields.
 */
package com.belnofen.digitalcoaching.model.response.subjectdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectSubjectDetail {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * Holds whatever string the reply sends for the author image; nothing here checks or loads it.
     */
    @SerializedName("subject_author_image")
    @Expose
    private String subjectAuthorImage;
    @SerializedName("subject_author_name")
    @Expose
    private String subjectAuthorName;
    /**
     * Kept as a string like the other counts, so a reply of "12" stays "12"; callers must parse it
     * and cope with null or non-numeric text.
     */
    @SerializedName("subject_topic_count")
    @Expose
    private String subjectTopicCount;
    @SerializedName("subject_video_count")
    @Expose
    private String subjectVideoCount;
    @SerializedName("subject_question_count")
    @Expose
    private String subjectQuestionCount;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectAuthorImage() {
        return subjectAuthorImage;
    }

    public void setSubjectAuthorImage(String subjectAuthorImage) {
        this.subjectAuthorImage = subjectAuthorImage;
    }

    public String getSubjectAuthorName() {
        return subjectAuthorName;
    }

    public void setSubjectAuthorName(String subjectAuthorName) {
        this.subjectAuthorName = subjectAuthorName;
    }

    public String getSubjectTopicCount() {
        return subjectTopicCount;
    }

    public void setSubjectTopicCount(String subjectTopicCount) {
        this.subjectTopicCount = subjectTopicCount;
    }

    public String getSubjectVideoCount() {
        return subjectVideoCount;
    }

    public void setSubjectVideoCount(String subjectVideoCount) {
        this.subjectVideoCount = subjectVideoCount;
    }

    public String getSubjectQuestionCount() {
        return subjectQuestionCount;
    }

    public void setSubjectQuestionCount(String subjectQuestionCount) {
        this.subjectQuestionCount = subjectQuestionCount;
    }
}
