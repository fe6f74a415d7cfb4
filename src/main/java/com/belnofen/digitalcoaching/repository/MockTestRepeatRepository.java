/*
 * Calls the repeat-mock-test endpoint with the caller's parameters, showing the default progress
 * bar, and posts the reply, parsed as QuizResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.LinkedHashMap;

public class MockTestRepeatRepository extends BaseRepository {

    /**
     * Shares QuizResponse with MockTestRepository and HistoryResultRepository, so a single
     * observer type can handle replies from all three endpoints.
     */
    public void callMockTestRepeatApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/repeat_mock_test", null, map, new HttpUrlApiHelper.IWsCallBack<QuizResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<QuizResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<QuizResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
