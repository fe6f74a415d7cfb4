/*
 * Calls "WIB/subject_details_wib" through the inherited callApi. Both callbacks forward their
 * SubjectDetailResponse wrapper into a single MutableLiveData owned by the caller.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.subjectdetail.SubjectDetailResponse;

import java.util.LinkedHashMap;

public class SubjectDetailsRepository extends BaseRepository {

    /**
     * The result type is SubjectDetailResponse whatever the method name suggests. request is
     * forwarded as is, with null in the fourth callApi slot.
     */
    public void callExamListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SubjectDetailResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/subject_details_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SubjectDetailResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SubjectDetailResponse> WSSuccessResponse) {
                // postValue is used so the callback may fire on any thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SubjectDetailResponse> WSErrorResponse) {
                // The same LiveData carries failures, so the outcome is read from the WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
