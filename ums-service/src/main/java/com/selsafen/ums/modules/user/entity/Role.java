/*
 * Describes a role: its id, code, name, description, system and state flags, the creator's uid,
 * and a nested list of RoleBisFunc entries. It also carries two paging fields, so one object can
 * serve both as a role record and as a query.
 */
package com.selsafen.ums.modules.user.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A role; uid is its creator, roleBisFuncList its business functions per product. num and size
 * page the role lists.
 */
@ApiModel("角色")
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色iD")
    private Integer id;

    @ApiModelProperty("创建者iD")
    private Integer uid;

    @ApiModelProperty("角色编码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("角色描述")
    private String description;

    /**
     * system and state are Booleans, so each can be true, false or null, and each stays null when
     * never set.
     */
    @ApiModelProperty("是否为系统角色")
    private Boolean system;

    @ApiModelProperty("角色状态")
    private Boolean state;

    /**
     * num and size describe a list request rather than the role itself, so they have no meaning on
     * a single stored role.
     */
    @ApiModelProperty("当前页")
    private Integer num;

    @ApiModelProperty("每页条数")
    private Integer size;

    /**
     * The getter returns the stored list itself, so changes made to it change the role.
     */
    @ApiModelProperty("角色业务功能")
    private List<RoleBisFunc> roleBisFuncList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getSystem() {
        return system;
    }

    public void setSystem(Boolean system) {
        this.system = system;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<RoleBisFunc> getRoleBisFuncList() {
        return roleBisFuncList;
    }

    public void setRoleBisFuncList(List<RoleBisFunc> roleBisFuncList) {
        this.roleBisFuncList = roleBisFuncList;
    }
}
