/*
 * Carries one page of ID results plus the total count; Lombok generates the accessors.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 分页查询 IdPageInfo Result DTO
 * 
 */
@Data
public class IdPageInfoResultDTO {
	@ApiModelProperty("id结果数据")
	private List<Long> list;
	/**
	 * Starts at 0 rather than null, so an unset total reads as zero.
	 */
	@ApiModelProperty("总条数")
	private Integer totalSize = 0;
}
