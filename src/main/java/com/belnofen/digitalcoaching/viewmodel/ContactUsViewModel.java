/*
 * Validates a contact form field by field and, when all checks pass, sends it as a field map
 * through ContactUsRepository. The String reply is delivered to responseMutableLiveData. Each
 * failed check posts a single failure Settings to settingObserver, and the form is not sent.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.request.ContactUsRequest;
import com.belnofen.digitalcoaching.repository.ContactUsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.utils.ValidationUtils;

public class ContactUsViewModel extends BaseViewModel {

    public MutableLiveData<WSResponse<String>> responseMutableLiveData = new MutableLiveData<>();

    public ContactUsViewModel()
    {
        super();
    }

    public void callContactUsApi(Context context, ContactUsRequest contactUsRequest)
    {
        // The repository is created and called only after validation succeeds, so an invalid form
        // never costs a network request.
        if (isAllValid(context, contactUsRequest)) {
            ContactUsRepository contactUsRepository = new ContactUsRepository();
            contactUsRepository.callContactUsApi(context, CommonUtils.toFieldStringMap(contactUsRequest),responseMutableLiveData);
        }
    }

    /**
     * Fields are checked in form order: name, email, mobile presence, mobile format, city,
     * subject, message. The first failing field decides the message. Email is checked only for
     * emptiness, not for format.
     */
    boolean isAllValid(Context context, ContactUsRequest contactUsRequest)
    {
        if (ValidationUtils.isEmptyField(contactUsRequest.getName()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_name)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getEmail()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_email)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getMobile_number()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getMobile_number()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_mobile)));
            return false;
        }
        else if (!ValidationUtils.isValidMobile(contactUsRequest.getMobile_number()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.invalid_mobile)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getCity()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_city)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getSubject()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_subject)));
            return false;
        }
        else if (ValidationUtils.isEmptyField(contactUsRequest.getMessage()))
        {
            settingObserver.postValue(CommonUtils.getFailureSettings(context.getString(R.string.empty_message)));
            return false;
        }
        // Reaching here means every field passed its check.
        return true;
    }
}
