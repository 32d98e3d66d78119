/*
 * Holds an employee name and a login username as search criteria; both are optional and
 * unvalidated.
 */
package com.selsafen.ums.modules.tenant.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Filter of the paged employee list.
 */
@ApiModel("员工查询条件")
public class EmployeeQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工姓名")
    private String name;

    /**
     * username refers to the login account and name to the employee's own name; they are separate
     * criteria.
     */
    @ApiModelProperty("登录账号")
    private String username;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
