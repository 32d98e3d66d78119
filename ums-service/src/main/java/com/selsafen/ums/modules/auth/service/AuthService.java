/*
 * Declares the authentication operations the controller relies on: issuing and refreshing user
 * tokens, returning a user's roles, apps and related business data, and authenticating subsystems
 * and listing their apps. Each method may fail with ServiceException.
 */
package com.selsafen.ums.modules.auth.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemAuthReqDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;
import com.selsafen.ums.modules.auth.dto.UserRelateDataDTO;

public interface AuthService {

    LoginRespDTO login(LoginReqDTO loginReqDTO) throws ServiceException;

    /**
     * Takes a user id already resolved from a token, not credentials.
     */
    LoginRespDTO refreshUserToken(Integer userId) throws ServiceException;

    UserRelateDataDTO getUserRelateData(Integer userId) throws ServiceException;

    UserAuthorizationDTO getUserAuthorization(Integer userId) throws ServiceException;

    String getSubsystemAuthorization(SubSystemAuthReqDTO authReq) throws ServiceException;

    SubSystemPermissionDTO getSubSystemPermissions(Integer sid) throws ServiceException;

}
