/*
 * Declares the HTTP contract mounted under "partner" for partner and tenant data tied to apollo.
 * It covers listing apollo tenants, looking up a partner by code and user type or by id, paging
 * filed tenants, and pushing registration data to apollo. Spring MVC annotations on the interface
 * map each method to GET or POST. The GET lookups take query parameters, and the paged listing and
 * the sync take a JSON request body. The methods are independent, with no shared state or required
 * call order declared.
 */
package com.selsafen.ums.modules.apollo.facade;

import com.selsafen.ums.modules.apollo.dto.ApolloTenantDTO;
import com.selsafen.ums.modules.apollo.dto.IcpApolloTenantReqDTO;
import com.selsafen.ums.modules.apollo.dto.PartnerAccountDTO;
import com.selsafen.ums.modules.apollo.dto.PartnerInfoDTO;
import com.selsafen.ums.modules.apollo.dto.PersonMerchartInfoDTO;
import com.selsafen.ums.modules.apollo.dto.SyncRegisterDataReqDTO;
import com.selsafen.ums.modules.apollo.dto.TotalIcpApolloTenantsDTO;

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
 * 合作方接口
 */
@Api(description = "合作方接口")
@RequestMapping("partner")
public interface PartnerFacade {

    /**
     * 查询apollo商户列表
     *
     * @return 商户列表
     */
    @ApiOperation("apollo商户列表")
    @GetMapping("/listApolloTenant")
    List<ApolloTenantDTO> listApolloTenant();

    /**
     * 根据编号和code获取合作方信息
     *
     * @param code     code
     * @param userType 类型 0:商户 4:清关 5:物流 6:支付
     * @return 合作方信息
     */
    @ApiOperation("根据编号和code获取合作方信息")
    @ApiImplicitParams(
            {
                    // These entries only describe the parameters in the Swagger docs; binding
                    // comes from the @RequestParam names on the method, which are required by
                    // default. A request missing code or userType, or with a non-numeric userType,
                    // is therefore rejected before the implementation runs.
                    @ApiImplicitParam(name = "code", value = "编码"),
                    @ApiImplicitParam(name = "userType", value = "类型 0:商户 4:清关 5:物流 6:支付")
            }
    )
    @GetMapping("/getPartnerByCodeAndUserType")
    PartnerAccountDTO getPartnerByCodeAndUserType(@RequestParam("code") String code,
                                                  @RequestParam("userType") Integer userType);

    /**
     * 分页查询apollo备案商户列表
     *
     * @param req 请求体
     * @return 商户列表
     */
    @ApiOperation("分页查询apollo备案商户列表")
    @PostMapping("/listPageIcpApolloTenants")
    TotalIcpApolloTenantsDTO listPageIcpApolloTenants(@RequestBody IcpApolloTenantReqDTO req);

    /**
     * 根据id查询合作方信息
     *
     * @param id id
     * @return 合作方信息
     */
    @ApiOperation("根据id查询合作方信息")
    @GetMapping("/getPartnerInfoById")
    PartnerInfoDTO getPartnerInfoById(@RequestParam("id") Long id);

    /**
     * 同步注册信息给apollo
     *
     * @param req 同步数据
     * @return 同步结果
     */
    @ApiOperation("同步注册信息给apollo")
    @PostMapping("/syncRegisterDataToApollo")
    List<PersonMerchartInfoDTO> syncRegisterDataToApollo(@RequestBody SyncRegisterDataReqDTO req);
}
