/*
 * REST endpoints under "module" for deleting, saving, fetching and listing modules, each
 * delegating straight to ModuleService with no logic of its own. Failures come back as
 * ServiceException from the service, such as a refused delete of a module still in use or a
 * duplicate name on save. The paged list turns the service's PageInfo into a PageInfoHelp before
 * returning it.
 */
package com.selsafen.ums.modules.module.controller;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.module.entity.Module;
import com.selsafen.ums.modules.module.service.ModuleService;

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

@Api(description = "模块")
@RestController
@RequestMapping(value = "module")
public class ModuleController {


    @Autowired
    private ModuleService moduleService;

    /**
     * Delete is exposed as a GET; the service refuses it with a ServiceException when any relation
     * to the module is counted.
     */
    @GetMapping("delete/{id}")
    @ApiOperation("根据模块id删除模块")
    public void deleteModule(@PathVariable("id") Integer id) throws ServiceException {
        moduleService.deleteModule(id);
    }

    /**
     * Validation annotations on Module are checked before the service runs, and the service
     * rejects a name that is already counted.
     */
    @PostMapping("saveOrUpdate")
    @ApiOperation("新增或者编辑(当id为null代表新增,id不为null代表修改)")
    public void saveOrUpdateModule(@Validated @RequestBody Module record) throws ServiceException {
        moduleService.saveOrUpdateModule(record);
    }

    @GetMapping("get/{id}")
    @ApiOperation("根据id查询单个模块")
    public Module getModuleById(@PathVariable("id") Integer id) throws ServiceException {
        return moduleService.getModuleById(id);
    }

    /**
     * The body acts as a filter object handed to the mapper's list query, so every matching row
     * comes back unpaged.
     */
    @PostMapping("list")
    @ApiOperation("查询所有的模块列表")
    public List<Module> listModule(@RequestBody Module record) throws ServiceException {
        return moduleService.listModule(record);
    }

    /**
     * page and pageSize reach PageHelper in the service, so page 2 with pageSize 10 asks for rows
     * 11 to 20.
     */
    @PostMapping("list/{page}/{pageSize}")
    @ApiOperation("分页查询模块")
    public PageInfoHelp<Module> listPageModule(@RequestBody Module record, @PathVariable("page") Integer page, @PathVariable("pageSize") Integer pageSize) throws ServiceException {
        PageInfo<Module> info = moduleService.listPageModule(record, page, pageSize);
        return new PageInfoHelp<Module>().converter(info);
    }

}
