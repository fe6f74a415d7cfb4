package com.belnofen.digitalcoaching.model.response.staticpages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One static page of WIB/static_page_wib. content is an HTML fragment shown in a WebView.
 */
public class StaticPagesResponse {

    @SerializedName("meta_desc")
    @Expose
    private String metaDesc;
    @SerializedName("content")
    @Expose
    private String content;

    public String getMetaDesc() {
        return metaDesc;
    }

    public void setMetaDesc(String metaDesc) {
        this.metaDesc = metaDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
