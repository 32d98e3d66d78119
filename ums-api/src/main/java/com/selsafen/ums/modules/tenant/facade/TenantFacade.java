/*
 * Declares the HTTP contract for tenant lookups under the tenant prefix; an implementing class
 * supplies the behavior. Queries resolve tenants from domains (OEM settings and redirect URLs),
 * user ids, account names, product codes, tenant types and parent tenants. They return full,
 * basic, simple, cached or id-name views of tenants. Batch lookups take their keys as a JSON body,
 * while single keys travel as path variables or query parameters. Every method declares
 * ServiceException.
 */
package com.selsafen.ums.modules.tenant.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.IdNameDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.redis.dto.TenantCacheDTO;
import com.selsafen.ums.modules.tenant.dto.BasicTenantDTO;
import com.selsafen.ums.modules.tenant.dto.OemDTO;
import com.selsafen.ums.modules.tenant.dto.TenantAppsDTO;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.tenant.dto.TenantIdsAppCodeDTO;
import com.selsafen.ums.modules.tenant.dto.TenantInfoDTO;
import com.selsafen.ums.modules.tenant.dto.TenantSimpleDTO;
import com.selsafen.ums.modules.tenant.dto.TenantTokenReqDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商户表 前端控制器
 * </p>
 */
@RequestMapping("tenant")
@RestController
public interface TenantFacade {

    /**
     * 查询商户列表
     * @param tenantDTO 查询条件
     * @return 商户列表
     */
    @PostMapping("list")
    @ResponseBody
    List<TenantDTO> listTenant(@RequestBody TenantDTO tenantDTO) throws ServiceException;

    /**
     * 根据域名获取oemDTO
     * @param domain 域名
     * @return oemDTO
     */
    @GetMapping("getOemByDomain/{domain}")
    OemDTO getOemByDomain(@PathVariable("domain") @NotEmpty String domain)throws ServiceException;

    /**
     * 获取oemDTO不一定唯一
     * @param domain 域名
     * @return oemDTO
     */
    @GetMapping("getNotOnlyOemByDomain/{domain}")
    OemDTO getNotOnlyOemByDomain(@PathVariable("domain") @NotEmpty String domain)throws ServiceException;

    /**
     * 获取指定域名的跳转链接
     *
     * @param domain 域名
     * @return 跳转链接
     */
    @GetMapping("getUrlByDomain/{domain}")
    String getUrlByDomain(@PathVariable("domain") @NotEmpty String domain) throws ServiceException;

