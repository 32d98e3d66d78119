package com.selsafen.msf.api.model;

/**
 * Response envelope: every response body goes out as success, code, message and data.
 */
public class ResponseModel<T> {

    /**
     * whether the call succeeded
     */
    private boolean success;

    /**
     * error code, empty on success
     */
    private String code;

    /**
     * message for the client
     */
    private String message;

    /**
     * the payload
     */
    private T data;

    /**
     * Leaves success false and code, message and data null.
     */
    public ResponseModel() {
    }

    /**
     * Leaves data null, along with code and message.
     */
    public ResponseModel(boolean success) {
        this.success = success;
    }

    /**
     * Sets success and data only; code and message stay null, so a failure built here carries no
     * error code.
     */
    public ResponseModel(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
