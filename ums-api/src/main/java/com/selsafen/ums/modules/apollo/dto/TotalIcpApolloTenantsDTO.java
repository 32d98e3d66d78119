/*
 * Pairs one page of IcpApolloTenantDTO rows with the total count across all pages.
 */
package com.selsafen.ums.modules.apollo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("总条数备案商户信息列表VO")
public class TotalIcpApolloTenantsDTO {
    List<IcpApolloTenantDTO> list;
    @ApiModelProperty("总条数")
    private Integer totalSize;
}
