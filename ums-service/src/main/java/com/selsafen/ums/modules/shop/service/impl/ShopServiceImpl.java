/*
 * Manages stores for the tenant of the current user: paged and full listing, reading, creating,
 * updating, deleting, switching status, and finding stores under an organ subtree. Create and
 * update copy the incoming ShopDetail into a Shop entity, make sure it has an organ (creating one
 * under the tenant's top organ if none exists), check name, code and organ rules, save the row,
 * and write its app links. Both run in one transaction rolled back on any exception, so an organ
 * created early is undone when a later check fails. Reads return the detail together with its app
 * ids in a ShopDetailVo.
 */
package com.selsafen.ums.modules.shop.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.shop.dao.ShopMapper;
import com.selsafen.ums.modules.shop.entity.Shop;
import com.selsafen.ums.modules.shop.entity.ShopDetail;
import com.selsafen.ums.modules.shop.service.ShopService;
import com.selsafen.ums.modules.shop.vo.ShopDetailVo;
import com.selsafen.ums.modules.shop.vo.ShopSimpleVo;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantOrganService;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.tenant.vo.TenantOrganVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ShopServiceImpl implements ShopService {

    @Resource
    private ShopMapper shopMapper;

    @Resource
    private TenantService tenantService;
    @Resource
    private TenantOrganService tenantOrganService;
    /**
     * 获取门店分页列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     * @throws ServiceException
     */
    @Override
    public PageInfo<ShopSimpleVo> listPageShop(Integer pageNum, Integer pageSize,String tenantName,String shopName,String shopCode) throws ServiceException {
        // The tenant comes from the logged-in user. If there is no tenant, or it has no id,
        // GVT_UMS_TENANT_COUNT is thrown instead of a list.
        Tenant tenant = tenantService.getByTenantUserId();
        if (tenant != null && tenant.getId() != null) {
            // PageHelper pages the next query run on this thread, so listShop must come right
            // after it. PageInfo reads the totals from the page list it returns.
            PageHelper.startPage(pageNum, pageSize);
            List<ShopSimpleVo> list = shopMapper.listShop(tenant.getId(),tenantName,shopName,shopCode);
            return new PageInfo<>(list);
        }else {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_TENANT_COUNT);
        }
    }

    /**
     * 根据tenantId获取门店
     *
     * @return
     * @throws ServiceException
     */
    @Override
    public List<ShopSimpleVo> listShopByTenantId() throws ServiceException {
        Integer tenantId = tenantService.getByTenantUserId().getId();
        // This is the same query as the paged list, with null for all three filters and no page
        // started.
        return shopMapper.listShop(tenantId,null,null,null);
    }

    /**
     * 通过id获取门店信息
     *
     * @param id
     * @return
     * @throws ServiceException
     */
    @Override
    public ShopDetailVo getShopById(Integer id) throws ServiceException {
        // Two separate reads: the store row and the ids of its linked apps.
        ShopDetail shop = shopMapper.getShopById(id);
        List<Integer> shopApps = shopMapper.findShopApps(id);
        ShopDetailVo vo = new ShopDetailVo();
        vo.setShopDetail(shop);
        vo.setAppIds(shopApps);
        return vo;
    }

    /**
     * 添加门店
     *
     * @param vo
     * @throws ServiceException
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void insertShop(ShopDetailVo vo) throws ServiceException {
        ShopDetail shopDetail = vo.getShopDetail();
        Shop shop = new Shop();
        // copyProperties matches by property name, so ShopDetail fields with no matching Shop
        // property are dropped.
        BeanUtils.copyProperties(shopDetail, shop);
        Integer tenantId = tenantService.getByTenantUserId().getId();
        // The caller's tenant overwrites any tenant id sent by the client. This must happen before
        // saveOrgan, which searches that tenant's organs.
        shop.setTenantId(tenantId);
        saveOrgan(shop, shop.getOrganId());
        // Any count above zero rejects the insert when the name or the code is already used within
        // the tenant.
        Integer exist = shopMapper.checkIfExist(tenantId,shopDetail.getName(),shopDetail.getCode());
        if (exist > 0) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST);
        }
        // Both organ checks take the organ id from the request's ShopDetail, and the first also
        // passes the store id. A true result from either one aborts the insert.
        boolean hasShopOrWarehouse = tenantOrganService.countShopAndWarehouseByOrganId(shopDetail.getOrganId(),shopDetail.getId());
        if (hasShopOrWarehouse) {throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构下已存在门店或仓库");}
        boolean judgeLevel = tenantOrganService.judgeLevel(shopDetail.getOrganId());
        if (judgeLevel) {throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构不能是最顶级的机构");}
        shop.setStatus(1);
        shopMapper.insertShop(shop);

        // The generated id only exists after the insert, so a second write is needed to store it
        // as aposId. This relies on insertShop writing the key back into shop.id.
        shop.setAposId(String.valueOf(shop.getId()));
        shopMapper.updateShop(shop);

        if(!CollectionUtils.isEmpty(vo.getAppIds())){
            // Guava's ImmutableMap.of rejects null values, so shop.getId() must be set by now. The
            // keys "id" and "appIds" are the parameter names the mapper reads.
            shopMapper.insertByApps(ImmutableMap.of("id",shop.getId(),"appIds",vo.getAppIds()));
        }
    }

    /**
     * Does nothing when organId is present. Otherwise it needs at least one level-1 organ for the
     * tenant, or it throws UMS_ORGAN_IS_TOP_TENANTORGAN. It reuses the query object as the new
     * organ, so the tenant id carries over; it then names the organ after the store, makes it
     * level 2 under the first level-1 organ found, saves it, and gives its id to the shop.
     */
    private void saveOrgan(Shop shop, Integer organId ) {
        if(organId==null) {
            Organ organ=new Organ();
            organ.setLevel(1);
            organ.setTenantId(shop.getTenantId());
            List<Organ> organs = tenantOrganService.listTenantOrgan(organ);
            if(CollectionUtils.isEmpty(organs)) {
                throw new ServiceException(UserErrCodeEnum.UMS_ORGAN_IS_TOP_TENANTORGAN);
            }
            organ.setAdminEmployeeId(shop.getLeaderEmpId());
            organ.setName(shop.getName());
            organ.setCode(shop.getCode());
            organ.setLevel(2);
            organ.setParentId(organs.get(0).getId());
            tenantOrganService.saveTenantOrgan(organ);
            shop.setOrganId(organ.getId());
        }
    }

    /**
     * 修改门店
     *
     * @param vo
     * @throws ServiceException
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateShop(ShopDetailVo vo) throws ServiceException {
        ShopDetail shopDetail = vo.getShopDetail();
        Shop shop = new Shop();
        BeanUtils.copyProperties(shopDetail, shop);
        // saveOrgan gets the stored organ id, not the one in the request, so a new organ is made
        // only when the saved row has none.
        ShopDetail shopById = shopMapper.getShopById(shop.getId());
        saveOrgan(shop, shopById.getOrganId());
        Integer tenantId = tenantService.getByTenantUserId().getId();
        ShopDetail originItem = shopMapper.getShopById(shop.getId());
        String originItemName = originItem.getName();
        String updateName = shop.getName();
        // The name is checked only when the stored name is non-empty and changes. Going from "A"
        // to "B" checks "B"; keeping "A" skips the check. The code is checked the same way below.
        if(!StringUtils.isEmpty(originItemName)){
            if(!originItemName.equals(updateName)){
                Integer nameIfExist = shopMapper.checkNameIfExist(tenantId, updateName);
                if(nameIfExist > 0){
                    throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST,"门店名称已经存在");
                }
            }
        }
        String originItemCode = originItem.getCode();
        String updateCode = shop.getCode();
        if(!StringUtils.isEmpty(originItemCode)){
            if(!originItemCode.equals(updateCode)){
                Integer checkCodeIfExist = shopMapper.checkCodeIfExist(tenantId, updateCode);
                if(checkCodeIfExist > 0){
                    throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST,"门店编码已经存在");
                }
            }
        }
        boolean hasShopOrWarehouse = tenantOrganService.countShopAndWarehouseByOrganId(shopDetail.getOrganId(),shopDetail.getId());
        if (hasShopOrWarehouse) {throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构下已存在门店或仓库");}
        boolean judgeLevel = tenantOrganService.judgeLevel(shopDetail.getOrganId());
        if (judgeLevel) {throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"选择的组织机构不能是最顶级的机构");}
        // App links are replaced rather than merged: all are deleted, then the new list is added.
        // An empty appIds list leaves the store with no apps.
        shopMapper.updateShop(shop);
        shopMapper.deleteShopRelateApps(ImmutableMap.of("id",shop.getId()));
        if(!CollectionUtils.isEmpty(vo.getAppIds())){
            shopMapper.insertByApps(ImmutableMap.of("id",shop.getId(),"appIds",vo.getAppIds()));
        }
    }

    /**
     * 删除门店
     *
     * @param id
     * @return
     * @throws ServiceException
     */
    @Override
    public int deleteShop(Integer id) throws ServiceException {
        // Returns the mapper's count as is, with no transaction and no checks.
        return shopMapper.deleteShop(id);
    }

    @Override
    public Integer updateStatus(Integer id, Integer status) throws ServiceException {
        // The status value is passed through unchecked. The convention is 1 for enabled and 0 for
        // disabled.
        return shopMapper.updateStatus(id,status);
    }

    @Override
    public int countTenantOrgan(Integer id) {
        return shopMapper.countTenantOrgan(id);
    }

    @Override
    public List<Shop> getShopsByOrganId(Integer organId) {
        // Loads the organ tree with an empty filter. The list starts with organId itself. Only the
        // nodes returned at the top of the tree are compared to organId; when one matches,
        // getIdsByParseOrgans adds its descendant ids. If nothing matches, only organId is
        // queried.
        TenantOrganVo tenantOrganVo = new TenantOrganVo();
        List<Organ> organs = tenantOrganService.listTreeNodeTenantOrgan(tenantOrganVo);
        List<Integer> organIds = new ArrayList<>();
        organIds.add(organId);
        organs.forEach(organ -> { if (organ.getId().equals(organId)) {
            List<Organ> childTenantOrgans = organ.getChildTenantOrgan();
            if (!CollectionUtils.isEmpty(childTenantOrgans)) {
                tenantOrganService.getIdsByParseOrgans(organIds, childTenantOrgans); }
        }});
        return shopMapper.getShopsByOrganId(organIds);
    }


}
