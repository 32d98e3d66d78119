/*
 * Import request holding an ID for matching MQ notifications, the account name of the user adding
 * the data, and the tenant shop rows.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 商户门店导入Req DTO
 * 
 */
@ApiModel("商户门店导入Req DTO")
@Data
public class TenantShopImportReqDTO {
	@ApiModelProperty("导入标识，用于mq通知识别")
	private String recordId;
	@ApiModelProperty("添加者账号")
	private String addUserName;
	List<TenantShopImportDTO> tenantShops;
}
