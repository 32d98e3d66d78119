/*
 * REST endpoints under "shop" for listing, reading, adding, updating, deleting and toggling the
 * status of shops, all delegating to ShopService. The paged list sends the body's name and code as
 * filters, with null for the tenant name. Lookups by id reject a null id here; the other endpoints
 * pass their input to the service unchecked. Two unpaged lists return either the shops the service
 * picks for the current tenant or the shops under one organisation.
 */
package com.selsafen.ums.modules.shop.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.shop.entity.Shop;
import com.selsafen.ums.modules.shop.service.ShopService;
import com.selsafen.ums.modules.shop.vo.ShopDetailVo;
import com.selsafen.ums.modules.shop.vo.ShopQueryVo;
import com.selsafen.ums.modules.shop.vo.ShopSimpleVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(description = "门店管理")
@RequestMapping("shop")
@RestController
public class ShopController {

    @Resource
    private ShopService shopService;

    /**
     * page and pageSize come from the path, while the filters come from the JSON body.
     */
    @ApiOperation("查询列表")
    @PostMapping("all/{page}/{pageSize}")
    public PageInfo<ShopSimpleVo> listPageShop(@PathVariable("page") Integer page,
                                               @PathVariable("pageSize") Integer pageSize,
                                               @RequestBody ShopQueryVo queryVo)
            throws ServiceException {
        // The tenant name argument is always passed as null here; the service limits the list to the
        // caller's tenant, and name and code from the body filter it.
        return shopService.listPageShop(page, pageSize, null, queryVo.getName(), queryVo.getCode());
    }

    @ApiOperation("查询单个")
    @GetMapping("one/{id}")
    public ShopDetailVo getShopById(@PathVariable("id") Integer id) throws ServiceException {
        // A null id fails fast with the FAIL code instead of reaching the mapper.
        if(id==null){
            throw new ServiceException(CommonErrorCodeEnum.FAIL.getCode(), "门店ID不能为空！");
        }
        return shopService.getShopById(id);
    }

    /**
     * The whole detail object, including any related data it carries, goes to the service as
     * received.
     */
    @ApiOperation("增加")
    @PostMapping("add")
    public void insertShop(@RequestBody ShopDetailVo vo) throws ServiceException {
        shopService.insertShop(vo);
    }

    /**
     * Takes the same detail object as add; which shop is changed is decided by the service from
     * that object.
     */
    @ApiOperation("修改")
    @PostMapping("update")
    public void updateShop(@RequestBody ShopDetailVo vo) throws ServiceException {
        shopService.updateShop(vo);
    }


    /**
     * Delete is exposed as a GET with the id in the path.
     */
    @ApiOperation("删除")
    @GetMapping("delete/{id}")
    public void deleteShop(@PathVariable("id") Integer id) throws ServiceException {
        shopService.deleteShop(id);
    }

    /**
     * status is passed through as given; this layer does not check its range.
     */
    @ApiOperation("修改门店启用状态")
    @GetMapping("status/{id}/{status}")
    public void updateStatus(@PathVariable("id") Integer id, @PathVariable("status") Integer status) throws ServiceException {
        shopService.updateStatus(id, status);
    }


    /**
     * The method takes no input, so which tenant's shops come back is decided inside the service.
     */
    @ApiOperation("根据商户id查找商户所有的门店信息")
    @GetMapping(value = "listShop")
    public List<ShopSimpleVo> listShop() throws ServiceException {
        return shopService.listShopByTenantId();
    }

    /**
     * Returns Shop entities rather than view objects, and declares no checked exception.
     */
    @ApiOperation(value = "根据组织机构Id查询组织机构下面所有的门店")
    @GetMapping("getShopsByOrganId/{organId}")
    public List<Shop> getShopsByOrganId(@PathVariable Integer organId)  {
        return shopService.getShopsByOrganId(organId);
    }
}
