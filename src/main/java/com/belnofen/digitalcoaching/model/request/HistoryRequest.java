/*
 * Holds the ids for one points-history request. All four are Strings copied in by the setters and
 * returned by the getters with no checks.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/view_user_points_wib. iUsersId and user_id both carry the signed-in user's id.
 */
public class HistoryRequest {
    /**
     * Independent of user_id: setting one does not update the other, so each needs its own setter
     * call.
     */
    private String iUsersId;
    private String user_id;
    private String device_id;
    private String lang_id;

    public String getiUsersId() {
        return iUsersId;
    }

    public void setiUsersId(String iUsersId) {
        this.iUsersId = iUsersId;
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
