/*
 * Holds login, verification code, subsystem and token error codes in the 0110004 series as code
 * and message pairs read through the Constant getters.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum AuthErrCodeEnum implements Constant {

    MISTAKE_PASSWORD_SHOWCODE("011000400001", "showCode"),
    PASSWORD_INCORRECT("011000400002", "wrong password"),
    /**
     * The 30 minute wait is fixed text inside the message.
     */
    MISTAKE_PASSWORD_LIMIT("011000400003", "Sorry,wrong password ,please try again after 30 minute!"),
    WITHOUT_PRODUCT_DATA("011000400004", "without product data"),
    SUBSYS_NOT_EXISTS("011000400005", "Subsystem does not exist"),
    SUBSYS_SECRET_INCORRECT("011000400006", "Subsystem security code error"),
    GEN_TOKEN_ERROR("011000400007", "Generate Token error"),
    TOKEN_IS_NOT_USER("011000400008", "Token is not user Token"),
    /**
     * This constant carries 011000400011 but is declared before 009 and 010, so ordinal order does
     * not follow code order.
     */
    VERIFICATION_CODE_IS_INCORRECT("011000400011", "verification code is incorrect"),
    GENERATE_VERIFY_CODE_ERROR("011000400009", "generate verify code error"),
    VERIFICATION_CODE_ERROR("011000400010", "The input of verification code is wrong. Please refresh and try again!");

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
