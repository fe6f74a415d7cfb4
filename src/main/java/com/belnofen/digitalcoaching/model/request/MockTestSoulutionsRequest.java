/*
 * Holds a user id and a mock test id as strings with plain getters and setters; both stay null
 * until set.
 */
package com.belnofen.digitalcoaching.model.request;

public class MockTestSoulutionsRequest {

    private String user_id;
    private String mock_test_id;

    public String getMock_test_id() {
        return mock_test_id;
    }

    public void setMock_test_id(String mock_test_id) {
        this.mock_test_id = mock_test_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
