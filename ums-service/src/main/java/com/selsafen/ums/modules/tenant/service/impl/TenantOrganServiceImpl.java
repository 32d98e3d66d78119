/*
 * Manages a tenant's organ tree. Deleting an organ is refused while it has child organs,
 * employees, shops or warehouses. Saving and updating require a parent for any organ below level 1
 * and keep name and code unique within the current user's tenant. Updating also refuses a parent
 * that is the organ itself or one of its returned child ids. Reads load organs as a flat list and
 * assemble the tree in memory, where level 1 organs become roots, getChild attaches children by
 * parentId, and getIdsByParseOrgans walks such a tree back into a flat id list.
 */
package com.selsafen.ums.modules.tenant.service.impl;

import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.common.util.UserIdUtil;
import com.selsafen.ums.modules.shop.service.ShopService;
import com.selsafen.ums.modules.tenant.dao.TenantOrganMapper;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.service.TenantEmployeeService;
import com.selsafen.ums.modules.tenant.service.TenantOrganService;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.tenant.vo.SimpleTenantOrganVo;
import com.selsafen.ums.modules.tenant.vo.TenantOrganVo;
import com.selsafen.ums.modules.warehouse.service.WarehouseService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 接口实现类
 */
@Service
public class TenantOrganServiceImpl  implements  TenantOrganService {
    @Resource
    private TenantOrganMapper tenantOrganMapper;
    @Resource
    private TenantService tenantService;
    @Resource
    private TenantEmployeeService tenantEmployeeService;
    @Resource
    private ShopService shopService;
    @Resource
    private WarehouseService warehouseService;
    @Override
    @Transactional
    public void deleteTenantOrgan(Integer id) throws ServiceException {
        // The four checks run in this order, and the first one that finds any reference stops the
        // delete with its own error code.
        int count = tenantOrganMapper.countChildTenantOrgan(id);
        if(count>0){
            throw  new ServiceException(UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN);
        }
        count = tenantEmployeeService.countTenantOrgan(id);
        if (count > 0){
            throw new ServiceException(UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_TE);
        }
        count = shopService.countTenantOrgan(id);
        if (count > 0){
            throw new ServiceException(UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_SHOP);
        }
        count = warehouseService.countTenantOrgan(id);
        if (count > 0){
            throw new ServiceException(UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_WAREHOUSE);
        }
        tenantOrganMapper.deleteTenantOrgan(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTenantOrgan(Organ tenantOrgan) throws ServiceException {
        Integer level = tenantOrgan.getLevel();
       // Level must be set, since comparing it with 1 unboxes it, and only level 1 organs may have
       // no parent.
       if(level != 1){
           Integer parentId = tenantOrgan.getParentId();
           if(null == parentId){
               throw new ServiceException(UserErrCodeEnum.GVT_UMS_ORGAN_PARENTID_NULL);
           }
       }
        // One query checks name and code within the current user's tenant, and any count above
        // zero blocks the insert.
        Integer exist = tenantOrganMapper.checkIfExist(tenantService.getByTenantUserId().getId(),tenantOrgan.getName(),tenantOrgan.getCode());
        if ( exist >0){
            throw  new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST);
        }
        tenantOrganMapper.saveTenantOrgan(tenantOrgan);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTenantOrgan(Organ tenantOrgan) throws ServiceException {
        Integer level = tenantOrgan.getLevel();
        if(level != 1){
            Integer parentId = tenantOrgan.getParentId();
            if(null == parentId){
                throw new ServiceException(UserErrCodeEnum.GVT_UMS_ORGAN_PARENTID_NULL);
            }
        }
        Integer id = tenantOrgan.getId();
        Integer tenantId = tenantService.getByTenantUserId().getId();
        Organ originItem = tenantOrganMapper.getTenantOrganById(tenantOrgan.getId());
        String originItemName = originItem.getName();
        String updateName = tenantOrgan.getName();
        // Name and code are checked only when they differ from the stored organ, so keeping an
        // unchanged name does not collide with the organ's own row.
        if (!originItemName.equals(updateName)) {
            Integer nameIfExist = tenantOrganMapper.checkNameIfExist(tenantId,updateName);
            if (nameIfExist > 0){
                throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, "组织名称已经存在");
            }
        }
        String originItemCode = originItem.getCode();
        String updateCode = tenantOrgan.getCode();
        if (!originItemCode.equals(updateCode)) {
            Integer checkCodeIfExist = tenantOrganMapper.checkCodeIfExist(tenantId,updateCode);
            if (checkCodeIfExist > 0){
                throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, "组织编码已经存在");
            }
        }
        List<Integer> ids = tenantOrganMapper.getChildTenantOrganIds(id);
        // Rejects a parent equal to the organ's own id or found in its child id list. For example,
        // organ 5 with child ids [7, 8] cannot take 7 as its parent, which would form a loop.
        if(id.equals(tenantOrgan.getParentId()) || (!CollectionUtils.isEmpty(ids) && ids.contains(tenantOrgan.getParentId()))){
            throw  new ServiceException(UserErrCodeEnum.GVT_UMS_ORGAN_ID_NOTRIGHT);
        }
        tenantOrganMapper.updateTenantOrgan(tenantOrgan);
    }

