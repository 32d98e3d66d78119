/*
 * Declares the registration and audit endpoints under /registryaduit, a path spelled that way in
 * the mapping. Six of the seven operations are POSTs that bind a single DTO from the request body.
 * The logout operation is a GET keyed by a tenantId path segment. Both account-creating calls
 * return an IdUidDTO, and the rest return nothing, so callers learn of failure only through
 * ServiceException.
 */
package com.selsafen.ums.modules.mommon.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.apollo.dto.AcountUserTypeDTO;
import com.selsafen.ums.modules.apollo.dto.AddAcountDTO;
import com.selsafen.ums.modules.apollo.dto.AuditedInfoVO;
import com.selsafen.ums.modules.mommon.dto.AuditStateDTO;
import com.selsafen.ums.modules.mommon.dto.IdUidDTO;
import com.selsafen.ums.modules.mommon.dto.RegistryAcountDTO;
import com.selsafen.ums.modules.mommon.dto.TenantShopImportReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 注册审核(各系统通用)
 *
 */
@Api(description = "注册审核(各系统通用)")
@RequestMapping("/registryaduit")
public interface RegistryAuditFacade {

    /**
     * The result is an IdUidDTO, the same shape that addAcount returns, so callers of either
     * creation path read the result the same way.
     */
    @ApiOperation("添加注册账号")
    @PostMapping("/saveRegistryAcount")
    IdUidDTO saveRegistryAcount(@RequestBody RegistryAcountDTO registryAcount) throws ServiceException;

    /**
     * With a void return, a successful HTTP response is the only sign that the state changed.
     */
    @ApiOperation("更新审核状态")
    @PostMapping("/updateAuditState")
    void updateAuditState(@RequestBody AuditStateDTO auditState) throws ServiceException;

    @ApiOperation("保存审核结果基本信息")
    @PostMapping("/saveAuditedInfo")
    void saveAuditedInfo(@RequestBody AuditedInfoVO auditedInfoVO) throws ServiceException;

    /**
     * The body parameter is named addAcountVO although its type is AddAcountDTO.
     */
    @ApiOperation("新增账号")
    @PostMapping("/addAcount")
    IdUidDTO addAcount(@RequestBody AddAcountDTO addAcountVO) throws ServiceException;

    /**
     * The contract returns no result, so nothing in this signature reports how an import finished.
     */
    @ApiOperation("异步导入商户")
    @PostMapping("/asysncImportTenant")
    void asysncImportTenant(@RequestBody TenantShopImportReqDTO tenantImportReqDTO) throws ServiceException;

    /**
     * The explicit value binds the {tenantId} path segment, and a segment that cannot be converted
     * to Long is rejected before the method runs.
     */
    @ApiOperation("商户/个人注销")
    @GetMapping("/logout/{tenantId}")
    void logout(@PathVariable(value = "tenantId") Long tenantId) throws ServiceException;

    @ApiOperation("更新商户类型")
    @PostMapping("/updateUserType")
    void updateUserType(@RequestBody AcountUserTypeDTO acountUserTypeDTO) throws ServiceException;
}
