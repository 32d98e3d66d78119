/*
 * Holds authentication settings bound from properties under the ums.auth prefix: the request
 * header name that carries the token, a private and a public key string, and the token lifetime.
 * Spring fills the fields through the setters, so each property name must match a field name to
 * bind.
 */
package com.selsafen.ums.common.config;

import java.io.Serializable;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 认证配置
 */
@Configuration
@ConfigurationProperties(prefix = "ums.auth")
public class UmsAuthConfig implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -633516602231336865L;

    /**
     * 请求头中声明token字段名
     */
    private String tokenHeader;

    /**
     * 加密私钥
     */
    private String userPriSecretKey;

    /**
     * 校验公钥
     */
    private String userPubSecretKey;

    /**
     * token 有效时长
     */
    private Integer expire;

    public String getTokenHeader() {
        return tokenHeader;
    }

    public void setTokenHeader(String tokenHeader) {
        this.tokenHeader = tokenHeader;
    }

    public String getUserPriSecretKey() {
        return userPriSecretKey;
    }

    public void setUserPriSecretKey(String userPriSecretKey) {
        this.userPriSecretKey = userPriSecretKey;
    }

    public String getUserPubSecretKey() {
        return userPubSecretKey;
    }

    public void setUserPubSecretKey(String userPubSecretKey) {
        this.userPubSecretKey = userPubSecretKey;
    }

    /**
     * Returns null when ums.auth.expire is not configured, since the field is a boxed Integer with
     * no default.
     */
    public Integer getExpire() {
        return expire;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }
}
