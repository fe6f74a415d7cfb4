/*
 * Loads the solutions for a mock test with the default progress bar and posts the reply, parsed as
 * MockTestSolutionResponse, to the LiveData the caller passed in.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.MockTestSolution.MockTestSolutionResponse;

import java.util.LinkedHashMap;

public class MockTestSolutionRepository extends BaseRepository {

    /**
     * Only the caller's map entries determine which test is loaded. The method adds no parameters
     * and sends a null header.
     */
    public void callMockTestSolutionApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<MockTestSolutionResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/mock_test_solution", null, map, new HttpUrlApiHelper.IWsCallBack<MockTestSolutionResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<MockTestSolutionResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<MockTestSolutionResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
