package com.selsafen.ums.modules.shop.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.shop.entity.Shop;
import com.selsafen.ums.modules.shop.vo.ShopDetailVo;
import com.selsafen.ums.modules.shop.vo.ShopSimpleVo;

import java.util.List;

/**
 * 门店管理
 */
public interface ShopService {

    /**
     * 获取门店分页列表
     * @param pageNum
     * @param pageSize
     * @return
     * @throws ServiceException
     */
    PageInfo<ShopSimpleVo> listPageShop(Integer pageNum, Integer pageSize, String tenantName,String shopName,String shopCode) throws ServiceException;

    /**
     * 根据tenantId获取门店
     * @return
     * @throws ServiceException
     */
    List<ShopSimpleVo> listShopByTenantId() throws ServiceException;

    /**
     * 根据门店id获取门店信息
     * @param id
     * @return
     * @throws ServiceException
     */
    ShopDetailVo getShopById(Integer id) throws ServiceException;

    /**
     * 添加门店
     * @param shopDetailVo
     * @throws ServiceException
     */
    void insertShop(ShopDetailVo shopDetailVo) throws ServiceException;

    /**
     * 修改门店
     * @param shopDetailVo
     * @throws ServiceException
     */
    void updateShop(ShopDetailVo shopDetailVo) throws ServiceException;

    /**
     * 删除门店
     * @param id
     * @return
     * @throws ServiceException
     */
    int deleteShop(Integer id) throws ServiceException;

    /**
     * 门店停用和启用
     * @param id
     * @param status
     * @return
     * @throws ServiceException
     */
    Integer updateStatus(Integer id, Integer status) throws ServiceException ;

    /**
     * 根据id查询门店是否配置组织机构
     * @param id
     * @return
     */
    int countTenantOrgan(Integer id);
    /**
     * 根据组织机构id获取门店列表
     * @param organId
     * @return
     */
    List<Shop> getShopsByOrganId(Integer organId);
}
