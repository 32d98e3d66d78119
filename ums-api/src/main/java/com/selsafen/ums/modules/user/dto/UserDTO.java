/*
 * User account view holding the id, the login name, the display name and the system flag, where 1
 * marks a platform user and 0 does not; Lombok @Data generates the accessors.
 */
package com.selsafen.ums.modules.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "用户DTO")
public class UserDTO implements Serializable {

	private static final long serialVersionUID = 3105985012646431087L;

	@ApiModelProperty("用户id")
	private Integer id;

	@ApiModelProperty("登录账号")
	private String userName;

	@ApiModelProperty("姓名")
	private String name;

	@ApiModelProperty("是否平台用户 1:是 0:否")
	private Integer system;
}
