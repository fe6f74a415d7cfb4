/*
 * Asks the "WIB/user_notification" endpoint for data via the inherited callApi and forwards
 * whichever callback fires into one MutableLiveData owned by the caller. Nothing is stored between
 * calls, so each call stands alone.
 */
package com.belnofen.digitalcoaching.repository;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.utils.WSResponse;
import com.belnofen.digitalcoaching.model.response.notifications.NotificationsResponse;

import java.util.LinkedHashMap;

public class NotificationsRepository extends BaseRepository {

    /**
     * The caller must observe responseMutableLiveData to get the result. request is forwarded as
     * given, and null fills the fourth callApi argument.
     */
    public void callNotificationsListApi(Context mContext, LinkedHashMap<String, Object> request, final MutableLiveData<WSResponse<NotificationsResponse>> responseMutableLiveData) {
        callApi(mContext, true, "WIB/user_notification", null, request, new HttpUrlApiHelper.IWsCallBack<NotificationsResponse>() {
            @Override
            public void onApiSuccessCallback(WSResponse<NotificationsResponse> WSSuccessResponse) {
                // postValue may be called from a worker thread; delivery to observers happens on
                // the main thread.
                responseMutableLiveData.postValue(WSSuccessResponse);
            }

            @Override
            public void onApiErrorCallback(WSResponse<NotificationsResponse> WSErrorResponse) {
                // A failure shares the success channel, so observers decide the outcome from the
                // WSResponse contents.
                responseMutableLiveData.postValue(WSErrorResponse);
            }
        });
    }
}
