package com.selsafen.ums.modules.user.vo;

import io.swagger.annotations.ApiModel;

/**
 * Row of the paged system-function list; it carries the same fields as the detail.
 */
@ApiModel("功能权限列表项")
public class SysFunctionListVo extends SysFunctionVo {

    /**
     * Adds no fields; it gives list rows their own API model name.
     */
    private static final long serialVersionUID = 1L;
}
