/*
 * Exposes POST endpoints under frontSystemController to create or edit, delete, fetch one, list
 * and page front system records. Each method hands its request body to FrontSystemService. The
 * list and page endpoints differ only in the num and size values written onto the DTO before the
 * call.
 */
package com.selsafen.ums.modules.frontsystem.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.web.model.PageResult;
import com.selsafen.ums.modules.frontsystem.dto.FrontSystemDto;
import com.selsafen.ums.modules.frontsystem.eneity.FrontSystem;
import com.selsafen.ums.modules.frontsystem.service.FrontSystemService;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 前端系统处理类
 */
@Api(value = "前端系统处理控制器", tags = "前端系统处理控制器")
@RestController
@RequestMapping("frontSystemController")
public class FrontSystemController{
    @Autowired
    private FrontSystemService frontSystemService;

    /**
     * 创建前端系统表
     */
    @PostMapping(value = "saveOrEdit")
    public Boolean saveOrEditFrontSystem(@Validated @RequestBody FrontSystem record) throws ServiceException {
        // @Validated runs bean validation on the body before this call. The service rejects a name
        // already used by another record, and it returns true when a row was inserted or updated.
        return frontSystemService.saveOrEditFrontSystem(record);
    }

    /**
     * 删除前端系统表
     */
    @PostMapping(value = "delete")
    public Boolean deleteFrontSystem(@RequestBody FrontSystemDto record) throws ServiceException {
        // Returns true only when the mapper reports at least one deleted row.
        return frontSystemService.deleteFrontSystem(record);
    }

    /**
     * 通过ID查询前端系统表
     */
    @PostMapping(value = "getFrontSystemById")
    public FrontSystem getFrontSystemById(@RequestBody FrontSystemDto record) throws ServiceException {
        // The whole DTO from the body is passed to the mapper's selectById.
        return frontSystemService.getFrontSystemByRecord(record);
    }


    /**
     * 查询前端系统表列表
     */
    @PostMapping(value = "list")
    public List<FrontSystem> getFrontSystem(@RequestBody FrontSystemDto record) throws ServiceException {
        // Clears any paging values sent in the body, so this endpoint never forwards num or size
        // to the query.
        record.setNum(null);
        record.setSize(null);
        return frontSystemService.getFrontSystem(record);
    }

    /**
     * 分页查询前端系统表列表
     *
     * @return
     * @throws ServiceException
     */
    @PostMapping(value = "list/{num}/{size}")
    public PageResult<FrontSystem> getPageFrontSystem(@RequestBody FrontSystemDto record,@PathVariable("num") Integer num,@PathVariable("size") Integer size) throws ServiceException {
        // The path values override any num and size in the body. The same DTO then drives both the
        // count query and the list query.
        record.setNum(num);
        record.setSize(size);
        return frontSystemService.getPageFrontSystem(record);
    }

}
