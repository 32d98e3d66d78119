/*
 * Exposes product-application management over HTTP under the "app" path. Each endpoint forwards
 * straight to AppService and returns its result unchanged, except the paged list, which is
 * converted to PageInfoHelp. Deletion uses a GET route, and one validated App body handles both
 * insert and update.
 */
package com.selsafen.ums.modules.app.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.app.entity.AppInfo;
import com.selsafen.ums.modules.app.entity.ResponseApp;
import com.selsafen.ums.modules.app.service.AppService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName AppController
 * @Description: 产品控制器
 **/
@Api(description = "产品应用")
@RestController
@RequestMapping("app")
public class AppController {

    @Autowired
    private AppService appService;

    @ApiOperation(value = "删除产品应用")
    @GetMapping(value = "delete/{id}")
    public void deleteApp(@PathVariable("id") Integer id) throws ServiceException {
        appService.deleteApp(id);
    }

    @ApiOperation(value = "更新或者新增产品应用")
    @PostMapping(value = "saveOrUpdate")
    public void saveOrUpdateApp(@Validated @RequestBody App record) throws ServiceException {
        appService.insertOrUpdateApp(record);
    }

    @ApiOperation(value = "查询单个产品应用")
    @GetMapping(value = "get/{id}")
    public AppInfo getAppById(@PathVariable("id") Integer id) throws ServiceException {
        return appService.getAppById(id);
    }

    @ApiOperation(value = "分页查询产品应用")
    @GetMapping(value = "list/{page}/{pageSize}")
    public PageInfoHelp<ResponseApp> listPageApp(@PathVariable("page") Integer page,
                                                 @PathVariable("pageSize") Integer pageSize) throws ServiceException {
        // The service returns a PageHelper PageInfo, and converter turns it into the PageInfoHelp
        // shape this endpoint returns.
        PageInfo<ResponseApp> pageInfo = appService.listApp(page, pageSize);
        return new PageInfoHelp<ResponseApp>().converter(pageInfo);
    }

    /**
     * list/{tenantId} and list/{page}/{pageSize} differ only in segment count, so Spring routes a
     * one-segment path here and a two-segment path to the paged list.
     */
    @ApiOperation(value = "不分页查询产品应用列表")
    @GetMapping(value = "list/{tenantId}")
    public List<ResponseApp> listApp(@PathVariable("tenantId") Integer tenantId) throws ServiceException {
        return appService.listApp(tenantId);
    }

    /**
     * Takes no tenant argument, so which tenant's apps are returned is decided inside the service.
     */
    @ApiOperation(value = "查询商户产品应用")
    @GetMapping(value = "listTenantApp")
    public List<ResponseApp> listTenantApp() throws ServiceException {
        return appService.listTenantApp();
    }
}
