/*
 * Holds product-data error codes in the 1131xx range as code and message pairs returned by the
 * Constant getters; the type is marked deprecated.
 */
package com.selsafen.ums.common.errcode;

import com.selsafen.msf.api.util.Constant;

@Deprecated
public enum AppErrCodeEnum implements Constant {

    /**
     * Codes run from 113100 upward in declaration order.
     */
    WITHOUT_PRODUCT_DATA("113100", "without product data!查无产品数据!"),
    PARAM_BAD("113101", "param error"),
    RESULT_ISNULL("113102", "result is null"),
    URL_EXISTS("113103", "url already exists");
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
