/*
 * Validates a change-password form in a fixed order and, only if every check passes, sends it as a
 * field map to ChangePasswordRepository. The String response arrives in responseMutableLiveData. A
 * failed check posts one failure Settings to the inherited settingObserver and sends nothing.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.ChangePasswordRequest;
import com.belnofen.digitalcoaching.repository.ChangePasswordRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class ChangePasswordViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<String>> responseMutableLiveData = new MutableLiveData<>();

    public ChangePasswordViewModel()
    {
        super();
    }

    public void callChangePasswordApi(Context context, ChangePasswordRequest changePasswordRequest)
    {
        // No request goes out when isAllValid returns false; the user sees only the message
        // already posted to settingObserver.
        if (isAllValid(context, changePasswordRequest)) {
            ChangePasswordRepository changePasswordRepository = new ChangePasswordRepository();
            changePasswordRepository.callChangePasswordApi(context, CommonUtils.toFieldStringMap(changePasswordRequest),responseMutableLiveData);
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one message is posted per
     * call. For example, an empty old password reports empty_old_password even if the new password
     * is also empty.
     */
    boolean isAllValid(Context context, ChangePasswordRequest changePasswordRequest)
    {
        if (ValidationUtils.isEmptyField(changePasswordRequest.getOld_password()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_old_password)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(changePasswordRequest.getNew_password()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_password)));
            return false;
        }
        else if (!ValidationUtils.isValidPassword(changePasswordRequest.getNew_password()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_password)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(changePasswordRequest.getReType_new_password()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_confirm_password)));
            return false;
        }
        else if (!changePasswordRequest.getNew_password().equals(changePasswordRequest.getReType_new_password()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.confirm_password_not_match)));
            return false;
        }

        return true;
    }
}
