/*
 * Sends a HistoryResultRequest as a field map to HistoryResultRepository without validation. The
 * result, typed as QuizResponse, arrives in responseMutableLiveData for the observing screen.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.HistoryResultRequest;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;
import com.belnofen.digitalcoaching.repository.HistoryResultRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class HistoryResultViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData = new MutableLiveData<>();

    public HistoryResultViewModel()
    {
        super();
    }

    public void callHistoryResultApi(Context context, HistoryResultRequest quizRequest)
    {
            // No check precedes this call, so every request reaches a newly created repository,
            // and the screen learns of problems only from the response.
            HistoryResultRepository historyResultRepository = new HistoryResultRepository();
            historyResultRepository.callHistoryResultApi(context, CommonUtils.toFieldStringMap(quizRequest),responseMutableLiveData);
    }
}
