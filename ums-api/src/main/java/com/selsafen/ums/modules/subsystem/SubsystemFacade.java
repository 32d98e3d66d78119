/*
 * Declares the HTTP contract, under the "sys" path prefix, for reading and writing tenant users by
 * id, by example object, by page and in batches. Lookups by id use query parameters on GET, and
 * the other calls send JSON bodies on POST. Every method returns its result as the response body,
 * and only listByIds and updateTenantUser declare the checked ServiceException.
 */
package com.selsafen.ums.modules.subsystem;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.dto.TenantUserDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserInsertRespDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserPageReqDTO;
import com.selsafen.ums.modules.tenant.dto.TenantUserPageRespDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(value = "子系统调用接口")
@RequestMapping(value = "sys")
public interface SubsystemFacade {

    /**
     * The ids are bound from a required query parameter named ids, which may be repeated or
     * comma-separated.
     */
    @ApiOperation(value = "根据id批量查询商户用户")
    @GetMapping("/listByIds")
    @ResponseBody
    List<TenantUserDTO> listByIds(@RequestParam(value = "ids") List<Long> ids) throws ServiceException;

    /**
     * Only id is required; if tenantId is omitted, it binds as null.
     */
    @ApiOperation(value = "根据id查询用户")
    @GetMapping("/getUserById")
    @ResponseBody
    TenantUserDTO getUserById(@RequestParam("id") Long id, @RequestParam(value = "tenantId", required = false) Long tenantId);

    /**
     * Takes a single user object in the body but returns a list, so callers must handle zero or
     * several entries.
     */
    @ApiOperation(value = "商户查询单个用户信息")
    @PostMapping("/getTenantUser")
    @ResponseBody
    public List<TenantUserDTO> getTenantUser(@RequestBody TenantUserDTO tenantUser);

    @ApiOperation(value = "分页查询用户记录")
    @PostMapping("/getListPage")
    @ResponseBody
    public TenantUserPageRespDTO getListPage(@RequestBody TenantUserPageReqDTO pageReq);

    /**
     * A JSON array of users is sent in one request, and the outcome comes back as one
     * TenantUserInsertRespDTO.
     */
    @ApiOperation(value = "批量新增商户用户")
    @PostMapping("/save")
    @ResponseBody
    TenantUserInsertRespDTO saveTenantUser(@RequestBody List<TenantUserDTO> tenantUsers);

    @ApiOperation(value = "修改商户用户信息")
    @PostMapping("/update")
    @ResponseBody
    Boolean updateTenantUser(@RequestBody TenantUserDTO tenantUser) throws ServiceException;

}
