/*
 * MyBatis-style data access for modules: primary-key CRUD, a filtered list, and two counts the
 * service uses to guard saves and deletes.
 */
package com.selsafen.ums.modules.module.dao;

import com.selsafen.ums.modules.module.entity.Module;

import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * 模块
 */
public interface ModuleMapper {

    int deleteByPrimaryKey(Integer id) throws DataAccessException;

    int insert(Module record) throws DataAccessException;

    Module selectByPrimaryKey(Integer id) throws DataAccessException;

    int updateByPrimaryKey(Module record) throws DataAccessException;

    List<Module> listModule(Module record) throws DataAccessException;

    /**
     * A result of 1 or more makes saveOrUpdateModule refuse the record.
     */
    int countName(Module record)throws DataAccessException;

    /**
     * A result of 1 or more makes deleteModule refuse the id.
     */
    int countRelation(Integer id)throws DataAccessException;

}
