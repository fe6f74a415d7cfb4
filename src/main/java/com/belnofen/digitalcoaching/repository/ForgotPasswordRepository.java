/*
 * Submits a forgot-password request with the caller's parameters under the default progress bar,
 * and posts the String reply to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;

import java.util.LinkedHashMap;

public class ForgotPasswordRepository extends BaseRepository {

    /**
     * The method returns at once. The reply arrives later through the callback below, which posts
     * it whether the call succeeded or failed.
     */
    public void callForgotPasswordApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(context, true, "WIB/forgot_password_wib", null, map, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
