/*
 * Declares the HTTP contract under /areacode for area-code lookups. The two GET queries take an
 * optional country query parameter and read the Accept-Language header, which Spring fills with
 * zh-CN when the client sends none. The paged query is a POST whose whole criteria object is bound
 * from the request body. Every operation declares ServiceException.
 */
package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.CodeNameDTO;
import com.selsafen.ums.modules.mommon.dto.CountryCodeDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 区号接口
 *
 */
@Api(description = "区号接口")
@RequestMapping("/areacode")
public interface AreacodeFacade {

    /**
     * 根据国家查询数据
     */
    @ApiOperation("根据国家查询数据")
    @GetMapping("/listCodeNameByCountry")
    List<CodeNameDTO> listCodeNameByCountry(
            @RequestParam(value = "country", required = false) String country,
            @RequestHeader(value = "Accept-Language", defaultValue = "zh-CN") String language) throws ServiceException;

    /**
     * 查询国家
     */
    @ApiOperation("查询国家")
    @GetMapping("/listCountry")
    List<CountryCodeDTO> listCountry(@RequestParam(value = "country", required = false) String country,
                                     @RequestHeader(value = "Accept-Language", defaultValue = "zh-CN") String language) throws ServiceException;

    /**
     * The request is a POST because its criteria arrive as one PageTenantIdDTO in the request body
     * rather than as query parameters, and the page comes back wrapped in PageInfoResultDTO.
     */
    @ApiOperation("分页查询区号Map")
    @PostMapping("/getAreacodePageMap")
    PageInfoResultDTO getAreacodePageMap(@RequestBody PageTenantIdDTO request) throws ServiceException;
}
