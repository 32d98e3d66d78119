/*
 * Describes one merchant and its shops, nested in the login user response; Lombok @Data generates
 * its accessors.
 */
package com.selsafen.ums.modules.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * tenantId holds the tenant table's apos_id, while umsTenantId holds its own id; keep them apart
 * when mapping.
 */
@Data
@ApiModel(value = "商户门店DTO")
public class TenantShopsInfoDTO {
    /**
     * tenant表apos_id
     */

    @ApiModelProperty(value = "tenant表apos_id")
    private Long tenantId;
    /**
     * tenant表id
     */

    @ApiModelProperty(value = "tenant表id")
    private Long umsTenantId;
    /**
     * 商户名称
     */

    @ApiModelProperty(value = "商户名称")
    private String tenantName;
    /**
     * 商家门店
     */

    private List<ShopInfoDTO> shops;
}
