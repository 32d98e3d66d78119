/*
 * Holds merchant organization and store error codes in the 0110007 series as code and message
 * pairs read through the Constant getters.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum ShopErrCodeEnum implements Constant {

    MERCHANT_ACCOUNT_ERROR("011000700001", "Please confirm that the login account is a merchant account"),
    MERCHANT_WITHOUT_TOP_ORGAN("011000700002", "The merchant does not have a top organization, please create first"),
    NAME_OR_CODE_ALREADY_EXIST_IN_MERCHANT("011000700003",  "The same name or code already exists in the current business"),
    SUB_ORGAN_EXIST_UNDER_ORGAN("011000700004", "There are sub-organizational structures under the organizational structure, please delete the sub-organization structure first."),
    /**
     * ORG_CYCLE_DEPENDENCE reports organization parent links that would form a loop, for example
     * an organization placed under its own descendant.
     */
    ORG_CYCLE_DEPENDENCE("011000700005", "Organizational cycle dependence"),
    ORGAN_EXIST_UNDER_SELECT_ORGAN("011000700006", "A store or warehouse already exists under the selected organization"),
    CANNOT_BE_TOP_ORGAN_LEVEL("011000700007", "The organization chosen cannot be the top institution"),
    /**
     * This message is a single camel-case word, unlike the sentence-style messages around it.
     */
    STORE_ID_CANNOT_BE_EMPTY("011000700008", "storeIdCannotBeEmpty"),
    STORE_NAME_ALREADY_EXIST("011000700009", "Store name already exists"),
    STORE_CODE_ALREADY_EXIST("011000700010", "Store code already exists" ),
    STORE_NOT_EXIST("011000700011", "Store does not exist"),
    /**
     * DATA_MODIFY_FAIL and PARENT_NODE_STATUS_ERROR reuse messages from the deprecated
     * UserErrCodeEnum under new twelve-digit codes.
     */
    DATA_MODIFY_FAIL("011000700012", "Data modification failed"),
    PARENT_NODE_STATUS_ERROR("011000700013", "Parent node status is not available");

    private String code;
    private String value;

    ShopErrCodeEnum(String code, String value) {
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
