/*
 * Declares the Spring MVC contract under the "region" prefix for address data. It offers a paged
 * query posted as a PageDTO body, Elasticsearch searches that continue by scroll id, a database
 * listing by level (1 country, 2 province, 3 city, 4 county), a per-country lookup, a lookup by
 * code, and a check of Chinese province, city and district names.
 */
package com.selsafen.ums.modules.region;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.PageDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.redis.dto.RegionCacheDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("region")
@RestController
public interface RegionFacade {

    @ApiOperation("分页获取获取地址")
    @PostMapping("/getPageMap")
    PageInfoResultDTO getPageMap(@RequestBody PageDTO page) throws ServiceException;

    /**
     * Every parameter is optional: parentValue falls back to "0", size to 10 and expire to 60. A
     * first request may omit scrollId and later ones pass it to continue the same scroll.
     */
    @ApiOperation("从es根据父id查询子类地址")
    @GetMapping(value = "/searchChildren")
    EsScrollVo<List<EsRegionVo>> searchChildren(@RequestParam(value = "parentValue", required = false, defaultValue = "0") String parentValue,
                                                @RequestParam(value = "size", required = false, defaultValue = "10") Integer size,
                                                @RequestParam(value = "scrollId", required = false) String scrollId,
                                                @RequestParam(value = "expire", required = false, defaultValue = "60") Long expire);

    /**
     * Here type is a required String path segment and name is an optional filter, whereas
     * searchByTypeAndName takes type as an optional Integer query parameter.
     */
    @ApiOperation("查询所属级别的地址信息,直接查询数据库  type=1：国家，2：省，3：市，4：县或区")
    @GetMapping(value = "listRegionByType/{type}")
    List<RegionDTO> getAllRegionByType(@PathVariable("type") String type, @RequestParam(value = "name", required = false) String name) throws ServiceException;

    @ApiOperation("从es搜索类型和名称,type=1：国家，2：省，3：市，4：县或区")
    @GetMapping(value = "/searchByTypeAndName")
    EsScrollVo<List<EsRegionVo>> searchByTypeAndName(@RequestParam(value = "type", required = false) Integer type, @RequestParam(value = "name", required = false) String name, @RequestParam(value = "size", required = false, defaultValue = "10") Integer size,
                                                     @RequestParam(value = "scrollId", required = false) String scrollId, @RequestParam(value = "expire", required = false, defaultValue = "60") Long expire);

    @ApiOperation("根据国家查询地址")
    @GetMapping(value = "listByCountryCode/{countryCode}")
    ForeignRegionRespDTO listByCountryCode(@PathVariable("countryCode") String countryCode) throws ServiceException;

    /**
     * If no code is supplied, the lookup runs for "0" instead of being rejected.
     */
    @ApiOperation("根据code查询记录")
    @GetMapping(value = "/getRegionByCode")
    RegionCacheDTO getRegionByCode(@RequestParam(value = "code", required = false, defaultValue = "0") String code);

    @ApiOperation("校验中国省市区")
    @PostMapping(value = "/vaildChinaAddrByNames")
    String vaildChinaAddrByNames(@RequestBody AddressNamesDTO addressNames) throws ServiceException;
}
