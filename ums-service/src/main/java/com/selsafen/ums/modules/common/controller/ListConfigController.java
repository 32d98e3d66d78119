/*
 * Exposes a GET endpoint under config that returns the list entries for a given code. The path
 * segment is passed unchanged to ListConfigService, which returns the child items whose parent has
 * that code.
 */
package com.selsafen.ums.modules.common.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.common.entity.ListConfig;
import com.selsafen.ums.modules.common.service.ListConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(description = "下拉列表")
@RequestMapping("config")
@RestController
public class ListConfigController {
    @Resource
    private ListConfigService service;

    @ApiOperation("查询下拉列表")
    @GetMapping("get/{code}")
    public List<ListConfig> getListConfig(@PathVariable("code") String code) throws ServiceException {
        // No check is made on the code here, so an unknown code returns whatever the mapper
        // yields.
        return this.service.getListConfig(code);
    }
}
