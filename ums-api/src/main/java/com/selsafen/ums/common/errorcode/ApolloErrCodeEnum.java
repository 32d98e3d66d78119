/*
 * Holds error codes in the 0110002 series, each a twelve-digit code string paired with an English
 * message and read through the Constant getters.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum ApolloErrCodeEnum implements Constant {


    DATA_CANNOT_FIND("011000200001", "cannot find data"),
    CODE_ALREADY_EXISTS("011000200002", "Encoding already exists"),
    UPDATE_FAILED("011000200003","update failed"),

    /**
     * Supplementary information is allowed only while a record awaits review or has not been
     * approved. TenantErrCodeEnum has the same message under its own code.
     */
    SUPPLY_INFO_ERROR("011000200004","Only to be reviewed or not to be approved can supplementary information be provided"),
    RESULT_EMPTY("011000200005","result empty"),

    IDCARD_CHECK_FAILED("011000200006", "idcard check failed");

    private String code;
    private String value;

    ApolloErrCodeEnum(String code, String value) {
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
