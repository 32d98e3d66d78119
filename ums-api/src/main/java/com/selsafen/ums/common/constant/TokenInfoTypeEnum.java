package com.selsafen.ums.common.constant;

/**
 * Kind of subject a token is issued to; the code is written into the token's "type" claim.
 */
public enum TokenInfoTypeEnum {

    /**
     * The lower-case code, not the constant name, goes into the claim.
     */
    USER("user"),
    SUBSYSTEM("subsystem");

    private String code;

    TokenInfoTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
