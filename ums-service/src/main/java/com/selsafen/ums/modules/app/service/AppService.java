package com.selsafen.ums.modules.app.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.app.entity.AppInfo;
import com.selsafen.ums.modules.app.entity.ResponseApp;

import java.util.List;

/**
 * Service for product records, their logos, their business-function links and their role links.
 */
public interface AppService {
    /**
     * 删除产品信息
     *
     * @param id 产品信息Id
     */
    void deleteApp(Integer id) throws ServiceException;

    /**
     * 添加或者更新产品信息
     *
     * @param record 产品信息
     */
    void insertOrUpdateApp(App record) throws ServiceException;

    AppInfo getAppById(Integer id) throws ServiceException;

    /**
     * Pages through all products with PageHelper; page and pageSize go unchanged to
     * PageHelper.startPage.
     */
    PageInfo<ResponseApp> listApp(Integer page, Integer pageSize) throws ServiceException;

    /**
     * Lists products, filtered by tenant id only when it is 1 or more.
     */
    List<ResponseApp> listApp(Integer tenantId) throws ServiceException;

    /**
     * 查询租户产品列表
     * @return
     * @throws ServiceException
     */
    List<ResponseApp> listTenantApp() throws ServiceException;
}
