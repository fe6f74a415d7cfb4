/*
 * Carries one topic row from JSON: an id, a name, and question and video counts, all as strings.
 */
package com.belnofen.digitalcoaching.model.response.subjectdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicDetail {

    /**
     * Gson binds by this annotation, not by the field or accessor name, so getTTopicId and
     * setTTopicId can be renamed freely, but the key text must match the reply.
     */
    @SerializedName("t_topic_id")
    @Expose
    private String tTopicId;
    @SerializedName("topic_name")
    @Expose
    private String topicName;
    /**
     * A count such as "5" stays text; parse it before doing arithmetic.
     */
    @SerializedName("topic_question_count")
    @Expose
    private String topicQuestionCount;
    @SerializedName("topic_video_count")
    @Expose
    private String topicVideoCount;

    public String getTTopicId() {
        return tTopicId;
    }

    public void setTTopicId(String tTopicId) {
        this.tTopicId = tTopicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicQuestionCount() {
        return topicQuestionCount;
    }

    public void setTopicQuestionCount(String topicQuestionCount) {
        this.topicQuestionCount = topicQuestionCount;
    }

    public String getTopicVideoCount() {
        return topicVideoCount;
    }

    public void setTopicVideoCount(String topicVideoCount) {
        this.topicVideoCount = topicVideoCount;
    }

}
