/*
 * Manages function permission records through SysFunctionMapper. A function cannot be deleted
 * while any relation still references it. Saving rejects a duplicate name or code, then inserts or
 * updates depending on whether an id is present. Both writes roll back on any exception, and
 * listing is paged by PageHelper.
 */
package com.selsafen.ums.modules.user.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.user.dao.SysFunctionMapper;
import com.selsafen.ums.modules.user.entity.ResponseSubsystem;
import com.selsafen.ums.modules.user.entity.SysFunction;
import com.selsafen.ums.modules.user.service.SysFunctionService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FunctionServiceImpl implements SysFunctionService {
    private static Log logger = LogFactory.getLog(FunctionServiceImpl.class);

    @Autowired
    private SysFunctionMapper sysFunctionMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteSysFunction(Integer id) throws ServiceException {
        // Any count of one or more blocks the delete, so a referenced function is never removed
        // here.
        int relation = sysFunctionMapper.countRelation(id);
        if (relation>=1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT,"该功能权限已经被使用不能删除！");
        }
        sysFunctionMapper.deleteByPrimaryKey(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateSysFunction(SysFunction function) throws ServiceException {
        Integer id = function.getId();
        // Name is checked before code, so when both clash the caller sees only the name error.
        int countName = sysFunctionMapper.countName(function);
        if (countName>=1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_COUNT,function.getName()+": 名称已经存在！");
        }
        int countCode = sysFunctionMapper.countCode(function);
        if (countCode>=1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT,function.getCode()+": 编码已经存在！");
        }
        logger.info("Add or edit:"+function.toString());
        // A null id means a new record; any non-null id goes to the update, even one with no
        // matching row.
        if(null == id){
            sysFunctionMapper.insert(function);
        }else{
            sysFunctionMapper.updateByPrimaryKey(function);
        }
        
    }

    @Override
    public SysFunction getSysFunctionById(Integer id) throws ServiceException {
        return sysFunctionMapper.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<SysFunction> listPageSysFunction(SysFunction function,Integer page,Integer pageSize) throws ServiceException {
        // startPage must come directly before listSysFunction, because PageHelper pages only the
        // next query on this thread. For example, page 2 with pageSize 10 returns rows 11 to 20,
        // and PageInfo reads the total from that paged list.
        PageHelper.startPage(page,pageSize);
        List<SysFunction> list  = sysFunctionMapper.listSysFunction(function);
        return new PageInfo<SysFunction>(list);
    }

    @Override
    public List<ResponseSubsystem> listSubsystem(List<Integer> list) throws ServiceException {

        return sysFunctionMapper.listSubsystem(list);
    }
}
