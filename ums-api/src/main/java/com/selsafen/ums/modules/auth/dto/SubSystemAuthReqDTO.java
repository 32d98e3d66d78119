/*
 * Request a subsystem sends to be authorized, made up of its id and its secret. The setters accept
 * null for either field without any check, so every validation happens outside this class.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;

/**
 * <p>子系统授权请求</p>
 */
public class SubSystemAuthReqDTO implements Serializable {
    private static final long serialVersionUID = 2318824066346573291L;
    /**
     * 子系统id
     */
    private Integer sid;
    /**
     * 子系统密钥
     */
    private String secret;

    public Integer getSid() {
        return sid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
