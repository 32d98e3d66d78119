package com.selsafen.ums.modules.app.dao;

import com.selsafen.ums.modules.app.entity.BisFunctionTree;
import com.selsafen.ums.modules.app.entity.BisFunctionWithApp;
import com.selsafen.ums.modules.app.entity.RequestBisFunction;
import com.selsafen.ums.modules.app.entity.ResponseListBisFunction;

import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * Int returns are affected-row counts; a count query above zero means a match exists.
 */
public interface BisFunctionMapper {

    /**
     * @param id
     * @return int
     * @description 根据业务功能id 删除业务功能
     **/
    int deleteByPrimaryKey(Integer id) throws DataAccessException;

    /**
     * @param record
     * @return int
     * @description 新增业务功能
     **/
    int insert(RequestBisFunction record) throws DataAccessException;

    /**
     * @param id
     * @return com.selsafen.ums.modules.app.entity.RequestBisFunction
     * @description 根据业务功能id查询单个业务功能
     **/
    RequestBisFunction selectByPrimaryKey(Integer id) throws DataAccessException;

    /**
     * @param requestBisFunction
     * @return java.util.List<com.selsafen.ums.modules.app.entity.ResponseListBisFunction>
     * @description 查询业务功能列表
     **/
    List<ResponseListBisFunction> listBisFunction(RequestBisFunction requestBisFunction) throws DataAccessException;

    /**
     * @param record
     * @return int
     * @description 根据业务功能id修改业务功能
     **/
    int updateByPrimaryKey(RequestBisFunction record) throws DataAccessException;

    /**
     * @param requestBisFunction
     * @return int
     * @description 判断业务功能 是否 已经存在code
     **/
    int countCode(RequestBisFunction requestBisFunction) throws DataAccessException;

    /**
     * @param requestBisFunction
     * @return int
     * @description 判断业务功能是否已经存在name
     **/
    int countName(RequestBisFunction requestBisFunction) throws DataAccessException;

    /**
     * Counterpart of deleteBisBySys.
     */
    int insertBisBySys(RequestBisFunction requestBisFunction) throws DataAccessException;

    /**
     * @param id
     * @return int
     * @description 根据产品id删除产品
     **/
    int deleteBisBySys(Integer id) throws DataAccessException;

    /**
     * @param list
     * @return java.util.List<com.selsafen.ums.modules.app.entity.BisFunctionWithApp>
     * @description 根据产品id列表 查询业务功能列表树
     **/
    List<BisFunctionWithApp> listTreeBisFunction(List<Integer> list) throws DataAccessException;


    /**
     * @param appId
     * @return java.util.List<com.selsafen.ums.modules.app.entity.ResponseListBisFunction>
     * @description 根据产品id 查出产品的业务功能列表
     **/
    List<ResponseListBisFunction> listBisFunctionByAppId(Integer appId) throws DataAccessException;


    /**
     * @description 查询所有业务功能 树形
     **/
    List<BisFunctionTree> listByAllBisFunction(BisFunctionTree bisFunctionTree) throws DataAccessException;

    /**
     * @param id
     * @return int
     * @description 判断业务功能权限是否与角色关联
     **/
    int countRelation(Integer id) throws DataAccessException;

    /**
     * @param bisFunctionTreeList
     * @return int
     * @description 批量修改业务功能 key值 或 name
     **/
    int updateBatch(List<BisFunctionTree> bisFunctionTreeList) throws DataAccessException;


    /**
     * A match count for the url field; it declares no DataAccessException.
     */
    int countUrl(RequestBisFunction requestBisFunction);
}
