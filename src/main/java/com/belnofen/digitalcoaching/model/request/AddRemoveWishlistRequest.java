/*
 * A plain bean for a wishlist add or remove call: callers fill its five string fields through the
 * setters and read them back through the getters, with no checks, defaults or conversion.
 */
package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/add_remove_wish_list_wib. is_add_to_wishlist is "1" to add the video and "0" to
 * remove it. Every field stays null until its setter runs.
 */
public class AddRemoveWishlistRequest {
    private String user_id;
    private String device_id;
    private String lang_id;
    private String video_id;
    /**
     * Stored as text; nothing here limits it to "1" or "0".
     */
    private String is_add_to_wishlist;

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

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getIs_add_to_wishlist() {
        return is_add_to_wishlist;
    }

    /**
     * Accepts any string, null included, and replaces the earlier value.
     */
    public void setIs_add_to_wishlist(String is_add_to_wishlist) {
        this.is_add_to_wishlist = is_add_to_wishlist;
    }
}
