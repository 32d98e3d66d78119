/*
 * Turns a user token and a Base64-encoded public key into a TokenInfo, mapping every failure to a
 * ServiceException.
 */
package com.selsafen.ums.common.token;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errorcode.CommonErrCodeEnum;

import io.jsonwebtoken.ExpiredJwtException;

import java.util.Base64;

public abstract class TokenHelper {

    public static TokenInfo resolveUserToken(String token, String userPubSecretKey) throws ServiceException {
        TokenInfo tokenInfo;
        try {
            // The key arrives as Base64 text and is decoded into the raw key bytes that JwtHelper
            // expects.
            byte[] bytesKey = Base64.getDecoder().decode(userPubSecretKey.getBytes("UTF-8"));
            tokenInfo = JwtHelper.getInfoFromToken(token, bytesKey);
        } catch (ExpiredJwtException e) {
            // This catch must stay before the general one, since ExpiredJwtException is also an
            // Exception. A bad key, bad Base64 or bad signature lands in TOKEN_ERROR.
            throw new ServiceException(CommonErrCodeEnum.TOKEN_EXPIRED);
        } catch (Exception e) {
            throw new ServiceException(CommonErrCodeEnum.TOKEN_ERROR, e);
        }
        return tokenInfo;
    }
}
