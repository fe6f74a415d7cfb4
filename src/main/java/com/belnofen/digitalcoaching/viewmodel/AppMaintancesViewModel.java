/*
 * Converts a DownloadsRequest into a field-to-string map with CommonUtils.toFieldStringMap and
 * hands it to a new AppMaintancesRepository. The repository delivers the maintenance-check result
 * through responseMutableLiveData, which the screen observes.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.response.AppMaintancesResponse;
import com.belnofen.digitalcoaching.repository.AppMaintancesRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class AppMaintancesViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<AppMaintancesResponse>> responseMutableLiveData = new MutableLiveData<>();

    public AppMaintancesViewModel()
    {
        super();
    }

    public void callAppMaintancesApi(Context context, DownloadsRequest downloadsRequest)
    {
        AppMaintancesRepository appMaintancesRepository = new AppMaintancesRepository();
        // The repository writes into the LiveData instance passed here, so the screen must observe
        // this same field.
        appMaintancesRepository.callCheckAppMaintancesApi(context, CommonUtils.toFieldStringMap(downloadsRequest),responseMutableLiveData);
    }
}
