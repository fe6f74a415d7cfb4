/*
 * Sends a MockTestResultRequest as a field map to MockTestResultRepository with no validation, and
 * writes the outcome into responseMutableLiveData.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.belnofen.digitalcoaching.model.request.MockTestResultRequest;
import com.belnofen.digitalcoaching.repository.MockTestResultRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class MockTestResultViewModel extends BaseViewModel {

    /**
     * Declared without a type argument, so observers receive plain Object values and must cast
     * them to whatever the repository posts.
     */
    public MutableLiveData responseMutableLiveData = new MutableLiveData<>();

    public MockTestResultViewModel()
    {
        super();
    }

    public void callMockTestResultApi(Context context, MockTestResultRequest mockTestResultRequest)
    {
        MockTestResultRepository mockTestResultRepository = new MockTestResultRepository();
        mockTestResultRepository.callMockTestResultApi(context, CommonUtils.toFieldStringMap(mockTestResultRequest),responseMutableLiveData);
    }


}
