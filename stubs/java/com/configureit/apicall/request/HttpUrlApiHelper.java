/*
 * Stand-in for com.configureit.apicall.request.HttpUrlApiHelper of the outside HTTP library
 * com.configureit.apicall, which no registry serves. Holds the callback type the app implements,
 * and turns a response body into a WSResponse (the "CIT" envelope {"settings":{...},"data":...}).
 */
package com.configureit.apicall.request;

import com.configureit.apicall.utils.WSResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HttpUrlApiHelper {
    private HttpUrlApiHelper() {
    }

    /** Both methods are called on the main thread. */
    public interface IWsCallBack<T> {
        void onApiSuccessCallback(WSResponse<T> response);

        void onApiErrorCallback(WSResponse<T> response);
    }

    private static final Gson GSON = new Gson();

    /** The T of an (anonymous) IWsCallBack&lt;T&gt; implementation, or Object if not recoverable. */
    static Type modelType(Object callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IWsCallBack.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        return Object.class;
    }

    /** A failure: no usable body. success is "1001" for transport errors, "0" otherwise. */
    static <T> WSResponse<T> error(String body, String code, String message) {
        return new WSResponse<>(body, new WSResponse.Settings(code, message), new ArrayList<T>(), message);
    }

    /**
     * Parses a 2xx body. Returns null when the body is not a JSON object (the caller reports an
     * error). A "data" that does not fit T gives an empty model list, still a success.
     */
    static <T> WSResponse<T> parse(String body, Type type) {
        JsonObject root;
        try {
            JsonElement e = new JsonParser().parse(body);
            if (!e.isJsonObject()) {
                return null;
            }
            root = e.getAsJsonObject();
        } catch (RuntimeException ex) {
            return null;
        }
        String success = "0";
        String message = "";
        JsonElement s = root.get("settings");
        if (s != null && s.isJsonObject()) {
            success = text(s.getAsJsonObject().get("success"), "0");
            message = text(s.getAsJsonObject().get("message"), "");
        }
        return new WSResponse<>(body, new WSResponse.Settings(success, message),
                HttpUrlApiHelper.<T>models(root.get("data"), type), null);
    }

    private static String text(JsonElement e, String def) {
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> models(JsonElement data, Type type) {
        List<T> out = new ArrayList<>();
        if (data == null || data.isJsonNull()) {
            return out;
        }
        try {
            if (type == String.class) { // each element's JSON text
                if (data.isJsonArray()) {
                    for (JsonElement e : data.getAsJsonArray()) {
                        out.add((T) text(e, null));
                    }
                } else {
                    out.add((T) text(data, null));
                }
            } else if (data.isJsonArray()) {
                List<T> list = GSON.fromJson(data, TypeToken.getParameterized(List.class, type).getType());
                if (list != null) {
                    out.addAll(list);
                }
            } else if (data.isJsonObject()) {
                T one = GSON.fromJson(data, type);
                if (one != null) {
                    out.add(one);
                }
            }
        } catch (RuntimeException ex) {
            out.clear(); // does not fit T: empty list, still a success
        }
        return out;
    }
}
