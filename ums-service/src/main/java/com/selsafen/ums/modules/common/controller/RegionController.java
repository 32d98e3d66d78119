/*
 * Serves the whole region tree through one GET endpoint under region. RegionService builds the
 * nesting, and the controller returns only the list of top-level nodes.
 */
package com.selsafen.ums.modules.common.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.common.service.RegionService;
import com.selsafen.ums.modules.common.vo.RegionVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(description = "地址")
@RequestMapping("region")
public class RegionController {

    @Resource
    private RegionService regionService;

    @ApiOperation("查询地址")
    @GetMapping("all/")
    public List<RegionVo> getAll() throws ServiceException {
        // Takes no parameters, so every call loads every region through the service.
        return regionService.getAll();
    }

}
