/*
 * The multi-tenant form of TenantIdAndCodesDTO: a list of tenant IDs together with one shared list
 * of codes.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel("商户id列表和code列表 DTO")
@Data
public class TenantIdsAndCodesDTO {
	@ApiModelProperty("商户id列表")
	private List<Long> tenantIds;
	/**
	 * Neither list is created here, so each stays null until it is set.
	 */
	@ApiModelProperty("code列表")
	private List<String> codes;
}
