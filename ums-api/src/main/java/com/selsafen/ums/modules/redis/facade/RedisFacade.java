/*
 * Declares a Spring MVC contract of GET endpoints under the "redis" prefix, each returning one of
 * the *CacheDTO types: single records looked up by numeric id or region code, and lists keyed by
 * tenant id, shop id or user id. The interface only fixes routes, parameters and return types; an
 * implementing class does the work. Every method may throw ServiceException, which callers must
 * handle alongside Spring's errors for unconvertible path variables.
 */
package com.selsafen.ums.modules.redis.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.redis.dto.EmployeeCacheDTO;
import com.selsafen.ums.modules.redis.dto.OrganCacheDTO;
import com.selsafen.ums.modules.redis.dto.RegionCacheDTO;
import com.selsafen.ums.modules.redis.dto.RoleCacheDTO;
import com.selsafen.ums.modules.redis.dto.ShopCacheDTO;
import com.selsafen.ums.modules.redis.dto.ShopTaxCacheDTO;
import com.selsafen.ums.modules.redis.dto.TenantCacheDTO;
import com.selsafen.ums.modules.redis.dto.UserCacheDTO;
import com.selsafen.ums.modules.redis.dto.WarehouseCacheDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("redis")
@RestController
public interface RedisFacade {

    /**
     * The id is the last path segment. A non-numeric segment fails conversion to Long before the
     * method runs, as in every id-based route here.
     */
    @ApiOperation("根据员工id获取员工数据")
    @GetMapping("/getEmployeeById/{id}")
    EmployeeCacheDTO getEmployeeById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据组织架构id获取组织架构数据")
    @GetMapping("/getOrganById/{id}")
    OrganCacheDTO getOrganById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据角色id获取角色数据")
    @GetMapping("/getRoleById/{id}")
    RoleCacheDTO getRoleById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据门店id获取门店数据")
    @GetMapping("/getShopById/{id}")
    ShopCacheDTO getShopById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据门店id获取门店税率列表")
    @GetMapping("/listShopTaxsByShopId/{shopId}")
    List<ShopTaxCacheDTO> listShopTaxsByShopId(@PathVariable("shopId") Long shopId) throws ServiceException;

    @ApiOperation("根据商户id获取商户数据")
    @GetMapping("/getTenantById/{id}")
    TenantCacheDTO getTenantById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据用户id获取用户数据")
    @GetMapping("/getUserById/{id}")
    UserCacheDTO getUserById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据仓库id获取仓库数据")
    @GetMapping("/getWarehouseById/{id}")
    WarehouseCacheDTO getWarehouseById(@PathVariable("id") Long id) throws ServiceException;

    @ApiOperation("根据商户id获取门店列表")
    @GetMapping("/listShopsByTenantId/{tenantId}")
    List<ShopCacheDTO> listShopsByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("根据商户id获取仓库列表")
    @GetMapping("/listWarehousesByTenantId/{tenantId}")
    List<WarehouseCacheDTO> listWarehousesByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("根据商户id获取员工列表")
    @GetMapping("/listEmployeesByTenantId/{tenantId}")
    List<EmployeeCacheDTO> listEmployeesByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("根据商户id获取员工对应user列表")
    @GetMapping("/listEmployeeUsersByTenantId/{tenantId}")
    List<UserCacheDTO> listEmployeeUsersByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("根据商户id获取组织机构列表")
    @GetMapping("/listOrgansByTenantId/{tenantId}")
    List<OrganCacheDTO> listOrgansByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    /**
     * This is the only lookup keyed by a String. The code is a path segment, so it is required
     * here, while RegionFacade.getRegionByCode reads it from an optional query parameter.
     */
    @ApiOperation("根据code获取地址")
    @GetMapping("/getRegionByCode/{code}")
    RegionCacheDTO getRegionByCode(@PathVariable("code") String code) throws ServiceException;

    /**
     * Unlike the other routes, uid and type are query parameters, and Spring requires both by
     * default, so omitting either is rejected before the method runs. The type value picks one of
     * the three scopes documented below; for example, type=2 asks for shops under the person in
     * charge.
     */
    @ApiOperation("根据uid获取门店列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级的门店  2:负责人所属及下面的门店 3:所有数据包括上层", paramType = "query"),
    })
    @GetMapping(value = "/listShopsByUid")
    List<ShopCacheDTO> listShopsByUid(@RequestParam("uid") Long uid, @RequestParam("type") Integer type) throws ServiceException;

}
