/*
 * Declares two GET endpoints under /verifyCode for getting and checking a graphic verification
 * code, and neither declares ServiceException.
 */
package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.ums.modules.mommon.dto.VerifyCodeDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "图形验证码Facade")
@RequestMapping("/verifyCode")
public interface VerifyCodeFacade {

    @ApiOperation("获取图形验证码")
    @GetMapping("/getVerifyCode")
    VerifyCodeDTO getVerifyCode();

    /**
     * Both key and verifyCode are required query parameters, and the answer is a boxed Boolean.
     */
    @ApiOperation("校验图形验证码")
    @GetMapping("/checkVerifyCode")
    Boolean checkVerifyCode(@RequestParam("key") String key, @RequestParam("verifyCode") String verifyCode);

}
