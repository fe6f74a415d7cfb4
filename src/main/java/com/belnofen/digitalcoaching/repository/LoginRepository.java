/*
 * Sends login parameters to the login endpoint with the default progress bar and posts the reply,
 * parsed as LoginResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.LoginResponse;

import java.util.LinkedHashMap;

public class LoginRepository extends BaseRepository {

    /**
     * The map is sent as request parameters with a null header. Any further changes to the request
     * come only from callApi and CommonUtils.makeApiDecryptable.
     */
    public void callLoginApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<LoginResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/login_wib", null, map, new HttpUrlApiHelper.IWsCallBack<LoginResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<LoginResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<LoginResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
