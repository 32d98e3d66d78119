package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;

/**
 * Pairs one tenant ID with its CodeValueDTO list; Lombok generates accessors for these
 * package-private fields.
 */
@ApiModel("商户CodeValues DTO")
@Data
public class TenantCodeValuesDTO {
	Long tenantId;
	List<CodeValueDTO> codeValues;
}
