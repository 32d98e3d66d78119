/*
 * Serializable bean for one entry of a combined shop and warehouse list. The id and code belong to
 * a shop when type is 1 and to a warehouse when type is 2, so a reader should take id together
 * with type.
 */
package com.selsafen.ums.modules.warehouse.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One shop or warehouse in the combined list; type 1 is a shop, 2 a warehouse.
 */
@ApiModel("门店和仓库")
public class ShopAndWarehouseDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable while the field set stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("门店或仓库id")
    private Integer id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * Integer rather than int, so an unset type stays null instead of 0. Only the values 1 and 2
     * are documented.
     */
    @ApiModelProperty("类型(1:门店,2:仓库)")
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
