package com.selsafen.msf.api.exception;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.util.Constant;

/**
 * Unchecked business error carrying the code and message sent back to the client.
 */
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * error code
     */
    private final String code;

    public ServiceException(Constant constant) {
        this(constant.getCode(), constant.getValue());
    }

    /**
     * The given message replaces the constant's value, but the code still comes from the constant.
     */
    public ServiceException(Constant constant, String message) {
        this(constant.getCode(), message);
    }

    public ServiceException(Constant constant, Throwable cause) {
        // The message is the constant's value, not the cause's message.
        super(constant.getValue(), cause);
        this.code = constant.getCode();
    }

    /**
     * Unchecked, so methods such as getFileInfo can throw it without declaring it.
     */
    public ServiceException(String code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Wraps an unexpected exception under the FAIL code.
     */
    public ServiceException(Exception cause) {
        // The code is always FAIL's, "0000001", whatever the cause.
        this(CommonErrorCodeEnum.FAIL, cause);
    }

    public String getCode() {
        return code;
    }
}
