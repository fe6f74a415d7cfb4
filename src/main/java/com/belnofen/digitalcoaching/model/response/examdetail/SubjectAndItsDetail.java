/*
 * Describes one subject within the exam payload: its id, name, image value, question, topic and
 * video counts, and a play_quiz value, all decoded by Gson as Strings. Instances arrive as
 * elements of the subjectAndItsDetails list in ExamDetailResponse.
 */
package com.belnofen.digitalcoaching.model.response.examdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectAndItsDetail {

    /**
     * The Java name drops the s_ prefix of the JSON key. Gson relies only on the annotation, so
     * the key string is what must match the payload.
     */
    @SerializedName("s_subjects_id")
    @Expose
    private String subjectsId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_question_count")
    @Expose
    private String subjectQuestionCount;
    @SerializedName("subject_topic_count")
    @Expose
    private String subjectTopicCount;
    @SerializedName("subject_video_count")
    @Expose
    private String subjectVideoCount;
    @SerializedName("subject_image")
    @Expose
    private String subjectImage;

    /**
     * Unlike the other fields, this one keeps the underscore name play_quiz, so its accessors are
     * getPlay_quiz and setPlay_quiz. Any caller using those names breaks if the field is renamed
     * to camel case.
     */
    @SerializedName("play_quiz")
    @Expose
    private String play_quiz;

    public String getPlay_quiz() {
        return play_quiz;
    }

    public void setPlay_quiz(String play_quiz) {
        this.play_quiz = play_quiz;
    }

    public String getSubjectQuestionCount() {
        return subjectQuestionCount;
    }

    public void setSubjectQuestionCount(String subjectQuestionCount) {
        this.subjectQuestionCount = subjectQuestionCount;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public String getSubjectsId() {
        return subjectsId;
    }

    public void setSubjectsId(String subjectsId) {
        this.subjectsId = subjectsId;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

}
