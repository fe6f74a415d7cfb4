/*
 * Wraps two endpoints, "WIB/packages_list_wib" and "WIB/subscribe_package_new_wib", each called
 * through the inherited callApi. Each call uses a callback that pushes success and error alike
 * into the MutableLiveData the caller passes. The two methods share no state, so the shown code
 * imposes no order between them.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.packagelist.PackageListResponse;

import java.util.LinkedHashMap;

public class PackageListRepository extends BaseRepository {

    /**
     * The result is typed as PackageListResponse. request is handed to callApi untouched, and null
     * goes in the fourth slot.
     */
    public void callPackageListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<PackageListResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/packages_list_wib", null, request, new HttpUrlApiHelper.IWsCallBack<PackageListResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<PackageListResponse> WSSuccessResponse) {
                // postValue hands the value to the main thread; a burst of posts before it runs
                // collapses to the last one.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<PackageListResponse> WSErrorResponse) {
                // This uses the same LiveData as the success path, so the observer decides success
                // or failure from the WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }

    /**
     * Unlike the list call, the response body is typed as a plain String. Any parsing is left to
     * whoever observes responseMutableLiveData.
     */
    public void callSubscriptionPackageApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<String>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/subscribe_package_new_wib", null, request, new HttpUrlApiHelper.IWsCallBack<String>() {
            @Override
            public void onApiSuccessCallback(WSResponse<String> WSSuccessResponse) {
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<String> WSErrorResponse) {
                // Error and success share one channel here as well.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
