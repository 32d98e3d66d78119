package com.selsafen.ums.modules.shop.facade;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.mommon.dto.IdNameDTO;
import com.selsafen.ums.modules.mommon.dto.IdPageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageInfoResultDTO;
import com.selsafen.ums.modules.mommon.dto.PageReqDTO;
import com.selsafen.ums.modules.mommon.dto.PageTenantIdDTO;
import com.selsafen.ums.modules.redis.dto.ShopCacheDTO;
import com.selsafen.ums.modules.shop.dto.AccountQo;
import com.selsafen.ums.modules.shop.dto.BindShopDTO;
import com.selsafen.ums.modules.shop.dto.ShopDetailDTO;
import com.selsafen.ums.modules.shop.dto.ShopLowerLowestDTO;
import com.selsafen.ums.modules.shop.dto.ShopQo;
import com.selsafen.ums.modules.shop.dto.ShopSimpleDTO;
import com.selsafen.ums.modules.shop.dto.ShopTaxDTO;
import com.selsafen.ums.modules.shop.dto.TenantShopNameDTO;
import com.selsafen.ums.modules.shop.dto.TenantShopNameResultDTO;
import com.selsafen.ums.modules.shop.dto.TenantShopNameSearchDTO;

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
 * @Desc 门店接口
 */
@RequestMapping(value = "shop")
@RestController
public interface ShopsFacade {

    /**
     * 根据租户aposId查询门店列表
     * @param shopQo
     * @return
     */
    @PostMapping("aposShopList")
    @ResponseBody
    List<ShopDetailDTO> aposShopList(@RequestBody ShopQo shopQo);

    /**
     * 绑定门店
     * @param accountQo
     * @return 绑定结果
     */
    @PostMapping("bindShop")
    @ResponseBody
    BindShopDTO bindShop(@RequestBody AccountQo accountQo);

    /**
     * 通过门店id获取门店的各个税率
     * @param shopId 门店id
     * @return
     */
    @GetMapping("listShopTaxsByShopId")
    List<ShopTaxDTO> listShopTaxsByShopId(@RequestParam("shopId")Long shopId);

    /**
     * 根据商户id查询门店列表
     * @param tenantId
     * @return
     * @throws ServiceException
     */
    @ApiOperation(value = "根据商户id查找商户所有的门店信息")
    @GetMapping("/listShopsByTenantId/{tenantId}")
    List<ShopSimpleDTO> listShopsByTenantId(@PathVariable("tenantId")Long tenantId) throws ServiceException;

    /**
     * 根据门店id查询商户id
     * @param shopId
     * @return
     * @throws ServiceException
     */
    @ApiOperation(value = "根据门店id查询商户id")
    @GetMapping("/getTenantIdByShopId/{shopId}")
    Long getTenantIdByShopId(@PathVariable("shopId") Long shopId) throws ServiceException;

    /**
     * 根据商户id分页查询门店Map
     */
    @ApiOperation(value = "根据商户id分页查询门店Map")
    @PostMapping("/getPageMapByTenantId")
    PageInfoResultDTO getPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantId) throws ServiceException;


    /**
     * 根据商户id分页查询门店税率Map
     */
    @ApiOperation(value = "根据商户id分页查询门店税率Map")
    @PostMapping("/getShopTaxPageMapByTenantId")
    PageInfoResultDTO getShopTaxPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantId) throws ServiceException;

    /**
     * 分页查询所有id
     */
    @ApiOperation(value = "分页查询所有id")
    @PostMapping("/listPageAllId")
    IdPageInfoResultDTO listPageAllId(@RequestBody PageReqDTO pageReq) throws ServiceException;

    /**
     * 模糊查询商户门店名称列表根据商户和门店名称
     */
    @ApiOperation(value = "模糊查询商户门店名称列表根据商户和门店名称")
    @GetMapping("/listTenantShopNamesByNames")
    List<TenantShopNameDTO> listTenantShopNamesByNames(@RequestParam("tenantName") String tenantName,
                                                 @RequestParam("shopName") String shopName) throws ServiceException;

    /**
     * 模糊查询商户门店名称列表根据门店id列表
     */
    @ApiOperation(value = "模糊查询商户门店名称列表根据门店id列表")
    @PostMapping("/listTenantShopNamesByShopIds")
    List<TenantShopNameDTO> listTenantShopNamesByShopIds(@RequestBody List<Long> shopIds) throws ServiceException;

    /**
     * 根据uid获取所属门店和下属门店
     */
    @ApiOperation(value = "根据uid获取所属门店和下属门店")
    @PostMapping("/listIdNameByUid/{uid}")
    List<IdNameDTO> listIdNameByUid(@PathVariable(value = "uid") Long uid) throws ServiceException;

    /**
     * 根据商户id分页查询门店销售方式Map
     */
    @ApiOperation(value = "根据商户id分页查询门店销售方式Map")
    @PostMapping("/getSalesMethodPageMapByTenantId")
    PageInfoResultDTO getSalesMethodPageMapByTenantId(@RequestBody PageTenantIdDTO pageTenantId) throws ServiceException;

    /**
     * 根据uid获取列表
     */
    @ApiOperation(value = "根据uid获取列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集 4:平台组织和渠道纬度(只下级)",
                    paramType = "query")})
    @GetMapping("/listByUid")
    List<ShopCacheDTO> listByUid(@RequestParam("uid")Long uid, @RequestParam("type")Integer type) throws ServiceException;

    /**
     * 根据uid获取列表除了最底层
     */
    @ApiOperation(value = "根据uid获取列表除了最底层")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集",
                    paramType = "query")})
    @GetMapping("/listExceptLowestByUid")
    List<ShopCacheDTO> listExceptLowestByUid(@RequestParam("uid")Long uid,@RequestParam("type")Integer type) throws ServiceException;

    /**
     * 根据uid获取门店最低和倒数第二层列表
     */
    @ApiOperation(value = "根据uid获取门店最低和倒数第二层列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "uid", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "type", value = "1:组织所属及下级  2:负责人所属及下级 3:1和2并集",
                    paramType = "query")})
    @GetMapping("/listLowerLowestByUid")
    ShopLowerLowestDTO listLowerLowestByUid(@RequestParam("uid")Long uid,@RequestParam("type")Integer type) throws ServiceException;

    /**
     * 分页查询门店商户名称
     */
    @ApiOperation(value = "分页查询门店商户名称")
    @PostMapping("/listPageTenantShopName")
    TenantShopNameResultDTO listPageTenantShopName(@RequestBody TenantShopNameSearchDTO searchDTO) throws ServiceException;
}
