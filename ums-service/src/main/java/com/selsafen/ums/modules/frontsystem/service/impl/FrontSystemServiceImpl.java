/*
 * Implements front system storage on top of FrontSystemMapper. Saving first lists existing records
 * that match the submitted fields to enforce unique names, then inserts or updates depending on
 * whether an id is present. The two overloaded converters copy properties between the entity and
 * the DTO, so each mapper call gets the type it expects. Save and delete run in a transaction that
 * rolls back on any exception.
 */
package com.selsafen.ums.modules.frontsystem.service.impl;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.util.BeanUtilsAmos;
import com.selsafen.msf.app.util.StringUtilAmos;
import com.selsafen.msf.app.web.model.PageResult;
import com.selsafen.ums.modules.frontsystem.dao.FrontSystemMapper;
import com.selsafen.ums.modules.frontsystem.dto.FrontSystemDto;
import com.selsafen.ums.modules.frontsystem.eneity.FrontSystem;
import com.selsafen.ums.modules.frontsystem.service.FrontSystemService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 前端系统业务逻辑层
 */
@Service
public class FrontSystemServiceImpl implements FrontSystemService {


    @Resource
    private FrontSystemMapper frontSystemMapper;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean saveOrEditFrontSystem(FrontSystem record) throws ServiceException {
        if (record == null) {
            throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR,"Param FrontSystem Cant not Be Empty");
        }
        // The id is cleared before the lookup so the search is not narrowed to the record being
        // edited. It is restored afterwards for the insert-or-update decision.
        Integer id = record.getId();
        record.setId(null);
        List<FrontSystem> frontSystemList = this.getFrontSystem(convertFrontSystem(record));
        for (FrontSystem frontSystem : frontSystemList) {
            // A new record with no id fails on any listed record with the same name. An edit fails
            // only when a record with the same name has a different id. For example, editing id 5
            // named A passes over row 5 named A but throws on row 7 named A.
            if((frontSystem != null && id == null && frontSystem.getName().equals(record.getName())) ||
                    (id != null && !frontSystem.getId().equals(id) && frontSystem.getName().equals(record.getName()))){
                throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR,"当前系统名称已存在");
            }
        }
        record.setId(id);
        Date currentDate = new Date();
        // An empty id means an insert with createTime set, and any other id means an update with
        // updateTime set. Either way the result is true only if the mapper reports a positive
        // count.
        if (StringUtilAmos.isEmpty(record.getId())) {
            record.setCreateTime(currentDate);
            return frontSystemMapper.insert(record) > 0;
        } else {
            record.setUpdateTime(currentDate);
            return frontSystemMapper.update(record) > 0;
        }
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean deleteFrontSystem(FrontSystemDto record) throws ServiceException {
        if (record == null) {
            throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR,"Param id Cant not Be Empty");
        }
        // Deletion takes the entity type, so the DTO's properties are first copied onto a new
        // FrontSystem.
        FrontSystem frontSystem = convertFrontSystem(record);
        return frontSystemMapper.delete(frontSystem) > 0;
    }

    @Override
    public FrontSystem getFrontSystemByRecord(FrontSystemDto record) throws ServiceException {
        return frontSystemMapper.selectById(record);

    }

    @Override
    public List<FrontSystem> getFrontSystem(FrontSystemDto record) throws ServiceException {
        return frontSystemMapper.selectAll(record);
    }

    @Override
    public Long getFrontSystemCount(FrontSystemDto record) throws ServiceException {
        return frontSystemMapper.selectAllCount(record);
    }

    @Override
    public PageResult<FrontSystem> getPageFrontSystem(FrontSystemDto record) throws ServiceException {
        // Runs the count query and the list query with the same DTO, then wraps the total and the
        // rows in a PageResult.
        return new PageResult(getFrontSystemCount(record), getFrontSystem(record));
    }

    /**
     * 将前台类转换成后台类
     * @param source
     * @return
     */
    private FrontSystem convertFrontSystem(FrontSystemDto source){
        FrontSystem target = new FrontSystem();
        BeanUtilsAmos.copyProperties(source, target);
        return target;
    }

    /**
     * 将后台类转换成前台类
     * @param source
     * @return
     */
    private FrontSystemDto convertFrontSystem(FrontSystem source){
        FrontSystemDto target = new FrontSystemDto();
        BeanUtilsAmos.copyProperties(source, target);
        return target;
    }
}
