/*
 * Carries one tenant: its id, uid, code and name, a remark, a state, an external aposId and an
 * init flag. It also holds login credentials and two id lists, one for products and one for
 * business scopes. No field is validated, so any of them may be null when the object is bound from
 * a request.
 */
package com.selsafen.ums.modules.tenant.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A tenant (merchant). userName and password create its login user; appIds and ranges are its
 * product links and business scopes.
 */
@ApiModel("商户（租户）")
public class Tenant implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商户id")
    private Integer id;

    @ApiModelProperty("商户用户id")
    private Integer uid;

    @ApiModelProperty("商户编码")
    private String code;

    @ApiModelProperty("商户名称")
    private String name;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("状态")
    private Integer state;

    @ApiModelProperty("apos商户id")
    private String aposId;

    /**
     * init is a Boolean, so when it is never set it stays null, which is neither true nor false. A
     * check such as Boolean.TRUE.equals(getInit()) therefore treats null as not initialised.
     */
    @ApiModelProperty("判断商户是否初始化的标识(0:没有初始化;1:已经初始化)")
    private Boolean init;

    @ApiModelProperty("登录账号")
    private String userName;

    @ApiModelProperty("登录密码")
    private String password;

    /**
     * appIds and ranges are held by reference, and their getters return the stored lists rather
     * than copies.
     */
    @ApiModelProperty("产品id集合")
    private List<Integer> appIds;

    /**
     * Each entry in ranges is a scope code, with 1 for shop and 2 for warehouse. For example, [1,
     * 2] covers both scopes and [2] covers warehouses only.
     */
    @ApiModelProperty("业务范围1:门店,2:仓库")
    private List<Integer> ranges;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getAposId() {
        return aposId;
    }

    public void setAposId(String aposId) {
        this.aposId = aposId;
    }

    public Boolean getInit() {
        return init;
    }

    public void setInit(Boolean init) {
        this.init = init;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<Integer> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Integer> appIds) {
        this.appIds = appIds;
    }

    public List<Integer> getRanges() {
        return ranges;
    }

    public void setRanges(List<Integer> ranges) {
        this.ranges = ranges;
    }
}
