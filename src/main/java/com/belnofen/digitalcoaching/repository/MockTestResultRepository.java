/*
 * Fetches a mock test result with the default progress bar and posts the reply, parsed as
 * MockTestResultResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.MockTestResult.MockTestResultResponse;

import java.util.LinkedHashMap;

public class MockTestResultRepository extends BaseRepository {

    public void callMockTestResultApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<MockTestResultResponse>> responseMutableLiveData) {
        // HistoryResultRepository calls the same mock_test_result endpoint but reads the reply as
        // QuizResponse. The type used here decides which fields the observer receives.
        callApi(context, true, "WIB/mock_test_result", null, map, new HttpUrlApiHelper.IWsCallBack<MockTestResultResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<MockTestResultResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<MockTestResultResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
