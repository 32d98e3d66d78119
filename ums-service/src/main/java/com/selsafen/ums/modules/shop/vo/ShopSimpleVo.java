/*
 * Flattens one shop into a list row. The row holds the shop's own id, code, name and status, plus
 * the display names of its tenant and organ, so a row can show those names without carrying their
 * ids.
 */
package com.selsafen.ums.modules.shop.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Row of the shop lists.
 */
@ApiModel("门店列表项")
public class ShopSimpleVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店id")
    private Integer id;

    @ApiModelProperty("门店编码")
    private String code;

    @ApiModelProperty("门店名称")
    private String name;

    /**
     * Status is an Integer code: 0 means disabled and 1 means enabled. It may also be null, since
     * no default is set.
     */
    @ApiModelProperty("状态(0：停用，1：启用)")
    private Integer status;

    /**
     * These two fields are names, not ids, so the row carries no key for the tenant or organ it
     * shows.
     */
    @ApiModelProperty("商户名称")
    private String tenantName;

    @ApiModelProperty("组织机构名称")
    private String organName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
