/*
 * Flat Lombok bean that pairs one organization node with its parent's id, name, tenant and type,
 * so a node and its parent can be shown from one object.
 */
package com.selsafen.ums.modules.organ.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织架构dto
 */
@ApiModel("组织架构和上级DTO")
@Data
public class OrganParentDTO {

	@ApiModelProperty("商户id")
	private Long id;

	@ApiModelProperty("商户id")
	private String name;

	@ApiModelProperty("商户id")
	private Long tenantId;

	/**
	 * Uses the same 0/1 coding as parentOrganType below.
	 */
	@ApiModelProperty("组织机构类型 0:商户/员工  1:平台用户")
	private Integer organType;

	@ApiModelProperty("父级组织架构id")
	private Long parentOrganId;

	@ApiModelProperty("父级组织架构名称")
	private String parentOrganName;

	@ApiModelProperty("父级组织架构商户id")
	private Long parentTenantId;
	@ApiModelProperty("父级组织架构商户名称")
	private String parentOrganTenantName;
	@ApiModelProperty("父级组织机构类型 0:商户/员工  1:平台用户")
	private Integer parentOrganType;
}
