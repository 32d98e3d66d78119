package com.selsafen.ums.modules.tenant.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.dto.TenantUserDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserInsertRespDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserPageReqDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserPageRespDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 商户用户同步记录管理接口
 *
 */
@Api(value = "商户用户同步记录管理")
@RequestMapping("/tenantUser")
public interface TenantUserFacade {
	/**
	 * 根据id批量查询商户用户
	 */
	@ApiOperation(value = "根据id批量查询商户用户")
	@GetMapping(value = "/listByIds")
	@ResponseBody
	List<TenantUserDTO> listByIds(@RequestParam(name = "ids") List<Long> ids) throws ServiceException;


	/**
	 * 根据id查询用户
	 */
	@ApiOperation(value = "根据id查询用户")
	@GetMapping(value = "/getUserById")
	@ResponseBody
	TenantUserDTO getUserById(@RequestParam(name = "id") Long id, @RequestParam(name = "tenantId", required = false) Long tenantId);

	/**
	 * 条件查询用户信息列表
	 */
	@ApiOperation(value = "条件查询用户信息列表")
	@PostMapping(value = "/getTenantUser")
	@ResponseBody
	List<TenantUserDTO> getTenantUser(@RequestBody TenantUserDTO tenantUser);

	/**
	 * 分页查询用户记录
	 */
	@ApiOperation(value = "分页查询用户记录")
	@PostMapping(value = "/getListPage")
	@ResponseBody
	TenantUserPageRespDTO getListPage(@RequestBody TenantUserPageReqDTO tenantUserPageReqDTO);





	/**
	 * 批量新增商户用户
	 */
	@ApiOperation(value = "批量新增商户用户")
	@PostMapping(value = "/save")
	@ResponseBody
	TenantUserInsertRespDTO saveTenantUser(@RequestBody List<TenantUserDTO> tenantUserDTOS);

	/**
	 * 修改商户用户信息
	 */
	@ApiOperation(value = "修改商户用户信息")
	@PostMapping(value = "/update")
	@ResponseBody
	Boolean updateTenantUser(@RequestBody TenantUserDTO tenantUserDto) throws ServiceException;
}
