/*
 * Fetches a mock test result and posts it, parsed as QuizResponse, to the caller's LiveData while
 * the default progress bar shows.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.LinkedHashMap;

public class HistoryResultRepository extends BaseRepository {

    public void callHistoryResultApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData) {
        // MockTestResultRepository calls this same mock_test_result endpoint but parses the reply
        // as MockTestResultResponse. Here the reply is read as QuizResponse.
        callApi(context, true, "WIB/mock_test_result", null, map, new HttpUrlApiHelper.IWsCallBack<QuizResponse>() {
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
