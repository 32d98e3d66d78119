/*
 * Role with an id, a code and a display name; Lombok @Data generates the accessors, equals,
 * hashCode and toString over these three fields.
 */
package com.selsafen.ums.modules.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "角色DTO")
public class RoleDTO implements Serializable {

	private static final long serialVersionUID = -7719524262452036413L;

	@ApiModelProperty("角色id")
	private Integer id;

	@ApiModelProperty("角色编码")
	private String code;

	@ApiModelProperty("角色名称")
	private String name;
}
