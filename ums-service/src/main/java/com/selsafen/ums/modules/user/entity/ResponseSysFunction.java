/*
 * Holds the id, code and name of a system function for a response. It is a subset of SysFunction
 * that leaves out moduleId, type and url.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A system function as a leaf of the subsystem / module / function tree.
 */
@ApiModel("返回功能权限实体")
public class ResponseSysFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No validation annotations are present, so a null code or name is accepted as is.
     */
    @ApiModelProperty("功能权限id")
    private Integer id;

    @ApiModelProperty("功能权限编码")
    private String code;

    @ApiModelProperty("功能权限名称")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
