/*
 * Stand-in for com.configureit.apicall.request.HttpUrlApiRequest of the outside HTTP library
 * com.configureit.apicall, which no registry serves. Written from the app's calls.
 *
 * Makes real HTTP requests with OkHttp on a background thread: requestMethod 0 = GET (params in
 * the query), anything else = POST (form-encoded, or multipart when a param value is a File).
 * The header map, if given, is sent as headers; params or headers whose value is null are left
 * out. Callbacks run on the main thread; the body is parsed by HttpUrlApiHelper. With
 * ProgressBarType.DEFAULT and an Activity context a ProgressDialog shows while the request runs.
 *
 * dataEncryptEnable, checksumAuthEnable and tokenAuthEnable are accepted but do nothing: no data
 * is encrypted or decrypted, no checksum is added and no token is fetched. The server stand-in
 * sends and expects plain data.
 *
 * Setting: system property "api.base", or if unset environment variable "API_BASE" (e.g.
 * http://127.0.0.1:8089). When set, every URL's scheme, host and port are replaced by it (path and
 * query kept); see rewrite(String). inFlight() counts requests whose callback has not yet run.
 */
package com.configureit.apicall.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.configureit.apicall.utils.IApiConstants;
import com.configureit.apicall.utils.WSResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUrlApiRequest {
    private static final String TAG = "HttpUrlApiRequest";
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-request");
        t.setDaemon(true);
        return t;
    });
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();

    /** Requests started whose callback has not yet returned. */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    /**
     * Replaces scheme, host and port of url by those of the "api.base" system property (or the
     * API_BASE environment variable) when set; path and query are kept. Unset, or url not an
     * http(s) URL: url is returned unchanged.
     */
    public static String rewrite(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            base = System.getenv("API_BASE");
        }
        HttpUrl b = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (b == null || u == null) {
            return url;
        }
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build().toString();
    }

    private final ApiRequestBuilder b;

    private HttpUrlApiRequest(ApiRequestBuilder b) {
        this.b = b;
    }

    public static class ApiRequestBuilder {
        private final Context context;
        private String url;
        private int requestMethod = 1;
        private String requestCode;
        private LinkedHashMap<String, Object> header;
        private LinkedHashMap<String, Object> params;
        private IApiConstants.ProgressBarType progressBarType = IApiConstants.ProgressBarType.NONE;
        private boolean cancelable;
        private boolean log;
        private HttpUrlApiHelper.IWsCallBack<?> callback;

        public ApiRequestBuilder(Context context) {
            this.context = context;
        }

        public ApiRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** 0 = GET, 1 = POST. */
        public ApiRequestBuilder requestMethod(int requestMethod) {
            this.requestMethod = requestMethod;
            return this;
        }

        public ApiRequestBuilder requestCode(String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ApiRequestBuilder requestCode(int requestCode) {
            return requestCode(String.valueOf(requestCode));
        }

        public ApiRequestBuilder header(LinkedHashMap<String, Object> header) {
            this.header = header;
            return this;
        }

        /** Values are sent as text, except File values (the request is then multipart). */
        public ApiRequestBuilder params(LinkedHashMap<String, Object> params) {
            this.params = params;
            return this;
        }

        public ApiRequestBuilder progressBarType(IApiConstants.ProgressBarType progressBarType) {
            this.progressBarType = progressBarType;
            return this;
        }

        public ApiRequestBuilder isCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Always OkHttp here. */
        public ApiRequestBuilder callOkHttp(boolean callOkHttp) {
            return this;
        }

        public ApiRequestBuilder log(boolean log) {
            this.log = log;
            return this;
        }

        /** The body is always read as the {"settings":..,"data":..} envelope. */
        public ApiRequestBuilder returnCITResponse(boolean returnCITResponse) {
            return this;
        }

        /** Form-encoded is the only type; File params switch to multipart. */
        public ApiRequestBuilder contentType(IApiConstants.ContentType contentType) {
            return this;
        }

        /** Accepted, no effect: nothing is encrypted (see the top comment). */
        public ApiRequestBuilder dataEncryptEnable(boolean enable, String key) {
            return this;
        }

        /** Accepted, no effect: no checksum is added. */
        public ApiRequestBuilder checksumAuthEnable(boolean enable, String paramName) {
            return this;
        }

        /** Accepted, no effect: no token is fetched or sent. */
        public ApiRequestBuilder tokenAuthEnable(boolean enable, String paramName, String tokenUrl,
                                                 Object tokenParams, int retries, String expiryCode) {
            return this;
        }

        public <T> ApiRequestBuilder callback(HttpUrlApiHelper.IWsCallBack<T> callback) {
            this.callback = callback;
            return this;
        }

        public HttpUrlApiRequest build() {
            return new HttpUrlApiRequest(this);
        }
    }

    /** Starts the request; the callback follows on the main thread. */
    public void executeAsyncRequest() {
        final Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) { // bad URL: reported like a transport error
            IN_FLIGHT.incrementAndGet();
            deliver(HttpUrlApiHelper.error(null, "1001", e.toString()), null);
            return;
        }
        IN_FLIGHT.incrementAndGet();
        final Call call = CLIENT.newCall(request);
        final ProgressDialog[] dialog = new ProgressDialog[1];
        if (b.progressBarType == IApiConstants.ProgressBarType.DEFAULT && b.context instanceof Activity) {
            // Queued on the main looper before the result, so it is shown before it is dismissed.
            new Handler(Looper.getMainLooper()).post(() -> dialog[0] = showDialog((Activity) b.context, call));
        }
        EXECUTOR.execute(() -> deliver(run(call, request), dialog));
    }

    private ProgressDialog showDialog(Activity activity, Call call) {
        if (activity.isFinishing()) {
            return null;
        }
        try {
            ProgressDialog d = new ProgressDialog(activity);
            d.setMessage("Please wait...");
            d.setCancelable(b.cancelable);
            d.setCanceledOnTouchOutside(false);
            d.setOnCancelListener(x -> call.cancel());
            d.show();
            return d;
        } catch (RuntimeException e) {
            Log.w(TAG, "progress dialog not shown", e);
            return null;
        }
    }

    private Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(rewrite(b.url));
        Request.Builder rb = new Request.Builder();
        if (b.header != null) {
            for (Map.Entry<String, Object> h : b.header.entrySet()) {
                if (h.getKey() != null && h.getValue() != null) {
                    rb.addHeader(h.getKey(), String.valueOf(h.getValue()));
                }
            }
        }
        Map<String, Object> params = b.params == null ? new LinkedHashMap<>() : b.params;
        if (b.requestMethod == 0) {
            HttpUrl.Builder ub = httpUrl.newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getKey() != null && p.getValue() != null) {
                    ub.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            return rb.url(ub.build()).get().build();
        }
        boolean multipart = false;
        for (Object v : params.values()) {
            multipart |= v instanceof File;
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getKey() == null || p.getValue() == null) {
                    continue;
                }
                if (p.getValue() instanceof File) {
                    File f = (File) p.getValue();
                    String mime = URLConnection.guessContentTypeFromName(f.getName());
                    mb.addFormDataPart(p.getKey(), f.getName(),
                            RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), f));
                } else {
                    mb.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getKey() != null && p.getValue() != null) {
                    fb.add(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            body = fb.build();
        }
        return rb.url(httpUrl).post(body).build();
    }

    /** Runs on the background thread. */
    private WSResponse<Object> run(Call call, Request request) {
        if (b.log) {
            Log.d(TAG, request.method() + " " + request.url() + " code=" + b.requestCode);
        }
        try (Response response = call.execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (b.log) {
                Log.d(TAG, response.code() + " " + body);
            }
            if (!response.isSuccessful()) {
                return HttpUrlApiHelper.error(body, "0", "HTTP " + response.code() + " " + response.message());
            }
            Type type = b.callback == null ? Object.class : HttpUrlApiHelper.modelType(b.callback);
            WSResponse<Object> parsed = HttpUrlApiHelper.parse(body, type);
            return parsed != null ? parsed : HttpUrlApiHelper.error(body, "0", "Invalid response");
        } catch (IOException | RuntimeException e) {
            if (b.log) {
                Log.d(TAG, "request failed", e);
            }
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            return HttpUrlApiHelper.error(null, "1001", msg);
        }
    }

    /** On the main thread: dismisses the dialog, calls back, then ends the in-flight count. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(WSResponse<Object> result, ProgressDialog[] dialog) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (dialog != null && dialog[0] != null) {
                    try {
                        dialog[0].dismiss();
                    } catch (RuntimeException ignored) { // window already gone
                    }
                }
                HttpUrlApiHelper.IWsCallBack cb = b.callback;
                if (cb != null) {
                    if (result.getErrorMessage() == null) {
                        cb.onApiSuccessCallback(result);
                    } else {
                        cb.onApiErrorCallback(result);
                    }
                }
            } finally {
                IN_FLIGHT.decrementAndGet();
            }
        });
    }
}
