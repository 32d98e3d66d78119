/*
 * Pairs a single tenant ID with a list of string codes; Lombok generates the accessors.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel("商户id和code列表 DTO")
@Data
public class TenantIdAndCodesDTO {
	@ApiModelProperty("商户id")
	private Long tenantId;
	/**
	 * The list is not created here, so it stays null until it is set.
	 */
	@ApiModelProperty("code列表")
	private List<String> codes;
}
