/*
 * Declares the HTTP contract for authentication under the "auth" path: ordinary and third-party
 * login, lookups of the tenants, brands and shops tied to a user, token refresh, and permission
 * queries for the user and for subsystems. The Spring mapping annotations on each method fix its
 * path, its HTTP verb and how each argument is bound (JSON body, one path segment, or a query
 * parameter). Several methods take no argument at all, so the user they serve is not passed in the
 * call.
 */
package com.selsafen.ums.modules.auth.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemAuthReqDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.ThirdLoginReqDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;
import com.selsafen.ums.modules.auth.dto.UserRelateDataDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every method path below is relative to this prefix; for example, login is served at auth/login.
 */
@RequestMapping("auth")
public interface AuthFacade {

	/**
	 * 用户登录
	 * 
	 * @param loginReq
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "login", method = RequestMethod.POST)
	LoginRespDTO login(@RequestBody LoginReqDTO loginReq) throws ServiceException;

	/**
	 * Returns the same LoginRespDTO type as ordinary login, but binds a different JSON body,
	 * ThirdLoginReqDTO.
	 */
	@RequestMapping(value = "thirdLogin", method = RequestMethod.POST)
	public LoginRespDTO thirdLogin(@RequestBody ThirdLoginReqDTO oaLoginReqDto) throws ServiceException;

	/**
	 * 获取用户关联的租户，品牌，商店
	 * 
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "getUserRelateData", method = RequestMethod.GET)
	UserRelateDataDTO getUserRelateData() throws ServiceException;

	/**
	 * {url} matches a single path segment, so a url containing slashes will not bind whole to this
	 * mapping.
	 */
	@RequestMapping(value = "getUserRelateDataByUrl/{url}", method = RequestMethod.GET)
	UserRelateDataDTO getUserRelateDataByUrl(@PathVariable("url") String url) throws ServiceException;

	/**
	 * The ApiOperation text only feeds Swagger documentation; the lookup key is taken from the
	 * appCode path segment.
	 */
	@ApiOperation("通过域名获取用户关联数据")
	@RequestMapping(value = "getUserRelateDataByAppCode/{appCode}", method = RequestMethod.GET)
	public UserRelateDataDTO getUserRelateDataByAppCode(@PathVariable("appCode") String appCode)
			throws ServiceException;

	/**
	 * 刷新用户令牌
	 * 
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "refreshUserToken", method = RequestMethod.GET)
	LoginRespDTO refreshUserToken() throws ServiceException, ExecutionException;

	/**
	 * 获取用户权限
	 * 
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "userAuthorize", method = RequestMethod.GET)
	UserAuthorizationDTO userAuthorize() throws ServiceException, ExecutionException;

	/**
	 * 获取子系统权限
	 * 
	 * @param subSystemAuthReq
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "subsystemAuthorize", method = RequestMethod.POST)
	String subsystemAuthorize(@RequestBody SubSystemAuthReqDTO subSystemAuthReq)
			throws ServiceException, ExecutionException;

	/**
	 * 获取用户在子系统的权限
	 * 
	 * @param sid
	 * @return
	 * @throws ServiceException
	 */
	@RequestMapping(value = "subSystemPermissions/{sid}", method = RequestMethod.GET)
	SubSystemPermissionDTO getSubSystemPermissions(@PathVariable("sid") String sid)
			throws ServiceException;

	/**
	 * uid comes from the query string and is required by default, so a request without it fails
	 * binding before this method runs; the result maps string keys to lists of strings.
	 */
	@RequestMapping(value = "getUserAcl", method = RequestMethod.GET)
	Map<String, List<String>> getUserAcl(@RequestParam("uid") String uid) throws ServiceException;
	
	/**
	 * Both uid and subsystemName are required query parameters, e.g.
	 * auth/getUserAclBySubsystemName?uid=7&subsystemName=x; unlike getUserAcl, the result is a
	 * single flat list.
	 */
	@RequestMapping(value = "getUserAclBySubsystemName", method = RequestMethod.GET)
	List<String> getUserAclBySubsystemName(@RequestParam("uid") String uid, @RequestParam("subsystemName")String subsystemName) throws ServiceException;
}
