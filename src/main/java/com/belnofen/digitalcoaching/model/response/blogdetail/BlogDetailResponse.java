/*
 * Holds the details of one blog entry as Gson maps them from JSON: id, image, title, description,
 * author name, URL, an exam id and an added date, each a String with a getter and setter. Keys
 * with the blog_ prefix and keys with the bm_ prefix sit side by side, and only @SerializedName
 * ties each field to its key.
 */
package com.belnofen.digitalcoaching.model.response.blogdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogDetailResponse {

    @SerializedName("blog_id")
    @Expose
    private String blogId;

    @SerializedName("blog_image")
    @Expose
    private String blogImage;

    @SerializedName("blog_title")
    @Expose
    private String blogTitle;

    /**
     * Stored exactly as received; the class neither strips markup nor trims text, so any
     * formatting is left to the code that displays it.
     */
    @SerializedName("blog_description")
    @Expose
    private String blogDescription;

    @SerializedName("blog_author_name")
    @Expose
    private String blogAuthorName;

    @SerializedName("blog_url")
    @Expose
    private String blogUrl;

    /**
     * Kept as a string id, so comparisons with other exam ids should use equals rather than ==.
     */
    @SerializedName("bm_exam_master_id")
    @Expose
    private String bmExamMasterId;

    @SerializedName("bm_added_date")
    @Expose
    private String bmAddedDate;

    public String getBmAddedDate() {
        return bmAddedDate;
    }

    public void setBmAddedDate(String bmAddedDate) {
        this.bmAddedDate = bmAddedDate;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public void setBlogImage(String blogImage) {
        this.blogImage = blogImage;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public String getBlogDescription() {
        return blogDescription;
    }

    public void setBlogDescription(String blogDescription) {
        this.blogDescription = blogDescription;
    }

    public String getBlogAuthorName() {
        return blogAuthorName;
    }

    public void setBlogAuthorName(String blogAuthorName) {
        this.blogAuthorName = blogAuthorName;
    }

    public String getBlogUrl() {
        return blogUrl;
    }

    public void setBlogUrl(String blogUrl) {
        this.blogUrl = blogUrl;
    }

    public String getBmExamMasterId() {
        return bmExamMasterId;
    }

    public void setBmExamMasterId(String bmExamMasterId) {
        this.bmExamMasterId = bmExamMasterId;
    }
}
