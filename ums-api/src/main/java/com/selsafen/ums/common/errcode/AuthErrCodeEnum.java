/*
 * Holds authentication, token and subsystem error codes as code and message pairs read through the
 * Constant getters; the type is marked deprecated.
 */
package com.selsafen.ums.common.errcode;

import com.selsafen.msf.api.util.Constant;

@Deprecated
public enum AuthErrCodeEnum implements Constant {

    AUTH_ERROR("110001", "Permission error"),
    TOKEN_REQUIRED("110002", "No tokens, no access"),
    TOKEN_EXPIRED("110003", "Token expired, please log in again"),
    TOKEN_ERROR("110103", "Token parsing error"),
    /**
     * USER_NOT_EXISTS and USER_DELETED carry the same code and message, so a caller reading either
     * getter cannot tell which one was raised.
     */
    USER_NOT_EXISTS("110100", "User does not exist"),
    USER_DELETED("110100", "User does not exist"),
    PASSWORD_INCORRECT("110101", "wrong password"),
    GEN_TOKEN_ERROR("110102", "Generate Token error"),
    RQUEST_MID_ERROR("110104", "The unique number of the business user cannot be empty"),
    SUBSYS_NOT_EXISTS("110105", "Subsystem does not exist"),
    SUBSYS_SECRET_INCORRECT("110106", "Subsystem security code error"),
    LOGIN_RANDOM_CHARACTER("110107", "Verification code error"),
    RESOURCE_PERMISSION_ERROR("110108", "resource permission error, please check acl"),
    MISTAKE_PASSWORD_SHOWCODE("110109", "showCode"),
    /**
     * The message holds the English and the Chinese text in one string, and the 30 minute wait is
     * fixed text, not a value read from anywhere in this enum.
     */
    MISTAKE_PASSWORD_LIMIT("110110", "Sorry,wrong password ,please try again after 30 minute!很抱歉，您多次密码输入错误，账号已被锁定，请30分钟后重试"),
    IS_NOT_SUBSYSTEM_TOKEN("110111", "Token isn't subsystem token");

    private String code;
    private String value;

    AuthErrCodeEnum(String code, String value) {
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
