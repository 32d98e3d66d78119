/*
 * Implements AuthProvider by passing each call to AuthService. Login and sub-system permission
 * lookups take input from the caller, while token refresh and user authorization read the user id
 * from the token in TokenContextHolder, so those two need that context to hold the current token.
 */
package com.selsafen.ums.common.security.spi;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.security.core.spi.AuthProvider;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.token.context.TokenContextHolder;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;
import com.selsafen.ums.modules.auth.service.AuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户认证服务Provider
 */
@Service
public class AuthProviderImpl implements AuthProvider {

    @Autowired
    private AuthService authService;

    @Override
    public LoginRespDTO login(LoginReqDTO loginReqDTO) throws ServiceException {
        return authService.login(loginReqDTO);
    }

    @Override
    public LoginRespDTO refreshUserToken() throws ServiceException {
        // No user id is passed in; refresh is for the user the current token belongs to.
        TokenInfo tokenInfo = TokenContextHolder.getContext().getTokenInfo();
        return authService.refreshUserToken(tokenInfo.getUserId());
    }

    @Override
    public UserAuthorizationDTO userAuthorize() throws ServiceException {
        TokenInfo tokenInfo = TokenContextHolder.getContext().getTokenInfo();
        return authService.getUserAuthorization(tokenInfo.getUserId());
    }

    @Override
    public SubSystemPermissionDTO getSubSystemPermissions(Integer sid) throws ServiceException {
        return authService.getSubSystemPermissions(sid);
    }
}
