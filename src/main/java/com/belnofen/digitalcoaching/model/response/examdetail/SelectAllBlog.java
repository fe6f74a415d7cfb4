package com.belnofen.digitalcoaching.model.response.examdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog teaser of the dashboard. bmBlogMasterId is the id the blog detail call takes; an empty
 * blogImage shows a placeholder.
 */
public class SelectAllBlog {

    @SerializedName("bm_blog_master_id")
    @Expose
    private String bmBlogMasterId;
    @SerializedName("blog_title")
    @Expose
    private String blogTitle;
    @SerializedName("blog_image")
    @Expose
    private String blogImage;

    public String getBmBlogMasterId() {
        return bmBlogMasterId;
    }

    public void setBmBlogMasterId(String bmBlogMasterId) {
        this.bmBlogMasterId = bmBlogMasterId;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public void setBlogImage(String blogImage) {
        this.blogImage = blogImage;
    }

}
