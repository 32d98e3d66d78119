/*
 * Manages subsystem records through SubsystemMapper. A subsystem cannot be deleted while any
 * relation references it. Saving rejects a duplicate name or code, then inserts a record that has
 * no id or updates one that has an id. Both writes roll back on any exception, and reads go
 * straight to the mapper.
 */
package com.selsafen.ums.modules.user.service.impl;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.user.dao.SubsystemMapper;
import com.selsafen.ums.modules.user.entity.Subsystem;
import com.selsafen.ums.modules.user.service.SubsystemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SubsystemServiceImpl implements SubsystemService {
    
    private static Log logger = LogFactory.getLog(SubsystemServiceImpl.class);
    @Autowired
    private SubsystemMapper subsystemMapper;
    
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteSubsystem(Integer id) throws ServiceException {
        int relation = subsystemMapper.countRelation(id);
        // One or more references block the delete, and nothing is removed.
        if (relation>=1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT,"该子系统已经被使用不能删除！");
        }
        subsystemMapper.deleteSubsystem(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateSubsystem(Subsystem sys) throws ServiceException {
        Integer id = sys.getId();
        int countName = subsystemMapper.countName(sys);
        // Name is checked before code, so a double clash reports only the name.
        if (countName>=1) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_COUNT,sys.getName()+": 名称已经存在！");
        }
        int countCode = subsystemMapper.countCode(sys);
        if (countCode>=1) {
            // The message names the clashing value by the subsystem's secret.
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_CODE_COUNT,sys.getSecret()+": 安全码已经存在！");
        }
        logger.info("Add or edit:"+sys.toString());
        // A null id inserts; any other id updates.
        if(null == id){
            subsystemMapper.saveSubsystem(sys);
        }else{
            subsystemMapper.updateSubsystem(sys);
        }
    }

    @Override
    public Subsystem getSubsystemById(Integer id) throws ServiceException {
        return subsystemMapper.getSubsystemById(id);
    }

    @Override
    public List<Subsystem> listSubsystem(Subsystem sys) throws ServiceException {
        
        return subsystemMapper.listSubsystem(sys);
    }

    
}
