package com.selsafen.ums.common.constants;

/**
 * Redis Key常量
 */
public class RedisKeyConstants {

    /**
     * 用户信息Key前缀
     */
    public static final String GVT_UMS_USER_KEY = "user_details_";

}
