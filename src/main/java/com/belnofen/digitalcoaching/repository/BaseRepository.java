/*
 * Every repository uses this class to send its requests. It prefixes the relative path with the
 * fixed host, configures a request builder, lets CommonUtils adjust that builder, then starts the
 * request asynchronously. Results reach the caller only through the supplied callback.
 */
package com.belnofen.digitalcoaching.repository;

import android.content.Context;

import com.configureit.apicall.request.HttpUrlApiHelper;
import com.configureit.apicall.request.HttpUrlApiRequest;
import com.configureit.apicall.utils.IApiConstants;
import com.belnofen.digitalcoaching.utils.CommonUtils;
import com.belnofen.digitalcoaching.webservice.ApiConstants;

import java.util.LinkedHashMap;

public class BaseRepository implements ApiConstants {

    protected void callApi(Context context, boolean isShoeProgress, String url, LinkedHashMap<String, Object> header, LinkedHashMap<String, Object> params, HttpUrlApiHelper.IWsCallBack<?> apiCallback) {
        try {
            // For example, a path of WIB/login_wib becomes the host prefix followed directly by
            // WIB/login_wib.
            url = "https://www.portal.example/" + url;
            HttpUrlApiRequest.ApiRequestBuilder request = new HttpUrlApiRequest.ApiRequestBuilder(context)
                    .requestMethod(1)
                    .header(header)
                    .progressBarType(isShoeProgress ? IApiConstants.ProgressBarType.DEFAULT : IApiConstants.ProgressBarType.NONE)
                    .isCancelable(false)
                    .callOkHttp(true)
                    .url(url)
                    .requestCode("99")
                    .params(params)
                    .log(!"releaseFlavor".equalsIgnoreCase("releaseFlavor"))
                    .returnCITResponse(true)
                    .callback(apiCallback);
            // This runs on the builder before build(), so whatever it sets becomes part of the
            // built request.
            CommonUtils.makeApiDecryptable(request);
            request.build().executeAsyncRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
