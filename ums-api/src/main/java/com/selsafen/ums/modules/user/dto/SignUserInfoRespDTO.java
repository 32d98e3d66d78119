/*
 * Holds the logged-in user's identity and scope for a response: user id, account name, owning
 * organization, the sets of managed organization and merchant ids, an account type code, business
 * functions and merchant shop info. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The public constants name the five accountType codes.
 */
package com.selsafen.ums.modules.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * manageTenantIds is documented as filled only when accountType equals ACCOUNT_TYPE_TENANT_MANAGER
 * (5); nothing here enforces that.
 */
@Data
@ApiModel(value = "登录用户信息响应DTO")
public class SignUserInfoRespDTO{

	/**
	 * 账号类型：
	 *   1:组织机构管理者     2.雇员 3.平台用户（无组织机构）
	 * 	               4.商户所有者(商户，顶层） 5:商户管理者
	 */
	public static final Integer ACCOUNT_TYPE_MANAGE = 1;

	/**
	 * accountType is a boxed Integer, so compare it to these constants with equals.
	 */
	public static final Integer ACCOUNT_TYPE_EMPLOYEE = 2;

	public static final Integer ACCOUNT_TYPE_USER = 3;

	public static final Integer ACCOUNT_TYPE_TENANT = 4;

	public static final Integer ACCOUNT_TYPE_TENANT_MANAGER = 5;
	/**
	 * 用户id
	 */

	@ApiModelProperty(value = "用户id")
	private Long userId;

	/**
	 * 账号
	 */

	@ApiModelProperty(value = "账号")
	private String userName;

	/**
	 * 用户所属组织id
	 */

	@ApiModelProperty(value = "用户所属组织id")
	private Long organId;

	/**
	 * 用户下级组织id
	 */

	@ApiModelProperty(value = "用户下级组织id")
	private Set<Long> manageOrganIds;

	/**
	 * accountType=5时有值，管理者下面商户id
	 */

	@ApiModelProperty(value = "accountType=5时有值，管理者下面商户id")
	private Set<Long> manageTenantIds;

	/**
	 * 账号类型： 1:组织机构管理者(中层) 2.雇员(最底层) 3.平台用户(无组织机构) 4.商户所有者(商户，顶层) 5:商户管理者
	 */

	@ApiModelProperty(value = "账号类型： 1:组织机构管理者(中层) 2.雇员(最底层) 3.平台用户(无组织机构) 4.商户所有者(商户，顶层) 5:商户管理者")
	private Integer accountType;

	/**
	 * 业务功能列表
	 */
	private List<BisFunctionInfoDTO> bisFunctions;

	/**
	 * 商户门店信息
	 */

	@ApiModelProperty(value = "用户id")
	private TenantShopsInfoDTO tenantShops;

}
