package com.selsafen.ums.modules.app.dao;

import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.app.entity.AppInfo;
import com.selsafen.ums.modules.app.entity.ResponseApp;

import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * Every method that declares DataAccessException reports failures through Spring's exception
 * hierarchy; deleteAppRoleRel declares none.
 */
public interface AppMapper {

    /**
     * @param userId
     * @return java.util.List<com.selsafen.ums.modules.app.entity.App>
     * @description 根据用户id 查询出用户的APP 列表
     **/
    List<App> listByUserId(Integer userId) throws DataAccessException;

    /**
     * @param subSystemId
     * @return java.util.List<com.selsafen.ums.modules.app.entity.App>
     * @description 根据子系统id 查询出子系统的App
     **/
    List<App> listBySubSystemId(Integer subSystemId) throws DataAccessException;

    /**
     * Returns the affected row count; 0 means no row had that id.
     */
    int deleteByPrimaryKey(Integer id) throws DataAccessException;

    int insert(App record) throws DataAccessException;

    AppInfo selectByPrimaryKey(Integer id) throws DataAccessException;

    List<ResponseApp> listApp(App app) throws DataAccessException;

    List<ResponseApp> listAppById(App app) throws DataAccessException;

    /**
     * The whole record is passed, so fields left null may overwrite stored values depending on the
     * mapping.
     */
    int updateByPrimaryKey(App record) throws DataAccessException;

    /**
     * @param app
     * @return int
     * @description 判断产品是否已存在code
     **/
    int countCode(App app) throws DataAccessException;

    /**
     * @param app
     * @return int
     * @description 判断产品是否已存在name
     **/
    int countName(App app) throws DataAccessException;

    /**
     * @param app
     * @return int
     * @description 根据业务功能id插入
     **/
    int insertAppByBis(App app) throws DataAccessException;

    /**
     * Counterpart of insertAppByBis, keyed by a single id.
     */
    int deleteAppByBis(Integer id) throws DataAccessException;

    /**
     * @param id
     * @return int
     * @description 判断产品权限是否已关联角色
     **/
    int countRelation(Integer id) throws DataAccessException;

    /**
     * @param app
     * @return int
     * @description 多个角色同时与该权限产生关联
     **/
    int insertAppRoleRel(App app) throws DataAccessException;

    /**
     * @return int
     * @description 商品权限的修改，移除和该权限产生关联角色
     **/
    int deleteAppRoleRel(Integer id);
}
