/*
 * Implements module operations over ModuleMapper, adding guards before writes. Delete first counts
 * relations and stops if any exist; save first counts matching names and stops on any hit, then
 * inserts or updates depending on whether the id is null. Both writes run in a transaction that
 * rolls back on any exception, checked ones included. Paging is done by PageHelper, which applies
 * to the next mapper query run on the same thread.
 */
package com.selsafen.ums.modules.module.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.module.dao.ModuleMapper;
import com.selsafen.ums.modules.module.entity.Module;
import com.selsafen.ums.modules.module.service.ModuleService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ModuleServiceImpl implements ModuleService {

    private static Log logger = LogFactory.getLog(ModuleServiceImpl.class);

    @Autowired
    private ModuleMapper moduleMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteModule(Integer id) throws ServiceException {
        //判断是否已经被使用,未被使用才能够删除
        int relation = moduleMapper.countRelation(id);
        // A relation count of 1 or more throws before deleteByPrimaryKey, so nothing is removed.
        if (relation >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT, "该模块已经在使用不能删除！");
        }
        moduleMapper.deleteByPrimaryKey(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateModule(Module record) throws ServiceException {
        Integer id = record.getId();
        //判断 name是否重复
        int countName = moduleMapper.countName(record);
        // Any match aborts the save with GVT_UMS_NAME_COUNT before insert or update runs.
        if (countName >= 1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_COUNT, record.getName() + ": 名称已经存在！");
        }
        logger.info("Add or edit:" + record.toString());
        // A null id means a new row; any other id is written over the existing row by primary key.
        if (null == id) {
            moduleMapper.insert(record);
        } else {
            moduleMapper.updateByPrimaryKey(record);
        }
    }

    @Override
    public Module getModuleById(Integer id) throws ServiceException {
        return moduleMapper.selectByPrimaryKey(id);
    }

    @Override
    public List<Module> listModule(Module record) throws ServiceException {
        return moduleMapper.listModule(record);
    }

    @Override
    public PageInfo<Module> listPageModule(Module record, Integer page, Integer pageSize) throws ServiceException {
        // startPage must come right before listModule, since PageHelper pages only the next query
        // issued on this thread.
        PageHelper.startPage(page, pageSize);
        List<Module> listModule = moduleMapper.listModule(record);
        // PageInfo wraps the paged list together with its paging totals.
        return new PageInfo(listModule);
    }

}
