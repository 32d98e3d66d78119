/*
 * Exposes one GET endpoint, app/listAll, which returns products as AppDTO values; the mapping and
 * REST annotations sit on the interface itself.
 */
package com.selsafen.ums.modules.app.facade;

import com.selsafen.ums.modules.app.dto.AppDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(description = "产品应用")
@RestController
@RequestMapping("app")
public interface AppFacade {
    /**
     * 获取所有产品
     */
    @ApiOperation("获取所有产品")
    @GetMapping("/listAll")
    List<AppDTO> getAppDTO();
}
