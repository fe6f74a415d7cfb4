/*
 * Carries one mock test result as Gson maps it from JSON. Each field is bound to its snake_case
 * key by @SerializedName and is read or replaced through a plain getter and setter pair. Every
 * value, including the counts and the percentage, is a String, so any arithmetic or comparison
 * needs parsing by the caller. A key missing from the JSON leaves its field null. Nothing here
 * links the counts, so the class does not check that they add up to total_question.
 */
package com.belnofen.digitalcoaching.model.response.MockTestResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MockTestResultResponse {

    @SerializedName("mock_test_id")
    @Expose
    private String mock_test_id;

    @SerializedName("mock_test_name")
    @Expose
    private String mock_test_name;


    @SerializedName("added_time")
    @Expose
    private String added_time;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("total_unattempt_question")
    @Expose
    private String total_unattempt_question;
    @SerializedName("total_skip_question")
    @Expose
    private String total_skip_question;
    @SerializedName("total_wrong_question")
    @Expose
    private String total_wrong_question;
    @SerializedName("total_correct_question")
    @Expose
    private String total_correct_question;
    @SerializedName("total_question")
    @Expose
    private String total_question;
    @SerializedName("added_date")
    @Expose
    private String added_date;


    public String getMock_test_id() {
        return mock_test_id;
    }

    public void setMock_test_id(String mock_test_id) {
        this.mock_test_id = mock_test_id;
    }

    public String getMock_test_name() {
        return mock_test_name;
    }

    public void setMock_test_name(String mock_test_name) {
        this.mock_test_name = mock_test_name;
    }

    public String getAdded_time() {
        return added_time;
    }

    public void setAdded_time(String added_time) {
        this.added_time = added_time;
    }

    /**
     * Returned exactly as sent, so for example "72.5" stays text; a caller must parse it and
     * handle null or a non-numeric string itself.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTotal_unattempt_question() {
        return total_unattempt_question;
    }

    public void setTotal_unattempt_question(String total_unattempt_question) {
        this.total_unattempt_question = total_unattempt_question;
    }

    public String getTotal_skip_question() {
        return total_skip_question;
    }

    public void setTotal_skip_question(String total_skip_question) {
        this.total_skip_question = total_skip_question;
    }

    public String getTotal_wrong_question() {
        return total_wrong_question;
    }

    public void setTotal_wrong_question(String total_wrong_question) {
        this.total_wrong_question = total_wrong_question;
    }

    public String getTotal_correct_question() {
        return total_correct_question;
    }

    public void setTotal_correct_question(String total_correct_question) {
        this.total_correct_question = total_correct_question;
    }

    /**
     * The total also comes as text; a caller that divides by it after parsing must handle "0".
     */
    public String getTotal_question() {
        return total_question;
    }

    public void setTotal_question(String total_question) {
        this.total_question = total_question;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }
}
