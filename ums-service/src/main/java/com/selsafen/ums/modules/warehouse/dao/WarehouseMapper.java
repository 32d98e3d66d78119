package com.selsafen.ums.modules.warehouse.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.warehouse.entity.WareHouse;
import com.selsafen.ums.modules.warehouse.entity.WarehouseDetail;
import com.selsafen.ums.modules.warehouse.vo.ShopAndWarehouseDTO;
import com.selsafen.ums.modules.warehouse.vo.WarehouseSimpleVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

/**
 * insertWarehouse must write the generated key back into its argument, because the service reads
 * getId() right after to set aposId. insertByApps takes the map keys "id" and "appIds";
 * deleteWarehouseRelateApps takes "id". The check methods return counts, and the service treats
 * any count above zero as a duplicate. listWarehouseByTenantId in the service calls
 * listPageWarehouse with null name, code and type.
 */
public interface WarehouseMapper {

    /**
     * 删除仓库
     */
    int deleteWarehouse(Integer id);

    /**
     * 新增
     */
    int insertWarehouse(WarehouseDetail warehouse);

    /**
     * 修改
     */
    int updateWarehouse(WarehouseDetail warehouse);

    /**
     * 查询仓库详情
     */
    WarehouseDetail getById(@Param("id") Integer id);


    /**
     * 查询仓库列表
     */
    List<WarehouseSimpleVo> listPageWarehouse(@Param("tenantId") Integer tenantId,
                                      @Param("name") String name,
                                      @Param("code") String code, @Param("type") String type);

    /**
     * 新增仓库绑定APP关联信息
     */
    int insertByApps(Map map) throws ServiceException;

    /**
     * 删除仓库绑定APP关联信息
     */
    int deleteWarehouseRelateApps(Map map) throws ServiceException;

    /**
     * 根据仓库ID查询关联APP的ID
     */
    List<Integer> findWarehouseApps(Integer id) throws ServiceException;

    /**
     * 修改仓库状态
     */
    int modifyState(@Param("id") Integer id, @Param("status") Integer status);


    /**
     * 根据雇员id获取仓库列表
     *
     * @param employeeId 雇员id
     */
    List<WareHouse> listByEmployeeId(Integer employeeId) throws DataAccessException;

    /**
     * 查询仓库列表
     *
     * @param userId 用户ID
     */
    List<WareHouse> listByUserId(Integer userId) throws DataAccessException;

    /**
     * 查询仓库列表
     *
     * @param tenantId 商户ID
     */
    List<WareHouse> listByTenantId(Integer tenantId) throws DataAccessException;

    /**
     * 判断商户下面是否有重名
     * @param tenantId  商户id
     * @param name      仓库名称
     * @param code      仓库编码
     * @return          仓库是否已存在
     * @throws ServiceException
     */
    Integer checkIfExist(@Param("tenantId") Integer tenantId, @Param("name") String name,
                                         @Param("code") String code) throws ServiceException;

    /**
     * 判断商户下面是否有重名
     * @param tenantId  商户id
     * @param name      仓库名称
     * @return          仓库是否已存在
     * @throws ServiceException
     */
    Integer checkNameIfExist(@Param("tenantId") Integer tenantId, @Param("name") String name) throws ServiceException;

    /**
     * 判断商户下面是否有重复编码
     * @param tenantId  商户id
     * @param code      仓库编码
     * @return          仓库是否已存在
     * @throws ServiceException
     */
    Integer checkCodeIfExist(@Param("tenantId") Integer tenantId, @Param("code") String code) throws ServiceException;


    /**
     * 查询门店跟仓库
     * @throws DataAccessException
     */
    List<ShopAndWarehouseDTO> getShopAndWarehouse() throws DataAccessException;

    /**
     * 查询是否已经有最顶级机构
     */
    int countTenantOrgan(Integer organId) throws DataAccessException;

    /**
     * 根据组织机构Id查询
     * @param organIds
     * @throws DataAccessException
     */
    List<WareHouse> getWarehousesByOrganId(List<Integer> organIds) throws DataAccessException;
}
