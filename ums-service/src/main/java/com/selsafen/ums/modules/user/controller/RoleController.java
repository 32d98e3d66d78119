/*
 * Exposes role management under the "role" path by copying request view objects into Role entities
 * with Spring's BeanUtils.copyProperties and passing them to the injected RoleService. The copy
 * matches properties by name, so RoleVo fields with no Role counterpart are dropped. Single reads
 * copy the entity back into a RoleVo, while list and paging results come from the service already
 * converted and are returned unchanged.
 */
package com.selsafen.ums.modules.user.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.service.RoleService;
import com.selsafen.ums.modules.user.vo.RoleVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色管理Controller类
 *
 */
@RestController
@RequestMapping("role")
@Api(value="角色管理")
public class RoleController {

	@Autowired
	private RoleService roleService;
	
	@ApiOperation("保存并且修改角色")
	@PostMapping("saveOrUpdateRole")
	@ResponseBody
	public void saveOrUpdateRole(@Validated @RequestBody RoleVo roleVo) throws ServiceException {

		Role role = new Role();
		BeanUtils.copyProperties(roleVo,role);
		// The choice between inserting and updating is made by the service; this method hands the
		// role over without looking at its id.
		roleService.saveAndUpdateRole(role);
	}
	
	@ApiOperation("删除账户角色信息")
	@GetMapping("delete/{id}")
	@ResponseBody
	public void deleteRole(@PathVariable("id") Integer id) throws ServiceException {

		roleService.deleteRole(id);
	}
	
	@ApiOperation("根据id获取账户角色详情")
	@GetMapping("getById/{id}")
	@ResponseBody
	public RoleVo getById(@PathVariable("id") Integer id) throws ServiceException {

		Role role = roleService.getById(id);
		// A missing role yields null rather than an error, which the caller receives as an empty
		// response body.
		if (role != null) {
			RoleVo roleVo = new RoleVo();
			BeanUtils.copyProperties(role,roleVo);
			return roleVo;
		}
		return null;
	}
	
	@ApiOperation("获取账户角色列表")
	@PostMapping("list")
	@ResponseBody
	public List<RoleVo> listRole(@RequestBody RoleVo roleVo) throws ServiceException {

		Role role = new Role();
		// Unlike saveOrUpdateRole, this body is not validated, so a RoleVo with unset fields is
		// accepted and copied as is.
		BeanUtils.copyProperties(roleVo,role);
		return roleService.listRole(role);
	}
	
	@ApiOperation("分页查询角色列表")
	@PostMapping("pageInfo/{page}/{pageSize}")
	@ResponseBody
	public PageInfoHelp<RoleVo> listPageRole(@RequestBody RoleVo roleVo, @PathVariable("page") Integer page,
											 @PathVariable("pageSize") Integer pageSize) throws ServiceException {

		Role role = new Role();
		BeanUtils.copyProperties(roleVo,role);
		// These are set after the copy, so the path values win over any same-named values the copy
		// may have placed. For example, page 2 and pageSize 10 give num 2 and size 10, and the
		// same two numbers are also passed to the service as arguments.
		role.setNum(page);
		role.setSize(pageSize);

		return roleService.listPageRole(role, page, pageSize);
	}
	
	@ApiOperation("查询用户创建的以及属于这个用户的角色列表")
	@GetMapping("listRoleByOwnOrHas/{uid}")
	@ResponseBody
	public List<RoleVo> listRoleByOwnOrHas(@PathVariable("uid") Integer uid) throws ServiceException {

		// Unlike listRole, this takes only a user id and returns the service's RoleVo list
		// directly.
		return roleService.listRoleByOwnOrHas(uid);
	}
	
	@ApiOperation("根据用户ID查询所属角色列表")
	@GetMapping("listRoleByUserId/{uid}")
	public List<RoleDTO> listRoleByUserId(@PathVariable("uid") Integer uid) throws ServiceException {

		return roleService.listRoleByUserId(uid);
	}
}
