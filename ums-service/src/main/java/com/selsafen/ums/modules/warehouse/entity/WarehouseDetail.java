/*
 * Adds organ name, leader id and leader name, type and status to the inherited WareHouse fields.
 * The leader's id and name are separate fields, and nothing here keeps them in step.
 */
package com.selsafen.ums.modules.warehouse.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A warehouse row with the organ and leader names for reading.
 */
@ApiModel("仓库详情")
public class WarehouseDetail extends WareHouse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织机构名称")
    private String organName;

    @ApiModelProperty("负责人员工id")
    private Integer leaderEmpId;

    @ApiModelProperty("负责人员工名称")
    private String leaderEmpName;

    /**
     * type is free text, with no listed values and no check.
     */
    @ApiModelProperty("仓库类型")
    private String type;

    /**
     * status is 0 for disabled and 1 for enabled. As an Integer it is null when unset, which
     * matches neither code.
     */
    @ApiModelProperty("状态(0：停用，1：启用)")
    private Integer status;

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public Integer getLeaderEmpId() {
        return leaderEmpId;
    }

    public void setLeaderEmpId(Integer leaderEmpId) {
        this.leaderEmpId = leaderEmpId;
    }

    public String getLeaderEmpName() {
        return leaderEmpName;
    }

    public void setLeaderEmpName(String leaderEmpName) {
        this.leaderEmpName = leaderEmpName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
