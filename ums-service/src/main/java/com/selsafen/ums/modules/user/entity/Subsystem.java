/*
 * Describes a subsystem by id, name and secret. Name and secret must be non-null when the bean is
 * validated.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * A subsystem; it gets a token with its id and secret.
 */
@ApiModel("子系统")
public class Subsystem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("子系统id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @NotNull(message = "子系统名称必填！")
    @ApiModelProperty("子系统名称")
    private String name;

    @NotNull(message = "子系统安全码必填！")
    @ApiModelProperty("子系统安全码")
    private String secret;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
