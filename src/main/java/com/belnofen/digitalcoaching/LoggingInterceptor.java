package com.belnofen.digitalcoaching;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that logs each request line with its headers and each response line with
 * its headers and timing. Bodies are neither read nor logged, so a streamed download passes
 * through untouched.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, String.format("--> %s %s on %s%n%s",
                request.method(), request.url(), chain.connection(), request.headers()));

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + request.url() + ": " + e.getMessage());
            throw e;
        }

        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, String.format("<-- %d %s %s (%dms)%n%s",
                response.code(), response.message(), response.request().url(), tookMs, response.headers()));
        return response;
    }
}
