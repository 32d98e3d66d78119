/*
 * A serializable data holder for one store record, with getters and setters for its fields and
 * Swagger annotations that describe each field in the API docs. ShopServiceImpl gets it from
 * ShopMapper.getShopById and returns it inside a ShopDetailVo. On create and update,
 * ShopServiceImpl copies it by property name into a Shop entity before saving. Only fields whose
 * names and types match a property on Shop carry over. The class itself checks nothing, so any
 * value, including null, is stored as given.
 */
package com.selsafen.ums.modules.shop.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("门店详情")
public class ShopDetail implements Serializable{

    /**
     * Fixed explicitly rather than left for the JVM to compute from the class shape.
     */
    private static final long serialVersionUID = 7896987423217095521L;

    /**
     * Zero or null before the store is saved; on insert the service reads the generated id from
     * the Shop entity, not from this object.
     */
    @ApiModelProperty("门店id")
    private Integer id;

    /**
     * Ignored on create: the service replaces it with the tenant of the logged-in user.
     */
    @ApiModelProperty("商户id")
    private Integer tenantId;

    /**
     * If this is null on insert, ShopServiceImpl.saveOrgan creates a level-2 organ for the store
     * and uses its id.
     */
    @ApiModelProperty("组织机构id")
    private Integer organId;

    @ApiModelProperty("组织机构名称")
    private String organName;

    @ApiModelProperty("负责人员工id")
    private Integer leaderEmpId;

    @ApiModelProperty("负责人员工名称")
    private String leaderEmpName;

    @ApiModelProperty("门店名称")
    private String name;

    @ApiModelProperty("门店编码")
    private String code;

    @ApiModelProperty("地址")
    private String address;

    /**
     * Uses 1 for enabled and 0 for disabled. New stores are always saved with 1.
     */
    @ApiModelProperty("状态(0：停用，1：启用)")
    private Integer status;

    @ApiModelProperty("国家")
    private String country;

    @ApiModelProperty("省份")
    private String province;

    @ApiModelProperty("城市")
    private String city;

    @ApiModelProperty("区")
    private String county;
    /**
     * 联系方式
     */
    @ApiModelProperty("联系方式")
    private String tel;

    /**
     * 货币种类(1.人民币；2.澳币)
     */
    @ApiModelProperty("货币种类(1.人民币；2.澳币)")
    private String currencies;

    /**
     *是否支持零库存（0,支持；1.不支持）
     */
    @ApiModelProperty(value = "是否支持零库存（0,支持；1.不支持）")
    private Integer zeroStore;

    /**
     * 是否启用门店，0启用，1不启用
     */
    @ApiModelProperty(value = "是否启用门店（0.启用；1.不启用）")
    private Integer withShop;
    
    @ApiModelProperty(value = "销售规则code")
    private String salesRuleCode;
    /**
     * Boxed, so it can be null when no coordinates are given.
     */
    @ApiModelProperty("纬度")
    private Double latitude;
    @ApiModelProperty("经度")
    private Double longitude;

    /**
     * On insert the service sets this to the decimal text of the new store id, so id 42 gives
     * "42".
     */
    @ApiModelProperty("apos门店id")
    private String aposId;

    public String getAposId() {
        return aposId;
    }

    public void setAposId(String aposId) {
        this.aposId = aposId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getOrganId() {
        return organId;
    }
    

    public String getSalesRuleCode() {
		return salesRuleCode;
	}

	public void setSalesRuleCode(String salesRuleCode) {
		this.salesRuleCode = salesRuleCode;
	}

	public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public Integer getLeaderEmpId() {
        return leaderEmpId;
    }

    public void setLeaderEmpId(Integer leaderEmpId) {
        this.leaderEmpId = leaderEmpId;
    }

    public String getLeaderEmpName() {
        return leaderEmpName;
    }

    public void setLeaderEmpName(String leaderEmpName) {
        this.leaderEmpName = leaderEmpName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCurrencies() {
        return currencies;
    }

    public void setCurrencies(String currencies) {
        this.currencies = currencies;
    }

    public Integer getZeroStore() {
        return zeroStore;
    }

    public void setZeroStore(Integer zeroStore) {
        this.zeroStore = zeroStore;
    }

    public Integer getWithShop() {
        return withShop;
    }

    public void setWithShop(Integer withShop) {
        this.withShop = withShop;
    }
}
