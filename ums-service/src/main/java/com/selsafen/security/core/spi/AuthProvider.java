package com.selsafen.security.core.spi;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;

/**
 * Plug-in through which a security host logs users in and reads their authorization; the
 * application provides the implementation as a bean.
 */
public interface AuthProvider {

    /**
     * Logs a user in with name and password digest and returns the token with roles and apps.
     */
    LoginRespDTO login(LoginReqDTO loginReqDTO) throws ServiceException;

    /**
     * Issues a new token for the user of the current request's token.
     */
    LoginRespDTO refreshUserToken() throws ServiceException;

    /**
     * Roles and apps of the user of the current request's token.
     */
    UserAuthorizationDTO userAuthorize() throws ServiceException;

    /**
     * The apps of a subsystem with their system functions.
     */
    SubSystemPermissionDTO getSubSystemPermissions(Integer sid) throws ServiceException;
}
