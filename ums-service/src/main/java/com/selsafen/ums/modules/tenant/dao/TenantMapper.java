/*
 * Declares the MyBatis data-access calls for tenants. They delete, save and update tenant rows,
 * tenant-to-app relation rows and business scope rows, look a tenant up by id or user id, list
 * with a filter object or by page, and count matches on name and code.
 */
package com.selsafen.ums.modules.tenant.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.Tenant;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

public interface TenantMapper {
    void deleteTenant(Integer id) throws ServiceException;

    void deleteTenantAppRel(Integer id) throws ServiceException;

    void saveTenant(Tenant tenant) throws ServiceException;

    void saveTenantAppRel(Map map) throws ServiceException;

    void updateTenant(Tenant tenant) throws ServiceException;

    Tenant getByTenantId(Integer id) throws ServiceException;

    List<Tenant> listTenant(Tenant tenant) throws ServiceException;

    /**
     * Takes the filter plus an explicit start index and page size, each bound by the named
     * parameter before it.
     */
    List<Tenant> listPageTenant(@Param("tenant")Tenant tenant, @Param("startIndex")Integer startIndex,
                                @Param("pageSize")Integer pageSize);

    int listTenantCount(Tenant tenant);

    int countTenantName(Tenant tenant);

    int countTenantCode(Tenant tenant);

    Tenant getByUserId(Integer userId) throws DataAccessException;

    int deleteBusinessScope(Integer id);

    void saveBusinessScope(Map map);

    List<Tenant> aposListTenant(Tenant tenant);
}
