/*
 * Carries one product application, used as the save request body and in persistence calls, with
 * code and name required by bean validation. Besides its own columns it holds two views of linked
 * business functions, as full BisFunction objects and as bare ids, plus the roles linked to it.
 * Plain getters and setters expose every field.
 */
package com.selsafen.ums.modules.app.entity;

import com.selsafen.ums.modules.user.dto.RoleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @ClassName App
 * @Description: 产品
 **/
@ApiModel("产品")
public class App implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized App instances compatible across builds as long as
     * the value is not changed.
     */
    private static final long serialVersionUID = 5879322228907464844L;

    @ApiModelProperty(value = "产品id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @NotNull(message = "产品应用编码必填！")
    @ApiModelProperty(value = "产品编码")
    private String code;

    /**
     * As with code, a null name fails validation, but a blank name passes.
     */
    @NotNull(message = "产品应用名称必填！")
    @ApiModelProperty(value = "产品名称")
    private String name;

    /**
     * A boxed Boolean, so state can be null as well as true or false.
     */
    @ApiModelProperty(value = "产品状态")
    private Boolean state;

    @ApiModelProperty(value = "产品url")
    private String url;

    @ApiModelProperty(value = "完整产品Logo")
    private String appLogo;

    @ApiModelProperty(value = "收缩后的产品Logo")
    private String shrinkAppLogo;

    @ApiModelProperty(value = "产品类型")
    private String type;


    /**
     * bisFunctions holds full function objects while bisFunctionIds carries only ids, and nothing
     * in this class keeps the two lists in sync.
     */
    @ApiModelProperty(value = "业务功能集合")
    private List<BisFunction> bisFunctions;

    @ApiModelProperty(value = "业务功能id数组")
    private List<Integer> bisFunctionIds;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * Holds RoleDTO objects, not bare ids, for the roles linked to this product.
     */
    @ApiModelProperty(value = "角色id集合")
    private List<RoleDTO> roleList;

    public String getShrinkAppLogo() {
        return shrinkAppLogo;
    }

    public void setShrinkAppLogo(String shrinkAppLogo) {
        this.shrinkAppLogo = shrinkAppLogo;
    }

    public List<RoleDTO> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleDTO> roleList) {
        this.roleList = roleList;
    }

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

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this App.
     */
    public List<BisFunction> getBisFunctions() {
        return bisFunctions;
    }

    public void setBisFunctions(List<BisFunction> bisFunctions) {
        this.bisFunctions = bisFunctions;
    }

    public List<Integer> getBisFunctionIds() {
        return bisFunctionIds;
    }

    public void setBisFunctionIds(List<Integer> bisFunctionIds) {
        this.bisFunctionIds = bisFunctionIds;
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
}
