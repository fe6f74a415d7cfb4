/*
 * Gson model that maps the question and answer keys of one FAQ entry to two strings with getters
 * and setters; a key the server leaves out keeps its field null.
 */
package com.belnofen.digitalcoaching.model.response.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer from WIB/faqs_wib.
 */
public class FaqResponse {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
