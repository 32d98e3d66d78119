/*
 * Exposes warehouse management under the "warehouse" path, each handler passing its path or body
 * values straight to WarehouseService and returning its result unchanged. No handler takes a
 * tenant id; the service resolves it, along with ownership, duplicate and organ checks. A
 * ServiceException from the service propagates out of the handler to the framework's error
 * handling.
 */
package com.selsafen.ums.modules.warehouse.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.warehouse.service.WarehouseService;
import com.selsafen.ums.modules.warehouse.vo.ShopAndWarehouseDTO;
import com.selsafen.ums.modules.warehouse.vo.WarehouseDetailVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseQueryVo;
import com.selsafen.ums.modules.warehouse.vo.WarehouseSimpleVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓库管理相关接口
 */
@Api(description = "仓库管理")
@RequestMapping("warehouse")
@RestController
public class WarehouseController {

    /**
     * Injected by the container; every endpoint depends on it.
     */
    @Resource
    private WarehouseService warehouseService;

    /**
     * Deletion is mapped to GET with the id in the path and returns no body.
     */
    @ApiOperation(value = "删除")
    @GetMapping("delete/{id}")
    public void deleteWarehouse(@PathVariable("id") Integer id) throws ServiceException {
        warehouseService.deleteWarehouse(id);
    }

    @ApiOperation(value = "新增")
    @PostMapping("add")
    public void saveWarehouse(@Validated @RequestBody WarehouseDetailVo warehouse) throws ServiceException {
        warehouseService.saveWarehouse(warehouse);
    }

    /**
     * Same validation as add; the warehouse id inside the body picks the row to change.
     */
    @ApiOperation(value = "修改")
    @PostMapping("update")
    public void updateWarehouse(@Validated @RequestBody WarehouseDetailVo warehouse) throws ServiceException {
        warehouseService.updateWarehouse(warehouse);
    }

    @ApiOperation(value = "查询详情")
    @GetMapping("one/{id}")
    public WarehouseDetailVo getById(@PathVariable("id") Integer id) throws ServiceException {
        return warehouseService.getById(id);
    }

    /**
     * Filters come in the body and paging in the path; for example "all/2/20" asks for the second
     * page of 20 rows, wrapped in PageInfo with totals.
     */
    @ApiOperation(value = "查询列表")
    @PostMapping("all/{page}/{pageSize}")
    public PageInfo<WarehouseSimpleVo> listPageWarehouse(@RequestBody WarehouseQueryVo warehouse, @PathVariable("page") Integer page,
                                        @PathVariable("pageSize") Integer pageSize) throws ServiceException {
        return warehouseService.listPageWarehouse(warehouse, page, pageSize);
    }

    /**
     * Takes no parameters; the tenant is derived by the service from the current user, and the
     * result is not paged.
     */
    @ApiOperation(value = "根据商户id查询列表")
    @PostMapping("listWarehouse")
    public List<WarehouseSimpleVo> listWarehouseByTenantId() throws ServiceException {
        return warehouseService.listWarehouseByTenantId();
    }

    /**
     * Returns true only when the service reports that a row was changed.
     */
    @ApiOperation(value = "修改门店状态")
    @GetMapping("state/{id}/{status}")
    public boolean modifyState(@PathVariable("id")Integer id, @PathVariable("status")Integer status) throws ServiceException {
        return warehouseService.modifyState(id, status);
    }

    /**
     * Returns the service's combined shop and warehouse list as is.
     */
    @ApiOperation(value = "查询门店跟仓库")
    @GetMapping("shopAndWarehouse")
    public List<ShopAndWarehouseDTO> shopAndWarehouse() throws ServiceException{
        return warehouseService.getShopAndWarehouse();
    }
}
