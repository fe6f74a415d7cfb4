/*
 * Fetches the subscription list. The request is checked by isAllValid, turned into a field map and
 * sent to MySubscriptionRepository, which fills responseMutableLiveData.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.MySubscriptionRequest;
import com.belnofen.digitalcoaching.model.response.mysubscription.MySubscriptionResponse;
import com.belnofen.digitalcoaching.repository.MySubscriptionRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class MySubscriptionViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<MySubscriptionResponse>> responseMutableLiveData = new MutableLiveData<>();

    public MySubscriptionViewModel()
    {
        super();
    }

    public void callMySubscriptionListApi(Context context, MySubscriptionRequest mySubscriptionRequest)
    {
        // isAllValid returns true for any input, so every call creates a repository and sends the
        // request.
        if (isAllValid(context, mySubscriptionRequest)) {
            MySubscriptionRepository mySubscriptionRepository = new MySubscriptionRepository();
            mySubscriptionRepository.callMySubscriptionListApi(context, CommonUtils.toFieldStringMap(mySubscriptionRequest),responseMutableLiveData);
        }
    }

    /**
     * If this ever returned false, the network call would be skipped without any message being
     * posted to settingObserver.
     */
    boolean isAllValid(Context context, MySubscriptionRequest mySubscriptionRequest)
    {
        return true;
    }
}
