/*
 * Backs the registration screen: callSignApi validates the form and then submits it, while
 * callStateApi and callCityApi load the lists for the state and city pickers. Each call builds a
 * new SignUpRepository and gets its own LiveData, so sign-up, state and city results reach
 * observers separately. Validation failures go to the inherited settingObserver instead, with a
 * message taken from string resources.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.CityRequest;
import com.belnofen.digitalcoaching.model.request.SignUpRequest;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.belnofen.digitalcoaching.model.response.signup.SignUpResponse;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;
import com.belnofen.digitalcoaching.repository.SignUpRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class SignUpViewModel extends BaseViewModel {

    /**
     * Receives only sign-up results; the state and city lists arrive on the two fields below.
     */
    public MutableLiveData<WSResponse<SignUpResponse>> responseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<WSResponse<StateResponse>> responseMutableLiveDataState = new MutableLiveData<>();
    public MutableLiveData<WSResponse<CityResponse>> responseMutableLiveDataCity = new MutableLiveData<>();

    public void callSignApi(Context context, SignUpRequest request) {
        // On a false result the form is not sent and responseMutableLiveData is left unchanged;
        // the user sees only the message isAllValid posted.
        if (isAllValid(context, request)) {
            SignUpRepository repository = new SignUpRepository();
            repository.callSignApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }

    /**
     * Takes no request, so nothing is converted and the state list is loaded unconditionally.
     */
    public void callStateApi(Context context) {
        SignUpRepository repository = new SignUpRepository();
        repository.callStateApi(context, responseMutableLiveDataState);

    }

    /**
     * Not gated by isAllValid, so the city list can be fetched before the rest of the form is
     * filled in.
     */
    public void callCityApi(Context context, CityRequest request) {
        SignUpRepository repository = new SignUpRepository();
        repository.callCityApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataCity);
    }


    /**
     * Runs the checks in form order and stops at the first failure, posting exactly one message.
     * For example, a form with an empty last name and a malformed email reports only
     * empty_last_name; once the last name is filled in, the next call reports invalid_email.
     */
    boolean isAllValid(Context context, SignUpRequest request) {
        if (ValidationUtils.isEmptyField(request.getFirst_name())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_first_name)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getLast_name())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_last_name)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getEmail())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_email)));
            return false;
        } else if (!ValidationUtils.isValidEmail(request.getEmail())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_email)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getPassword())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_password)));
            return false;
        } else if (!ValidationUtils.isValidPassword(request.getPassword())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_password)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getConfirmPassword())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_confirm_password)));
            return false;
        } else if (!request.getPassword().equals(request.getConfirmPassword())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.confirm_password_not_match)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getMobile_number())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        } else if (!ValidationUtils.isValidMobile(request.getMobile_number())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_mobile)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getState_id())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_state)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getCity())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_city)));
            return false;
        } else if (!request.isAcceptTerms()) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.select_terms)));
            return false;
        }
        return true;
    }
}
