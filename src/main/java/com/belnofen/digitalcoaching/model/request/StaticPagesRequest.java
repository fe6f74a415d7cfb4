package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/static_page_wib. page_code names the page (for example "aboutus"); user_id is
 * empty when the page is opened before login.
 */
public class StaticPagesRequest {
    private String page_code;
    private String user_id;
    private String device_id;
    private String lang_id;

    public String getPage_code() {
        return page_code;
    }

    public void setPage_code(String page_code) {
        this.page_code = page_code;
    }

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
}
