/*
 * Describes one warehouse: its id, code and name, its tenant and organ ids, and an external
 * aposId. WarehouseDetail extends it with display names, leader, type and status.
 */
package com.selsafen.ums.modules.warehouse.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A warehouse as handed out with the user's related data.
 */
@ApiModel("仓库")
public class WareHouse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库id")
    private Integer id;

    /**
     * tenantId and organId are plain ids, and no names are resolved in this class.
     */
    @ApiModelProperty("商户id")
    private Integer tenantId;

    @ApiModelProperty("组织机构id")
    private Integer organId;

    @ApiModelProperty("仓库编码")
    private String code;

    @ApiModelProperty("仓库名称")
    private String name;

    /**
     * aposId is an Integer here, unlike the String aposId of Tenant and User, so values cannot be
     * copied between them without conversion.
     */
    @ApiModelProperty("apos仓库id")
    private Integer aposId;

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

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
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

    public Integer getAposId() {
        return aposId;
    }

    public void setAposId(Integer aposId) {
        this.aposId = aposId;
    }
}
