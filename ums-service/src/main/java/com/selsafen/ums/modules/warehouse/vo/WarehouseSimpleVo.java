/*
 * One summary row of a warehouse list: id, code, name, type, an enable status and the name of the
 * owning organization. It is a plain serializable bean whose accessors only store and return the
 * fields, with no checks or conversions.
 */
package com.selsafen.ums.modules.warehouse.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Row of the warehouse lists.
 */
@ApiModel("仓库列表项")
public class WarehouseSimpleVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库id")
    private Integer id;

    @ApiModelProperty("仓库编码")
    private String code;

    @ApiModelProperty("仓库名称")
    private String name;

    @ApiModelProperty("仓库类型")
    private String type;

    /**
     * Integer rather than int, so a row without a status serializes as null instead of 0, which
     * would read as disabled.
     */
    @ApiModelProperty("状态(0：停用，1：启用)")
    private Integer status;

    /**
     * A display name only, not an id, so this row alone gives no key back to its organization.
     */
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

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
