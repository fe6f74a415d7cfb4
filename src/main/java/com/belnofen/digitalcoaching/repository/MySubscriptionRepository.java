/*
 * Requests the "WIB/subscription_history_wib" endpoint through the inherited callApi and hands the
 * outcome to a MutableLiveData that the caller supplies. The class keeps no fields, so one
 * instance can serve any number of calls.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.mysubscription.MySubscriptionResponse;

import java.util.LinkedHashMap;

public class MySubscriptionRepository extends BaseRepository {

    /**
     * request goes to callApi unchanged, with null in the fourth slot. The result reaches the
     * caller only through responseMutableLiveData, never as a return value.
     */
    public void callMySubscriptionListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<MySubscriptionResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/subscription_history_wib", null, request, new HttpUrlApiHelper.IWsCallBack<MySubscriptionResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<MySubscriptionResponse> WSSuccessResponse) {
                // postValue rather than setValue lets this callback run off the main thread. If
                // several values are posted before the main thread runs, observers see only the
                // last one.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<MySubscriptionResponse> WSErrorResponse) {
                // Errors are posted to the same LiveData as successes, so an observer must inspect
                // the WSResponse itself to tell them apart.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
