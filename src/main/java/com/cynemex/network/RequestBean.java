/*
 * Gson fills the fields from the reply's JSON. A reply without errCode leaves it at 0 and so
 * counts as success; httpStatus is carried but isSuccess does not look at it.
 */
package com.cynemex.network;

import com.google.gson.JsonElement;

/**
 * The server's envelope around every answer: {errCode, msg, httpStatus, data}. errCode 0 means
 * success and data then holds the payload; any other code is a failure described by msg.
 */
public class RequestBean {

    private static final int SUCCESS = 0;

    private int errCode;
    private String msg;
    private int httpStatus;
    private JsonElement data;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public JsonElement getData() {
        return data;
    }

    public boolean isSuccess() {
        return errCode == SUCCESS;
    }
}
