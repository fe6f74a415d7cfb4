/*
 * Holds the three values one repeat-test request needs: the attempt id, the language id and the
 * user id. Setters store each String as given and getters return it unchanged, with no check of
 * the id format.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/repeat_mock_test. mock_test_id is the id of the attempt to repeat.
 */
public class MockTestRepeatRequest {
    private String mock_test_id;
    private String lang_id;
    private String user_id;

    public String getMock_test_id() {
        return mock_test_id;
    }

    public void setMock_test_id(String mock_test_id) {
        this.mock_test_id = mock_test_id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
