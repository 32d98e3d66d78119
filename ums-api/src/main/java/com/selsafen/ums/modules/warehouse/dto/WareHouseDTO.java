/*
 * A warehouse tied to an organization through organId, with accessors from Lombok @Data; its
 * aposId is an Integer, while TenantDTO keeps aposId as a String.
 */
package com.selsafen.ums.modules.warehouse.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("仓库DTO")
@Data
public class WareHouseDTO implements Serializable {

	private static final long serialVersionUID = -3962791108853307962L;

	@ApiModelProperty("仓库id")
	private Integer id;

	@ApiModelProperty("组织机构id")
	private Integer organId;

	@ApiModelProperty("仓库名称")
	private String name;

	@ApiModelProperty("apos的外键")
	private Integer aposId;
}
