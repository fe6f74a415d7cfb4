/*
 * Stand-in for com.configureit.apicall.utils.IApiConstants of the outside HTTP library
 * com.configureit.apicall, which no registry serves. Only the members the app uses.
 */
package com.configureit.apicall.utils;

public interface IApiConstants {

    /** DEFAULT shows a ProgressDialog while the request runs (when the context is an Activity). */
    enum ProgressBarType { DEFAULT, NONE }

    /** Request body type; form-encoded (a File parameter switches the body to multipart). */
    enum ContentType { APPLICATION_FORM_URLENCODED }

    /**
     * The settings code that would mean "token expired" (last argument of tokenAuthEnable). This
     * stand-in fetches no token, so it never acts on it; the value is this stand-in's own choice
     * and differs from every code the server stand-in sends.
     */
    String CODE_WS_TOKEN_EXPIRY = "-2";
}
