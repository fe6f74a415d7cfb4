/*
 * Retrieves the FAQ list with the default progress bar and posts the reply, parsed as FaqResponse,
 * into the LiveData passed in.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.faq.FaqResponse;

import java.util.LinkedHashMap;

public class FaqRepository extends BaseRepository {

    public void callFaqListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<FaqResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/faqs_wib", null, map, new HttpUrlApiHelper.IWsCallBack<FaqResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<FaqResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<FaqResponse> wsResponse) {
                // Errors take the same postValue path as successes. When several posts are
                // pending, the LiveData delivers only the latest one to its observers.
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
