/*
 * Declares the MyBatis data-access calls for tenant organs, the tree nodes that
 * TenantOrganServiceImpl manages. They cover create, read, update and delete on one organ and a
 * flat listing that the service turns into a tree. They also supply child counts and child ids
 * that guard deletes and parent changes, existence checks on name and code within a tenant, and
 * leader organ lookups.
 */
package com.selsafen.ums.modules.tenant.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.vo.SimpleTenantOrganVo;
import com.selsafen.ums.modules.tenant.vo.TenantOrganVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TenantOrganMapper {

    void deleteTenantOrgan(Integer id) throws ServiceException;

    void saveTenantOrgan(Organ tenantOrgan) throws ServiceException;

    void updateTenantOrgan(Organ tenantOrgan) throws ServiceException;

    Organ getTenantOrganById(Integer id) throws ServiceException;

    List<Organ> listTenantOrgan(Organ tenantOrgan) throws ServiceException;

    List<Organ> listTreeNodeTenantOrgan(TenantOrganVo organVo) throws ServiceException;

    int countChildTenantOrgan(Integer id) throws ServiceException;

    /**
     * The update path refuses a new parent whose id appears in this list.
     */
    List<Integer> getChildTenantOrganIds(Integer id) throws ServiceException;

    /**
     * Queried once at save time, and any result above zero rejects the new organ.
     */
    Integer checkIfExist( @Param("tenantId") Integer tenantId, @Param("name") String name, @Param("code") String code) throws ServiceException;

    Integer checkNameIfExist(@Param("tenantId") Integer tenantId,@Param("name") String name) throws ServiceException;

     Integer checkCodeIfExist(@Param("tenantId") Integer tenantId,@Param("code") String code) throws ServiceException;

    List<SimpleTenantOrganVo> getAll();

    int countShopAndWarehouseByOrganId(@Param("organId")Integer organId, @Param("id")Integer id);

    /**
     * The map carries the keys uid and organId.
     */
    List<Integer> getLeaderOrgansByUserId(Map paramsMap);
}
