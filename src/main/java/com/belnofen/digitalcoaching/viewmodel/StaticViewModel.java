/*
 * Loads static pages by converting the request with CommonUtils.toFieldStringMap and handing it,
 * with responseMutableLiveData, to a new StaticRepository.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.StaticPagesRequest;
import com.belnofen.digitalcoaching.model.response.staticpages.StaticPagesResponse;
import com.belnofen.digitalcoaching.repository.StaticRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class StaticViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<StaticPagesResponse>> responseMutableLiveData = new MutableLiveData<>();

    public void callStaticPageListApi(Context context, StaticPagesRequest request) {
        // No check runs before this call, so every request reaches the repository.
        StaticRepository repository = new StaticRepository();
        repository.callStaticPageListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }


    /**
     * Returns true for every request and posts nothing to settingObserver.
     */
    boolean isAllValid(Context context, StaticPagesRequest request) {
        return true;
    }
}
