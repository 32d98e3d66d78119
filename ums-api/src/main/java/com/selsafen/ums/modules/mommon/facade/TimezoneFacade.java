package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.CodeNameDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 时区接口
 *
 */
@Api(description = "时区接口")
@RequestMapping("/timezone")
public interface TimezoneFacade {

    /**
     * 根据国家查询数据
     */
    @ApiOperation("根据国家查询数据")
    @GetMapping("/listCodeNameByCountry/{country}")
    List<CodeNameDTO> listCodeNameByCountry(@PathVariable String country,
                                            @RequestHeader(value = "Accept-Language", defaultValue = "zh-CN") String language) throws ServiceException;

    /**
     * 根据国家查询数据
     */
    @ApiOperation("根据国家查询数据")
    @GetMapping("/listAllCodeName")
    List<CodeNameDTO> listAllCodeName(@RequestHeader(value = "Accept-Language", defaultValue = "zh-CN") String language) throws ServiceException;
}
