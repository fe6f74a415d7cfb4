/*
 * Requests the notification list by converting a NotificationsRequest to a field map and handing
 * it to a new NotificationsRepository. No validation runs, and results arrive in
 * responseMutableLiveData.
 */
package com.belnofen.digitalcoaching.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.request.NotificationsRequest;
import com.belnofen.digitalcoaching.model.response.notifications.NotificationsResponse;
import com.belnofen.digitalcoaching.repository.NotificationsRepository;
import com.belnofen.digitalcoaching.utils.CommonUtils;

public class NotificationsViewModel extends BaseViewModel {

    /**
     * LiveData keeps its last value, so an observer that subscribes again, for example after a
     * configuration change, receives the latest response immediately.
     */
    public MutableLiveData<WSResponse<NotificationsResponse>> responseMutableLiveData = new MutableLiveData<>();

    public NotificationsViewModel()
    {
        super();
    }

    public void callNotificationsListApi(Context context, NotificationsRequest notificationsRequest)
    {
        NotificationsRepository notificationsRepository = new NotificationsRepository();
        notificationsRepository.callNotificationsListApi(context, CommonUtils.toFieldStringMap(notificationsRequest),responseMutableLiveData);
    }
}
