/*
 * Binds one role to several function ids within one app, and the role-function insert takes a list
 * of these. @JsonIgnore hides roleId from JSON, so it is never read from a request body and has to
 * be set with setRoleId before the insert.
 */
package com.selsafen.ums.modules.user.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 *  <p>
 *                  角色功能权限关联实体类
 *  </p >
 */
@ApiModel(value = "角色功能关联")
public class RoleBisFunc{
    /**
     * 角色ID
     */
    @ApiModelProperty(value = "角色ID")
    @NotNull(message="角色功能不能为空")
	@JsonIgnore
    private Integer roleId;
    
    /**
     * 功能ID
     */
    @ApiModelProperty(value = "功能ID")
    @NotNull(message="功能ID不能为空")
    private List<Integer> bisFuncIdList;
    
    
    /**
     * 产品ID
     */
    @ApiModelProperty(value = "产品ID")
    @NotNull(message="产品ID不能为空")
    private Integer appId;

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public List<Integer> getBisFuncIdList() {
        return bisFuncIdList;
    }

    public void setBisFuncIdList(List<Integer> bisFuncIdList) {
        this.bisFuncIdList = bisFuncIdList;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }
    
}
