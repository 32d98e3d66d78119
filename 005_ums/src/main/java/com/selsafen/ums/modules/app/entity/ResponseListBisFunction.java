package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Row of the paged business-function list.
 */
@ApiModel("业务功能列表项")
public class ResponseListBisFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务功能id")
    private Integer id;

    @ApiModelProperty("业务功能编码")
    private String code;

    @ApiModelProperty("业务功能名称")
    private String name;

    @ApiModelProperty("业务功能url")
    private String url;

    @ApiModelProperty("父级业务功能id")
    private Integer parentId;

    @ApiModelProperty("前端系统id")
    private Integer frontSystemId;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getFrontSystemId() {
        return frontSystemId;
    }

    public void setFrontSystemId(Integer frontSystemId) {
        this.frontSystemId = frontSystemId;
    }
}
