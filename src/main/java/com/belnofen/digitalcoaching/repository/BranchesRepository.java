/*
 * Requests the list of branch locations with the default progress bar displayed, and posts the
 * reply, parsed as BranchesResponse, to the LiveData the caller supplied.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.branches.BranchesResponse;

import java.util.LinkedHashMap;

public class BranchesRepository extends BaseRepository {

    public void callBranchesListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<BranchesResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/branch_locations_wib", null, map, new HttpUrlApiHelper.IWsCallBack<BranchesResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<BranchesResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<BranchesResponse> wsResponse) {
                // An error reply is posted exactly like a success, so the observer decides from
                // the WSResponse whether branches were returned.
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
