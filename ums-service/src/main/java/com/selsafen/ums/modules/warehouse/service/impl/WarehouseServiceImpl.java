/*
 * Implements warehouse operations for the tenant of the current user, looked up through
 * TenantService on each call. Delete, detail, update and state change first go through
 * getOwnWarehouse, which rejects a warehouse owned by another tenant. Save and update share an
 * order: resolve the organ (creating a level-2 organ when none is set), check name and code
 * duplicates, check the organ holds no other shop or warehouse and is not top level, then write
 * the row and its app links. Both run in one transaction rolled back on any exception, so a failed
 * later check undoes earlier writes made through it.
 */
package com.selsafen.ums.modules.warehouse.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantEmployeeService;
import com.selsafen.ums.modules.tenant.service.TenantOrganService;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.warehouse.dao.WarehouseMapper;
import com.selsafen.ums.modules.warehouse.entity.WarehouseDetail;
import com.selsafen.ums.modules.warehouse.service.WarehouseService;
import com.selsafen.ums.modules.warehouse.vo.ShopAndWarehouseDTO;
import com.selsafen.ums.modules.warehouse.vo.WarehouseDetailVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseQueryVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseSimpleVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class WarehouseServiceImpl implements WarehouseService {

    @Resource
    private WarehouseMapper warehouseMapper;

    @Resource
    private TenantService tenantService;

    @Resource
    private TenantOrganService tenantOrganService;

    @Resource
    private TenantEmployeeService tenantEmployeeService;

    @Override
    public void deleteWarehouse(Integer id) throws ServiceException {
        // A missing id yields null here without an error, so deleting an unknown id just affects
        // no rows.
        getOwnWarehouse(id);
        this.warehouseMapper.deleteWarehouse(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveWarehouse(WarehouseDetailVo vo) throws ServiceException {
        WarehouseDetail warehouseDetail = vo.getWarehouseDetail();
        // The tenant id comes from the current user and overwrites anything the client sent.
        Integer tenantId = this.tenantService.getByTenantUserId().getId();
        warehouseDetail.setTenantId(tenantId);
        // Runs before the checks so that organId is set when the request gave none.
        saveOrgan(warehouseDetail, warehouseDetail.getOrganId());
        // A count above 0 means a warehouse of this tenant already matches the name or code.
        Integer exist = this.warehouseMapper.checkIfExist(tenantId, warehouseDetail.getName(), warehouseDetail.getCode());
        if (exist > 0) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST);
        }
        boolean  hasShopOrWarehouse = this.tenantOrganService.countShopAndWarehouseByOrganId(warehouseDetail.getOrganId(),warehouseDetail.getId());
        if (hasShopOrWarehouse){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构下已存在门店或仓库");
        }
        boolean judgeLevel=this.tenantOrganService.judgeLevel(warehouseDetail.getOrganId());
        if (judgeLevel){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构不能是最顶级的机构");
        }
        // New warehouses always start with status 1.
        warehouseDetail.setStatus(1);
        this.warehouseMapper.insertWarehouse(warehouseDetail);
        // aposId copies the id read back after insert, so it needs a second update to be stored.
        warehouseDetail.setAposId(warehouseDetail.getId());
        this.warehouseMapper.updateWarehouse(warehouseDetail);
        // Guava's ImmutableMap.of rejects null values, so the id must be set here; an empty or
        // null appIds list writes no links.
        if (! CollectionUtils.isEmpty(vo.getAppIds())) {
            this.warehouseMapper.insertByApps(ImmutableMap.of("id", warehouseDetail.getId(), "appIds", vo.getAppIds()));
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateWarehouse(WarehouseDetailVo vo) throws ServiceException {
        Integer tenantId = this.tenantService.getByTenantUserId().getId();
        WarehouseDetail warehouseDetail = vo.getWarehouseDetail();
        // The stored organId, not the submitted one, decides whether saveOrgan creates an organ;
        // e.g. a stored null creates one and sets its id on the submitted detail.
        WarehouseDetail warehouse = getOwnWarehouse(warehouseDetail.getId());
        saveOrgan(warehouseDetail, warehouse.getOrganId());
        WarehouseDetail originItem = this.warehouseMapper.getById(warehouseDetail.getId());
        String originItemName = originItem.getName();
        String updateName = warehouseDetail.getName();
        // Checks the name only when it changed: "A" to "B" checks "B", while "A" to "A" skips, so
        // the row is not counted against itself.
        if(! StringUtils.isEmpty(originItemName) && !originItemName.equals(updateName)) {
            Integer nameIfExist = this.warehouseMapper.checkNameIfExist(tenantId, updateName);
            if (nameIfExist > 0) {
                throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, "仓库名已经存在");
            }
        }
        String originItemCode = originItem.getCode();
        String updateCode = warehouseDetail.getCode();
        // Same rule for the code as for the name.
        if(! StringUtils.isEmpty(originItemCode) && !originItemCode.equals(updateCode)) {
            Integer checkCodeIfExist = this.warehouseMapper.checkCodeIfExist(tenantId, updateCode);
            if (checkCodeIfExist > 0) {
                throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, "仓库编码已经存在");
            }
        }
        boolean  hasShopOrWarehouse = this.tenantOrganService.countShopAndWarehouseByOrganId(warehouseDetail.getOrganId(),warehouseDetail.getId());
        if (hasShopOrWarehouse){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构下已存在门店或仓库");
        }
        boolean judgeLevel=this.tenantOrganService.judgeLevel(warehouseDetail.getOrganId());
        if (judgeLevel){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构不能是最顶级的机构");
        }
        this.warehouseMapper.updateWarehouse(warehouseDetail);
        // App links are replaced, not merged: all are deleted, then the given ones reinserted, so
        // an empty appIds leaves none.
        this.warehouseMapper.deleteWarehouseRelateApps(ImmutableMap.of("id", warehouseDetail.getId()));
        if (!CollectionUtils.isEmpty(vo.getAppIds())) {
            this.warehouseMapper.insertByApps(ImmutableMap.of("id", warehouseDetail.getId(), "appIds", vo.getAppIds()));
        }
    }

    /**
     * 未指定组织机构时，在顶级机构下创建一个二级机构并关联到仓库
     */
    private void saveOrgan(WarehouseDetail warehouseDetail, Integer organId) {
        // Acts only when no organ is given; an existing organId is left as is.
        if (organId == null) {
            Organ organ = new Organ();
            organ.setTenantId(warehouseDetail.getTenantId());
            organ.setLevel(1);
            List<Organ> organs = tenantOrganService.listTenantOrgan(organ);
            // A tenant without a level-1 organ cannot get an automatic organ, so the request fails
            // here.
            if (CollectionUtils.isEmpty(organs)) {
                throw new ServiceException(UserErrCodeEnum.UMS_ORGAN_IS_TOP_TENANTORGAN);
            }
            organ.setAdminEmployeeId(warehouseDetail.getLeaderEmpId());
            organ.setName(warehouseDetail.getName());
            organ.setCode(warehouseDetail.getCode());
            organ.setLevel(2);
            // The first level-1 organ returned becomes the parent, so the list order decides it
            // when several exist.
            organ.setParentId(organs.get(0).getId());
            tenantOrganService.saveTenantOrgan(organ);
            // Reads the new organ's id after saving and links it to the warehouse.
            warehouseDetail.setOrganId(organ.getId());
        }
    }

    /**
     * 按id获取仓库; 其他商户的仓库按不存在拒绝
     */
    private WarehouseDetail getOwnWarehouse(Integer id) {
        // Returns null when the id is not found; callers must allow for that.
        WarehouseDetail warehouse = this.warehouseMapper.getById(id);
        if (warehouse != null && !this.tenantService.getByTenantUserId().getId().equals(warehouse.getTenantId())) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "仓库不存在");
        }
        return warehouse;
    }

    @Override
    public WarehouseDetailVo getById(Integer id) throws ServiceException {
        // A missing warehouse gives a VO with a null detail but still the app id list.
        WarehouseDetail warehouseDetail = getOwnWarehouse(id);
        List<Integer> ids = this.warehouseMapper.findWarehouseApps(id);
        WarehouseDetailVo detailVo = new WarehouseDetailVo();
        detailVo.setAppIds(ids);
        detailVo.setWarehouseDetail(warehouseDetail);
        return detailVo;
    }

    @Override
    public PageInfo<WarehouseSimpleVo> listPageWarehouse(WarehouseQueryVo vo, Integer page, Integer pageSize) throws ServiceException {
        Tenant tenant = this.tenantService.getByTenantUserId();
        // Only this method checks for a missing tenant before use.
        if (tenant == null || tenant.getId() == null) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_TENANT_COUNT);
        }
        // PageHelper pages the next query on this thread, so no other query may run between it and
        // the mapper call; page 2 with size 10 returns rows 11 to 20.
        PageHelper.startPage(page, pageSize);
        List<WarehouseSimpleVo> list= this.warehouseMapper.listPageWarehouse(tenant.getId(), vo.getName(), vo.getCode(),vo.getType());
        return new PageInfo<>(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean modifyState(Integer id, Integer status) {
        getOwnWarehouse(id);
        // True when at least one row was updated.
        return this.warehouseMapper.modifyState(id, status) > 0;
    }

    @Override
    public List<ShopAndWarehouseDTO> getShopAndWarehouse() {
        return this.warehouseMapper.getShopAndWarehouse();
    }

    @Override
    public int countTenantOrgan(Integer id) {
        return this.warehouseMapper.countTenantOrgan(id);
    }

    @Override
    public List<WarehouseSimpleVo> listWarehouseByTenantId() throws ServiceException{
        Integer tenantId = this.tenantService.getByTenantUserId().getId();
        // Same query as the paged list with all filters null and no startPage, so every warehouse
        // of the tenant is returned.
        return warehouseMapper.listPageWarehouse(tenantId, null,null,null);
    }
}
