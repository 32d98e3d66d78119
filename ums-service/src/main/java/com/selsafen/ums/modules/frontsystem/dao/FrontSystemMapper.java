package com.selsafen.ums.modules.frontsystem.dao;

import com.selsafen.ums.modules.frontsystem.dto.FrontSystemDto;
import com.selsafen.ums.modules.frontsystem.eneity.FrontSystem;

import java.util.List;

/**
 * 前端系统持久层
 *
 */
public interface FrontSystemMapper {

    /**
     * 通过ID查询前端系统对象
     *
     * @param record
     * @return
     */
    FrontSystem selectById(FrontSystemDto record);

    /**
     * 查询所有前端系统列表
     *
     * @param record
     * @return
     */
    List<FrontSystem> selectAll(FrontSystemDto record);

    /**
     * 查询前端系统数量
     *
     * @param record
     * @return
     */
    Long selectAllCount(FrontSystemDto record);

    /**
     * 插入前端系统
     *
     * @param record
     * @return
     */
    Long insert(FrontSystem record);

    /**
     * 修改前端系统
     *
     * @param record
     * @return
     */
    Integer update(FrontSystem record);

    /**
     * 删除前端系统
     *
     * @param record
     * @return
     */
    Integer delete(FrontSystem record);

}
