/*
 * Has the same shape as TenantCodeValuesDTO, one tenant ID with its CodeValueDTO list, but here
 * the fields are private.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel("商户id和codeValue列表 DTO")
@Data
public class TenantIdCodesValuesDTO {
	@ApiModelProperty("商户id")
	private Long tenantId;
	/**
	 * Unlike tenantId, this field has no Swagger property description.
	 */
	private List<CodeValueDTO> codeValues;
}
