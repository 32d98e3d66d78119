/*
 * Flattens an employee into one list row with its ids, name, login account and organ name. Its
 * fields match those of Employee and EmployeeDetail, but it leaves out tenantId, organId and
 * password.
 */
package com.selsafen.ums.modules.tenant.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Row of the employee lists.
 */
@ApiModel("员工列表项")
public class EmployeeSimpleVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工id")
    private Integer id;

    /**
     * Both id and uid are kept: id names the employee and uid the user account behind it. Nothing
     * here ties the two values together.
     */
    @ApiModelProperty("用户id")
    private Integer uid;

    @ApiModelProperty("员工姓名")
    private String name;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("组织机构名称")
    private String organName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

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

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