    /**
     * Paging and the tenant filter both arrive in the PageTenantIdDTO body; the sub-path is shared
     * with the employee and organ facades, but the tenant prefix keeps it distinct.
     */
    @ApiOperation("根据商户id分页查询商户Map")
    @PostMapping("/getPageMapByTenantId")
    PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantIdDTO) throws ServiceException;

    /**
     * Unlike the Long uid parameters elsewhere, userId is bound as a String path segment.
     */
    @ApiOperation("根据用户id获取商户名称")
    @GetMapping("getNameByUserId/{userId}")
    String getNameByUserId(@PathVariable("userId") String userId) throws ServiceException;

    /**
     * Single-tenant form; listAppsByTenantIdsAppCode covers many tenants filtered by one product
     * code.
     */
    @ApiOperation("根据商户id获取产品列表")
    @GetMapping("listAppsByTenantId/{tenantId}")
    List<TenantAppsDTO> listAppsByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    /**
     * The body is a TenantIdsAppCodeDTO, which pairs a list of tenant ids with a single product
     * code.
     */
    @ApiOperation("根据商户id列表和产品code获取产品列表")
    @PostMapping("listAppsByTenantIdsAppCode")
    List<TenantAppsDTO> listAppsByTenantIdsAppCode(@RequestBody TenantIdsAppCodeDTO tenantIdsAppCode) throws ServiceException;

    @ApiOperation("根据商户id获取商户token")
    @GetMapping("getTenantTokenById/{id}")
    String getTenantTokenById(@PathVariable("id") Long id) throws ServiceException;

    /**
     * Adds a product code to the lookup done by getTenantTokenById; both values arrive together in
     * one TenantTokenReqDTO body.
     */
    @ApiOperation("根据商户id和产品code获取商户token")
    @PostMapping("getTenantTokenByIdAndAppCode")
    String getTenantTokenByIdAndAppCode(@RequestBody TenantTokenReqDTO reqDTO) throws ServiceException;

    /**
     * Names arrive as a raw JSON array body, and results come back as IdNameDTO id-name pairs.
     */
    @ApiOperation("根据商户名称列表获取商户id和name列表")
    @PostMapping("listIdNameByNames")
    List<IdNameDTO> listIdNameByNames(@RequestBody List<String> names) throws ServiceException;

    /**
     * Mapped to POST although it takes no body or parameters, so callers must send a POST.
     */
    @ApiOperation("查询所有商户Id name")
    @PostMapping("listAllIdName")
    List<IdNameDTO> listAllIdName() throws ServiceException;

    /**
     * Takes no parameters and returns TenantInfoDTO rows rather than the IdNameDTO pairs of
     * listAllIdName.
     */
    @ApiOperation("查询所有商户基础信息")
    @GetMapping("listAllTenant")
    List<TenantInfoDTO> listAllTenant() throws ServiceException;

    /**
     * tenantId is the parent key; the result holds id-name pairs for its sub-tenants.
     */
    @ApiOperation("根据商户id获取子商户id和name列表")
    @GetMapping("listSubTenantIdNameByTenantId/{tenantId}")
    List<IdNameDTO> listSubTenantIdNameByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    /**
     * Single-code form; listByAppCodes accepts several codes in a body and returns TenantInfoDTO
     * instead of BasicTenantDTO.
     */
    @ApiOperation("根据产品code获取商户列表")
    @GetMapping("listBasicByAppCode/{appCode}")
    List<BasicTenantDTO> listBasicByAppCode(@PathVariable("appCode") String appCode) throws ServiceException;

    /**
     * tenantType is an Integer path segment, so a non-numeric value fails conversion before the
     * method runs.
     */
    @ApiOperation("根据商户类型获取商户列表")
    @GetMapping("listBasicByTenantType/{tenantType}")
    List<BasicTenantDTO> listBasicByTenantType(@PathVariable("tenantType") Integer tenantType) throws ServiceException;

    /**
     * Takes no scope selector; listAllByUid adds a type code to choose which tenants are included.
     */
    @ApiOperation("根据uid获取子商户列表")
    @GetMapping("listByUid/{uid}")
    List<TenantCacheDTO> listByUid(@PathVariable("uid") Long uid) throws ServiceException;

    @ApiOperation("根据uid获取列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:归属商户及下级 2:归属商户及下级(员工只查下级) 3:只查下级 4：只查渠道", paramType = "query")})
    @GetMapping("/listAllByUid")
    List<TenantCacheDTO> listAllByUid(@RequestParam("uid") Long uid, @RequestParam("type") Integer type) throws ServiceException;

    /**
     * Same account-name keys as listSimpleByUserNames, but the result holds only id and account
     * pairs.
     */
    @ApiOperation("根据商户账号查询商户id账号列表")
    @PostMapping("/listIdUserNameByUserNames")
    List<IdNameDTO> listIdUserNameByUserNames(@RequestBody List<String> userNames) throws ServiceException;

    /**
     * Same account-name keys as listIdUserNameByUserNames, but each result is a TenantSimpleDTO.
     */
    @ApiOperation("根据商户账号查询商户基本信息")
    @PostMapping("/listSimpleByUserNames")
    List<TenantSimpleDTO> listSimpleByUserNames(@RequestBody List<String> userNames) throws ServiceException;

    /**
     * Codes arrive as a raw JSON array body; this is the multi-code counterpart of
     * listBasicByAppCode.
     */
    @ApiOperation("根据产品code列表获取商户列表")
    @PostMapping("listByAppCodes")
    List<TenantInfoDTO> listByAppCodes(@RequestBody List<String> appCodes) throws ServiceException;
}
