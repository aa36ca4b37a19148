package com.hn.common.network;

import com.google.gson.Gson;

import retrofit2.HttpException;

/**
 * The envelope of every server reply: {"status", "message", "tag", "mark", "data"}. Status 200 is
 * success. When tag is "1", mark holds AES-encrypted data that the reader decrypts itself.
 */
public class ApiModel<T> {

    private int status;
    private String message;
    private String tag;
    private String mark;
    private T data;

    public ApiModel(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getMark() {
        return mark;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Reads the envelope the server put in the body of a failed HTTP reply. Returns null when the
     * error is no HttpException or its body is empty or not an envelope.
     */
    public static ApiModel handle(Throwable e) {
        if (!(e instanceof HttpException)) {
            return null;
        }
        try {
            retrofit2.Response<?> response = ((HttpException) e).response();
            if (response == null || response.errorBody() == null) {
                return null;
            }
            return new Gson().fromJson(response.errorBody().string(), ApiModel.class);
        } catch (Exception ex) {
            return null;
        }
    }
}
