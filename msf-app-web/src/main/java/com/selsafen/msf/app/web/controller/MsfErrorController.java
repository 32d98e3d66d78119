/*
 * Serves msf/error/notFound, the default path in WebErrorsConfig, and answers it only by throwing
 * a not-found ServiceException, so GlobalExceptionHandler builds the JSON body.
 */
package com.selsafen.msf.app.web.controller;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("msf/error")
@Controller
public class MsfErrorController {
    @RequestMapping("notFound")
    @ResponseBody
    public void notFound() {
        // The exception goes to GlobalExceptionHandler.defaultHandler, which copies its code and
        // message into the response body.
        throw new ServiceException(CommonErrorCodeEnum.ERROR_NOT_FOUND);
    }
}
