/*
 * Holds a user id, a user mock test id and three answer-related values as strings with plain
 * getters and setters; every field stays null until its setter is called.
 */
package com.belnofen.digitalcoaching.model.request;

public class SubmitMockTestResultRequst {
    private String user_id;
    private String user_mock_test_id;
    /**
     * answer_data, question_arr and anwer_arr are plain Strings, so any array content has to be
     * serialized into text by the caller before it is set; the setters store the value exactly as
     * given.
     */
    private String answer_data;
    private String question_arr;
    private String anwer_arr;
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_mock_test_id() {
        return user_mock_test_id;
    }

    public void setUser_mock_test_id(String user_mock_test_id) {
        this.user_mock_test_id = user_mock_test_id;
    }

    public String getAnswer_data() {
        return answer_data;
    }

    public void setAnswer_data(String answer_data) {
        this.answer_data = answer_data;
    }

    public String getQuestion_arr() {
        return question_arr;
    }

    public void setQuestion_arr(String question_arr) {
        this.question_arr = question_arr;
    }

    public String getAnwer_arr() {
        return anwer_arr;
    }

    public void setAnwer_arr(String anwer_arr) {
        this.anwer_arr = anwer_arr;
    }
}
