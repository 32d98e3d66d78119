/*
 * Adds three string fields to those inherited from Employee, so an employee can be read or
 * submitted together with its account.
 */
package com.selsafen.ums.modules.tenant.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * An employee with its login name and password and the name of its organ.
 */
@ApiModel("员工详情")
public class EmployeeDetail extends Employee implements Serializable {

    /**
     * Each serializable class keeps its own serialVersionUID, and this one versions only the
     * fields declared in this class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("登录密码")
    private String password;

    /**
     * organName is a display value and sits beside the inherited organId; it does not replace it.
     */
    @ApiModelProperty("组织机构名称")
    private String organName;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
