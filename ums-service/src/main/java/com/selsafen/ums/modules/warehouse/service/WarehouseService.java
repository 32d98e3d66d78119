/*
 * Defines the warehouse operations the controller calls: create, update, delete, detail, paged and
 * full listing, status change, a combined shop and warehouse list, and a count of top-level
 * organs. No method takes a tenant id; the implementation shown derives it from the current user.
 * getShopAndWarehouse and countTenantOrgan declare no ServiceException, unlike the rest.
 */
package com.selsafen.ums.modules.warehouse.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.warehouse.vo.ShopAndWarehouseDTO;
import com.selsafen.ums.modules.warehouse.vo.WarehouseDetailVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseQueryVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseSimpleVo;

import java.util.List;

/**
 * modifyState reports success as a boolean, while the other writes return nothing and signal
 * failure by exception.
 */
public interface WarehouseService {
    /**
     * 删除
     */
    void deleteWarehouse(Integer id) throws ServiceException;

    /**
     * 新增
     */
    void saveWarehouse(WarehouseDetailVo warehouse) throws ServiceException;

    /**
     * 修改
     */
    void updateWarehouse(WarehouseDetailVo warehouse) throws ServiceException;

    /**
     * 查询仓库详情
     */
    WarehouseDetailVo getById(Integer id) throws ServiceException;


    /**
     * 查询仓库列表
     */
    PageInfo<WarehouseSimpleVo> listPageWarehouse(WarehouseQueryVo warehouse, Integer page, Integer pageSize) throws ServiceException;


    /**
     * 根据商户id查询全部仓库
     */
    List<WarehouseSimpleVo> listWarehouseByTenantId() throws ServiceException;

    /**
     * 修改状态
     * @param id    仓库id
     * @param status    状态
     * @return          成功？
     */
    boolean modifyState(Integer id, Integer status) throws ServiceException;

    /**
     * 查询门店跟仓库
     */
    List<ShopAndWarehouseDTO> getShopAndWarehouse();

    /**
     * 查询是否已经有最顶级机构
     */
    int countTenantOrgan(Integer organId);
}
