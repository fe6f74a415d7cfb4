/*
 * Loads the user's downloads list with the default progress bar and posts the reply, parsed as
 * VideosResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;

import java.util.LinkedHashMap;

public class DownloadsRepository extends BaseRepository {

    /**
     * The response object is passed on unchanged by both callbacks. Nothing is filtered or cached
     * here, so each call makes a fresh request.
     */
    public void callDownloadsListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/my_downloads_wib", null, map, new HttpUrlApiHelper.IWsCallBack<VideosResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<VideosResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<VideosResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
