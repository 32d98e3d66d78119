/*
 * Forwards subsystem requests under "sys" straight to SubsystemService. The Subsystem entity
 * serves as both request body and response, with no view object or copying in between.
 */
package com.selsafen.ums.modules.user.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.user.entity.Subsystem;
import com.selsafen.ums.modules.user.service.SubsystemService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 子系统功能
 */
@Api(description="子系统")
@RestController
@RequestMapping("sys")
public class SubsystemController {

	@Autowired
	private SubsystemService subsystemService;

	@ApiOperation("根据id删除子系统")
	@GetMapping("delete/{id}")
	public void deleteSubsystem(@PathVariable Integer id) throws ServiceException {

		subsystemService.deleteSubsystem(id);
	}

	@ApiOperation("新增或者更新子系统(id为null时新增,不为null修改)")
	@PostMapping("saveOrUpdate")
	public void saveOrUpdateSubsystem(@Validated @RequestBody Subsystem sys) throws ServiceException {

		subsystemService.saveOrUpdateSubsystem(sys);
	}

	@ApiOperation("根据id查询子系统")
	@GetMapping("get/{id}")
	public Subsystem getById(@PathVariable Integer id) throws ServiceException {

		// Whatever the service returns, including null, becomes the response.
		return  subsystemService.getSubsystemById(id) ;
	}

	@ApiOperation("查询所有的子系统")
	@PostMapping("list")
	public List<Subsystem> listSubsystem(@RequestBody Subsystem sys) throws ServiceException {

		return subsystemService.listSubsystem(sys);
	}
}
