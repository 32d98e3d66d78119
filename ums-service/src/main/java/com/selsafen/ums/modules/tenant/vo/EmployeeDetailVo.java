/*
 * Pairs one employee's detail record with the ids of that employee's roles, as an API model
 * described by Swagger annotations.
 */
package com.selsafen.ums.modules.tenant.vo;

import com.selsafen.ums.modules.tenant.entity.EmployeeDetail;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("员工详情")
public class EmployeeDetailVo {

    @ApiModelProperty("员工详情")
    private EmployeeDetail employeeDetail;

    /**
     * Role ids as plain integers; the setter and getter store and return the list as given.
     */
    @ApiModelProperty("角色列表")
    private List<Integer> roleIds;


    public EmployeeDetail getEmployeeDetail() {
        return employeeDetail;
    }

    public void setEmployeeDetail(EmployeeDetail employeeDetail) {
        this.employeeDetail = employeeDetail;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }
}
