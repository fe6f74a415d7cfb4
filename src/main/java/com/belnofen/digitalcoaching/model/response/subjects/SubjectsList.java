/*
 * Describes one subject row in a subjects reply, with JSON-bound text fields for ids, two names,
 * description, author, images, an updated date, a visibility value and three counts. Three more
 * fields (is_selected, count, play_quiz) start with defaults. The class has only the implicit
 * no-argument constructor, so Gson runs those initializers and keeps the defaults when the reply
 * omits the keys.
 */
package com.belnofen.digitalcoaching.model.response.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectsList {

    @SerializedName("sr_no")
    @Expose
    private String srNo;
    @SerializedName("subjects_id")
    @Expose
    private String subjectsId;
    /**
     * Separate from subjectName below; the two are read from different keys, and neither is
     * derived from the other.
     */
    @SerializedName("subject_name1")
    @Expose
    private String subjectName1;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("s_author_image")
    @Expose
    private String sAuthorImage;
    @SerializedName("s_subject_updated_date")
    @Expose
    private String sSubjectUpdatedDate;
    /**
     * Arrives as text, not a boolean, so any test of it must compare strings.
     */
    @SerializedName("s_show_to_user")
    @Expose
    private String sShowToUser;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("s_subject_image")
    @Expose
    private String sSubjectImage;
    /**
     * Counts are strings, e.g. "8"; parse them before comparing them as numbers.
     */
    @SerializedName("topic_count")
    @Expose
    private String topicCount;
    @SerializedName("question_count")
    @Expose
    private String questionCount;
    @SerializedName("video_count")
    @Expose
    private String videoCount;


    /**
     * Defaults to false when the key is absent. An explicit JSON null replaces it with null, and
     * the getter then returns null, which throws if unboxed in a condition.
     */
    @SerializedName("is_selected")
    @Expose
    private Boolean is_selected=false;

    public Boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(Boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count=10;


    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSubjectsId() {
        return subjectsId;
    }

    public void setSubjectsId(String subjectsId) {
        this.subjectsId = subjectsId;
    }

    public String getSubjectName1() {
        return subjectName1;
    }

    public void setSubjectName1(String subjectName1) {
        this.subjectName1 = subjectName1;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getSAuthorImage() {
        return sAuthorImage;
    }

    public void setSAuthorImage(String sAuthorImage) {
        this.sAuthorImage = sAuthorImage;
    }

    public String getSSubjectUpdatedDate() {
        return sSubjectUpdatedDate;
    }

    public void setSSubjectUpdatedDate(String sSubjectUpdatedDate) {
        this.sSubjectUpdatedDate = sSubjectUpdatedDate;
    }

    public String getSShowToUser() {
        return sShowToUser;
    }

    public void setSShowToUser(String sShowToUser) {
        this.sShowToUser = sShowToUser;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSSubjectImage() {
        return sSubjectImage;
    }

    public void setSSubjectImage(String sSubjectImage) {
        this.sSubjectImage = sSubjectImage;
    }

    public String getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(String topicCount) {
        this.topicCount = topicCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Starts as an empty string rather than null, so a reply without play_quiz still yields a
     * non-null value from getPlay_quiz.
     */
    @SerializedName("play_quiz")
    @Expose
    private String play_quiz="";

    public String getPlay_quiz() {
        return play_quiz;
    }

    public void setPlay_quiz(String play_quiz) {
        this.play_quiz = play_quiz;
    }
}
