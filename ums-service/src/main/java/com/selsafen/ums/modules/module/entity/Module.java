/*
 * Describes one module record that ties a name to its subsystem through subsystemId.
 */
package com.selsafen.ums.modules.module.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * A module of a subsystem; system functions belong to a module.
 */
@ApiModel("模块")
public class Module implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is an Integer rather than an int, so an absent id stays null instead of becoming 0.
     */
    @ApiModelProperty("模块id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @ApiModelProperty("子系统id")
    private Integer subsystemId;

    /**
     * Bean Validation checks only for null here, so an empty name is accepted.
     */
    @NotNull(message = "模块名称必填！")
    @ApiModelProperty("模块名称")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSubsystemId() {
        return subsystemId;
    }

    public void setSubsystemId(Integer subsystemId) {
        this.subsystemId = subsystemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
