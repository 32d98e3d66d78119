/*
 * List-row view of a product with its id, code, name, state, url, type and creation time, filled
 * through setters and read through getters with no other logic. state is a Boolean, so it can be
 * true, false, or null when the source left it unset. createTime is a mutable java.util.Date whose
 * reference is stored and returned as given.
 */
package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the product lists.
 */
@ApiModel("产品列表项")
public class ResponseApp implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("产品id")
    private Integer id;

    @ApiModelProperty("产品编码")
    private String code;

    @ApiModelProperty("产品名称")
    private String name;

    @ApiModelProperty("产品状态")
    private Boolean state;

    @ApiModelProperty("产品url")
    private String url;

    /**
     * Free text here; this class checks it against no set of allowed values.
     */
    @ApiModelProperty("产品类型")
    private String type;

    @ApiModelProperty("创建时间")
    private Date createTime;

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

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
