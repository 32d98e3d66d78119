/*
 * Holds a shop name and a shop code as query criteria, with plain accessors.
 */
package com.selsafen.ums.modules.shop.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Filter of the paged shop list.
 */
@ApiModel("门店查询条件")
public class ShopQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither criterion is validated, so both may be null. How null or partial values narrow the
     * list is decided by the code that reads them.
     */
    @ApiModelProperty("门店名称")
    private String name;

    @ApiModelProperty("门店编码")
    private String code;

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
}
