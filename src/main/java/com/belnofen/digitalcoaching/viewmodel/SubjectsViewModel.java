/*
 * Loads the subject list in two forms, plain or with questions, through a new SubjectsRepository
 * for each call.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.SubjectsRequest;
import com.belnofen.digitalcoaching.model.response.subjects.SubjectsResponse;
import com.belnofen.digitalcoaching.repository.SubjectsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class SubjectsViewModel extends BaseViewModel {

    /**
     * Both methods deliver into this one field, so an observer cannot tell from the field alone
     * which of the two loads a value came from.
     */
    public MutableLiveData<WSResponse<SubjectsResponse>> responseMutableLiveData = new MutableLiveData<>();

    public void callSubjectListApi(Context context, SubjectsRequest request) {
        SubjectsRepository repository = new SubjectsRepository();
        repository.callSubjectListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }

    /**
     * Takes the same SubjectsRequest as callSubjectListApi; only the repository method differs.
     */
    public void callSubjectWithQuestionListApi(Context context, SubjectsRequest request) {
        SubjectsRepository repository = new SubjectsRepository();
        repository.callSubjectWithQuestionListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }


}
