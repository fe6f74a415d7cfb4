/*
 * Sends a request to "WIB/user_point_redemption_wib" via the inherited callApi and passes the
 * response back as a raw String through a caller-owned MutableLiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;

import java.util.LinkedHashMap;

public class RedeemAmountRepository extends BaseRepository {

    /**
     * No typed model is used here, so observers receive the body as a String and must interpret it
     * themselves.
     */
    public void callRedeemAmountApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/user_point_redemption_wib", null, request, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> WSSuccessResponse) {
                // postValue allows this callback to run off the main thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> WSErrorResponse) {
                // Failure shares the success LiveData.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
