/*
 * Calls the add-or-remove wish-list endpoint with the caller's parameters while the default
 * progress bar shows, then posts the reply to the caller's LiveData.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;

import java.util.LinkedHashMap;

public class AddRemoveWishListRepository extends BaseRepository {

    public void callAddRemoveWishListApi(Context context, LinkedHashMap<String, Object> map, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(context, true, "WIB/add_remove_wish_list_wib", null, map, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> wsResponse) {
                // Success and error both post to the same LiveData, so observers must inspect the
                // WSResponse itself to tell them apart.
                responseMutableLiveData.postValue(wsResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> wsResponse) {
                responseMutableLiveData.postValue(wsResponse);
            }
        });
    }
}
