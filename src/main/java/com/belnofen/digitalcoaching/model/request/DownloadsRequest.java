package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/my_downloads_wib. keyword only feeds the local search filter and is not set on
 * the requests that are sent, so it stays null there and is left out of the parameters.
 */
public class DownloadsRequest {
    private String user_id;
    private String device_id;
    private String lang_id;
    private String keyword;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
