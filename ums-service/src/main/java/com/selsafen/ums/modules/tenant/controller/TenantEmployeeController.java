/*
 * Exposes employee management under tenant/employee. Request bodies are unwrapped into an
 * EmployeeDetail plus role ids and handed to TenantEmployeeService. Read endpoints return the
 * service's view objects unchanged. Create and update both reject a body without employee details
 * by throwing a ServiceException with the not-null error code, so the service is never called with
 * a null detail.
 */
package com.selsafen.ums.modules.tenant.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.tenant.entity.EmployeeDetail;
import com.selsafen.ums.modules.tenant.service.TenantEmployeeService;
import com.selsafen.ums.modules.tenant.vo.EmployeeDetailVo;
import com.selsafen.ums.modules.tenant.vo.EmployeeQueryVo;
import com.selsafen.ums.modules.tenant.vo.EmployeeSimpleVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(description = "员工管理")
@RequestMapping("tenant/employee")
@RestController
public class TenantEmployeeController {

	@Resource
	private TenantEmployeeService tenantEmployeeService;

	@ApiOperation("删除员工")
	@GetMapping("delete/{id}")
	public void deleteTenantEmployee(@PathVariable("id") Integer id) throws ServiceException {
		tenantEmployeeService.deleteTenantEmployee(id);
	}

	@ApiOperation("保存新增员工")
	@PostMapping("save")
	public void saveTenantEmployee(@Validated @RequestBody EmployeeDetailVo employeeVo) throws ServiceException {
		EmployeeDetail employeeDetail = employeeVo.getEmployeeDetail();
		if(employeeDetail==null){
			throw new ServiceException(UserErrCodeEnum.GVT_UMS_EMPLOYEE_NOTNULL);
		}
		// Role ids are not checked here and go to the service as given, including null.
		tenantEmployeeService.saveTenantEmployee(employeeDetail,employeeVo.getRoleIds());
	}

	@ApiOperation("修改员工")
	@PostMapping("update")
	public void updateTenantEmployee(@RequestBody EmployeeDetailVo employeeVo) throws ServiceException {
		EmployeeDetail employeeDetail = employeeVo.getEmployeeDetail();
		if(employeeDetail==null){
			throw new ServiceException(UserErrCodeEnum.GVT_UMS_EMPLOYEE_NOTNULL);
		}
		tenantEmployeeService.updateTenantEmployee(employeeDetail,employeeVo.getRoleIds());
	}

	@ApiOperation("查询详情")
	@GetMapping("one/{id}")
	public EmployeeDetailVo getByTenantEmployeeId(@PathVariable("id") Integer id) throws ServiceException {
		return tenantEmployeeService.getTenantEmployeeById(id);
	}

	@ApiOperation("查询列表")
	@PostMapping("all/{page}/{pageSize}")
	public PageInfo<EmployeeSimpleVo> getAll(@PathVariable("page") Integer page, @PathVariable("pageSize") Integer pageSize,
											 @RequestBody EmployeeQueryVo queryVo) throws ServiceException {
		// Only name and username from the query body act as filters. Any other fields of
		// EmployeeQueryVo are ignored.
		return tenantEmployeeService.listPageEmployee(page, pageSize,queryVo.getName(),queryVo.getUsername());
	}

	@ApiOperation("查询所有的员工信息")
	@GetMapping("getAll")
	public List<EmployeeSimpleVo> getAll() throws ServiceException {
		return tenantEmployeeService.getAll();
	}

}
