/*
 * Mirrors the video screen for the saved-videos list: it loads the wishlist and toggles wishlist
 * and download state, with a separate LiveData and a new repository for each action. The list
 * arrives as VideosResponse, the same type the video list uses.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.AddRemoveWishlistRequest;
import com.belnofen.digitalcoaching.model.request.WishListRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.repository.AddRemoveDownloadRepository;
import com.belnofen.digitalcoaching.repository.AddRemoveWishListRepository;
import com.belnofen.digitalcoaching.repository.WishlistRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class WishListViewModel extends BaseViewModel {

    /**
     * Uses the same response type as the list field in VideosViewModel.
     */
    public MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataWishList = new MutableLiveData<>();
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataDownload = new MutableLiveData<>();

    public void callWishlistApi(Context context, WishListRequest request) {
        // The gate below returns true for every request, so the wishlist load always runs.
        if (isAllValid(context, request)) {
            WishlistRepository repository = new WishlistRepository();
            repository.callWishlistListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }


    boolean isAllValid(Context context, WishListRequest request) {
        return true;
    }

    /**
     * This call does not touch responseMutableLiveData; to show a changed list, callWishlistApi
     * must be called again.
     */
    public void callAddRemoveWishListApi(Context context, AddRemoveWishlistRequest request) {
        AddRemoveWishListRepository repository = new AddRemoveWishListRepository();
        repository.callAddRemoveWishListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataWishList);
    }

    /**
     * Overrides the BaseViewModel method; current_status travels to the repository beside the
     * request map, not inside it.
     */
    @Override
    public void callAddRemoveDownloadApi(Context context, AddRemoveDownloadRequest request, Boolean current_status) {
        AddRemoveDownloadRepository repository = new AddRemoveDownloadRepository();
        repository.callAddRemoveDownloadApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataDownload, current_status);
    }
}
