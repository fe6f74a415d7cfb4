/*
 * Groups three calls made through the inherited callApi. "WIB/sign_up_wib" and "WIB/get_city" take
 * a caller-built request, while "WIB/state_details_wib" takes none. Each call forwards both its
 * success and its error WSResponse into the MutableLiveData the caller passes, typed
 * SignUpResponse, StateResponse and CityResponse respectively. The class holds no state, so the
 * shown code ties the three calls to no order.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;

import java.util.LinkedHashMap;

public class SignUpRepository extends BaseRepository {

    /**
     * request goes to callApi unchanged. The second argument is true here, unlike in the state and
     * city calls.
     */
    public void callSignApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/sign_up_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SignUpResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SignUpResponse> WSSuccessResponse) {
                // postValue defers delivery to the main thread; back-to-back posts keep only the
                // last value.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SignUpResponse> WSErrorResponse) {
                // Errors use the same LiveData, so the observer tells the outcomes apart from the
                // WSResponse.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }

    /**
     * Takes no request map, so null fills both the fourth and the fifth callApi arguments. The
     * second argument is false, as in callCityApi.
     */
    public void callStateApi(Context mContext, final MutableLiveData<WSResponse<StateResponse>> responseMutableLiveData) {
        callApi(mContext, false, "WIB/state_details_wib", null, null, new HttpUrlApiHelper.IWsCallBack<StateResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<StateResponse> WSSuccessResponse) {
                // The value is posted so that a worker-thread callback can still update the
                // UI-side LiveData.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<StateResponse> WSErrorResponse) {
                // A state-list failure arrives through the same LiveData as a success.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }

    /**
     * Unlike callStateApi, this call needs a request map. It still passes false as the second
     * argument.
     */
    public void callCityApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<CityResponse>> responseMutableLiveData) {
        callApi(mContext, false, "WIB/get_city", null, request, new HttpUrlApiHelper.IWsCallBack<CityResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<CityResponse> WSSuccessResponse) {
                // postValue keeps only the newest value if several arrive before the main thread
                // runs.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<CityResponse> WSErrorResponse) {
                // The error shares the success channel.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
