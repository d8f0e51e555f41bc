/*
 * Unchecked exception holding the message, error code and HTTP status copied from a RequestBean
 * error body.
 */
package com.cynemex.network;

public class RequestError extends RuntimeException {

    private String message;
    private int errCode;
    private int httpStatus;

    public RequestError(RequestBean errorBody) {
        this.message = errorBody.getMsg();
        this.errCode = errorBody.getErrCode();
        this.httpStatus = errorBody.getHttpStatus();
    }

    public int getErrCode() {
        return this.errCode;
    }

    /**
     * No message goes to the RuntimeException constructor, so this returns the body's msg instead.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "RequestError{" +
                "message='" + message + '\'' +
                ", errCode=" + errCode +
                ", httpStatus=" + httpStatus +
                '}';
    }
}
