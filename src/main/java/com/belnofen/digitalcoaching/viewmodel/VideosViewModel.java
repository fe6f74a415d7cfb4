/*
 * Loads a video list and lets the user toggle a video's wishlist and download state. Each action
 * builds its own repository and has its own LiveData, so list data, wishlist replies and download
 * replies reach observers separately.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.AddRemoveDownloadRequest;
import com.belnofen.digitalcoaching.model.request.AddRemoveWishlistRequest;
import com.belnofen.digitalcoaching.model.request.VideosRequest;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.repository.AddRemoveDownloadRepository;
import com.belnofen.digitalcoaching.repository.AddRemoveWishListRepository;
import com.belnofen.digitalcoaching.repository.VideosRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class VideosViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<VideosResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Wishlist and download results are typed as String, unlike the list result above.
     */
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataWishList = new MutableLiveData<>();
    public MutableLiveData<WSResponse<String>> responseMutableLiveDataDownload = new MutableLiveData<>();

    public void callVideosApi(Context context, VideosRequest request) {
        // isAllValid below accepts every request, so the list load always proceeds.
        if (isAllValid(context, request)) {
            VideosRepository repository = new VideosRepository();
            repository.callVideoListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }


    boolean isAllValid(Context context, VideosRequest request) {
        return true;
    }

    public void callAddRemoveWishListApi(Context context, AddRemoveWishlistRequest request) {
        AddRemoveWishListRepository repository = new AddRemoveWishListRepository();
        repository.callAddRemoveWishListApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataWishList);
    }

    /**
     * Overrides a method declared in BaseViewModel, so callers holding only a BaseViewModel reach
     * this implementation.
     */
    @Override
    public void callAddRemoveDownloadApi(Context context, AddRemoveDownloadRequest request, Boolean current_status) {
        AddRemoveDownloadRepository repository = new AddRemoveDownloadRepository();
        // current_status is passed to the repository as a separate argument rather than through
        // the converted request map.
        repository.callAddRemoveDownloadApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataDownload, current_status);
    }
}
