/*
 * Serves function permission endpoints under "sysFunction" and delegates the work to
 * SysFunctionService. Single reads copy the SysFunction entity into a SysFunctionVo. Paged reads
 * take a PageHelper PageInfo of SysFunction from the service and rebuild it as a PageInfo of
 * SysFunctionListVo through beanConverter. That result is then wrapped by PageInfoHelp.converter
 * for the response.
 */
package com.selsafen.ums.modules.user.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.entity.ResponseSubsystem;
import com.selsafen.ums.modules.user.entity.SysFunction;
import com.selsafen.ums.modules.user.service.SysFunctionService;
import com.selsafen.ums.modules.user.vo.SysFunctionListVo;
import com.selsafen.ums.modules.user.vo.SysFunctionVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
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

@Api(description="功能权限")
@RestController
@RequestMapping("sysFunction")
public class SysFunctionController {

	@Autowired
	private SysFunctionService functionService;

	@ApiOperation("根据id删除功能权限")
	@GetMapping("delete/{id}")
	public void deleteFunction(@PathVariable("id") Integer id) throws ServiceException {

		functionService.deleteSysFunction(id);
	}

	@ApiOperation("新增或者编辑功能权限(id为null时新增,不为null时修改)")
	@PostMapping("saveOrUpdate")
	public void saveOrUpdateFunction(@Validated @RequestBody SysFunction function) throws ServiceException {

		functionService.saveOrUpdateSysFunction(function);
	}

	@ApiOperation("根据id查询功能权限")
	@GetMapping("get/{id}")
	public SysFunctionVo getById(@PathVariable("id") Integer id) throws ServiceException {
		SysFunctionVo functionVo = new SysFunctionVo();
		SysFunction sysFunction = functionService.getSysFunctionById(id);
		// The third argument limits copying to properties declared by SysFunctionVo; since the
		// target already has that type, it narrows nothing further.
		BeanUtils.copyProperties(sysFunction, functionVo, SysFunctionVo.class);
		return functionVo ;
	}

	@ApiOperation("分页查询功能权限")
	@PostMapping("list/{page}/{pageSize}")
	public PageInfoHelp<SysFunctionListVo> listPageFunction(@RequestBody SysFunction function,
															@PathVariable("page") Integer page,
															@PathVariable("pageSize") Integer pageSize) throws ServiceException {
		// The view page starts empty and is filled in place by beanConverter. If the service
		// returns null, it is passed on with its default values.
		PageInfo<SysFunctionListVo> pageInfovo = new PageInfo<>();
		PageInfo<SysFunction> pageInfo = functionService.listPageSysFunction(function, page, pageSize);
		beanConverter(pageInfovo, pageInfo);
		return new PageInfoHelp<SysFunctionListVo>().converter(pageInfovo);
	}

	/**
	 * Carries over only total, pageNum, pageSize and the list; every other PageInfo field keeps
	 * its default in pageInfovo. The first argument is changed in place and nothing is returned.
	 */
	public void beanConverter(PageInfo<SysFunctionListVo> pageInfovo, PageInfo<SysFunction> pageInfo) {
		if (pageInfo != null) {
			pageInfovo.setTotal(pageInfo.getTotal());
			pageInfovo.setPageNum(pageInfo.getPageNum());
			pageInfovo.setPageSize(pageInfo.getPageSize());
			List<SysFunctionListVo> listVo = new ArrayList<>();
			List<SysFunction> list = pageInfo.getList();
			// A null list leaves pageInfovo's list unset, while an empty list gives an empty
			// listVo. For example, a page holding three functions yields three list view objects
			// in the same order.
			if (null != list) {
				list.forEach(sysfunction -> {
					SysFunctionListVo sysFunctionListVo = new SysFunctionListVo();
					BeanUtils.copyProperties(sysfunction, sysFunctionListVo, SysFunctionListVo.class);
					listVo.add(sysFunctionListVo);
				});
				pageInfovo.setList(listVo);
			}
		}
	}

	@ApiOperation("通过子系统id列表查询模块和系统功能权限列表")
	@PostMapping("sys/list")
	List<ResponseSubsystem> listSubsystem(@RequestBody List<Integer> list) throws ServiceException {
		return functionService.listSubsystem(list);
	}
}
