/*
 * Tenant (merchant) record used both to create and to update a tenant. A null id means create, and
 * in that case the owner's userName and password are described as required, although nothing in
 * this class enforces it. appIds lists the ids of the products the tenant bought. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("商户（租户）DTO")
@Data
public class TenantDTO implements Serializable {

    private static final long serialVersionUID = 5217398003318446502L;

    @ApiModelProperty("商户id 如果id为null代表新增,id不为null代表修改")
    private Integer id;

    @ApiModelProperty("商户编码")
    private String code;

    @ApiModelProperty("商户名称")
    private String name;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("状态")
    private Integer state;

    @ApiModelProperty("商户所有者的用户id")
    private Integer uid;

    @ApiModelProperty("商户所有者的登录账号，新增时必填")
    private String userName;

    @ApiModelProperty("商户所有者的登录密码，新增时必填")
    private String password;

    @ApiModelProperty("apos的外键")
    private String aposId;

    @ApiModelProperty("商户购买产品id")
    private List<Integer> appIds;
}
