/*
 * Cache entry linking one role to the business functions it may use within one product, with
 * function ids and codes held as separate string lists.
 */
package com.selsafen.ums.modules.redis.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 角色产品功能关联缓存DTO
 */
@ApiModel("角色产品功能关联缓存DTO")
@Data
public class RoleBisFuncCacheDTO {

	@ApiModelProperty("角色ID")
	@JsonIgnore
	private Long roleId;
	@ApiModelProperty("功能ID")
	private List<String> bisFuncIdList;
	@ApiModelProperty("功能CODE")
	private List<String> bisFuncCodeList;
	@ApiModelProperty("产品ID")
	private Long appId;
	@ApiModelProperty("产品名称")
	private String appName;
	@ApiModelProperty("产品英文名称")
	private String appEnName;
}
