/*
 * Carries a role between API callers and the service: its id, creator id, code, name, description,
 * system flag and its list of business functions, with Swagger descriptions for the API docs. Only
 * code and name carry @NotNull, so a validated request missing either is rejected before service
 * code runs, while every other field may stay null.
 */
package com.selsafen.ums.modules.user.vo;

import com.selsafen.ums.modules.user.entity.RoleBisFunc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.groups.Default;

@ApiModel(value = "用户角色实体")
public class RoleVo implements Serializable {

    /**
     * Fixed serialVersionUID so instances serialized earlier still deserialize; changing it breaks
     * that.
     */
    private static final long serialVersionUID = -5326463773774822801L;

    @ApiModelProperty(value = "角色iD")
    private Integer id;

    @ApiModelProperty(value = "创建者iD")
    private Integer uid;

    /**
     * Being in the Default group, this check runs when validation is triggered without naming
     * groups, but not when only another group is requested.
     */
    @NotNull(message = "角色编码不能为空！", groups = Default.class)
    @ApiModelProperty(value = "角色编码")
    private String code;

    /**
     * A Boolean wrapper, so null (not sent) stays distinct from false.
     */
    @ApiModelProperty(value = "是否为系统角色 ")
    private Boolean system;

    @NotNull(message = "角色名称不能为空！", groups = Default.class)
    @ApiModelProperty(value = "角色名称")
    private String name;

    @ApiModelProperty(value = "角色描述")
    private String description;

    /**
     * The setter stores and the getter returns the same list reference, so changes a caller makes
     * to the list show up in this object.
     */
    @ApiModelProperty(value = "角色业务功能")
    private List<RoleBisFunc> roleBisFuncList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getSystem() {
        return system;
    }

    public void setSystem(Boolean system) {
        this.system = system;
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

    public List<RoleBisFunc> getRoleBisFuncList() {
        return roleBisFuncList;
    }

    public void setRoleBisFuncList(List<RoleBisFunc> roleBisFuncList) {
        this.roleBisFuncList = roleBisFuncList;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
