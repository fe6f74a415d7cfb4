/*
 * Offers two calls through the inherited callApi, "WIB/subjects_search_wib" and
 * "WIB/subjects_list_wib", and both yield a SubjectsResponse. Because the result type is shared, a
 * caller could pass the same MutableLiveData to both. The observer would then have no way, from
 * the type alone, to tell which endpoint produced a given value.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsResponse;

import java.util.LinkedHashMap;

public class SubjectsRepository extends BaseRepository {

    /**
     * request goes to the search endpoint unchanged, with null in the fourth slot.
     */
    public void callSubjectListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SubjectsResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/subjects_search_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SubjectsResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SubjectsResponse> WSSuccessResponse) {
                // postValue lets the callback run off the main thread and keeps only the latest
                // pending value.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SubjectsResponse> WSErrorResponse) {
                // Failure and success share this LiveData.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }

    /**
     * Takes the same arguments as callSubjectListApi and differs only in endpoint. Using a
     * separate LiveData keeps the two results apart.
     */
    public void callSubjectWithQuestionListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SubjectsResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/subjects_list_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SubjectsResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SubjectsResponse> WSSuccessResponse) {
                // The value is posted for main-thread delivery.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SubjectsResponse> WSErrorResponse) {
                // Errors land in the same LiveData as successes.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
