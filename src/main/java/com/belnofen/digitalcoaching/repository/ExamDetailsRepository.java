/*
 * Offers two server calls. One fetches exam details with the default progress bar and posts an
 * ExamDetailResponse. The other records a video in the user's downloads without a progress bar and
 * posts a String reply. Each relays both success and error replies into the LiveData it is given.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.examdetail.ExamDetailResponse;

import java.util.LinkedHashMap;

public class ExamDetailsRepository extends BaseRepository {

    /**
     * Calls the exam details endpoint. ExamListRepository has a method with the same name that
     * calls the listing endpoint instead.
     */
    public void callExamListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<ExamDetailResponse>> responseMutableLiveData) {
        callApi(context, true, "WIB/exam_details_wib", null, map, new HttpUrlApiHelper.IWsCallBack<ExamDetailResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<ExamDetailResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<ExamDetailResponse> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }

    /**
     * Passes false as the progress flag, so no progress indicator is shown while this request
     * runs.
     */
    public void callAddVideoToUserDownload(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(context, false, "WIB/add_video_to_user_download", null, map, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
