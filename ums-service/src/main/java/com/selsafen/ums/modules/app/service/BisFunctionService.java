/*
 * Declares the business-function operations of the app module: deletion guarded by a usage check,
 * save or update with subsystem links, single and paged lookups, and two reads that return
 * functions as parent-child trees. The batch update takes such a tree back and applies it as a
 * flat list. Checks that fail are raised as ServiceException.
 */
package com.selsafen.ums.modules.app.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.app.entity.BisFunctionTree;
import com.selsafen.ums.modules.app.entity.BisFunctionWithApp;
import com.selsafen.ums.modules.app.entity.RequestBisFunction;
import com.selsafen.ums.modules.app.entity.ResponseListBisFunction;

import java.util.List;

public interface BisFunctionService {

    /**
     * @param id 业务功能ID
     */
    void deleteBisFunction(Integer id) throws ServiceException;

    /**
     * @param requestBisFunction 业务功能信息
     */
    void saveOrUpdateBisFunction(RequestBisFunction requestBisFunction) throws ServiceException;

    /**
     * 根据ID获取业务功能详情
     *
     * @param id 业务功能ID
     * @return
     */
    RequestBisFunction getBisFunctionById(Integer id) throws ServiceException;

    /**
     * @param requestBisFunction 业务功能查询条件
     * @param page                  当前页码
     * @param pageSize              每页显示记录条数
     * @return
     */
    PageInfo<ResponseListBisFunction> listPageBisFunction(RequestBisFunction requestBisFunction,
                                                          Integer page, Integer pageSize) throws ServiceException;


    /**
     * 通过产品ID列表，查询各产品的业务功能树
     *
     * @param ids
     * @return
     * @throws ServiceException
     */
    List<BisFunctionWithApp> listTreeBisFunction(List<Integer> ids) throws ServiceException;

    /**
     * The implementation returns roots with nested children when the criteria carry no name, and
     * when a name is given it keeps matched nodes that are roots or parents of other matched
     * nodes.
     */
    List<BisFunctionTree> listByAllBisFunction(BisFunctionTree responseBisFunction) throws ServiceException;

    /***
     * 批量更新业务功能树
     */
    void updateBatch(List<BisFunctionTree> bisFunctionTreeList);

}
