/*
 * Holds one front-end system record: an id, a required name, and creation and update times, with
 * plain accessors.
 */
package com.selsafen.ums.modules.frontsystem.eneity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * A front-end system; business functions are grouped under it.
 */
@ApiModel("前端系统")
public class FrontSystem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("前端系统id")
    private Integer id;

    @NotNull(message = "前端系统名称必填！")
    @ApiModelProperty("前端系统名称")
    private String name;

    /**
     * java.util.Date is mutable, and the getters and setters hand over the same instance. Changing
     * a returned date therefore changes this record too.
     */
    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("更新时间")
    private Date updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
