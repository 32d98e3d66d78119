/*
 * Holds a tenant's domain, its domainIcpNo and the image URLs for the admin login page and the POS
 * app, all as plain strings. Lombok generates the accessors, equality over every field, and
 * toString.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(value = "OEM定制")
@Data
@ToString
@EqualsAndHashCode
public class OemDTO {

    @ApiModelProperty(value = "商户域名")
    private String domain;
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

}
