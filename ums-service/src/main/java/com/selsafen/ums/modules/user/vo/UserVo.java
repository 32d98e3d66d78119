/*
 * Adds password and roleIds to the four fields inherited from UserQo; neither addition is
 * validated.
 */
package com.selsafen.ums.modules.user.vo;

import com.selsafen.ums.modules.user.qo.UserQo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A user as saved, with its password and the roles to give it.
 */
@ApiModel("用户")
public class UserVo extends UserQo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("密码")
    private String password;

    /**
     * The roleIds list is kept by reference, so a caller that later changes the list it passed in
     * also changes this object.
     */
    @ApiModelProperty("角色id集合")
    private List<Integer> roleIds;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }
}
