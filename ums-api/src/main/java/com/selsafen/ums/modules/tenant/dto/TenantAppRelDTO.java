/*
 * Links one tenant to one app by id. It carries every field of OemDTO plus domainLogoUrl and
 * roleId, so a single object describes the tenant's branded setup for that app.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@ApiModel(value = "商户产品DTO")
public class TenantAppRelDTO {
    @ApiModelProperty(value = "商户id")
    private Long tenantId;
    @ApiModelProperty(value = "产品id")
    private Long appId;
    @ApiModelProperty(value = "商户域名")
    private String domain;
    @ApiModelProperty(value = "商户域名logouri")
    private String domainLogoUrl;
    @ApiModelProperty(value = "域名备案号")
    private String domainIcpNo;
    @ApiModelProperty(value = "公司logo图片")
    private String companyLogoUrl;
    @ApiModelProperty(value = "后台登录图片")
    private String loginUrl;
    @ApiModelProperty(value = "后台登录背景图片")
    private String loginBackUrl;
    @ApiModelProperty(value = "POS启动页图片")
    private String startUrl;
    @ApiModelProperty(value = "POS产品名称图片")
    private String appUrl;
    /**
     * roleId is an Integer while tenantId and appId are Long, so these ids need conversion before
     * being mixed.
     */
    @ApiModelProperty(value = "角色id ")
    private Integer roleId;


}
