/*
 * Asks the app-maintenance endpoint for its status without showing a progress bar, and posts the
 * parsed AppMaintancesResponse to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.AppMaintancesResponse;

import java.util.LinkedHashMap;

public class AppMaintancesRepository extends BaseRepository {

    public void callCheckAppMaintancesApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<AppMaintancesResponse>> responseMutableLiveData) {
        callApi(context, false, "WIB/app_maintainance", null, map, new HttpUrlApiHelper.IWsCallBack<AppMaintancesResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<AppMaintancesResponse> wsResponse) {
                // postValue may be called from a background thread. The value reaches observers
                // later on the main thread, and if several posts land before then, only the last
                // is delivered.
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<AppMaintancesResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
