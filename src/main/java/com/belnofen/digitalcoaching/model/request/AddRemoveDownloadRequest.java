package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/add_remove_to_download_wib. is_add_to_download is "1" to add the video to the
 * user's downloads and "0" to remove it. Every field stays null until its setter runs.
 */
public class AddRemoveDownloadRequest {
    private String user_id;
    private String video_id;
    private String is_add_to_download;
    private String lang_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getIs_add_to_download() {
        return is_add_to_download;
    }

    public void setIs_add_to_download(String is_add_to_download) {
        this.is_add_to_download = is_add_to_download;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
