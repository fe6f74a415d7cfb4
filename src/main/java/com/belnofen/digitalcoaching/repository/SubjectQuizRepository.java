/*
 * Loads data from "WIB/get_subject_questions" through the inherited callApi and posts the
 * QuizResponse outcome, success or error, to a caller-supplied MutableLiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;

import java.util.LinkedHashMap;

public class SubjectQuizRepository extends BaseRepository {

    /**
     * Matches QuizRepository.callQuestionsApi in signature and result type, and only the endpoint
     * differs. Choosing the class therefore chooses the endpoint.
     */
    public void callQuestionsApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/get_subject_questions", null, request, new HttpUrlApiHelper.IWsCallBack<QuizResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<QuizResponse> WSSuccessResponse) {
                // postValue delivers on the main thread; rapid successive posts keep only the
                // last.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<QuizResponse> WSErrorResponse) {
                // Errors reuse the success channel.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
