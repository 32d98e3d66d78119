/*
 * Top node of the function-permission tree that listSubsystem returns for a list of subsystem ids.
 * Each node holds a subsystem's id and name plus moduleList, whose ResponseModule entries in turn
 * hold the functions. The class only holds data, and the query fills it through the setters.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 子系统返回对象
 * </p>
 *
 */
@ApiModel(value = "返回子系统实体")
public class ResponseSubsystem implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * 子系统ID
     */
    @ApiModelProperty("子系统id")
    private Integer id;
    
    /**
     * 子系统名称
     */
    @ApiModelProperty("子系统名称")
    private String name;
    
    /**
     * 模块列表
     */
    @ApiModelProperty("模块列表")
    private List<ResponseModule> moduleList;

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
     * Null until setModuleList is called; the stored list is handed back as is.
     */
    public List<ResponseModule> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ResponseModule> moduleList) {
        this.moduleList = moduleList;
    }

    
}
