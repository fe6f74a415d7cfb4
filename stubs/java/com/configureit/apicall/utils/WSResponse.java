/*
 * Stand-in for com.configureit.apicall.utils.WSResponse of the outside HTTP library
 * com.configureit.apicall, which no registry serves. Holds one request's outcome, filled by
 * HttpUrlApiRequest: the raw body, the envelope's "settings" and "data" parsed into T.
 */
package com.configureit.apicall.utils;

import java.util.ArrayList;
import java.util.List;

public class WSResponse<T> {

    /** The envelope's "settings" object (only success and message are read by the app). */
    public static class Settings {
        private final String success;
        private final String message;

        public Settings(String success, String message) {
            this.success = success == null ? "0" : success;
            this.message = message == null ? "" : message;
        }

        public String getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    private final String response;
    private final Settings settings;
    private final List<T> modelList;
    private final String errorMessage;

    public WSResponse(String response, Settings settings, List<T> modelList, String errorMessage) {
        this.response = response;
        this.settings = settings == null ? new Settings("0", errorMessage) : settings;
        this.modelList = modelList == null ? new ArrayList<T>() : modelList;
        this.errorMessage = errorMessage;
    }

    /** The full raw JSON body; null only when no body was received (transport error). */
    public String getResponse() {
        return response;
    }

    /** Never null; on a transport error success is "1001" and message the error text. */
    public Settings getBaseSettingsResponse() {
        return settings;
    }

    /** "data" parsed into T; never null. */
    public List<T> getModelList() {
        return modelList;
    }

    /** Null on success, the error text on failure. */
    public String getErrorMessage() {
        return errorMessage;
    }
}
