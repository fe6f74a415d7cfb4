/*
 * Fetches the mock test question list with the default progress bar and posts the reply, parsed as
 * QuizResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.LinkedHashMap;

public class MockTestRepository extends BaseRepository {

    public void callMockTestQuestionsApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData) {
        // callApi starts the request asynchronously, so this method returns before either callback
        // runs. If starting the request throws, neither callback runs.
        callApi(context, true, "WIB/mock_test_question_list", null, map, new HttpUrlApiHelper.IWsCallBack<QuizResponse>() {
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
