/*
 * Describes a function entry that belongs to a module: a required code and name, a type, and a
 * url. Only code and name carry validation, so moduleId, type and url may be null.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * A system function of a module; type is one of the UmsConstants.FUNCTION_TYPE_* values.
 */
@ApiModel("功能权限")
public class SysFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("功能权限id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @ApiModelProperty("模块id")
    private Integer moduleId;

    @NotNull(message = "功能权限编码必填！")
    @ApiModelProperty("功能权限编码")
    private String code;

    @NotNull(message = "功能权限名称必填！")
    @ApiModelProperty("功能权限名称")
    private String name;

    /**
     * type is a String, so the codes are the text values "1" for URL, "2" for menu and "3" for
     * button. Comparing it with the Integer 2 through equals would not match "2".
     */
    @ApiModelProperty("功能类型(1:URL,2:菜单,3:按钮)")
    private String type;

    /**
     * url is not checked against type, so a menu or button entry may still carry one.
     */
    @ApiModelProperty("功能url")
    private String url;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
