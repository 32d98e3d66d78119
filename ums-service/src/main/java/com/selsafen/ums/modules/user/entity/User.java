/*
 * Describes a platform user: login credentials, a display name, a system flag, an external aposId
 * and a list of role ids. Every field is an object type with no default, so any of them may be
 * null.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A platform user; system is 1 for a platform (system) user and 0 for tenant users. roleIds are
 * the roles to revoke.
 */
@ApiModel("用户")
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户id")
    private Integer id;

    @ApiModelProperty("登录账号")
    private String userName;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * system is an Integer code, 1 for a system user and 0 otherwise. UserQo holds the same flag
     * as a Boolean, so moving a value between the two needs an explicit mapping.
     */
    @ApiModelProperty("是否为系统用户(1:是,0:否)")
    private Integer system;

    @ApiModelProperty("apos用户id")
    private String aposId;

    /**
     * The roleIds list is stored and returned by reference, and duplicate ids are not filtered
     * here.
     */
    @ApiModelProperty("角色id集合")
    private List<Integer> roleIds;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSystem() {
        return system;
    }

    public void setSystem(Integer system) {
        this.system = system;
    }

    public String getAposId() {
        return aposId;
    }

    public void setAposId(String aposId) {
        this.aposId = aposId;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }
}
