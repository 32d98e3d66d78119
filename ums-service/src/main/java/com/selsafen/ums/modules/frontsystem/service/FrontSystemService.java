package com.selsafen.ums.modules.frontsystem.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.web.model.PageResult;
import com.selsafen.ums.modules.frontsystem.dto.FrontSystemDto;
import com.selsafen.ums.modules.frontsystem.eneity.FrontSystem;

import java.util.List;

/**
 * 前端系统服务层
 */
public interface FrontSystemService {

    /**
     * 创建/编辑前端系统表
     *
     * @param record
     * @return
     * @throws ServiceException
     */
    Boolean saveOrEditFrontSystem(FrontSystem record) throws ServiceException;

    /**
     * 删除前端系统表
     *
     * @param record
     * @return
     * @throws ServiceException
     */
    Boolean deleteFrontSystem(FrontSystemDto record) throws ServiceException;


    /**
     * 通过ID查询前端系统表
     *
     * @param record
     * @return
     * @throws ServiceException
     */
    FrontSystem getFrontSystemByRecord(FrontSystemDto record) throws ServiceException;

    /**
     * 查询前端系统表列表
     *
     * @param record
     * @return
     * @throws ServiceException
     */
    List<FrontSystem> getFrontSystem(FrontSystemDto record) throws ServiceException;

    /**
     * 查询前端系统表数量
     *
     * @return
     * @throws ServiceException
     */
    Long getFrontSystemCount(FrontSystemDto record) throws ServiceException;

    /**
     * 分页查询前端系统表列表
     *
     * @return
     * @throws ServiceException
     */
    PageResult<FrontSystem> getPageFrontSystem(FrontSystemDto record) throws ServiceException;

}
