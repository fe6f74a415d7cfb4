/*
 * Loads data from "WIB/get_mocktest_questions" through the inherited callApi. The QuizResponse
 * outcome goes to a caller-supplied MutableLiveData from both the success and the error callback.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.LinkedHashMap;

public class QuizRepository extends BaseRepository {

    /**
     * Shares its name, parameters and result type with SubjectQuizRepository.callQuestionsApi but
     * targets a different endpoint, so the two are not interchangeable.
     */
    public void callQuestionsApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/get_mocktest_questions", null, request, new HttpUrlApiHelper.IWsCallBack<QuizResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<QuizResponse> WSSuccessResponse) {
                // postValue delivers on the main thread, and only the latest of several quick
                // posts is seen.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<QuizResponse> WSErrorResponse) {
                // Failures reuse the success LiveData.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
