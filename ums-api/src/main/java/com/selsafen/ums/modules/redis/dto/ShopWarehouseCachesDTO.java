/*
 * Cache holder that bundles a list of shops with a list of warehouses.
 */
package com.selsafen.ums.modules.redis.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@ApiModel("门店仓库列表缓存DTO")
@Data
public class ShopWarehouseCachesDTO {

	List<ShopCacheDTO> shops;
	List<WarehouseCacheDTO> warehouse;
}
