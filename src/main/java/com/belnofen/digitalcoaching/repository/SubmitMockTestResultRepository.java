/*
 * Sends data to "WIB/mock_test_question_answer" through the inherited callApi. The
 * SubmitMockTestResultResponse outcome, success or error, is handed to a MutableLiveData the
 * caller supplies.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.result.SubmitMockTestResultResponse;

import java.util.LinkedHashMap;

public class SubmitMockTestResultRepository extends BaseRepository {

    /**
     * A LinkedHashMap keeps entries in insertion order, so any iteration over request sees them in
     * the order the caller added them. The map is forwarded unchanged.
     */
    public void callSubmitMockTestResultApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SubmitMockTestResultResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/mock_test_question_answer", null, request, new HttpUrlApiHelper.IWsCallBack<SubmitMockTestResultResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SubmitMockTestResultResponse> WSSuccessResponse) {
                // postValue hands the value to the main thread; of several quick posts, only the
                // last is observed.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SubmitMockTestResultResponse> WSErrorResponse) {
                // A failed submission reaches the same LiveData, so the observer checks the
                // WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
