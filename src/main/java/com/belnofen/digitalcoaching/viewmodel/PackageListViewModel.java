/*
 * Handles two calls through PackageListRepository: loading the package list and subscribing to a
 * package. Each converts its request to a field map, uses a newly created repository and reports
 * to its own LiveData. Package data goes to responseMutableLiveData, and the String subscription
 * reply goes to responseMutableLiveDataSubscription.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.PackageListRequest;
import com.belnofen.digitalcoaching.model.request.SubscriptionPackageRequest;
import com.belnofen.digitalcoaching.model.response.packagelist.PackageListResponse;
import com.belnofen.digitalcoaching.repository.PackageListRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class PackageListViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<PackageListResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Kept separate from responseMutableLiveData so a subscription reply never reaches observers
     * expecting a PackageListResponse.
     */
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataSubscription = new MutableLiveData<>();

    public PackageListViewModel()
    {
        super();
    }

    public void callPackageListApi(Context context, PackageListRequest pPackageListRequest)
    {
        PackageListRepository packageListRepository = new PackageListRepository();
        packageListRepository.callPackageListApi(context, CommonUtils.toFieldStringMap(pPackageListRequest),responseMutableLiveData);
    }

    /**
     * No validation runs before the subscription request is sent; the request fields go to the
     * repository as given.
     */
    public void callSubscriptionPackageApi(Context context, SubscriptionPackageRequest subscriptionPackageRequest)
    {
        PackageListRepository packageListRepository = new PackageListRepository();
        packageListRepository.callSubscriptionPackageApi(context, CommonUtils.toFieldStringMap(subscriptionPackageRequest),responseMutableLiveDataSubscription);
    }
}
