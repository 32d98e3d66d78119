/*
 * A region row in a hierarchy linked by code: each region names its parent by parentCode rather
 * than by id, and type records its level. For example, a row whose parentCode equals another row's
 * code sits directly beneath that row.
 */
package com.selsafen.ums.modules.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One region row; type 1 is a top-level region, the others hang under parentCode.
 */
@ApiModel("地址")
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("地址编码")
    private String code;

    @ApiModelProperty("地址名称")
    private String name;

    /**
     * Matched against the code of other rows, so a parent is found unambiguously only when codes
     * are unique; this class checks neither.
     */
    @ApiModelProperty("父级地址编码")
    private String parentCode;

    @ApiModelProperty("层级(1:最顶级)")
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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
