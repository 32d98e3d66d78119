/*
 * Carries one module of the function-permission tree: its id, its name and, in functionList, the
 * ResponseSysFunction entries under it. Instances sit inside ResponseSubsystem.moduleList, which
 * the listSubsystem query returns as the tree's top level.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 模块返回对象
 * </p>
 *
 */
@ApiModel(value = "模块返回实体")
public class ResponseModule implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * 模块ID
     */
    @ApiModelProperty("模块id")
    private Integer id;
    
    /**
     * 模块名称
     */
    @ApiModelProperty("模块名称")
    private String name;
    
    /**
     * 权限列表
     */
    @ApiModelProperty("权限列表")
    private List<ResponseSysFunction> functionList;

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

    /**
     * Returns the stored list itself, not a copy, so callers edit the module's own list; it stays
     * null until setFunctionList runs.
     */
    public List<ResponseSysFunction> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<ResponseSysFunction> functionList) {
        this.functionList = functionList;
    }

}
