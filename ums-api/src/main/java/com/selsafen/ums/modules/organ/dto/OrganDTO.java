/*
 * An organization node whose childTenantOrgan list nests nodes of the same type to form the tree,
 * with parentId pointing up and level giving the depth. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and these recurse into the child list.
 */
package com.selsafen.ums.modules.organ.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构dto
 */
@ApiModel("组织架构DTO")
@Data
public class OrganDTO implements Serializable {

	private static final long serialVersionUID = 1306460434787296436L;

	@ApiModelProperty("组织机构ID")
	private Integer id;

	@ApiModelProperty("租户ID")
	private Integer tenantId;

	@ApiModelProperty("负责人的用户ID")
	private Integer adminEmployeeId;

	@ApiModelProperty("父级组织机构ID")
	private Integer parentId;

	@ApiModelProperty("组织机构层级")
	private Integer level;

	@ApiModelProperty("编号")
	private String code;

	@ApiModelProperty("名称")
	private String name;

	@ApiModelProperty("节点组织")
	private List<OrganDTO> childTenantOrgan;
}
