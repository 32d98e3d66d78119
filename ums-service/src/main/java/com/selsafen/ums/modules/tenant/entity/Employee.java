/*
 * Models one employee of a tenant: its own id, the linked user id, the tenant and organ it belongs
 * to, and its name. EmployeeDetail extends it with login and organ-name fields.
 */
package com.selsafen.ums.modules.tenant.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * An employee of a tenant, linked to its login user by uid.
 */
@ApiModel("员工")
public class Employee implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工id")
    private Integer id;

    /**
     * uid is a separate key from id. id identifies the employee row, while uid identifies the user
     * account tied to it.
     */
    @ApiModelProperty("用户id")
    private Integer uid;

    @ApiModelProperty("商户id")
    private Integer tenantId;

    /**
     * organId places the employee in the organ tree. The organ's name is not held here; it lives
     * in EmployeeDetail.
     */
    @ApiModelProperty("组织机构id")
    private Integer organId;

    @ApiModelProperty("员工姓名")
    private String name;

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

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
