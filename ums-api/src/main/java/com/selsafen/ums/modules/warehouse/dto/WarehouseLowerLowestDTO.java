package com.selsafen.ums.modules.warehouse.dto;

import com.selsafen.ums.modules.redis.dto.WarehouseCacheDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * 仓库最低和倒数第二层DTO
 */
@ApiModel("仓库最低和倒数第二层DTO")
@Data
public class WarehouseLowerLowestDTO {
	/**
	 * 倒数第二层
	 */
	List<WarehouseCacheDTO> lowers;
	
	/**
	 * 最低层
	 */
	List<WarehouseCacheDTO> lowests;
}
