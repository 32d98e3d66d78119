/*
 * Declares the HTTP contract under "bisfunction" for looking up business functions: paged by
 * tenant, by role, by employee ids plus product code, as trees for several product ids, and by
 * user id plus product code. Lists travel as JSON request bodies on the POST endpoints. The role
 * lookup uses a path variable, and the uid lookup uses query parameters. Every method declares
 * ServiceException. The role endpoint's path says ByRoleId while the Java method is named ById, so
 * callers must use the mapped path.
 */
package com.selsafen.ums.modules.app.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.app.dto.BisFunctionWithAppDTO;
import com.selsafen.ums.modules.app.dto.EmployeeBisFunctionDTO;
import com.selsafen.ums.modules.app.dto.EmployeeIdsAppCodeDTO;
import com.selsafen.ums.modules.app.dto.PageEmployeeBisFunctionDTO;
import com.selsafen.ums.modules.app.dto.RoleAppBisFunctionDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.user.dto.BisFunctionInfoDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both annotations sit on the interface. Spring accepts the prefix without a leading slash, so
 * every endpoint here resolves under /bisfunction.
 */
@RequestMapping("bisfunction")
@RestController
public interface BisFunctionFacade {

    /**
     * 根据商户id分页获取员工功能列表
     *
     * @return 员工功能列表
     */
    @ApiOperation("根据商户id分页获取员工功能列表")
    @PostMapping("/listEmployeeBisFunctionByTenantId")
    PageEmployeeBisFunctionDTO listEmployeeBisFunctionByTenantId(@RequestBody PageTenantIdDTO pageTenantIdDTO) throws ServiceException;

    /**
     * 根据角色id获取产品功能列表
     *
     * @return 产品功能列表
     */
    @ApiOperation("根据角色id获取产品功能列表")
    @GetMapping("/listRoleAppBisFuctionsByRoleId/{roleId}")
    RoleAppBisFunctionDTO listRoleAppBisFuctionsById(@PathVariable("roleId") Long roleId) throws ServiceException;

    /**
     * 根据员工id列表产品编码获取产品功能列表
     *
     * @return 员工业务功能列表
     */
    @ApiOperation("根据员工id列表产品编码获取产品功能列表")
    @PostMapping("/listByEmployeeIdsAppCode")
    List<EmployeeBisFunctionDTO> listByEmployeeIdsAppCode(@RequestBody EmployeeIdsAppCodeDTO employeeIdsAppCodeDTO) throws ServiceException;


    /**
     * 根据 产品id可以多个 查询 业务功能树
     */
    @ApiOperation("根据产品id列表 查询 业务功能树")
    @PostMapping("/listByAppId")
    List<BisFunctionWithAppDTO> listTreeBisFunctionByAppId(@RequestBody List<Long> ids,
                                                     @RequestHeader(value = "Accept-Language", defaultValue = "zh-CN") String language) throws ServiceException;


    /**
     * GET with both uid and appCode as required query parameters, for example ?uid=7&appCode=X. It
     * returns a list of BisFunctionInfoDTO entries for that user and product.
     */
    @ApiOperation("根据用户id产品code查询业务功能列表")
    @GetMapping("/listIdCodeByUidAppCode")
    List<BisFunctionInfoDTO> listIdCodeByUidAppCode(@RequestParam("uid") Long uid, @RequestParam("appCode") String appCode) throws ServiceException;

}
