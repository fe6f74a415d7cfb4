/*
 * Sends a request to the add-or-remove-download endpoint and passes the server's reply to a
 * LiveData supplied by the caller, whether the call succeeded or failed.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;

import java.util.LinkedHashMap;

public class AddRemoveDownloadRepository extends BaseRepository {

    /**
     * isDownload is passed on as the progress-bar flag. Because it is a Boolean, it is unboxed
     * here, so a null value throws before any request starts.
     */
    public void callAddRemoveDownloadApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<String>> responseMutableLiveData, Boolean isDownload) {
        callApi(context, isDownload, "WIB/add_remove_to_download_wib", null, map, new HttpUrlApiHelper.IWsCallBack<String>() {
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
