/*
 * Declares the HTTP contract for organization-structure queries under tenant/organ, with behavior
 * supplied by an implementing class. Lookups go from an organ id to its shop and tenant, from a
 * shop id to organ ids, and from a user id or related id to cached organ, shop and warehouse data.
 * The uid-based methods take a type code that chooses which branches of the structure are
 * included. listShopWarehousesByRelateId instead uses its type to say what kind of id relateId is.
 * Every method declares ServiceException.
 */
package com.selsafen.ums.modules.tenant.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.IdNameDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.mommon.dto.ShopIdTenantIdDTO;
import com.selsafen.ums.modules.redis.dto.OrganCacheDTO;
import com.selsafen.ums.modules.redis.dto.ShopWarehouseCachesDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 组织架构 前端控制器
 * </p>
 **/
@RequestMapping("tenant/organ")
@RestController
public interface TenantOrganFacade {
    /**
     * 获取门店商户id.
     */
    @ApiOperation("根据组织架构Id查询门店id和商户id")
    @GetMapping("/getShopIdTenantIdByOrganId/{organId}")
    ShopIdTenantIdDTO getShopIdTenantIdByOrganId(@PathVariable("organId") Long organId) throws ServiceException;

    /**
     * Takes paging and the tenant filter from the PageTenantIdDTO body; the tenant/organ prefix
     * keeps this path apart from the same sub-path in the other facades.
     */
    @ApiOperation("根据商户id分页查询组织架构Map")
    @PostMapping("/getPageMapByTenantId")
    PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantIdDTO) throws ServiceException;

    /**
     * The result carries ids only, as a flat Long list.
     */
    @ApiOperation("根据门店id获取组织机构id及下级id")
    @GetMapping("/listIdsByShopId/{shopId}")
    List<Long> listIdsByShopId(@PathVariable("shopId") Long shopId) throws ServiceException;

    /**
     * Shares the 1/2/3 type codes with listShopWarehousesByUid and TenantEmployeeFacade.listByUid;
     * both query parameters are required by default.
     */
    @ApiOperation("根据uid获取列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集", paramType = "query")})
    @GetMapping("/listByUid")
    List<OrganCacheDTO> listByUid(@RequestParam("uid") Long uid, @RequestParam("type") Integer type) throws ServiceException;

    /**
     * Takes the same uid and type inputs as listByUid, but returns one ShopWarehouseCachesDTO
     * rather than a list.
     */
    @ApiOperation("根据uid获取门店仓库列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集", paramType = "query")})
    @GetMapping("/listShopWarehousesByUid")
    ShopWarehouseCachesDTO listShopWarehousesByUid(@RequestParam("uid") Long uid, @RequestParam("type") Integer type) throws ServiceException;

    /**
     * Here type does not select scope; it tells how to read relateId, e.g. relateId=42 with type=2
     * means shop 42. Scope is fixed to that node and its subordinates.
     */
    @ApiOperation("根据关联id获取门店仓库列表(组织所属及下级)")
    @ApiImplicitParams({@ApiImplicitParam(name = "relateId", value = "关联id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织架构id  2:门店id 3:仓库id", paramType = "query")})
    @GetMapping("/listShopWarehousesByRelateId")
    ShopWarehouseCachesDTO listShopWarehousesByRelateId(@RequestParam("relateId") Long relateId, @RequestParam("type") Integer type) throws ServiceException;

    /**
     * The single IdNameDTO reuses the generic pair: its id holds the tenant's organ id and its
     * name holds the tenant name.
     */
    @ApiOperation("根据uid获取所属商户组织架构id商户名称")
    @GetMapping("/getTenantOrganIdTenantNameByUid/{uid}")
    IdNameDTO getTenantOrganIdTenantNameByUid(@PathVariable("uid") Long uid) throws ServiceException;
}
