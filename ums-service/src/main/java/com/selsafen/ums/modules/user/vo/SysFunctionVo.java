package com.selsafen.ums.modules.user.vo;

import com.selsafen.ums.modules.user.entity.SysFunction;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * A system function as returned by get.
 */
@ApiModel("功能权限")
public class SysFunctionVo extends SysFunction implements Serializable {

    /**
     * Adds no fields to SysFunction, only Serializable and an API model name.
     */
    private static final long serialVersionUID = 1L;
}
