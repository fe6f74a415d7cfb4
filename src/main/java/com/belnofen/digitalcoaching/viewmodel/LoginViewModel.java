/*
 * Drives four server calls: an app-maintenance check, a past-downloads fetch, login and
 * forgot-password. Each goes through its own newly created repository and reports to its own
 * LiveData. Login and forgot-password are validated first; a failed check posts one failure
 * Settings to settingObserver and sends nothing. The maintenance check and past-downloads fetch go
 * out without validation.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.DownloadsRequest;
import com.belnofen.digitalcoaching.model.request.ForgotPasswordRequest;
import com.belnofen.digitalcoaching.model.request.LoginRequest;
import com.belnofen.digitalcoaching.model.response.AppMaintancesResponse;
import com.belnofen.digitalcoaching.model.response.LoginResponse;
import com.belnofen.digitalcoaching.model.response.videos.VideosResponse;
import com.belnofen.digitalcoaching.repository.AppMaintancesRepository;
import com.belnofen.digitalcoaching.repository.ForgotPasswordRepository;
import com.belnofen.digitalcoaching.repository.LoginRepository;
import com.belnofen.digitalcoaching.repository.PastDownloadsDataRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class LoginViewModel extends BaseViewModel {

    /**
     * Each of these four fields receives the results of exactly one call, so a screen observes the
     * field that matches the call it made.
     */
    public MutableLiveData<WSResponse<LoginResponse>> responseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<WSResponse<String>> responseLiveDataForgotPassword = new MutableLiveData<>();
    public MutableLiveData<WSResponse<AppMaintancesResponse>> appMaintanceMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<WSResponse<VideosResponse>> downloadsMutableLiveData = new MutableLiveData<>();

    public LoginViewModel()
    {
        super();
    }

    public void callAppMaintancesApi(Context context)
    {
        AppMaintancesRepository appMaintancesRepository = new AppMaintancesRepository();
        // Passes null for the parameter map, so no request object is needed to start the
        // maintenance check.
        appMaintancesRepository.callCheckAppMaintancesApi(context, null,appMaintanceMutableLiveData);
    }

    public void callPastDownloadsDataApi(Context context, DownloadsRequest downloadsRequest)
    {
        PastDownloadsDataRepository pastDownloadsDataRepository = new PastDownloadsDataRepository();
        // Past downloads arrive as a VideosResponse in downloadsMutableLiveData, the same response
        // type the downloads list in DownloadsViewModel uses.
        pastDownloadsDataRepository.callPastDownloadsDataApi(context, CommonUtils.toFieldStringMap(downloadsRequest),downloadsMutableLiveData);
    }

    public void callLoginApi(Context context, LoginRequest loginRequest)
    {
        if (isAllValid(context, loginRequest)) {
            LoginRepository registerRepository = new LoginRepository();
            registerRepository.callLoginApi(context, CommonUtils.toFieldStringMap(loginRequest),responseMutableLiveData);
        }
    }


    public void callForgotPasswordApi(Context context, ForgotPasswordRequest changePasswordRequest)
    {
        // Only a non-empty mobile number that passes isValidMobile lets the request through. The
        // String reply goes to responseLiveDataForgotPassword, kept apart from login results.
        if (isAllValidForgotPassword(context, changePasswordRequest)) {
            ForgotPasswordRepository changePasswordRepository = new ForgotPasswordRepository();
            changePasswordRepository.callForgotPasswordApi(context, CommonUtils.toFieldStringMap(changePasswordRequest),responseLiveDataForgotPassword);
        }
    }

    /**
     * Runs two checks in order: an empty mobile number posts empty_mobile, and a non-empty one
     * that isValidMobile rejects posts invalid_mobile.
     */
    boolean isAllValidForgotPassword(Context context, ForgotPasswordRequest changePasswordRequest)
    {
        if (ValidationUtils.isEmptyField(changePasswordRequest.getMobile_number()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        }
        else if (!ValidationUtils.isValidMobile(changePasswordRequest.getMobile_number()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_mobile)));
            return false;
        }
        return true;
    }


    /**
     * Checks run in order and stop at the first failure: IMEI, then whether the login identifier
     * is present, then its mobile format, then the password.
     */
    boolean isAllValid(Context context, LoginRequest loginRequest)
    {
        // An empty IMEI yields the generic something_wrong message rather than a field-specific
        // one.
        if (ValidationUtils.isEmptyField(loginRequest.getImei()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.something_wrong)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(loginRequest.getEmail__mobilenumber()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        }
        else if (!ValidationUtils.isValidMobile(loginRequest.getEmail__mobilenumber()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_mobile)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(loginRequest.getPassword()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_password)));
            return false;
        }
        return true;
    }
}
