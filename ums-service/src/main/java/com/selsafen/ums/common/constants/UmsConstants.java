package com.selsafen.ums.common.constants;

/**
 * 权限系统常量类
 */
public class UmsConstants {

    /**
     * 平台用户
     */
    public static final String USER_TYPE_PLATFORM = "0";

    /**
     * 商户用户
     */
    public static final String USER_TYPE_MERCHANT = "1";

    /**
     * 默认密码MD5
     */
    public static final String RESET_DEFAULT_PASSWORD = "96244031016f096de0d8ceff486d16f7";

    /**
     * URL功能类型
     */
    public static final String FUNCTION_TYPE_URL = "1";

    /**
     * 菜单功能类型
     */
    public static final String FUNCTION_TYPE_MENU = "2";

    /**
     * 按钮功能类型
     */
    public static final String FUNCTION_TYPE_BUTTON = "3";

}
