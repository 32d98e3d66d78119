package com.selsafen.ums.modules.common.dao;

import com.selsafen.ums.modules.common.entity.ListConfig;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description 下拉列表Dao
 */
public interface ListConfigMapper {

    /**
     * 查询子列表
     *
     * @param code
     * @return
     */
    List<ListConfig> findChildItemByParentCode(@Param("code") String code);

}
