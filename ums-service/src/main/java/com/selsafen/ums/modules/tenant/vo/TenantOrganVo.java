/*
 * Describes one node of a tenant's organization tree: its tenant, parent node, level, code, name
 * and the user in charge, plus a list of child nodes of the same type, so a whole tree nests in
 * one object. The @NotNull rules on tenantId, code and name apply only when a bean validator
 * checks the object. It is Serializable with a fixed serialVersionUID.
 */
package com.selsafen.ums.modules.tenant.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * &#x5546;&#x6237;&#x7ec4;&#x7ec7;&#x673a;&#x6784;
 */
@ApiModel(value = "组织机构信息")
public class TenantOrganVo implements Serializable {
    /**
     * &#x5e8f;&#x5217;&#x53f7;
     */
    private static final long serialVersionUID = 4668901951063946375L;
    
    /**
     * Null for a node that has not been saved yet.
     */
    @ApiModelProperty(value = "组织机构ID")
    private Integer id;
    
    /**
     * Required whenever the object is validated, since every node belongs to one tenant.
     */
    @NotNull(message = "商户Id为空")
    @ApiModelProperty(value = "租户ID")
    private Integer tenantId;    
    /**
     * 負責人的用戶id
     */
    @ApiModelProperty(value = "负责人的用户ID")
    private Integer adminEmployeeId;
    /**
     * 父级id
     */
    @ApiModelProperty(value = "父级组织机构ID")
    private Integer parentId;
    
    /**
     * 机构层级
     */
    @ApiModelProperty(value = "组织机构层级")
    private Integer level;
    
    /**
     * 编号
     */
    @NotNull(message = "编号不能为空")
    @ApiModelProperty(value = "编号")
    private String code;
    
    /**
     * 名称
     */
    @NotNull(message = "名称不能为空")
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * 負責人
     */
    @ApiModelProperty(value = "负责人的姓名")
    private String adminEmployeeName;
    
    /**
     * 創建時間
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;
    /**
     * 最后更新时间
     */
    @ApiModelProperty(value = "最后更新时间")
    private Date updateTime;
    /**
     * Child nodes of the same type, so the tree nests to any depth.
     */
    @ApiModelProperty(value = "节点组织")
    private List<TenantOrganVo> childTenantOrgan;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Depth in the tree; the first organ that saveTenant creates for a new tenant gets level 1.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node's children.
     */
    public List<TenantOrganVo> getChildTenantOrgan() {
        return childTenantOrgan;
    }

    public void setChildTenantOrgan(List<TenantOrganVo> childTenantOrgan) {
        this.childTenantOrgan = childTenantOrgan;
    }

    /**
     * Id of the user in charge; for a new tenant's first organ, this is the user created with the
     * tenant.
     */
    public Integer getAdminEmployeeId() {
        return adminEmployeeId;
    }

    public void setAdminEmployeeId(Integer adminEmployeeId) {
        this.adminEmployeeId = adminEmployeeId;
    }

    public String getAdminEmployeeName() {
        return adminEmployeeName;
    }

    public void setAdminEmployeeName(String adminEmployeeName) {
        this.adminEmployeeName = adminEmployeeName;
    }

    /**
     * Prints every field except code, and walks the whole subtree through childTenantOrgan, so a
     * deep tree gives a long string.
     */
    @Override
    public String toString() {
        return "TenantOrganVo [id=" + id + ", tenantId=" + tenantId + ", adminEmployeeId=" + adminEmployeeId
                + ", parentId=" + parentId + ", level=" + level + ", name=" + name + ", adminEmployeeName=" +
                adminEmployeeName + ", createTime=" + createTime + ", updateTime=" + updateTime + ", childTenantOrgan="
                + childTenantOrgan + "]";
    }
}
