/*
 * Defines tenant operations: delete, lookup by id, filtered and paged listing, save-or-update,
 * init status updates, and lookup of the tenant for the current user.
 */
package com.selsafen.ums.modules.tenant.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.vo.TenantVo;

import java.util.List;

public interface TenantService {
    void deleteTenant(Integer id) throws ServiceException;

    Tenant getByTenantId(Integer id) throws ServiceException;

    List<TenantDTO> listTenant(Tenant tenant) throws ServiceException;

    PageInfoHelp<TenantVo> listPageMerchant(Tenant tenant, Integer page, Integer pageSize) throws ServiceException;

    void saveOrUpdateTenant(Tenant tenant) throws ServiceException;

    /**
     * Takes no arguments, and the employee and organ services use the id of the returned tenant as
     * the current tenant id.
     */
    Tenant getByTenantUserId() throws ServiceException;

    public void updateInitStatus(Integer id, boolean initStatus);

    List<TenantDTO> aposListTenant(Tenant tenant);
}
