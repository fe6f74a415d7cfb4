/*
 * Handles the end of a mock test: one call submits the result and another fetches the solutions.
 * Each goes through its own new repository and has its own LiveData, so observers receive the two
 * replies separately.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.MockTestSoulutionsRequest;
import com.belnofen.digitalcoaching.model.request.SubmitMockTestResultRequst;
import com.belnofen.digitalcoaching.model.response.result.SubmitMockTestResultResponse;
import com.belnofen.digitalcoaching.repository.MockTestSolutionRepository;
import com.belnofen.digitalcoaching.repository.SubmitMockTestResultRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class SubmitMockTestResultViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<SubmitMockTestResultResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Declared without a type argument, so observers receive its values as plain Object and must
     * cast them.
     */
    public MutableLiveData responseMutableLiveSoulutionData = new MutableLiveData<>();

    public void callSubmitMockTestResultApi(Context context, SubmitMockTestResultRequst requst) {
        SubmitMockTestResultRepository repository = new SubmitMockTestResultRepository();
        // No validation step runs; the converted request goes straight to the repository.
        repository.callSubmitMockTestResultApi(context, CommonUtils.toFieldStringMap(requst), responseMutableLiveData);
    }

    public void callMockTestSolutionApi(Context context, MockTestSoulutionsRequest request) {
        MockTestSolutionRepository repository = new MockTestSolutionRepository();
        repository.callMockTestSolutionApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveSoulutionData);
    }
}
