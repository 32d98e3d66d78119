/*
 * Defines the warehouse and organization errors as code and message pairs behind the same Constant
 * interface as the user error codes. Its codes use interface group 100 and start at sequence 003.
 * NAME_ALREADY_EXIST also appears in the user error codes, with a different code.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum WareHouseErrCodeEnum implements Constant {
    UMS_ORGAN_DELETE_TENANT_ORGAN("011001100003", "There are sub-organizational structures under the organizational structure, please delete the sub-organization structure first."),
    NAME_OR_CODE_ALREADY_EXIST_IN_MERCHANT("011001100004", "The same name or code already exists in the current business"),
    ORGAN_EXIST_UNDER_SELECT_ORGAN("011001100005", "A store or warehouse already exists under the selected organization"),
    CANNOT_BE_TOP_ORGAN_LEVEL("011001100006", "The organization chosen cannot be the top institution"),
    /**
     * Uses the same constant name and message as the user enum but the code 011001100007, so
     * matching must be done on code rather than text.
     */
    NAME_ALREADY_EXIST("011001100007","Name already exists！"),
    WAREHOUSE_CODE_ALREADY_EXIST("011001100008","warehouse code already exist"),
    MERCHANT_WITHOUT_TOP_ORGAN("011001100009","The merchant does not have a top organization, please create first"),
    MERCHANT_ACCOUNT_ERROR("011001100010","Please confirm that the login account is a merchant account"),
    WAREHOUSE_NOT_EXIST("011001100011","Warehouse does not exist"),
    DATA_MODIFY_FAIL("011001100012","Data modification failed"),

    ;

    private String code;
    private String value;

    private WareHouseErrCodeEnum(String code, String value) {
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
