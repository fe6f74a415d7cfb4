/*
 * Fetches question sets for four kinds of test screen (regular quiz, mock test, repeated mock test
 * and subject quiz) and publishes every reply on one shared LiveData. Each method builds a fresh
 * repository, converts its request with CommonUtils.toFieldStringMap and hands the repository that
 * same LiveData field. None of the four methods validates its request before sending it.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.MockTestQuestionsRequest;
import com.belnofen.digitalcoaching.model.request.MockTestRepeatRequest;
import com.belnofen.digitalcoaching.model.request.QuizQuestionsRequest;
import com.belnofen.digitalcoaching.model.request.SubjectQuestionsRequest;
import com.belnofen.digitalcoaching.model.response.Quiz.QuizResponse;
import com.belnofen.digitalcoaching.repository.MockTestRepeatRepository;
import com.belnofen.digitalcoaching.repository.MockTestRepository;
import com.belnofen.digitalcoaching.repository.QuizRepository;
import com.belnofen.digitalcoaching.repository.SubjectQuizRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class QuizViewModel extends BaseViewModel {

    /**
     * Shared by all four calls, so an observer cannot tell from the field alone which request a
     * value belongs to; a screen should start only one kind of load at a time or track which one
     * it issued.
     */
    public MutableLiveData<WSResponse<QuizResponse>> responseMutableLiveData = new MutableLiveData<>();

    public void callQuestionsApi(Context context, QuizQuestionsRequest request) {
        QuizRepository repository = new QuizRepository();
        repository.callQuestionsApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }

    public void callMockTestQuestionsApi(Context context, MockTestQuestionsRequest request) {
        MockTestRepository repository = new MockTestRepository();
        repository.callMockTestQuestionsApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }

    public void callMockTestRepeatApi(Context context, MockTestRepeatRequest request) {
        MockTestRepeatRepository repository = new MockTestRepeatRepository();
        repository.callMockTestRepeatApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }

    public void callSubjectQuizApi(Context context, SubjectQuestionsRequest request) {
        SubjectQuizRepository repository = new SubjectQuizRepository();
        // Calls callQuestionsApi on SubjectQuizRepository, which is a different repository from
        // the QuizRepository used by callQuestionsApi above.
        repository.callQuestionsApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }
}
