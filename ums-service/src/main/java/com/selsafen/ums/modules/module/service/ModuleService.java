/*
 * Module operations the controller calls, with the paged list returning a PageInfo that the caller
 * converts.
 */
package com.selsafen.ums.modules.module.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.module.entity.Module;

import java.util.List;

public interface ModuleService {

    void deleteModule(Integer id) throws ServiceException;

    void saveOrUpdateModule(Module record) throws ServiceException;

    Module getModuleById(Integer id) throws ServiceException;

    List<Module> listModule(Module record) throws ServiceException;

    PageInfo<Module> listPageModule(Module record, Integer page, Integer pageSize) throws ServiceException;

}
