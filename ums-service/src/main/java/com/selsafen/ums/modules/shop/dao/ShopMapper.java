package com.selsafen.ums.modules.shop.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.shop.entity.Shop;
import com.selsafen.ums.modules.shop.entity.ShopDetail;
import com.selsafen.ums.modules.shop.vo.ShopSimpleVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

/**
 * 门店管理
 */
@Mapper
public interface ShopMapper {


    ShopDetail getShopById(@Param("id") Integer id) throws ServiceException;

    int insertShop(Shop shop) throws ServiceException;

    /**
     * Takes a raw Map; the keys must match the parameter names used in the mapped statement.
     */
    int insertByApps(Map param) throws ServiceException;


    /**
     * Map-keyed like insertByApps; used to drop a shop's app links.
     */
    int deleteShopRelateApps(Map param) throws ServiceException;

    /**
     * Returns the app ids linked to one shop.
     */
    List<Integer> findShopApps(Integer shopId) throws ServiceException;

    int updateShop(Shop shop) throws ServiceException;

    int deleteShop(@Param("id") Integer id) throws ServiceException;

    /**
     * Any of the four filters may be null; the service passes null for tenantName from the list
     * endpoint.
     */
    List<ShopSimpleVo> listShop(@Param("tenantId") Integer tenantId,
                                @Param("tenantName") String tenantName,
                                @Param("shopName") String shopName,
                                @Param("shopCode") String shopCode) throws ServiceException;

    /**
     * Returns an Integer, so the result may be null when no row matches, as may the other
     * Integer-returning checks.
     */
    Integer checkIfExist(@Param("tenantId") Integer tenantId, @Param("name") String name, @Param("code") String code) throws ServiceException;

    /**
     * 根据雇员id查门店
     *
     * @param employeeId
     * @return
     */
    List<Shop> listByEmployeeId(Integer employeeId) throws DataAccessException;

    /**
     * 根据用户id查询门店
     *
     * @param userId
     * @return
     */
    List<Shop> listByUserId(Integer userId) throws DataAccessException;

    List<Shop> listByTenantId(Integer tenantId) throws DataAccessException;

    /**
     * 门店名称是否存在
     * @param tenantId
     * @param name
     * @return
     * @throws ServiceException
     */
    Integer checkNameIfExist(@Param("tenantId") Integer tenantId, @Param("name") String name) throws ServiceException;

    /**
     * 门店序号是否存在
     * @param tenantId
     * @param code
     * @return
     * @throws ServiceException
     */
    Integer checkCodeIfExist(@Param("tenantId") Integer tenantId, @Param("code") String code) throws ServiceException;

    /**
     * 设置门店启用状态
     * @param id
     * @param status
     * @return
     * @throws ServiceException
     */
    Integer updateStatus(@Param("id") Integer id, @Param("status") Integer status) throws ServiceException;

    /**
     * 检查是否有门店
     * @param organId
     * @return
     * @throws DataAccessException
     */
    int countTenantOrgan(Integer organId) throws DataAccessException;

    /**
     * 根据组织机构Id查询下面所有的门店
     * @param organIds
     * @return   List<Shop>
     */
    List<Shop> getShopsByOrganId(List<Integer> organIds) throws DataAccessException;

}
