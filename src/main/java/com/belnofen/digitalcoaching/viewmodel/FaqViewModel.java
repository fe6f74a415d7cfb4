/*
 * Converts a FaqRequest to a field map and asks a new FaqRepository for the FAQ list, with no
 * validation step. The response is written to responseMutableLiveData.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.FaqRequest;
import com.belnofen.digitalcoaching.model.response.faq.FaqResponse;
import com.belnofen.digitalcoaching.repository.FaqRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class FaqViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<FaqResponse>> responseMutableLiveData = new MutableLiveData<>();

    public FaqViewModel()
    {
        super();
    }

    public void callFaqList(Context context, FaqRequest faqRequest)
    {
        FaqRepository faqRepository = new FaqRepository();
        // Each call builds a new repository, so calls share nothing except the LiveData they write
        // to.
        faqRepository.callFaqListApi(context, CommonUtils.toFieldStringMap(faqRequest),responseMutableLiveData);
    }
}
