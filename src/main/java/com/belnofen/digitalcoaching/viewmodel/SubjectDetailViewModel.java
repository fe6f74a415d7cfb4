/*
 * Loads a subject's details by passing the converted request and responseMutableLiveData to a new
 * SubjectDetailsRepository, after a validation gate that accepts every request.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.SubjectDetailsRequest;
import com.belnofen.digitalcoaching.model.response.subjectdetail.SubjectDetailResponse;
import com.belnofen.digitalcoaching.repository.SubjectDetailsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class SubjectDetailViewModel extends BaseViewModel {
    public MutableLiveData<WSResponse<SubjectDetailResponse>> responseMutableLiveData = new MutableLiveData<>();

    public void callSubjectDetailApi(Context context, SubjectDetailsRequest request) {
        if (isAllValid(context, request)) {
            SubjectDetailsRepository repository = new SubjectDetailsRepository();
            // The method called here is named callExamListApi, but it belongs to
            // SubjectDetailsRepository, not to ExamListRepository.
            repository.callExamListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }


    /**
     * Always true, so this view model never writes to settingObserver.
     */
    boolean isAllValid(Context context, SubjectDetailsRequest request) {
        return true;
    }

}
