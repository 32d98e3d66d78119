/*
 * Holds tenant, organization, employee, store and version error codes in the 0110008 series as
 * code and message pairs read through the Constant getters. Several messages repeat ones in
 * ShopErrCodeEnum or the deprecated errcode enums. Each constant here has its own code, so callers
 * must pick the enum whose code they mean to return.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

public enum TenantErrCodeEnum implements Constant {
    URL_EXISTS("011000800001", "url already exists:"),
    PASSWORD_CANNOT_BE_EMPTY("011000800002", "password can not be empty"),
    IS_NOT_SUBSYSTEM_TOKEN("011000800003", "Token isn't subsystem token"),
    NO_PERMISSION("011000800004", "Current user does not have permission to operate"),
    EMPLOYEE_INFO_CANNOT_BE_EMPTY("011000800005", "Submitted employee information is empty"),
    FILE_CANNOT_BE_EMPTY("011000800006", "file cannot be null"),
    /**
     * Numbering skips 011000800007 here and 011000800011 before MERCHANT_ACCOUNT_ERROR, so code
     * values are not contiguous and cannot be derived from ordinal().
     */
    PARENT_NODE_STATUS_ERROR("011000800008", "Parent node status is not available"),
    USERNAME_NOTNULL("011000800009", "User name can not be empty"),
    BUSINESS_ID_CANNOT_BE_EMPTY("011000800010", "The employee's business id is empty"),
    MERCHANT_ACCOUNT_ERROR("011000800012", "Please confirm that the login account is a merchant account"),
    /**
     * ORG_PARAM_ERROR carries the same message as MERCHANT_ACCOUNT_ERROR, so only the code tells
     * the two apart.
     */
    ORG_PARAM_ERROR("011000800013", "Please confirm that the login account is a merchant account"),
    SUB_ORGAN_EXIST_UNDER_ORGAN("011000800014", "There are sub-organizational structures under the organizational structure, please delete the sub-organization structure first."),
    EMPLOYEE_EXIST_UNDER_ORGAN("011000800015", "There are employees under this organizational structure, please delete the employee first"),
    STORE_EXIST_UNDER_ORGAN("011000800016", "There are also stores under this organization structure, please delete the store first" ),
    WAREHOUSE_EXIST_UNSER_ORGAN("011000800017", "There is a warehouse under the organizational structure, please delete the warehouse first"),
    NAME_ALREADY_EXIST("011000800018", "Name already exists！"),
    PARENT_ORGAN_ID_CANNOT_BE_EMPTY("011000800019", "Not root organization, parent organization id cannot be emptyNot root organization, parent organization id cannot be empty"),
    NODE_STATUS_ERROR("011000800020", "Node status is not available"),
    CHILD_NODE_STATUS_ERROR("011000800021", "There are child nodes available"),
    /**
     * A node may be enabled only while its parent is enabled. NODE_STATUS_ERROR,
     * CHILD_NODE_STATUS_ERROR and this code cover the related status checks on a node, its
     * children and its parent.
     */
    PARENT_NODE_ERROR_WHEN_NODE_ENABLE("011000800022", "Parent node must be enabled when node is enabled"),
    ORGAN_NAME_ALREADY_EXIST("011000800023", "Organization name already exists" ),
    CODE_ALREADY_EXISTS("011000800024", "code already exists"),
    ORGAN_ID_NOTRIGHT("011000800025", "Organization id not right"),
    ORGAN_NOT_EXIST("011000800026", "Organization does not exist"),
    DATA_CANNOT_FIND("011000800027", "data cannot find"),
    RESULT_ISNULL("011000800028", "result is null"),
    USER_TYPE_ERROR("011000800029", "user type error"),
    TOKEN_CONTEXT_ERROR("011000800030", "Token context error"),
    ROLE_ASSOCIATE_USER_CANNOT_DELETE("011000800031", "The role has been associated with users who are not allowed to delete"),
    FILE_UPLOAD_FAIL("011000800032", "file upload fail"),
    TENANT_ID_NOT_EXISTS("011000800033", "tenantId is not exist"),
    /**
     * TENANT_WITHOUT_COUNTRY reports a stored tenant that has no country, which the message calls
     * error data rather than a bad parameter.
     */
    TENANT_WITHOUT_COUNTRY("011000800034", "error data,this tenant without country"),
    ACCOUNT_ALREADY_EXIST("011000800035", "Account already exists！"),
    EMAIL_ALREADY_EXIST("011000800036", "email already exists！"),
    BUSINESS_NAME_CANNOT_BE_EMPTY("011000800037", "Business name cannot be empty！"),
    BUSINESS_CODE_CANNOT_BE_EMPTY("011000800038", "Business code cannot be empty！"),
    /**
     * APP_VERSION_ERROR asks for a product version to be configured for the app before the
     * operation can go on.
     */
    APP_VERSION_ERROR("011000800039", "app Version Error please config product version for app first"),
    DOMAIN_SAME("011000800040", "domain is same:"),
    GENERATE_PROTOCOL_FAIL("011000800041", "generate protocol fail"),
    PHONE_ALREADY_REGISTER("011000800042", "this phone have already registered"),
    TENANT_IS_EMPTY("011000800043", "tenant is empty"),
    /**
     * STEP_PARAM_ERROR reports an incorrect step parameter and is distinct from the general params
     * and page-parameter codes at the end of the enum.
     */
    STEP_PARAM_ERROR("011000800044", "step param is incorrect"),
    TENANT_ORGAN_IS_EMPTY("011000800045", "the merchant's organ is empty"),
    STORE_INFO_CANNOT_BE_EMPTY("011000800046", "Store information cannot be empty!"),
    /**
     * The two goodVersion codes separate a missing goodVersion from one reported as being the
     * same.
     */
    GOOD_VERSION_CANNOT_BE_EMPTY("011000800047", "goodVersion can't be null"),
    GOOD_VERSION_CANNOT_BE_SAME("011000800048", "goodVersion can't be same"),
    /**
     * SUPPLY_INFO_ERROR has the same message as ApolloErrCodeEnum.SUPPLY_INFO_ERROR but a
     * different code: 011000800049 against 011000200004.
     */
    SUPPLY_INFO_ERROR("011000800049","Only to be reviewed or not to be approved can supplementary information be provided"),
    MERCHANT_CODE_ALREADY_EXISTS("011000800050", "Merchant code already exists!"),
    /**
     * The last two codes separate missing general params from missing page parameters; the series
     * ends at 011000800052.
     */
    PARAMS_CANNOT_BE_EMPTY("011000800051", "params can't be null"),
    PAGE_PARAMS_CANNOT_BE_EMPTY("011000800052", "Page parameters cannot be null!");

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
