/*
 * Carries a batch of tenant ids with one product code for every id; it is the request body of
 * TenantFacade.listAppsByTenantIdsAppCode.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 商户ids和产品code
 */
@ApiModel("商户ids和产品code DTO")
@Data
public class TenantIdsAppCodeDTO {

    @ApiModelProperty("商户id")
    private List<Long> tenantIds;

    @ApiModelProperty("产品编码")
    private String appCode;
}
