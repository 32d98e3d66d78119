/*
 * Describes one organ of a tenant's organisation as a tree node. parentId links a node upward and
 * level records its depth, while childTenantOrgan can hold the child nodes, so a whole subtree
 * travels as one nested object. The leader is kept both as an id and as a display name, and the
 * creation and update times are kept as Date values.
 */
package com.selsafen.ums.modules.tenant.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A node of a tenant's organisation tree; childTenantOrgan holds the nodes whose parentId is
 * this id.
 */
@ApiModel("组织机构")
public class Organ implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织机构ID")
    private Integer id;

    @ApiModelProperty("租户ID")
    private Integer tenantId;

    @ApiModelProperty("负责人的用户ID")
    private Integer adminEmployeeId;

    /**
     * parentId is an Integer, so a node with no parent can keep null here rather than a sentinel
     * number.
     */
    @ApiModelProperty("父级组织机构ID")
    private Integer parentId;

    /**
     * level is a stored value that this class does not derive from parentId. The two stay
     * consistent only if callers set both.
     */
    @ApiModelProperty("组织机构层级")
    private Integer level;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * This name sits beside adminEmployeeId for display. Setting one does not update the other.
     */
    @ApiModelProperty("负责人的姓名")
    private String adminEmployeeName;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("最后更新时间")
    private Date updateTime;

    /**
     * The field starts as null. The getter hands back the same list object, so adding to it
     * changes this node's children in place.
     */
    @ApiModelProperty("节点组织")
    private List<Organ> childTenantOrgan;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getAdminEmployeeId() {
        return adminEmployeeId;
    }

    public void setAdminEmployeeId(Integer adminEmployeeId) {
        this.adminEmployeeId = adminEmployeeId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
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

    public String getAdminEmployeeName() {
        return adminEmployeeName;
    }

    public void setAdminEmployeeName(String adminEmployeeName) {
        this.adminEmployeeName = adminEmployeeName;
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

    public List<Organ> getChildTenantOrgan() {
        return childTenantOrgan;
    }

    public void setChildTenantOrgan(List<Organ> childTenantOrgan) {
        this.childTenantOrgan = childTenantOrgan;
    }
}
