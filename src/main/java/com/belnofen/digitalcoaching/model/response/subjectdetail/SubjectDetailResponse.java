/*
 * Wraps a subject-detail reply as a list of subject summaries and a list of topics, each filled by
 * Gson from its JSON key.
 */
package com.belnofen.digitalcoaching.model.response.subjectdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectDetailResponse {

    /**
     * Null when the key is absent; a present key holding an empty array gives an empty list
     * instead.
     */
    @SerializedName("select_subject_details")
    @Expose
    private List<SelectSubjectDetail> selectSubjectDetails = null;
    @SerializedName("topic_details")
    @Expose
    private List<TopicDetail> topicDetails = null;

    public List<SelectSubjectDetail> getSelectSubjectDetails() {
        return selectSubjectDetails;
    }

    public void setSelectSubjectDetails(List<SelectSubjectDetail> selectSubjectDetails) {
        this.selectSubjectDetails = selectSubjectDetails;
    }

    public List<TopicDetail> getTopicDetails() {
        return topicDetails;
    }

    public void setTopicDetails(List<TopicDetail> topicDetails) {
        this.topicDetails = topicDetails;
    }

}
