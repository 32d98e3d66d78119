/*
 * Carries tenant counts as primitive ints, so a count that is never set reads as zero rather than
 * null.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "统计商户DTO")
@Data
public class CountTenantDTO {


    @ApiModelProperty(value = "商户总数")
    private int totalTenant;
    @ApiModelProperty(value = "上次统计商户数")
    private int countTenantBefore;
    @ApiModelProperty(value = "统计商户数")
    private int countTenant;
}
