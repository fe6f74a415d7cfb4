/*
 * Describes one answer option inside a quiz question's mocktest_quetions list, as Gson maps it:
 * the option id, its index and the qo_correct flag, all held as strings.
 */
package com.belnofen.digitalcoaching.model.response.Quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MocktestQuetion {

    @SerializedName("qo_question_options_id")
    @Expose
    private String qoQuestionOptionsId;
    @SerializedName("option_index")
    @Expose
    private String optionIndex;
    /**
     * Kept as text rather than a boolean, so callers compare it against the exact string value in
     * the JSON; a missing key leaves it null.
     */
    @SerializedName("qo_correct")
    @Expose
    private String qoCorrect;

    public String getQoQuestionOptionsId() {
        return qoQuestionOptionsId;
    }

    public void setQoQuestionOptionsId(String qoQuestionOptionsId) {
        this.qoQuestionOptionsId = qoQuestionOptionsId;
    }

    public String getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(String optionIndex) {
        this.optionIndex = optionIndex;
    }

    public String getQoCorrect() {
        return qoCorrect;
    }

    public void setQoCorrect(String qoCorrect) {
        this.qoCorrect = qoCorrect;
    }

}