    @Override
    public Organ getByTenantOrganId(Integer id) throws ServiceException {
        return tenantOrganMapper.getTenantOrganById(id);
    }

    @Override
    public List<Organ> listTreeNodeTenantOrgan(TenantOrganVo organVo) throws ServiceException {
        // A null filter defaults to one holding only the current user's id as adminEmployeeId.
        if(organVo == null){
            organVo = new TenantOrganVo();
            organVo.setAdminEmployeeId(UserIdUtil.getUserId());
        }
        List<Organ> organs = tenantOrganMapper.listTreeNodeTenantOrgan(organVo);
        List<Organ> tenantOrganList=new ArrayList<>();
        //遍历顶级节点
        for (Organ organ : organs) {
            // Only level 1 organs start trees, so a non-root organ whose parent is absent from the
            // list appears nowhere in the result.
            if (organ.getLevel().equals(1)) {
                tenantOrganList.add(organ);
            }
        }
        tenantOrganList.forEach(rootOrgan -> {
            rootOrgan.setChildTenantOrgan(getChild(rootOrgan.getId(),organs));
        });
        return tenantOrganList;
    }

    @Override
    public List<SimpleTenantOrganVo> getAll() {
        return tenantOrganMapper.getAll();
    }

    @Override
    public boolean countShopAndWarehouseByOrganId(Integer organId, Integer id) {
        int count = tenantOrganMapper.countShopAndWarehouseByOrganId(organId,id);
        if(count > 0){
            return true;
        }
        return false;
    }

    @Override
    public boolean judgeLevel(Integer id) throws ServiceException {
        Organ tenantOrganById = tenantOrganMapper.getTenantOrganById(id);
        // A missing organ yields false, as does any level other than 1.
        if(tenantOrganById != null && tenantOrganById.getLevel() == 1){
            return true;
        }
        return false;
    }

    /**
     * Returns the organs whose parentId equals id and recursively sets each one's children from
     * the same flat list. Each level rescans the whole list, and parent links must not form a
     * cycle or the recursion never ends. For example, with root 1, organs 2 and 3 under 1, and 4
     * under 2, getChild(1) gives [2, 3], with 2 holding [4].
     */
    private List<Organ> getChild(Integer id, List<Organ> organs) {
        List<Organ> childList=new ArrayList<>();
        organs.forEach(tenantOrgan -> {
            if(null != tenantOrgan.getParentId() &&  tenantOrgan.getParentId().equals(id)){
                childList.add(tenantOrgan);
            }
        });
        childList.forEach(child -> {
            child.setChildTenantOrgan(getChild(child.getId(),organs));
            if(childList.size()==0){
                return;
            }
        });
        return childList;
    }
    @Override
    public void getIdsByParseOrgans(List<Integer> organIds,List<Organ> tenantOrgans) {
        // Walks depth-first and adds each organ's id before its children's ids, so the tree above,
        // passed as [1], yields [1, 2, 4, 3].
        tenantOrgans.forEach(childTenantOrgan -> {
            organIds.add(childTenantOrgan.getId());
            List<Organ> childTenantOrgans = childTenantOrgan.getChildTenantOrgan();
            if(!CollectionUtils.isEmpty(childTenantOrgans)){
                getIdsByParseOrgans(organIds,childTenantOrgans);
            }
        });
    }

    @Override
    public List<Integer> getLeaderOrgansByUserId(Integer organId, Integer uid) {
        // ImmutableMap.of rejects null values, so both uid and organId must be non-null.
        return tenantOrganMapper.getLeaderOrgansByUserId(ImmutableMap.of("uid",uid,"organId",organId));
    }

    @Override
    public List<Organ> listTenantOrgan(Organ tenantOrgan) throws ServiceException {
        return tenantOrganMapper.listTenantOrgan(tenantOrgan);
    }
}
