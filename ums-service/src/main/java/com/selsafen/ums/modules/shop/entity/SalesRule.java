/*
 * Holds one sales rule as an id, a code and a display name, with plain accessors.
 */
package com.selsafen.ums.modules.shop.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A sales rule a shop can refer to by code.
 */
@ApiModel("销售规则")
public class SalesRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Integer id;

    /**
     * No constraint is declared on code or name, so either may be null when the bean is bound.
     */
    @ApiModelProperty("销售规则code")
    private String code;

    @ApiModelProperty("销售规则名称")
    private String name;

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
}
