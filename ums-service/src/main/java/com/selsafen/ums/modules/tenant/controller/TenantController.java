/*
 * Exposes tenant (merchant) management over HTTP under the tenant path. Each endpoint converts
 * between request or response objects and the Tenant entity with Spring's
 * BeanUtils.copyProperties, then hands the work to TenantService. Copying matches properties by
 * name and compatible type, so fields that exist on only one side keep their defaults. The
 * injected HttpServletRequest is read only by the apos listing, which rebuilds the request URL and
 * logs it.
 */
package com.selsafen.ums.modules.tenant.controller;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.tenant.vo.TenantVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商户（租户）管理
 */
@RequestMapping("tenant")
@RestController
@Api(description = "商户管理")
public class TenantController {
	
	@Autowired
	private TenantService tenantService;

	private final Log log = LogFactory.getLog(TenantController.class);
	
	/**
	 * Spring injects a proxy that resolves to the current thread's request, so this singleton
	 * controller can read data from each call.
	 */
	@Autowired
	private HttpServletRequest request;

	@ApiOperation("删除商户（租户）")
	@GetMapping("delete/{id}")
	@ResponseBody
	public void deleteTenant(@PathVariable Integer id) throws ServiceException {
		tenantService.deleteTenant(id);
	}

	@ApiOperation(value = "获取商户（租户）信息", notes = "根据商户（租户）id获取商户（租户）信息")
	@GetMapping("getById/{id}")
	@ResponseBody
	public TenantVo getByTenantId(@PathVariable Integer id) throws ServiceException {
		Tenant tenant = tenantService.getByTenantId(id);
		// An unknown id gives a null return rather than an error, so the caller receives an empty
		// body instead of a failure.
		if (tenant != null){
			TenantVo tenantVo = new TenantVo();
			BeanUtils.copyProperties(tenant, tenantVo);
			return tenantVo;
		}
		return null;
	}

	@ApiOperation("获取商户（租户）列表")
	@PostMapping("list")
	@ResponseBody
	public List<TenantDTO> listTenant(@RequestBody TenantDTO tenantDTO) throws ServiceException {
		Tenant tenant = new Tenant();
		// Only properties that share a name with Tenant become filter criteria. The service
		// already returns DTOs, so nothing is copied back.
		BeanUtils.copyProperties(tenantDTO, tenant);
		return tenantService.listTenant(tenant);
	}

	@ApiOperation("获取apos系统商户")
	@GetMapping("aposList/{uid}")
	@ResponseBody
	public List<TenantDTO> aposListTenant(@PathVariable("uid") String uid) throws ServiceException {
		// Built from scheme, host, port and servlet path only. The query string is appended just
		// when one is present.
		String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getServletPath();
		if (request.getQueryString() != null){
			url += "?" + request.getQueryString();
		}
		log.error("请求地址:" + url);
		System.out.println("请求地址:" + url);
		Tenant tenant = new Tenant();
		// Integer.valueOf throws NumberFormatException when uid is not a decimal integer, so such
		// a request fails before the service is reached.
		tenant.setUid(Integer.valueOf(uid));
		List<TenantDTO> tenantDTOList = tenantService.aposListTenant(tenant);
		log.error("返回结果:tenant" + tenantDTOList);
		System.out.println("返回结果:tenant" + tenantDTOList);
		return tenantDTOList;
	}

	@ApiOperation("分页获取商户（租户）列表")
	@PostMapping("pageInfo/{page}/{pageSize}")
	@ResponseBody
	public PageInfoHelp<TenantVo> listPageMerchant(@RequestBody TenantVo tenantVo,@PathVariable("page")
										Integer page,@PathVariable("pageSize") Integer pageSize) throws ServiceException {
		Tenant tenant = new Tenant();
		BeanUtils.copyProperties(tenantVo, tenant);
		// page and pageSize pass through unchecked, and the service builds the PageInfoHelp
		// result.
		return tenantService.listPageMerchant(tenant,page,pageSize);
	}

	@ApiOperation(value = "保存修改商户（租户）", notes = "参数样例：{\"id\":2,\"name\":\"测试商户\",\"remark\":\"\",\"state\":1,\"uid\":1,\"appIds\" : [1,2,3]}")
	@PostMapping("saveOrUpdateTenant")
	@ResponseBody
	public void saveOrUpdateTenant(@RequestBody TenantVo tenantVo) throws ServiceException {
		Tenant tenant = new Tenant();
		// The notes show an appIds array in the body. It reaches the Tenant only if Tenant has a
		// property of the same name and compatible type.
		BeanUtils.copyProperties(tenantVo, tenant);
			tenantService.saveOrUpdateTenant(tenant);
	}

	@ApiOperation("修改初始化状态")
	@GetMapping("updateInitStatus/{id}")
	public void updateInitStatus(@PathVariable("id") Integer id) throws ServiceException {
		// The flag is always true, so this endpoint can only set the init status and never clear
		// it.
		tenantService.updateInitStatus(id, true);
	}
}
