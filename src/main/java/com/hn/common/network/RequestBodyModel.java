/*
 * Static RequestBody factories: objects become UTF-8 JSON through GsonUtil, while a String
 * argument picks the second overload and is sent raw as text/plain.
 */
package com.hn.common.network;

import app.util.GsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyModel {
    public static RequestBody getRequestBody(Object o) {
        return RequestBody.create(GsonUtil.toJsonSafe(o),
                MediaType.parse("application/json; charset=utf-8"));
    }

    public static RequestBody getRequestBody(String o) {
        return RequestBody.create(o,
                MediaType.parse("text/plain"));
    }

}
