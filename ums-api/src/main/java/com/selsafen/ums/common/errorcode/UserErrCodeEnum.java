/*
 * Defines the user, role, password and registration errors of the user service as fixed pairs of a
 * twelve-digit code string and an English message. Each constant gets both through the private
 * constructor and exposes them through Constant's getCode and getValue. Following the layout in
 * the comment below, USER_DELETED's "011001000001" splits into 0110 | 01 | 000 | 001.
 */
package com.selsafen.ums.common.errorcode;

import com.selsafen.msf.api.util.Constant;

/**
 * @ClassName: UserErrCodeEnum
 * @Description: 基础服务错误码枚举
 * 错误码说明，前四位版本号，再两位模块号,接着三位接口号，最后三位接口内的错误序号
 **/
public enum UserErrCodeEnum implements Constant {
    /**......................................................用户相关...................................................**/
    USER_DELETED("011001000001", "User does not exist"),
    /**
     * Sequence numbers run without gaps from 001 to 033, so a new constant should take 034 to keep
     * the codes unique.
     */
    USER_PARAMETER_ERROR("011001000002", "User parameter error"),
    ROLE_NOT_EXIST("011001000003", "role is not exist"),
    PARAM_ERROR("011001000004", "param error"),
    PARAMS_CANNOT_BE_EMPTY("011001000005", "params can't be null"),

    USER_TYPE_ERROR("011001000006", "apply user is not subsystem user"),
    PASSWORD_CANNOT_BE_EMPTY("011001000007", "password can not be empty"),
    FUNCTION_CANNOT_DELETE("011001000008", "This function permission has been used and cannot be deleted.！"),
    NAME_ALREADY_EXIST("011001000009", "Name already exists！"),
    CODE_ALREADY_EXISTS("011001000010", "Encoding already exists"),
    SUBSYSTEM_CANNOT_DELETE("011001000011", "This subsystem has been used and cannot be deleted！"),
    ROLE_ASSOCIATE_USER_CANNOT_DELETE("011001000012",
            "The role has been associated with users who are not allowed to delete"),

    SECURITY_CODE_ALREADY_EXIST("011001000013", "Security code already exists！"),
    /**
     * The message is the same as USER_DELETED's, so only the code tells callers which of the two
     * cases occurred.
     */
    USER_NOT_EXISTS("011001000014", "User does not exist"),
    EMPLOYEE_IS_EMPTY("011001000015", "employee is empty"),
    ORIGINAL_PWD_CANNOT_BE_EMPTY("011001000016", "The original password cannot be empty！"),
    NEW_PWD_CANNOT_BE_EMPTY("011001000017", "New password cannot be empty！"),
    TOKEN_CONTEXT_ERROR("011001000018", "Token context error"),

    USER_CODE_CONTEXT_ERROR("011001000019", "User code context error！"),
    ORIGINAL_PWD_IS_INCORRECT("011001000020", "The original password is incorrect！"),
    USER_ID_CANNOT_BE_EMPTY("011001000021", "user id can not be empty"),
    OPERATION_IS_TOO_FREQUENT("011001000022", "The operation is too frequent. Please try again later"),
    USER_IS_EMPTY("011001000023", "user is empty"),

    EMAIL_NOT_MATCH_ACCOUNT("011001000024", "email not match account,Please contact customer service"),
    PWD_IS_DIFFERENT_CONFIRM_PWD("011001000025", "password are different with confirmPassword"),
    RESET_LINK_EXPIRE("011001000026", "Reset link expire!"),
    EMAIL_ALREADY_EXIST("011001000027", "email already exists！"),
    PHONE_ALREADY_EXIST("011001000028", "phone already exists！"),
    USER_ISNOT_REGISTRY("011001000029", "user is not registry"),
    RESET_PWD_FAIL("011001000030", "reset password fail"),
    VERIFICATION_CODE_IS_INCORRECT("011001000031", "verification code is incorrect"),


    ROLE_NAME_ALREADY_EXIST("011001000032", "The role name already exists！"),
    ROLE_CODE_ALREADY_EXIST("011001000033", "Role encoding already exists！"),

    /**
     * The lone semicolon ends the constant list, so a new entry can be added above it without
     * editing the previous line's comma.
     */
    ;

    /**
     * The code is the stable key callers match on. The value is only the human-readable text.
     */
    private String code;
    private String value;

    private UserErrCodeEnum(String code, String value) {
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
