/*
 * Keeps the four identifying fields of an organ: id, tenantId, code and name. It drops the tree
 * links, leader and timestamps, so each row is flat.
 */
package com.selsafen.ums.modules.tenant.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Row of the list of all organs.
 */
@ApiModel("组织机构列表项")
public class SimpleTenantOrganVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织机构ID")
    private Integer id;

    /**
     * tenantId lets rows from different tenants be told apart when organs of several tenants
     * appear in one list.
     */
    @ApiModelProperty("租户ID")
    private Integer tenantId;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
