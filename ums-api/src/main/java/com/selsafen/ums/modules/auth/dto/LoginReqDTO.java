/*
 * Carries the username and password of a login request as a serializable bean with plain getters
 * and setters.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;

/**
 * <p>用户登录请求</p>
 */
public class LoginReqDTO implements Serializable {
    /**
     * The serialVersionUID is fixed, so a serialized form stays readable across recompiles that
     * keep the same fields.
     */
    private static final long serialVersionUID = -2938128347201985563L;
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码, in the same digest form as stored
     */
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
