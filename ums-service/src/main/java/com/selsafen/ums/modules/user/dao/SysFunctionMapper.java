package com.selsafen.ums.modules.user.dao;

import com.selsafen.ums.modules.user.entity.ResponseSubsystem;
import com.selsafen.ums.modules.user.entity.SysFunction;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 功能权限管理 接口
 * </p>
 *
 */
public interface SysFunctionMapper {

    /**
     * 根据功能权限ID删除功能权限
     * @param id
     * @return
     */
    int deleteByPrimaryKey(Integer id)throws DataAccessException;

    /**
     * 新增功能权限
     * @param sysFunction
     * @return
     */
    int insert(SysFunction sysFunction)throws DataAccessException;


    /**
     * 根据功能权限id查询功能权限实体类
     * @param id
     * @return
     */
    SysFunction selectByPrimaryKey(Integer id)throws DataAccessException;

    /**
     * 根据条件查询功能权限列表
     * @param sysFunction
     * @return
     */
    List<SysFunction> listSysFunction(SysFunction sysFunction)throws DataAccessException;

    /**
     * 编辑功能权限
     * @param function
     * @return
     */
    int updateByPrimaryKey(SysFunction function)throws DataAccessException;

    /**
     * 校验功能权限名称
     * @param function
     * @return
     */
    int countName(SysFunction function)throws DataAccessException;

    /**
     * 校验功能权限Code
     * @param function
     * @return
     */
    int countCode(SysFunction function)throws DataAccessException;
    /**
     * 查询功能权限树
     * @param subsystemIds
     * @return
     * @throws DataAccessException
     */
    List<ResponseSubsystem> listSubsystem(@RequestBody List<Integer> subsystemIds)throws DataAccessException;

    /**
     * 统计子系统的关联数量
     * @param id
     * @return
     */
    int countRelation(Integer id)throws DataAccessException;
}
