/*
 * Declares the system-setting HTTP contract under /systemSetting, where values are looked up by
 * tenant id together with a code, a type, or lists of them. Single lookups use GET with required
 * query parameters. Paged, list-based and batch calls use POST and take one DTO from the request
 * body. Results come back as a raw String, CodeValueDTO lists, TenantCodeValuesDTO lists or a
 * PageInfoResultDTO page. Every operation declares ServiceException.
 */
package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.CodeValueDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageReqDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.mommon.dto.TenantCodeValuesDTO;
import com.selsafen.ums.modules.mommon.dto.TenantIdAndCodesDTO;
import com.selsafen.ums.modules.mommon.dto.TenantIdCodesValuesDTO;
import com.selsafen.ums.modules.mommon.dto.TenantIdsAndCodesDTO;
import com.selsafen.ums.modules.mommon.dto.TenantIdsTypeDTO;
import com.selsafen.ums.modules.mommon.dto.TenantSystemSettingRelDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统设置
 *
 */
@Api(description = "系统设置")
@RequestMapping("/systemSetting")
public interface SystemSettingFacade {

    /**
     * 根据商户id和code 查询值
     */
    @ApiOperation("根据商户id和code查询值")
    @ApiImplicitParams({
            // These implicit-param entries only describe tenantId and code in the Swagger docs.
            // Binding is done by the unnamed @RequestParam annotations below, which are required
            // by default, so a request missing either parameter is rejected.
            @ApiImplicitParam(name = "tenantId", type = "long", value = "商户id", paramType = "query"),
            @ApiImplicitParam(name = "code", type = "string", value = "参数编码", paramType = "query")})
    @GetMapping("/getValueByTenantIdAndCode")
    String getByTenantIdAndCode(
            @RequestParam Long tenantId,
            @RequestParam String code) throws ServiceException;

    /**
     * 更新商户code的值
     */
    @ApiOperation("更新商户code的值")
    @PostMapping("/updateValueByTenantIdAndCode")
    void updateValueByTenantIdAndCode(@RequestBody TenantSystemSettingRelDTO tenantSystemSettingRelDTO) throws ServiceException;

    /**
     * The criteria here are a PageReqDTO with no tenant type, unlike getPageMapByTenantId, which
     * takes a PageTenantIdDTO.
     */
    @ApiOperation("分页查询SystemSetting Map")
    @PostMapping("/getSystemSettingPageMap")
    PageInfoResultDTO getSystemSettingPageMap(@RequestBody PageReqDTO request) throws ServiceException;

    /**
     * The path is also a POST so that the PageTenantIdDTO criteria travel in the body.
     */
    @ApiOperation("根据商户id分页查询TenantSystemSettingRel Map")
    @PostMapping("/getPageMapByTenantId")
    PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO request) throws ServiceException;

    /**
     * Both tenantId and type are required query parameters, and one tenant yields a flat
     * CodeValueDTO list.
     */
    @ApiOperation("根据商户id和类别获取CodeValue列表")
    @GetMapping("/listCodeValuesByTenantIdAndType")
    List<CodeValueDTO> listCodeValuesByTenantIdAndType(@RequestParam Long tenantId, @RequestParam String type) throws ServiceException;

    /**
     * The list of codes travels in a TenantIdAndCodesDTO body instead of repeated query
     * parameters, which is why this lookup is a POST.
     */
    @ApiOperation("根据商户id和code列表获取CodeValue列表")
    @PostMapping("/listCodeValuesByTenantIdAndCodes")
    List<CodeValueDTO> listCodeValuesByTenantIdAndCodes(@RequestBody TenantIdAndCodesDTO request) throws ServiceException;

    /**
     * All values for one tenant are sent in a single TenantIdCodesValuesDTO, and there is no
     * per-code result.
     */
    @ApiOperation("批量更新值")
    @PostMapping("/batchUpdateValues")
    void batchUpdateValues(@RequestBody TenantIdCodesValuesDTO request) throws ServiceException;

    /**
     * This call spans many tenants, so it returns one TenantCodeValuesDTO per entry instead of the
     * flat CodeValueDTO list used for a single tenant.
     */
    @ApiOperation("获取批量商户codeValue值")
    @PostMapping("/listBatchTenantsCodeValues")
    List<TenantCodeValuesDTO> listBatchTenantsCodeValues(@RequestBody TenantIdsTypeDTO request) throws ServiceException;

    /**
     * This is the multi-tenant counterpart of listCodeValuesByTenantIdAndCodes and filters by
     * explicit codes instead of a type.
     */
    @ApiOperation("根据商户id列表和code列表获取")
    @PostMapping("/listByBatchTenantIdsAndCodes")
    List<TenantCodeValuesDTO> listByBatchTenantIdsAndCodes(@RequestBody TenantIdsAndCodesDTO request) throws ServiceException;

}
