/*
 * Loads the exam list by passing the converted request and responseMutableLiveData to a new
 * ExamListRepository, behind a validation gate.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.ExamListRequest;
import com.belnofen.digitalcoaching.model.response.examlist.ExamResponse;
import com.belnofen.digitalcoaching.repository.ExamListRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class SelectExamViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<ExamResponse>> responseMutableLiveData = new MutableLiveData<>();

    public void callExamListApi(Context context, ExamListRequest request) {
        // This caller posts nothing on a false result, so any check added to isAllValid must post
        // its own message to settingObserver.
        if (isAllValid(context, request)) {
            ExamListRepository repository = new ExamListRepository();
            repository.callExamListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }


    /**
     * Returns true for every request, so callExamListApi always reaches the repository and nothing
     * is posted to settingObserver here.
     */
    boolean isAllValid(Context context, ExamListRequest request) {
        return true;
    }
}
