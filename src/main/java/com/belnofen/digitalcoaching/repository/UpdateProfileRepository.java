/*
 * Posts the caller's request to "WIB/update_profile_wib" via the inherited callApi. The
 * UpdateProfileResponse outcome goes into a caller-owned MutableLiveData from either callback.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.profile.UpdateProfileResponse;

import java.util.LinkedHashMap;

public class UpdateProfileRepository extends BaseRepository {

    /**
     * request is forwarded unchanged, with null in the fourth slot. The result is visible only
     * through responseMutableLiveData.
     */
    public void callUpdateProfileApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<UpdateProfileResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/update_profile_wib", null, request, new HttpUrlApiHelper.IWsCallBack<UpdateProfileResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<UpdateProfileResponse> WSSuccessResponse) {
                // postValue allows a worker-thread callback and delivers on the main thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<UpdateProfileResponse> WSErrorResponse) {
                // Errors share the success channel, so the outcome is read from the WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
