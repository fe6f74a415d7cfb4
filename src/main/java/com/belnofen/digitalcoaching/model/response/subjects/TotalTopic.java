/*
 * Holds aggregate totals for topics, topic questions and videos, each bound by Gson to its JSON
 * key and kept as a string.
 */
package com.belnofen.digitalcoaching.model.response.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalTopic {

    /**
     * A value like "14" stays text, so sums or comparisons need parsing first and must handle
     * null.
     */
    @SerializedName("total_topic")
    @Expose
    private String totalTopic;
    @SerializedName("total_topic_question")
    @Expose
    private String totalTopicQuestion;
    @SerializedName("total_video")
    @Expose
    private String totalVideo;

    public String getTotalTopic() {
        return totalTopic;
    }

    public void setTotalTopic(String totalTopic) {
        this.totalTopic = totalTopic;
    }

    public String getTotalTopicQuestion() {
        return totalTopicQuestion;
    }

    public void setTotalTopicQuestion(String totalTopicQuestion) {
        this.totalTopicQuestion = totalTopicQuestion;
    }

    public String getTotalVideo() {
        return totalVideo;
    }

    public void setTotalVideo(String totalVideo) {
        this.totalVideo = totalVideo;
    }

}
