/*
 * Exposes the authentication endpoints under the auth path and hands each one to AuthService.
 * Login, subsystem authorization and subsystem permissions take their input from the request body
 * or path. The user-data, token-refresh and user-authorization endpoints first call
 * resolveUserInfo to read and resolve the caller's token, then pass only its user id to the
 * service. The class keeps no state of its own beyond the injected service and configuration.
 */
package com.selsafen.ums.modules.auth.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.config.UmsAuthConfig;
import com.selsafen.ums.common.errcode.AuthErrCodeEnum;
import com.selsafen.ums.common.token.TokenHelper;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemAuthReqDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;
import com.selsafen.ums.modules.auth.dto.UserRelateDataDTO;
import com.selsafen.ums.modules.auth.service.AuthService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Api(description = "访问控制接口")
@RestController
@RequestMapping("auth")
public class AuthController {

    @Autowired
    private AuthService authService;
    /**
     * Supplies the header name the token is read from and the public key used to resolve it.
     */
    @Autowired
    private UmsAuthConfig umsAuthConfig;

    @ApiOperation("申请Token")
    @RequestMapping(value = "login", method = RequestMethod.POST)
    public LoginRespDTO login(@RequestBody LoginReqDTO loginReqDTO) throws ServiceException {
        return authService.login(loginReqDTO);
    }

    @ApiOperation("获取用户关联数据")
    @RequestMapping(value = "getUserRelateData", method = RequestMethod.GET)
    public UserRelateDataDTO getUserRelateData() throws ServiceException {
        TokenInfo tokenInfo = resolveUserInfo();
        return authService.getUserRelateData(tokenInfo.getUserId());
    }

    @ApiOperation("用户刷新Token")
    @RequestMapping(value = "refreshUserToken", method = RequestMethod.GET)
    public LoginRespDTO refreshUserToken() throws ServiceException {
        TokenInfo tokenInfo = resolveUserInfo();
        return authService.refreshUserToken(tokenInfo.getUserId());
    }

    @ApiOperation("用户授权")
    @RequestMapping(value = "userAuthorize", method = RequestMethod.GET)
    public UserAuthorizationDTO userAuthorize() throws ServiceException {
        TokenInfo tokenInfo = resolveUserInfo();
        return authService.getUserAuthorization(tokenInfo.getUserId());
    }

    @ApiOperation("子系统授权")
    @RequestMapping(value = "subsystemAuthorize", method = RequestMethod.POST)
    public String subsystemAuthorize(@RequestBody SubSystemAuthReqDTO authReq) throws ServiceException {
        return authService.getSubsystemAuthorization(authReq);
    }

    @ApiOperation("初始化子系统")
    @RequestMapping(value = "subSystemPermissions/{sid}", method = RequestMethod.GET)
    public SubSystemPermissionDTO getSubSystemPermissions(@PathVariable("sid") Integer sid) throws ServiceException {
        return authService.getSubSystemPermissions(sid);
    }

    /**
     * 解析token信息
     */
    private TokenInfo resolveUserInfo() throws ServiceException {
        // Pulls the current request from Spring's thread-bound context, so this only works while a
        // servlet request is being handled on the calling thread.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        String token  = request.getHeader(umsAuthConfig.getTokenHeader());
        // A missing or empty header fails with TOKEN_REQUIRED before any key work is attempted.
        if (StringUtils.isEmpty(token)) {
            throw new ServiceException(AuthErrCodeEnum.TOKEN_REQUIRED);
        }
        // The token is resolved with the configured user public key, and its user id is what the
        // calling endpoints forward to the service.
        return TokenHelper.resolveUserToken(token, umsAuthConfig.getUserPubSecretKey());
    }
}
