/*
 * A business function that holds two kinds of children: childBisFunction nests functions of the
 * same type, and sysFunctions lists the system functions attached to this function. parentId
 * points upward, so the same tree can be rebuilt from parent ids or read from the nested lists.
 * The getters and setters store and return references without copies or null checks, and both
 * lists stay null until they are set.
 */
package com.selsafen.ums.modules.app.entity;

import com.selsafen.ums.modules.user.entity.SysFunction;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A business function granted through a product, with its child functions and the system
 * functions of its subsystems.
 */
@ApiModel("业务功能")
public class BisFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务功能id")
    private Integer id;

    @ApiModelProperty("业务功能编码")
    private String code;

    @ApiModelProperty("业务功能名称")
    private String name;

    /**
     * BisFunctionDTO has no url or sysFunctions field, so those two values do not fit into it.
     */
    @ApiModelProperty("业务功能url")
    private String url;

    @ApiModelProperty("父级业务功能id")
    private Integer parentId;

    /**
     * A recursive list; a node that contains itself, directly or further down, would make any
     * recursive walk run without end.
     */
    @ApiModelProperty("子业务功能")
    private List<BisFunction> childBisFunction;

    @ApiModelProperty("系统功能")
    private List<SysFunction> sysFunctions;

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

    public List<BisFunction> getChildBisFunction() {
        return childBisFunction;
    }

    public void setChildBisFunction(List<BisFunction> childBisFunction) {
        this.childBisFunction = childBisFunction;
    }

    public List<SysFunction> getSysFunctions() {
        return sysFunctions;
    }

    public void setSysFunctions(List<SysFunction> sysFunctions) {
        this.sysFunctions = sysFunctions;
    }
}
