/*
 * Sends a redeem-amount request only after its phone number passes two checks. The server reply is
 * published on responseMutableLiveData, and any validation failure goes to the inherited
 * settingObserver with a message from string resources.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.RedeemAmountRequest;
import com.belnofen.digitalcoaching.repository.RedeemAmountRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class RedeemAmountViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<String>> responseMutableLiveData = new MutableLiveData<>();

    public void callRedeemAmountApi(Context context, RedeemAmountRequest request) {
        // When validation fails no repository is created, so responseMutableLiveData receives
        // nothing and only settingObserver changes.
        if (isAllValid(context, request)) {
            RedeemAmountRepository repository = new RedeemAmountRepository();
            repository.callRedeemAmountApi(context, CommonUtils.toFieldStringMap(request), responseMutableLiveData);
        }
    }


    /**
     * Checks emptiness before format, so a blank number reports empty_mobile rather than
     * invalid_mobile; returns at the first failure.
     */
    boolean isAllValid(Context context, RedeemAmountRequest request) {

        if (ValidationUtils.isEmptyField(request.getPhone_no())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        } else if (!ValidationUtils.isValidMobile(request.getPhone_no())) {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_mobile)));
            return false;
        }

        return true;
    }
}
