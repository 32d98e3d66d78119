/*
 * Declares the HTTP contract for tenant employee lookups under the tenant/employee prefix; an
 * implementing class supplies the behavior. Requests are keyed by tenant id, shop id, user id or
 * shop address. Results come back as employee detail, shop-employee or cached employee DTOs. Every
 * method declares ServiceException, so callers must handle or propagate it.
 */
package com.selsafen.ums.modules.tenant.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.AddressDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.redis.dto.EmployeeCacheDTO;
import com.selsafen.ums.modules.tenant.dto.EmpLoyeeQo;
import com.selsafen.ums.modules.tenant.dto.EmployeeDetailDTO;
import com.selsafen.ums.modules.tenant.dto.ShopEmployeeDTO;
import com.selsafen.ums.modules.tenant.dto.ShopEmployeeInfoDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 员工管理
 * </p>
 */
@Api(description = "员工管理")
@RequestMapping("tenant/employee")
@RestController
public interface TenantEmployeeFacade {

    /**
     * 按查询条件获取员工列表
     */
    @PostMapping("EmpLoyeeList")
    @ResponseBody
    List<EmployeeDetailDTO> getEmpLoyeeList(@RequestBody EmpLoyeeQo employeeQo);

    /**
     * The full path is tenant/employee/getPageMapByTenantId; TenantFacade and TenantOrganFacade
     * use the same sub-path under different prefixes, so the three do not clash.
     */
    @ApiOperation("根据商户id分页查询商户员工Map")
    @PostMapping("/getPageMapByTenantId")
    PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantIdDTO) throws ServiceException;

    /**
     * tenantId is bound from the last path segment; a non-numeric segment fails Long conversion
     * before the method runs.
     */
    @ApiOperation("根据商户id获取员工id列表")
    @GetMapping("/listIdsByTenantId/{tenantId}")
    List<Long> listIdsByTenantId(@PathVariable("tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("根据门店id门店员工列表")
    @GetMapping("/listShopEmployeesByShopId/{shopId}")
    List<ShopEmployeeDTO> listShopEmployeesByShopId(@PathVariable("shopId") Long shopId) throws ServiceException;

    @ApiOperation("根据uid获取列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集", paramType = "query")})
    @GetMapping("/listByUid")
    List<EmployeeCacheDTO> listByUid(@RequestParam("uid") Long uid, @RequestParam("type") Integer type) throws ServiceException;

    /**
     * The address is sent as a JSON body, so this lookup is mapped to POST rather than GET.
     */
    @ApiOperation("根据门店地址查询门店员工信息")
    @PostMapping("/listShopEmployeeInfoByShopAddress")
    List<ShopEmployeeInfoDTO> listShopEmployeeInfoByShopAddress(@RequestBody AddressDTO addressDTO) throws ServiceException;
}
