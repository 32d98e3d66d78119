/*
 * Exposes organisation-node management under tenant/organ. Save and update copy a validated
 * TenantOrganVo into an Organ entity with BeanUtils before passing it to TenantOrganService. The
 * detail read copies the Organ back into a view object, while the list endpoints return service
 * results unchanged.
 */
package com.selsafen.ums.modules.tenant.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.service.TenantOrganService;
import com.selsafen.ums.modules.tenant.vo.SimpleTenantOrganVo;
import com.selsafen.ums.modules.tenant.vo.TenantOrganVo;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * 组织机构
 */
@Api(description = "组织机构")
@RequestMapping("tenant/organ")
@RestController
public class TenantOrganController {

	@Autowired
	private TenantOrganService tenantOrganService;
	
	@ApiOperation("删除组织节点")
	@GetMapping("delete/{id}")
	public void deleteTenantOrgan(@PathVariable Integer id) throws ServiceException {
		tenantOrganService.deleteTenantOrgan(id);
	}
	
	@ApiOperation("新增组织节点")
	@PostMapping("save")
	public void saveTenantOrgan(@Validated @RequestBody TenantOrganVo organVo) throws ServiceException {
		Organ organ=new Organ();
		BeanUtils.copyProperties(organVo, organ);
		tenantOrganService.saveTenantOrgan(organ);
	}
	
	@ApiOperation("修改组织节点")
	@PostMapping("update")
	public void updateTenantOrgan(@Validated @RequestBody TenantOrganVo organVo) throws ServiceException {
		Organ organ=new Organ();
		BeanUtils.copyProperties(organVo, organ);
		tenantOrganService.updateTenantOrgan(organ);
	}
	
	@ApiOperation("查询详情")
	@GetMapping("single/{id}")
	public TenantOrganVo getByTenantOrganId(@PathVariable Integer id) throws ServiceException {
		// If the service returns null, copyProperties throws IllegalArgumentException, because it
		// requires a non-null source.
		Organ organ= tenantOrganService.getByTenantOrganId(id);
		TenantOrganVo organVo=new TenantOrganVo();
		BeanUtils.copyProperties(organ, organVo);
		return organVo;
	}
	
	@ApiOperation("根据id查询全部")
	@GetMapping("all/{id}")
	public List<Organ> listTreeNodeTenantOrgan(@PathVariable Integer id) throws ServiceException {
		// The path id is used as a tenant id. It is set on an otherwise empty view object that
		// serves as the query filter.
		TenantOrganVo organVo=new TenantOrganVo();
		organVo.setTenantId(id);
		return tenantOrganService.listTreeNodeTenantOrgan(organVo);
	}
	/**
	 * 查询数据库所有的组织机构
	 */
	@ApiOperation("查询数据库所有的组织机构")
	@GetMapping("getAll")
	public List<SimpleTenantOrganVo> getAll() throws ServiceException {
		// No tenant or other filter is passed, and the service's list is returned unchanged.
		return tenantOrganService.getAll();
	}
}
