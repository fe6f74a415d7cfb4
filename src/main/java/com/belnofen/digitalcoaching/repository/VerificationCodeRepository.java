/*
 * Wraps two endpoints, "WIB/mobile_number_verification_wib" and "WIB/resend_otp_wib", each called
 * through the inherited callApi. Both report a SignUpResponse wrapper into a MutableLiveData the
 * caller passes, from success and error alike. No fields are kept, so the class itself enforces no
 * order between the two calls.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;

import java.util.LinkedHashMap;

public class VerificationCodeRepository extends BaseRepository {

    /**
     * request goes to callApi unchanged. The result type matches SignUpRepository.callSignApi, so
     * both can feed observers written for SignUpResponse.
     */
    public void callVerificationCodeApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/mobile_number_verification_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SignUpResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SignUpResponse> WSSuccessResponse) {
                // postValue delivers on the main thread, and only the newest of quick successive
                // posts is seen.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SignUpResponse> WSErrorResponse) {
                // Failures reuse the success LiveData.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }

    /**
     * Same shape and result type as callVerificationCodeApi, so sharing one LiveData between them
     * would leave observers unable to tell which call answered.
     */
    public void callResendOtpApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/resend_otp_wib", null, request, new HttpUrlApiHelper.IWsCallBack<SignUpResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<SignUpResponse> WSSuccessResponse) {
                // The value is posted so the callback thread does not matter.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<SignUpResponse> WSErrorResponse) {
                // The error goes to the same LiveData.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
