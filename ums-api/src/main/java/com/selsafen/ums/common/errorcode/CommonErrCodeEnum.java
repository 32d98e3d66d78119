/*
 * Holds shared error codes in the 0110001 series as code and message pairs read through the
 * Constant getters. They cover parameters, data lookup, Redis, email, phone, tokens, import, SMS
 * and subsystems.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum CommonErrCodeEnum implements Constant {

    /**
     * Codes run from 011000100001 to 011000100024 in declaration order with no gaps, so the next
     * free number is 011000100025.
     */
    PARAM_ERROR("011000100001", "param error"),
    MAX_LENGTH_LIMITED("011000100002", "Maximum length limit"),
    DATA_CANNOT_FIND("011000100003", "cannot find data"),
    REDIS_REQUEST_FAIL("011000100004", "Redis request failed"),
    EMAIL_ALREADY_EXIST("011000100005", "email already exist"),

    EMAIL_CODE_IS_INCORRECT("011000100006", "email Code is incorrect"),

    PHONE_FORMAT_ERROR("011000100007", "Incorrect mobile phone format"),
    PHONE_ALREADY_EXIST("011000100008", "phone already exists"),
    CODE_ALREADY_EXISTS("011000100009", "Encoding already exists"),
    CODE_NOT_EXIST("011000100010", "code is not exist"),
    /**
     * The three token codes separate an expired token, a wrong one and a missing one.
     */
    TOKEN_EXPIRED("011000100011", "token expired"),
    TOKEN_ERROR("011000100012", "token error"),

    TOKEN_REQUIRED("011000100013", "token is required"),
    OPERATION_IS_TOO_FREQUENT("011000100014","The operation is too frequent. Please try again later"),
    /**
     * IMPORT_FAILED, CLOSE_WORKBOOK_FAILED and IMPORT_COLUMN_ERROR cover spreadsheet import: a
     * general failure, a failure to close the workbook, and a wrong number of data columns.
     */
    IMPORT_FAILED("011000100015","import failed"),
    CLOSE_WORKBOOK_FAILED("011000100016","close workbook failed"),
    IMPORT_COLUMN_ERROR("011000100017","Wrong number of imported data columns"),
    SEND_SMS_FAIL("011000100018","send sms fail"),
    MORE_THAN_SMS_SEND("011000100019","More than SMS sent"),
    PLEASE_CREATE_SUBSYSTEM("011000100020","please create subsystem"),
    SUBSYSTEM_NOT_EXIST("011000100021","subsystem not exist"),
    ID_NOT_EXIST("011000100022","id not exists！"),
    AUTH_PARAM("011000100023","User parameter error"),
    PWD_IS_DIFFERENT_CONFIRM_PWD("011000100024","password are different with confirmPassword");

    private String code;
    private String value;

    CommonErrCodeEnum(String code, String value) {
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
