/*
 * A business-function node for display trees that keeps the id, code, name and parentId, while
 * child nests nodes of the same type. It carries no url and no system functions, unlike
 * BisFunction. The class does not assemble the tree itself; the setters store lists as given, and
 * child stays null until it is set, even for a node that has children.
 */
package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Node of the business-function tree; child holds the nodes whose parentId is this id.
 */
@ApiModel("业务功能树")
public class BisFunctionTree implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务功能id")
    private Integer id;

    @ApiModelProperty("业务功能编码")
    private String code;

    @ApiModelProperty("业务功能名称")
    private String name;

    @ApiModelProperty("父级业务功能id")
    private Integer parentId;

    @ApiModelProperty("子节点")
    private List<BisFunctionTree> child;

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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public List<BisFunctionTree> getChild() {
        return child;
    }

    public void setChild(List<BisFunctionTree> child) {
        this.child = child;
    }
}
