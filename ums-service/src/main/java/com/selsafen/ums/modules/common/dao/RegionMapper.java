/*
 * Declares the MyBatis queries for regions: delete by key, insert, load all, load the children of
 * a code and load the first-level items. Failures surface as Spring DataAccessException.
 */
package com.selsafen.ums.modules.common.dao;

import com.selsafen.ums.modules.common.entity.Region;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

public interface RegionMapper {
    int deleteByPrimaryKey(Integer id) throws DataAccessException;

    int insert(Region record) throws DataAccessException;

    List<Region> getAll() throws DataAccessException;

    List<Region> getChildren(@Param("code") String code) throws DataAccessException;

    List<Region> getFirstLevelItems() throws DataAccessException;

}
