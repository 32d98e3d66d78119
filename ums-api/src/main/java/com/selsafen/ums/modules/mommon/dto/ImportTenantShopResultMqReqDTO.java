/*
 * Wraps an ImportTenantShopResultReqDTO payload in a message envelope for reporting tenant shop
 * import results over MQ.
 */
package com.selsafen.ums.modules.mommon.dto;

import io.swagger.annotations.ApiModel;

import lombok.Data;

/**
 * 商户门店导入Result Mq ReqDTO
 * 
 */
@ApiModel("商户门店导入Mq结果DTO")
@Data
public class ImportTenantShopResultMqReqDTO {

	private String id;
	/**
	 * Every new instance carries these two preset values unless a setter replaces them.
	 */
	private String oriSysId = "2";
	private String msgName = "UmsImportTenant";
	ImportTenantShopResultReqDTO msgContent;
}
