/*
 * Holds product and business-function error codes in the 0110003 series as code and message pairs
 * read through the Constant getters. Its simple name matches the deprecated errcode enum, so the
 * import decides which one a file uses.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum AppErrCodeEnum implements Constant {

    APP_CANNOT_DELETE("011000300001", "The product is already in use and cannot be deleted！"),
    NAME_ALREADY_EXIST("011000300002", "Name already exists！"),
    CODE_ALREADY_EXISTS("011000300003", "Encoding already exists"),
    URL_ALREADY_EXISTS("011000300004", "url already exists"),
    BISFUNCTION_CANNOT_DELETE("011000300005", "This business function is already in use and cannot be deleted！"),
    /**
     * The three sort-value codes describe the range 1 to 9999 inclusive: an empty value, a value
     * below 1 and a value above 9999 each get their own code.
     */
    SORT_VALUE_CANNOT_BE_EMPTY("011000300006", "Sort value cannot be empty"),
    SORT_VALUE_CANNOT_LESS_ONE("011000300007", "Sort value cannot be less than 1"),
    SORT_VALUE_CANNOT_TOO_LONG("011000300008", "Sort value cannot be greater than 9999"),
    EMPLOYEE_IS_EMPTY("011000300009", "employee is empty");



    private String code;
    private String value;

    AppErrCodeEnum(String code, String value) {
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
