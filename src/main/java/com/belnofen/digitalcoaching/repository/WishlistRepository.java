/*
 * Fetches from "WIB/my_wishlist_wib" via the inherited callApi and forwards the VideosResponse
 * outcome from both callbacks into one caller-owned MutableLiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;

import java.util.LinkedHashMap;

public class WishlistRepository extends BaseRepository {

    /**
     * Uses the same result type as the video list and past-download calls, so one observer type
     * can serve all three. request is forwarded as is.
     */
    public void callWishlistListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/my_wishlist_wib", null, request, new HttpUrlApiHelper.IWsCallBack<VideosResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<VideosResponse> WSSuccessResponse) {
                // postValue lets the callback run on any thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<VideosResponse> WSErrorResponse) {
                // A failure arrives through the same LiveData, so observers read the WSResponse to
                // tell it from success.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
