/*
 * Holds the filters of the paged warehouse list: name, code and type. Each is a String that stays
 * null when the client leaves it out.
 */
package com.selsafen.ums.modules.warehouse.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Filter of the paged warehouse list.
 */
@ApiModel("仓库查询条件")
public class WarehouseQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库名称")
    private String name;

    @ApiModelProperty("仓库编码")
    private String code;

    /**
     * A String here, unlike the Integer type of ShopAndWarehouseDTO, which tells shops from
     * warehouses rather than naming a warehouse type.
     */
    @ApiModelProperty("仓库类型")
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
