/*
 * Fetches the exam listing with the default progress bar and posts the reply, parsed as
 * ExamResponse, to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.examlist.ExamResponse;

import java.util.LinkedHashMap;

public class ExamListRepository extends BaseRepository {

    /**
     * Every parameter must already be in the map. This method adds none of its own and sends no
     * header.
     */
    public void callExamListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<ExamResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/exam_listing_wib", null, map, new HttpUrlApiHelper.IWsCallBack<ExamResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<ExamResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<ExamResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
