package com.selsafen.ums.modules.user.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.user.entity.ResponseSubsystem;
import com.selsafen.ums.modules.user.entity.SysFunction;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 功能权限管理 服务类
 * </p>
 *
 */
public interface SysFunctionService {

    /**
     * 根据功能权限ID删除功能权限
     * @param id
     * @throws ServiceException
     */
    void deleteSysFunction(Integer id) throws ServiceException;


    /**
     * 新增或编辑功能权限
     * @param sysFunction
     * @throws ServiceException
     */
    void saveOrUpdateSysFunction(SysFunction sysFunction) throws ServiceException;


    /**
     * 根据功能权限id查询功能权限实体类
     * @param id
     * @return
     * @throws ServiceException
     */
    SysFunction getSysFunctionById(Integer id) throws ServiceException;

    /**
     * 查询功能权限列表
     * @param sysFunction
     * @return
     * @throws ServiceException
     */
    PageInfo<SysFunction> listPageSysFunction(SysFunction sysFunction, Integer page, Integer pageSize) throws ServiceException;


    /**
     * 查询树
     * @param subsystemIds
     * @return
     * @throws ServiceException
     */
    List<ResponseSubsystem> listSubsystem(@RequestBody List<Integer> subsystemIds) throws ServiceException;
}
