/*
 * Three fixed codes, each a seven-character string with a default message. They are exposed
 * through the Constant interface, so ServiceException can take any of them.
 */
package com.selsafen.msf.api.constant;

import com.selsafen.msf.api.util.Constant;

/**
 * Error codes shared by every service of the framework.
 */
public enum CommonErrorCodeEnum implements Constant {

    /**
     * FAIL is also the code ServiceException applies when it wraps an unexpected exception.
     */
    FAIL("0000001", "system busy, please try again later"),
    INPUT_ERROR("0000002", "input error"),
    ERROR_NOT_FOUND("0000404", "resource not found");

    private String code;
    private String value;

    CommonErrorCodeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
