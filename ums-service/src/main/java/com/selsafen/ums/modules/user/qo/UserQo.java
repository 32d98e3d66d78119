/*
 * Holds a user's id, login name, display name and system flag, without password or roles. UserVo
 * extends it with those two fields.
 */
package com.selsafen.ums.modules.user.qo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A user as read and listed, and the filter of the paged list.
 */
@ApiModel("用户")
public class UserQo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户id")
    private Integer id;

    @ApiModelProperty("登录账号")
    private String userName;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * As a Boolean, system has three states: true, false and null. This lets a filter leave it
     * unset.
     */
    @ApiModelProperty("是否为系统用户")
    private Boolean system;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSystem() {
        return system;
    }

    public void setSystem(Boolean system) {
        this.system = system;
    }
}
