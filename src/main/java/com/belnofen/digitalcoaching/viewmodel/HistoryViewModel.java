/*
 * Requests the history list by turning a HistoryRequest into a field map and passing it to
 * HistoryRepository once isAllValid allows it. Results are posted into responseMutableLiveData.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.HistoryRequest;
import com.belnofen.digitalcoaching.model.response.history.HistoryResponse;
import com.belnofen.digitalcoaching.repository.HistoryRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class HistoryViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<HistoryResponse>> responseMutableLiveData = new MutableLiveData<>();

    public HistoryViewModel()
    {
        super();
    }

    public void callHistoryListApi(Context context, HistoryRequest historyRequest)
    {
        if (isAllValid(context, historyRequest)) {
            HistoryRepository historyRepository = new HistoryRepository();
            historyRepository.callHistoryListApi(context, CommonUtils.toFieldStringMap(historyRequest),responseMutableLiveData);
        }
    }

    /**
     * Returns true for any request, so callHistoryListApi never stops a call. A check placed here
     * would prevent the repository call whenever it returned false.
     */
    boolean isAllValid(Context context, HistoryRequest historyRequest)
    {
        return true;
    }
}
