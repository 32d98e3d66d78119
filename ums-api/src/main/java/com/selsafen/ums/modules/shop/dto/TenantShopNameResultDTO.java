/*
 * A page of tenant-shop name rows together with the total match count.
 */
package com.selsafen.ums.modules.shop.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 *
 * 商户门店名称结果DTO
 */
@ApiModel("门店商户名称结果DTO")
@Data
public class TenantShopNameResultDTO {

    @ApiModelProperty("结果数据")
    private List<TenantShopNameDTO> list;
    /**
     * Defaults to 0 rather than null when no count is set.
     */
    @ApiModelProperty("总条数")
    private Integer totalSize = 0;
}
