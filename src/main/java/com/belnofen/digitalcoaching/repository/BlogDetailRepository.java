/*
 * Fetches blog details from the server with the default progress bar shown, and delivers the
 * parsed BlogDetailResponse to the caller's LiveData on both success and error.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.blogdetail.BlogDetailResponse;

import java.util.LinkedHashMap;

public class BlogDetailRepository extends BaseRepository {

    /**
     * The map is sent as request parameters with no extra headers, so which blog is loaded depends
     * only on what the caller puts in it.
     */
    public void callBlogDetailApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<BlogDetailResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/blog_details_wib", null, map, new HttpUrlApiHelper.IWsCallBack<BlogDetailResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<BlogDetailResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<BlogDetailResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
