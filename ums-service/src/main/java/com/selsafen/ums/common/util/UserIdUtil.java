/*
 * Reads the current user's id from the TokenInfo held in TokenContextHolder's context and returns
 * it as an Integer. It throws an AUTH_PARAM ServiceException when the token or its uid is missing
 * or empty.
 */
package com.selsafen.ums.common.util;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.token.context.TokenContextHolder;

import org.apache.commons.lang3.StringUtils;

/**
 * @ClassName UserIdUtil
 * @Description: 提供获取用户ID的功能
 **/
public final class UserIdUtil {

    private UserIdUtil() {

    }

    /**
     * 得到当前用户的用户主键
     *
     * @return the user id
     */
    public static Integer getUserId() {
        TokenInfo tokenInfo = TokenContextHolder.getContext().getTokenInfo();
        if (null == tokenInfo) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "令牌上下文错误！");
        }
        if (StringUtils.isEmpty(tokenInfo.getUid())) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "用户编码上下文错误！");
        }
        // Integer.valueOf throws NumberFormatException, not ServiceException, when the uid is not
        // numeric, e.g. "12a".
        return Integer.valueOf(tokenInfo.getUid());
    }

}
