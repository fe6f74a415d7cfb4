/*
 * Sends the contact form parameters to the contact-us endpoint and relays the String reply to the
 * caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;

import java.util.LinkedHashMap;

public class ContactUsRepository extends BaseRepository {

    public void callContactUsApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(context, true, "WIB/contact_us_wib", null, map, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> wsResponse) {
                // Failures arrive through the same LiveData as successes, not through a separate
                // channel, so the view must check the WSResponse before treating the message as
                // sent.
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
