package com.belnofen.digitalcoaching.model.request;

/**
 * Parameters of WIB/add_video_to_user_download. video_id holds all the ids in one string, as the
 * caller stored them (for example "[12, 15]"); nothing here splits or checks it.
 */
public class AddVideoToUserDownloadRequest {
    private String user_id;
    private String is_add_to_download;
    private String video_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_add_to_download() {
        return is_add_to_download;
    }

    public void setIs_add_to_download(String is_add_to_download) {
        this.is_add_to_download = is_add_to_download;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
