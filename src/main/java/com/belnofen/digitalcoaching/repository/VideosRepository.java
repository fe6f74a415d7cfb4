/*
 * Requests "WIB/videos_list_wib" through the inherited callApi and relays the VideosResponse
 * outcome, success or error, into a MutableLiveData the caller supplies.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;

import java.util.LinkedHashMap;

public class VideosRepository extends BaseRepository {

    /**
     * request is passed through unchanged. The second argument is true here, while
     * PastDownloadsDataRepository passes false for the same result type.
     */
    public void callVideoListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/videos_list_wib", null, request, new HttpUrlApiHelper.IWsCallBack<VideosResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<VideosResponse> WSSuccessResponse) {
                // postValue moves delivery to the main thread; pending posts collapse to the
                // latest.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<VideosResponse> WSErrorResponse) {
                // Errors share the success channel.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
