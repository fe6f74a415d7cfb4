package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/mock_test_result as the result-history screen sends them: only the user id.
 */
public class HistoryResultRequest {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
