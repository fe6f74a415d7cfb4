/*
 * Fetches the downloads list through DownloadsRepository after an isAllValid check, and handles
 * add/remove download calls through AddRemoveDownloadRepository. List results arrive in
 * responseMutableLiveData, and add/remove results arrive in this class's own
 * responseMutableLiveDataDownload.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.repository.AddRemoveDownloadRepository;
import com.belnofen.digitalcoaching.repository.DownloadsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class DownloadsViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Hides the BaseViewModel field of the same name. Code typed as DownloadsViewModel sees this
     * one, and the override below writes here, so observers must subscribe to it through a
     * DownloadsViewModel reference.
     */
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataDownload = new MutableLiveData<>();

    public DownloadsViewModel()
    {
        super();
    }

    public void callDownloadsApi(Context context, DownloadsRequest downloadsRequest)
    {
        if (isAllValid(context, downloadsRequest)) {
            DownloadsRepository downloadsRepository = new DownloadsRepository();
            downloadsRepository.callDownloadsListApi(context, CommonUtils.toFieldStringMap(downloadsRequest),responseMutableLiveData);
        }
    }

    /**
     * Overrides the base method only so that the result goes to the field declared in this class
     * rather than the hidden base field.
     */
    @Override
    public void callAddRemoveDownloadApi(Context context, AddRemoveDownloadRequest downloadRequest, Boolean isDownloadApiCall) {
        AddRemoveDownloadRepository addRemoveDownloadRepository = new AddRemoveDownloadRepository();
        addRemoveDownloadRepository.callAddRemoveDownloadApi(context, CommonUtils.toFieldStringMap(downloadRequest), responseMutableLiveDataDownload, isDownloadApiCall);
    }

    boolean isAllValid(Context context, DownloadsRequest downloadsRequest)
    {
        return true;
    }
}
