/*
 * Carries one page of rows as generic key-value maps, plus the total row count.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 分页查询 PageInfo Result DTO
 * 
 */
@Data
public class PageInfoResultDTO {
	@ApiModelProperty("结果数据")
	private List<Map<Object,Object>> list;
	/**
	 * Defaults to 0 rather than null, so an unset total reads as zero.
	 */
	@ApiModelProperty("总条数")
	private Integer totalSize =0;
}
