/*
 * Login result that adds the issued token to the authorization fields it inherits from
 * UserAuthorizationDTO; the token stays null until it is set.
 */
package com.selsafen.ums.modules.auth.dto;

/**
 * <p>登录结果：令牌和用户的授权信息</p>
 */
public class LoginRespDTO extends UserAuthorizationDTO {
    private static final long serialVersionUID = 6215470315587063425L;
    /**
     * 令牌
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
