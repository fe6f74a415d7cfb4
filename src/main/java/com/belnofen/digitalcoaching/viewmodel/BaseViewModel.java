/*
 * Provides the base class for every view model here. settingObserver carries the failure Settings
 * that subclass validation posts. callAddRemoveDownloadApi forwards an add or remove download
 * request to AddRemoveDownloadRepository, and the result arrives in
 * responseMutableLiveDataDownload.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.repository.AddRemoveDownloadRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.webservice.baseresponse.Settings;

public class BaseViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Subclasses post failure Settings here from their isAllValid checks instead of calling a
     * repository, so screens show validation messages by observing this field.
     */
    public MutableLiveData<Settings> settingObserver = new MutableLiveData<>();
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataDownload = new MutableLiveData<>();

    public void callAddRemoveDownloadApi(Context context, AddRemoveDownloadRequest downloadRequest, Boolean isDownloadApiCall) {
        AddRemoveDownloadRepository addRemoveDownloadRepository = new AddRemoveDownloadRepository();
        // isDownloadApiCall is passed to the repository unchanged.
        addRemoveDownloadRepository.callAddRemoveDownloadApi(context, CommonUtils.toFieldStringMap(downloadRequest), responseMutableLiveDataDownload, isDownloadApiCall);
    }
}
