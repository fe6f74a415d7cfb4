/*
 * Fetches from "WIB/static_page_wib" via the inherited callApi and relays the StaticPagesResponse,
 * whether success or error, into a MutableLiveData that the caller supplies and observes.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.staticpages.StaticPagesResponse;

import java.util.LinkedHashMap;

public class StaticRepository extends BaseRepository {

    /**
     * request is passed through untouched, with null in the fourth slot. The only way to see the
     * outcome is to observe responseMutableLiveData.
     */
    public void callStaticPageListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<StaticPagesResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/static_page_wib", null, request, new HttpUrlApiHelper.IWsCallBack<StaticPagesResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<StaticPagesResponse> WSSuccessResponse) {
                // postValue moves delivery to the main thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<StaticPagesResponse> WSErrorResponse) {
                // Errors travel through the same LiveData, so observers check the WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
