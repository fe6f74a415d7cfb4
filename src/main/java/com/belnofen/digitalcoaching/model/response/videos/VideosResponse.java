/*
 * Models one video entry from a JSON reply, with an id, titles, media strings, view and rating
 * figures, and wishlist, download and rating flags, all kept as strings. Because the class is
 * Serializable, an instance can also travel by Java serialization, which writes every
 * non-transient field, including progress and filepath, neither of which has a JSON binding. Two
 * fields have accessor pairs that differ only in case, and both pairs read and write the same
 * field, so they never disagree.
 */
package com.belnofen.digitalcoaching.model.response.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideosResponse implements Serializable {

    @SerializedName("sr_no")
    @Expose
    private String srNo;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("thumbnail_image")
    @Expose
    private String thumbnailImage;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Returns the field bound to the topic_name key declared below; Gson binds fields, so placing
     * the accessor first changes nothing.
     */
    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    @SerializedName("topic_name")
    @Expose
    private String topic_name;

    @SerializedName("subject_name")
    @Expose
    private String subject_name;

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * videoLength and vVideoDuration come from different keys; nothing here converts one into the
     * other or formats either.
     */
    @SerializedName("video_length")
    @Expose
    private String videoLength;
    @SerializedName("v_video_duration")
    @Expose
    private String vVideoDuration;
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("v_avg_rating")
    @Expose
    private String vAvgRating;
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * Flags such as this one and is_downloaded arrive as strings, so tests must compare text, not
     * booleans.
     */
    @SerializedName("is_added_to_wishlist")
    @Expose
    private String isAddedToWishlist;
    @SerializedName("is_downloaded")
    @Expose
    private String isDownloaded;


    @SerializedName("rating_count")
    @Expose
    private String ratingCount;

    /**
     * No args constructor for use in serialization
     *
     */
    public VideosResponse() {
    }





    /**
     * Uses the same field as getVVideoDuration, so either name returns the same value.
     */
    public String getvVideoDuration() {
        return vVideoDuration;
    }

    public void setvVideoDuration(String vVideoDuration) {
        this.vVideoDuration = vVideoDuration;
    }

    /**
     * Uses the same field as getVAvgRating; a value set through either pair is seen by both.
     */
    public String getvAvgRating() {
        return vAvgRating;
    }

    public void setvAvgRating(String vAvgRating) {
        this.vAvgRating = vAvgRating;
    }



    public String getUser_rate() {
        return user_rate;
    }

    public void setUser_rate(String user_rate) {
        this.user_rate = user_rate;
    }

    public String getIsRated() {
        return isRated;
    }

    public void setIsRated(String isRated) {
        this.isRated = isRated;
    }

    /**
     * Holds the user's own rating as text from user_rate, kept apart from vAvgRating and
     * ratingCount.
     */
    @SerializedName("user_rate")
    @Expose
    private String user_rate;

    @SerializedName("is_rated")
    @Expose
    private String isRated;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    private String progress;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Follows the same binding rules as progress: it is set only by setFilepath unless a default
     * Gson finds a "filepath" key.
     */
    private String filepath;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {

        this.videoTitle = videoTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getVVideoDuration() {
        return vVideoDuration;
    }

    public void setVVideoDuration(String vVideoDuration) {
        this.vVideoDuration = vVideoDuration;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVAvgRating() {
        return vAvgRating;
    }

    public void setVAvgRating(String vAvgRating) {
        this.vAvgRating = vAvgRating;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getIsAddedToWishlist() {
        return isAddedToWishlist;
    }

    public void setIsAddedToWishlist(String isAddedToWishlist) {
        this.isAddedToWishlist = isAddedToWishlist;
    }

    public String getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(String isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }


    /**
     * Each annotation's text must match the reply key character for character; Gson skips keys
     * that match no field, leaving that field null.
     */
    @SerializedName("subject_name_gujarati")
    @Expose
    private String subject_name_gujarati;

    public String getSubject_name_gujarati() {
        return subject_name_gujarati;
    }

    public void setSubject_name_gujarati(String subject_name_gujarati) {
        this.subject_name_gujarati = subject_name_gujarati;
    }

    public String getTopic_name_gujrati() {
        return topic_name_gujrati;
    }

    public void setTopic_name_gujrati(String topic_name_gujrati) {
        this.topic_name_gujrati = topic_name_gujrati;
    }

    @SerializedName("topic_name_gujrati")
    @Expose
    private String topic_name_gujrati;


}
