/*
 * Wraps the subjects reply as two lists, totals and per-subject rows, each mapped by Gson from its
 * JSON key.
 */
package com.belnofen.digitalcoaching.model.response.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsResponse {

    /**
     * Null rather than empty when the reply has no total_topics key; check it before taking its
     * first element.
     */
    @SerializedName("total_topics")
    @Expose
    private List<TotalTopic> totalTopics = null;
    @SerializedName("subjects_list")
    @Expose
    private List<SubjectsList> subjectsList = null;

    public List<TotalTopic> getTotalTopics() {
        return totalTopics;
    }

    public void setTotalTopics(List<TotalTopic> totalTopics) {
        this.totalTopics = totalTopics;
    }

    public List<SubjectsList> getSubjectsList() {
        return subjectsList;
    }

    public void setSubjectsList(List<SubjectsList> subjectsList) {
        this.subjectsList = subjectsList;
    }

}
