/*
 * Loads exam details through ExamDetailsRepository after an isAllValid check, and adds a video to
 * the user's downloads through the same repository type. Exam details arrive in
 * responseMutableLiveData, and the add-video reply arrives in this class's
 * responseMutableLiveDataDownload.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.AddVideoToUserDownloadRequest;
import com.belnofen.digitalcoaching.model.request.ExamDetailsRequest;
import com.belnofen.digitalcoaching.model.response.examdetail.ExamDetailResponse;
import com.belnofen.digitalcoaching.repository.ExamDetailsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class GeneralExamViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<ExamDetailResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Hides BaseViewModel's field of the same name. callAddVideoToUserDownload writes here, while
     * the inherited callAddRemoveDownloadApi still writes to the base field, so each result must
     * be observed on its matching field.
     */
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataDownload = new MutableLiveData<>();


    public GeneralExamViewModel()
    {
        super();
    }

    public void callExamDetailApi(Context context, ExamDetailsRequest examDetailsRequest)
    {
        // isAllValid returns true for every input, so every request is sent.
        if (isAllValid(context, examDetailsRequest)) {
            ExamDetailsRepository examDetailsRepository = new ExamDetailsRepository();
            examDetailsRepository.callExamListApi(context, CommonUtils.toFieldStringMap(examDetailsRequest),responseMutableLiveData);
        }
    }

    public void callAddVideoToUserDownload(Context context, AddVideoToUserDownloadRequest addVideoToUserDownloadRequest)
    {
        ExamDetailsRepository examDetailsRepository = new ExamDetailsRepository();
        examDetailsRepository.callAddVideoToUserDownload(context, CommonUtils.toFieldStringMap(addVideoToUserDownloadRequest),responseMutableLiveDataDownload);
    }

    boolean isAllValid(Context context, ExamDetailsRequest examDetailsRequest)
    {
        return true;
    }
}
