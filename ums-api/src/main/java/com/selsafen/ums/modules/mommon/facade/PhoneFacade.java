package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.msf.api.exception.ServiceException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 手机
 *
 */
@Api(description = "手机")
@RequestMapping("/phone")
public interface PhoneFacade {

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    @ApiOperation("获取验证码")
    @GetMapping("/getCode/{phone}")
    void getCode(@PathVariable String phone) throws ServiceException;

    /**
     * 发送手机验证码
     *
     * @param phoneAreaCode 手机区号  +86   +01
     * @param phone         手机号
     */
    @ApiOperation("获取验证码(新)")
    @GetMapping("/getCode")
    void getCodeNew(@RequestParam("phoneAreaCode") String phoneAreaCode, @RequestParam("phone") String phone) throws ServiceException;

}
