/*
 * Loads the user's points history from the view-user-points endpoint, showing the default progress
 * bar, and posts the reply as a HistoryResponse to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.history.HistoryResponse;

import java.util.LinkedHashMap;

public class HistoryRepository extends BaseRepository {

    /**
     * Both callbacks forward the WSResponse they receive, so the observer gets one value for each
     * completed request, whatever its outcome.
     */
    public void callHistoryListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<HistoryResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/view_user_points_wib", null, map, new HttpUrlApiHelper.IWsCallBack<HistoryResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<HistoryResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<HistoryResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
