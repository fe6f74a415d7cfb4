/*
 * Backs the profile editor: the update call validates the form before sending it, and the state
 * and city calls fill the pickers. The state and city lookups reuse SignUpRepository, the same
 * repository methods registration uses, but feed this view model's own state and city LiveData.
 * Validation failures are posted to the inherited settingObserver with a message from string
 * resources.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.CityRequest;
import com.belnofen.digitalcoaching.model.request.UpdateProfileRequest;
import com.belnofen.digitalcoaching.model.response.profile.UpdateProfileResponse;
import com.belnofen.digitalcoaching.model.response.signup.CityResponse;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;
import com.belnofen.digitalcoaching.repository.SignUpRepository;
import com.belnofen.digitalcoaching.repository.UpdateProfileRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class UpdateProfileViewModel extends BaseViewModel {

    /**
     * Receives only update results; the two fields below hold the state and city lists.
     */
    public MutableLiveData<WSResponse<UpdateProfileResponse>> responseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<WSResponse<StateResponse>> responseMutableLiveDataState = new MutableLiveData<>();
    public MutableLiveData<WSResponse<CityResponse>> responseMutableLiveDataCity = new MutableLiveData<>();

    /**
     * To update the user's profile.
     *
     * @param context To access application related data.
     * @param request To provide the required values.
     */
    public void callUpdateProfileApi(Context context, UpdateProfileRequest request) {
        // On failure the repository is never built and responseMutableLiveData is left as it was.
        if (isAllValid(context, request)) {
            UpdateProfileRepository repository = new UpdateProfileRepository();
            repository.callUpdateProfileApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }

    /**
     * Uses SignUpRepository rather than UpdateProfileRepository, with no request and no
     * validation.
     */
    public void callStateApi(Context context) {
        SignUpRepository repository = new SignUpRepository();
        repository.callStateApi(context, responseMutableLiveDataState);

    }

    /**
     * Also ungated, so the city list can load while the form is still incomplete.
     */
    public void callCityApi(Context context, CityRequest request) {
        SignUpRepository repository = new SignUpRepository();
        repository.callCityApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveDataCity);
    }


    /**
     * To validate the required parameters before calling the UpdateProfile Api.
     *
     * @param context To access application related data.
     * @param request To provide the required values.
     */
    boolean isAllValid(Context context, UpdateProfileRequest request) {
        // Checks fewer fields than sign-up: no password or mobile number, and the email tested is
        // the new email. Each field is tested for emptiness before format and the method returns
        // at the first failure, so an empty first name reports only empty_first_name whatever the
        // other fields hold.
        if (ValidationUtils.isEmptyField(request.getFirst_name())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_first_name)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getLast_name())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_last_name)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getNew_email())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_email)));
            return false;
        } else if (!ValidationUtils.isValidEmail(request.getNew_email())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_email)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getState())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_state)));
            return false;
        } else if (ValidationUtils.isEmptyField(request.getCity())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_city)));
            return false;
        }
        return true;
    }
}
