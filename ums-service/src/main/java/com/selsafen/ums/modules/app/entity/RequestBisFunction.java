/*
 * A business function as it is written and read back, carrying its frontSystemId and the ids of
 * linked subsystems rather than nested objects. code and name carry @NotNull with the messages
 * shown, and Bean Validation enforces these only where the object is validated. @NotNull rejects
 * null but lets an empty string through.
 */
package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * A business function as saved and read back, with the subsystems it is linked to.
 */
@ApiModel("业务功能")
public class RequestBisFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务功能id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @NotNull(message = "业务功能编码必填！")
    @ApiModelProperty("业务功能编码")
    private String code;

    @NotNull(message = "业务功能名称必填！")
    @ApiModelProperty("业务功能名称")
    private String name;

    @ApiModelProperty("业务功能url")
    private String url;

    /**
     * Refers to the parent function by id only; the nested form of the tree lives in BisFunction
     * and BisFunctionTree.
     */
    @ApiModelProperty("父级业务功能id")
    private Integer parentId;

    @ApiModelProperty("前端系统id")
    private Integer frontSystemId;

    /**
     * Subsystem ids as plain integers; this class does no check for duplicate or null entries.
     */
    @ApiModelProperty("子系统id集合")
    private List<Integer> subsystemIdList;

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

    public List<Integer> getSubsystemIdList() {
        return subsystemIdList;
    }

    public void setSubsystemIdList(List<Integer> subsystemIdList) {
        this.subsystemIdList = subsystemIdList;
    }
}
