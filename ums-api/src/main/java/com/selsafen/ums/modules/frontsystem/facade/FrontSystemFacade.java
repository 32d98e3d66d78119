/*
 * Declares one POST endpoint under "frontSystemController" that binds a FrontSystemReqDto JSON
 * body and returns a list of FrontSystemResDTO.
 */
package com.selsafen.ums.modules.frontsystem.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.frontsystem.dto.FrontSystemReqDto;
import com.selsafen.ums.modules.frontsystem.dto.FrontSystemResDTO;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Api value and tags only group this endpoint in the Swagger documentation.
 */
@Api(value = "前端系统处理控制器",tags = "前端系统处理控制器")
@RestController
@RequestMapping("frontSystemController")
public interface FrontSystemFacade {

    /**
     * The full path is frontSystemController/listFrontSystem, and the request body is required by
     * default.
     */
    @PostMapping("listFrontSystem")
    public List<FrontSystemResDTO> getFrontSystem(@RequestBody FrontSystemReqDto frontSystemReqDto) throws ServiceException;
}
