/*
 * Cache entry mapping one shop id to the list of that shop's tax entries.
 */
package com.selsafen.ums.modules.redis.dto;

import io.swagger.annotations.Api;
import lombok.Data;

import java.util.List;

/**
 * 门店id门店税率列表缓存DTO
 */
@Api("门店id门店税率列表缓存DTO")
@Data
public class ShopIdShopTaxCacheDTO {

	private Long shopId;
	private List<ShopTaxCacheDTO> shopTaxs;

}
