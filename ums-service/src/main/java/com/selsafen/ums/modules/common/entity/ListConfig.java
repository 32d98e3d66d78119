/*
 * A dropdown entry with a code and a display name. Entries are grouped into one list by sharing
 * the same parentCode. The setters store values without checks, so this class does not catch
 * duplicate codes under one parentCode.
 */
package com.selsafen.ums.modules.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One entry of a dropdown list; the entries of a list share the parent code.
 */
@ApiModel("下拉列表项")
public class ListConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an id that was never set reads as null, not 0.
     */
    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("父级编码")
    private String parentCode;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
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
