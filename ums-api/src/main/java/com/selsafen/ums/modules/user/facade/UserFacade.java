/*
 * Declares the user service's HTTP contract under the "user" path with Spring MVC mapping
 * annotations, and documents it with Swagger annotations. It covers lookups of a user's shop and
 * tenant ids, single-user details, a paged tenant user listing, the two password-reset calls, the
 * signed user lookups and a role-code listing. The methods share no state, and each maps one
 * endpoint on its own.
 */
package com.selsafen.ums.modules.user.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.mommon.dto.ShopIdTenantIdDTO;
import com.selsafen.ums.modules.user.dto.SignUserInfoReqDTO;
import com.selsafen.ums.modules.user.dto.SignUserInfoRespDTO;
import com.selsafen.ums.modules.user.dto.UserDTO;
import com.selsafen.ums.modules.user.dto.UserUserNameNameDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 用户接口
 */
@Api(description = "用户接口")
@RequestMapping("user")
public interface UserFacade {
	
	/**
	 * The userId comes from the path segment, so a request without it does not match this mapping.
	 */
	@ApiOperation(value = "根据用户id查询门店id和商户id")
	@GetMapping(value = "/getShopIdTenantIdByUserId/{userId}")
    ShopIdTenantIdDTO getShopIdTenantIdByUserId(@PathVariable("userId")Long userId) throws ServiceException;

	/**
	 * No parameter names a user, so the implementing side must resolve whose details to return
	 * from the request itself; unlike its siblings, it declares no ServiceException.
	 */
	@ApiOperation(value = "返回当前用户信息")
	@GetMapping(value = "/getUserDesc")
	@ResponseBody
	UserDTO getUserDesc();
	
	/**
	 * The "id" query parameter is required by default, so Spring rejects a request without it
	 * before the method runs.
	 */
	@ApiOperation(value = "返回指定用户信息")
	@GetMapping(value = "/findUserDesc")
	@ResponseBody
	UserDTO findUserDesc(@RequestParam("id") Long id);
	
	/**
	 * Same shape as findUserDesc, but it is keyed by the tenant id instead of the user id.
	 */
	@ApiOperation(value = "根据商户id返回指定用户信息")
	@GetMapping(value = "/findUserDescByTenantId")
	@ResponseBody
	UserDTO findUserDescByTenantId(@RequestParam("tenantId") Long tenantId);
	
	/**
	 * Paging values and the tenant id travel together in one JSON body, which is why this endpoint
	 * uses POST rather than query parameters.
	 */
	@ApiOperation(value = "根据商户id分页查询用户Map(包含商户和员工)")
	@PostMapping("/getPageMapByTenantId")
	PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantId) throws ServiceException;
	
	/**
	 * All three values are required query parameters of a GET; the caller supplies the reset link
	 * that goes into the mail.
	 */
	@ApiOperation(value = "重置密码发送邮箱")
	@ApiImplicitParams({
		// These entries only describe parameters for Swagger; binding uses the @RequestParam
		// names, so both must stay spelled alike.
		@ApiImplicitParam(name = "userName", type = "string", value = "用户账号", paramType = "query"),
		@ApiImplicitParam(name = "email", type = "string", value = "邮箱", paramType = "query"),
		@ApiImplicitParam(name = "resetLink", type = "string", value = "重置链接", paramType = "query")
		})
	@GetMapping("/resetSendMail")
	void resetSendMail(@RequestParam("userName")String userName,@RequestParam("email")String email,@RequestParam("resetLink")String resetLink)throws ServiceException;
	
	/**
	 * No user name or id is passed here, only resetToken alongside the new password and its
	 * confirmation, all as required query parameters.
	 */
	@ApiOperation(value = "重置密码")
	@ApiImplicitParams({
		// Documentation only, and it must match the @RequestParam names for the docs to stay
		// accurate.
		@ApiImplicitParam(name = "resetToken", type = "string", value = "重置token", paramType = "query"),
		@ApiImplicitParam(name = "password", type = "string", value = "密码", paramType = "query"),
		@ApiImplicitParam(name = "confirmPassword", type = "string", value = "确认密码", paramType = "query")
		})
	@GetMapping("/resetPassword")
	void resetPassword(@RequestParam("resetToken")String resetToken,@RequestParam("password")String password,@RequestParam("confirmPassword")String confirmPassword)throws ServiceException;
	
	/**
	 * 获取用户信息
	 */
	@RequestMapping(value = "getSignUserInfo", method = RequestMethod.POST)
	SignUserInfoRespDTO getSignUserInfo(@RequestBody SignUserInfoReqDTO req) throws ServiceException;

	/**
	 * 签名获取用户
	 */
	@RequestMapping(value = "getSignUser", method = RequestMethod.POST)
	SignUserInfoRespDTO getSignUser(@RequestBody SignUserInfoReqDTO req) throws ServiceException;

	/**
	 * roleCode is required, while userName and name are optional and arrive as null when absent;
	 * this endpoint carries no Swagger description.
	 */
	@RequestMapping(value = "listUserByRoleCode", method = RequestMethod.GET)
	List<UserUserNameNameDTO> listUserByRoleCode(@RequestParam("roleCode") String roleCode,
			@RequestParam(value = "userName", required = false) String userName,
			@RequestParam(value = "name", required = false) String name) throws ServiceException;
}
