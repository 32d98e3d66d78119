/*
 * Exposes business-function permission management under "bisfunction" and delegates every endpoint
 * to BisFunctionService. Besides single-record delete, save and get, it offers a filtered paged
 * list. The filter for that list comes in the POST body while paging comes from the path. It also
 * offers two tree queries, one by a list of product ids and one across all functions filtered by a
 * BisFunctionTree, plus a batch update of tree nodes.
 */
package com.selsafen.ums.modules.app.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.app.entity.BisFunctionTree;
import com.selsafen.ums.modules.app.entity.BisFunctionWithApp;
import com.selsafen.ums.modules.app.entity.RequestBisFunction;
import com.selsafen.ums.modules.app.entity.ResponseListBisFunction;
import com.selsafen.ums.modules.app.service.BisFunctionService;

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
 * @ClassName BisFunctionController
 * @Description: 业务功能控制器
 **/
@Api(description = "业务功能权限")
@RestController
@RequestMapping("bisfunction")
public class BisFunctionController {

    @Autowired
    private BisFunctionService bisFunctionService;

    @ApiOperation(value = "根据业务功能id删除业务功能")
    @GetMapping(value = "delete/{id}")
    public void deleteBisFunction(@PathVariable("id") Integer id) throws ServiceException {
        bisFunctionService.deleteBisFunction(id);
    }

    @PostMapping(value = "saveOrUpdate")
    @ApiOperation(value = "新增或编辑模块")
    public void saveOrUpdateBisFunction(@Validated @RequestBody RequestBisFunction requestBisFunction) throws ServiceException {
        bisFunctionService.saveOrUpdateBisFunction(requestBisFunction);
    }

    @ApiOperation(value = "根据业务功能id查询单个业务功能")
    @GetMapping(value = "get/{id}")
    public RequestBisFunction getBisFunctionById(@PathVariable("id") Integer id) throws ServiceException {
        return bisFunctionService.getBisFunctionById(id);
    }

    /**
     * Mapped with no prefix, so for example POST bisfunction/2/10 passes page=2 and pageSize=10 to
     * the service, with the body's fields as the filter.
     */
    @ApiOperation(value = "分页查询业务功能")
    @PostMapping(value = "{page}/{pageSize}")
    public PageInfoHelp<ResponseListBisFunction> listPageBisFunction(@RequestBody RequestBisFunction requestBisFunction,
                                                                     @PathVariable("page") Integer page, @PathVariable("pageSize") Integer pageSize) throws ServiceException {
        PageInfo<ResponseListBisFunction> info = bisFunctionService.listPageBisFunction(requestBisFunction, page, pageSize);
        return new PageInfoHelp<ResponseListBisFunction>().converter(info);
    }


    /**
     * Returns BisFunctionWithApp entries, each pairing a product's id and name with a function
     * tree; the id list goes to the service as given.
     */
    @ApiOperation(value = "根据产品id列表 查询 业务功能树")
    @PostMapping(value = "list/tree")
    List<BisFunctionWithApp> listTreeBisFunction(@RequestBody List<Integer> list) throws ServiceException {
        return bisFunctionService.listTreeBisFunction(list);
    }


    /**
     * The body is read as a BisFunctionTree and forwarded as the query argument, not stored.
     */
    @ApiOperation(value = "查询所有业务功能 树形")
    @PostMapping(value = "all/tree")
    List<BisFunctionTree> listByAllBisFunction(@RequestBody BisFunctionTree tree) throws ServiceException {
        return bisFunctionService.listByAllBisFunction(tree);
    }

    /**
     * Takes a whole list of tree nodes in one request; according to the mapper, a batch changes
     * function key values or names.
     */
    @ApiOperation(value = "批量修改")
    @PostMapping(value = "updateBatch")
    public void updateBatch(@RequestBody List<BisFunctionTree> bisFunctionTreeList) throws ServiceException {
        bisFunctionService.updateBatch(bisFunctionTreeList);
    }
}
