/*
 * Holds tenant and domain error codes in the 1121xx range as code and message pairs returned by
 * the Constant getters; marked deprecated.
 */
package com.selsafen.ums.common.errcode;

import com.selsafen.msf.api.util.Constant;

@Deprecated
public enum TenantErrCodeEnum implements Constant {

    PARAM_BAD("112101", "param error"),
    /**
     * The name RESULT_ISNULL is generic, but the message speaks of an empty tenant.
     */
    RESULT_ISNULL("112102", "tenant is empty"),
    DOMAIN_EXISTS("112103", "domain already exists"),
    DOMAIN_SAME("112104", "domain is same"),
    DELETE_BANDING("112105", "The role has been associated with tenant who are not allowed to delete");

    private String code;
    private String value;

    TenantErrCodeEnum(String code, String value) {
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
