/*
 * Declares HTTP endpoints under tenant/role for listing a tenant's product roles and their slave
 * roles, both returned as TenantAppRoleDTO lists; an implementing class supplies the behavior.
 */
package com.selsafen.ums.modules.tenant.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.dto.TenantAppRoleDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Package com.selsafen.ums.modules.tenant.facade
 * @Description: 商户角色
 */
@Api(value = "商户角色")
@RequestMapping("tenant/role")
@RestController
public interface TenantRoleFacade {

    @ApiOperation("根据商户id获取商户产品角色列表")
    @PostMapping("listTenantAppRoleByTenantId")
    List<TenantAppRoleDTO> listTenantAppRoleByTenantId(@RequestParam("tenantId") Long tenantId,
                                                       @RequestParam(value = "roleCode", required = false) String roleCode) throws ServiceException;

    /**
     * tenantId is required, and unlike listTenantAppRoleByTenantId there is no role-code filter.
     */
    @ApiOperation("根据商户id获取角色副角色列表")
    @PostMapping("listRolesSlaveRolesByTenantId")
    List<TenantAppRoleDTO> listRolesSlaveRolesByTenantId(@RequestParam("tenantId") Long tenantId) throws ServiceException;
}
