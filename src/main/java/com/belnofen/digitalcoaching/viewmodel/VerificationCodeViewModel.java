/*
 * Submits an entered verification code or asks for a new one, both through a new
 * VerificationCodeRepository and both taking a VerificationCodeRequest. The two calls publish on
 * separate LiveData fields, so observers can tell a resend result from a verification result.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.VerificationCodeRequest;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;
import com.belnofen.digitalcoaching.repository.VerificationCodeRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class VerificationCodeViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveData = new MutableLiveData<>();
    /**
     * Typed with SignUpResponse, the same as the verification field above.
     */
    public MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveDataResendOtp = new MutableLiveData<>();

    public void callVerificationCodeApi(Context context, VerificationCodeRequest request) {
        VerificationCodeRepository repository = new VerificationCodeRepository();
        repository.callVerificationCodeApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
    }

    public void callOtpResendApi(Context context, VerificationCodeRequest request) {
        VerificationCodeRepository repository = new VerificationCodeRepository();
        // Neither call in this class validates its request before sending it.
        repository.callResendOtpApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataResendOtp);
    }
}
