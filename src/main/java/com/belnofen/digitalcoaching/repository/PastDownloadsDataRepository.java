/*
 * Requests "WIB/my_downloads_wib" through the inherited callApi and relays the VideosResponse
 * outcome, success or error, into the MutableLiveData the caller passes in.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;

import java.util.LinkedHashMap;

public class PastDownloadsDataRepository extends BaseRepository {

    public void callPastDownloadsDataApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData) {
        // Passes false as the second callApi argument, where most calls in these repositories pass
        // true. Keep that value if this call's behaviour should stay as it is.
        callApi(mContext, false, "WIB/my_downloads_wib", null, request, new HttpUrlApiHelper.IWsCallBack<VideosResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<VideosResponse> WSSuccessResponse) {
                // The value is posted, not set, so the callback thread need not be the main
                // thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<VideosResponse> WSErrorResponse) {
                // An error lands in the same LiveData as a success.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
