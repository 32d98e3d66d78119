/*
 * Defines operations on a tenant's organ tree: create, update and delete with guards, lookup by
 * id, building root organs with nested children, flat listing, checks on level and on linked shops
 * or warehouses, and collecting ids from a tree.
 */
package com.selsafen.ums.modules.tenant.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.vo.SimpleTenantOrganVo;
import com.selsafen.ums.modules.tenant.vo.TenantOrganVo;

import java.util.List;

public interface TenantOrganService {

    void deleteTenantOrgan(Integer id) throws ServiceException;

    void saveTenantOrgan(Organ tenantOrgan) throws ServiceException;

    void updateTenantOrgan(Organ tenantOrgan) throws ServiceException;

    Organ getByTenantOrganId(Integer id) throws ServiceException;

    List<Organ> listTreeNodeTenantOrgan(TenantOrganVo organVo) throws ServiceException;

    List<SimpleTenantOrganVo> getAll();

    boolean countShopAndWarehouseByOrganId(Integer organId, Integer id);

    boolean judgeLevel(Integer id) throws ServiceException;

    /**
     * Fills the caller's organIds list in place and returns nothing.
     */
    void getIdsByParseOrgans(List<Integer> organIds,List<Organ> tenantOrgans);

    List<Integer> getLeaderOrgansByUserId(Integer organId, Integer uid);

    List<Organ> listTenantOrgan(Organ tenantOrgan) throws ServiceException;
}
