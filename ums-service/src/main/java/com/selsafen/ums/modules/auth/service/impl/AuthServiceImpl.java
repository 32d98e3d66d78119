/*
 * Implements the authentication service by loading users, roles, apps, tenants, employees, shops
 * and warehouses through the mappers and turning them into response DTOs. Login and token refresh
 * both end in queryLoginData, which signs a user token through createToken and generateToken and
 * then fills roles and apps through queryRolesAndApps. Subsystem authorization signs a token of
 * subsystem type through the same generateToken. getUserRelateData decides whether the caller is
 * an employee or a tenant owner and gathers shops and warehouses to match. No mutable state is
 * shared between calls; every field is an injected dependency or the logger.
 */
package com.selsafen.ums.modules.auth.service.impl;

import com.google.common.collect.Lists;
import com.selsafen.compon.oss.core.FastDFSTemplate;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.util.BeanUtilsAmos;
import com.selsafen.ums.common.config.UmsAuthConfig;
import com.selsafen.ums.common.constant.TokenInfoTypeEnum;
import com.selsafen.ums.common.converters.AppDTOConverter;
import com.selsafen.ums.common.converters.SimpleAppDTOConverter;
import com.selsafen.ums.common.converters.SimpleRoleDTOConverter;
import com.selsafen.ums.common.errcode.AuthErrCodeEnum;
import com.selsafen.ums.common.token.JwtHelper;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.util.UserIdUtil;
import com.selsafen.ums.modules.app.dao.AppMapper;
import com.selsafen.ums.modules.app.dto.AppDTO;
import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.SimpleAppDTO;
import com.selsafen.ums.modules.auth.dto.SimpleRoleDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemAuthReqDTO;
import com.selsafen.ums.modules.auth.dto.SubSystemPermissionDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;
import com.selsafen.ums.modules.auth.dto.UserRelateDataDTO;
import com.selsafen.ums.modules.auth.service.AuthService;
import com.selsafen.ums.modules.organ.dto.OrganDTO;
import com.selsafen.ums.modules.shop.dao.ShopMapper;
import com.selsafen.ums.modules.shop.dto.ShopDTO;
import com.selsafen.ums.modules.shop.entity.Shop;
import com.selsafen.ums.modules.tenant.dao.EmployeeMapper;
import com.selsafen.ums.modules.tenant.dao.TenantMapper;
import com.selsafen.ums.modules.tenant.dto.EmployeeDTO;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.tenant.entity.Employee;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantOrganService;
import com.selsafen.ums.modules.user.dao.RoleMapper;
import com.selsafen.ums.modules.user.dao.SubsystemMapper;
import com.selsafen.ums.modules.user.dao.UserMapper;
import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.dto.UserDTO;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.entity.Subsystem;
import com.selsafen.ums.modules.user.entity.User;
import com.selsafen.ums.modules.warehouse.dao.WarehouseMapper;
import com.selsafen.ums.modules.warehouse.dto.WareHouseDTO;
import com.selsafen.ums.modules.warehouse.entity.WareHouse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuthServiceImpl implements AuthService {

    /**
     * Logs under the AuthService interface name rather than this implementation class.
     */
    private static Log logger = LogFactory.getLog(AuthService.class);

    @Autowired
    private UmsAuthConfig umsAuthConfig;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private AppMapper appMapper;
    @Autowired
    private EmployeeMapper employeeMapper;
    @Autowired
    private SubsystemMapper subsystemMapper;
    @Autowired
    private ShopMapper shopMapper;
    @Autowired
    private WarehouseMapper warehouseMapper;
    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private FastDFSTemplate fastDFSTemplate;

    @Autowired
    private TenantOrganService tenantOrganService;


    @Override
    public LoginRespDTO login(LoginReqDTO loginReqDTO) throws ServiceException {
        // An unknown user name fails with USER_NOT_EXISTS before any password work.
        User user = userMapper.getByUserName(loginReqDTO.getUsername());
        if (user == null) {
            throw new ServiceException(AuthErrCodeEnum.USER_NOT_EXISTS);
        }
        // A null password is rejected first so getBytes is never called on null; otherwise stored
        // and submitted passwords are compared as UTF-8 bytes with MessageDigest.isEqual, whose
        // running time does not depend on where the arrays first differ.
        if (loginReqDTO.getPassword() == null || !MessageDigest.isEqual(user.getPassword().getBytes(StandardCharsets.UTF_8),
                loginReqDTO.getPassword().getBytes(StandardCharsets.UTF_8))) {
            throw new ServiceException(AuthErrCodeEnum.PASSWORD_INCORRECT);
        }
        // From here login and refreshUserToken share the same token plus roles-and-apps response.
        return queryLoginData(user);
    }

    @Override
    public UserRelateDataDTO getUserRelateData(Integer userId) throws ServiceException {

        User user = userMapper.getUserById(userId);
        if (user == null) {
            throw new ServiceException(AuthErrCodeEnum.USER_NOT_EXISTS);
        }
        // Each app entity's logo is rewritten in place to an http address built from the file
        // store's full path, so the entities later passed to buildUserRelateData already carry the
        // full address.
        List<App> apps = appMapper.listByUserId(user.getId());
        for(App app: apps){
            app.setAppLogo("http://"+fastDFSTemplate.getFullPath(app.getAppLogo()));
        }
        // The employee record is loaded, then the organ tree is fetched with a null argument; the
        // tree is passed unchanged into the response.
        Employee employee = employeeMapper.getByUserId(user.getId());
        // 组织机构关系数据获取
        List<Organ> organList = tenantOrganService.listTreeNodeTenantOrgan(null);
        Tenant tenant = null;
        // Tenant lookup runs only when the user is not an employee, so an employee record wins and
        // at most one of employee and tenant is non-null below.
        if(employee == null){
            tenant = tenantMapper.getByUserId(user.getId());
        }
        List<Role> roles = new ArrayList<>();
        // A tenant owner gets a single in-memory role instead of roles from the database; it is
        // not persisted here and carries only uid, system flag, name and state.
        if(tenant != null){
            Role role = new Role();
            role.setUid(user.getId());
            role.setSystem(false);
            role.setName("商户所有者专有角色");
            role.setState(true);
            roles.add(role);
        }else{
            roles = roleMapper.listByUserId(user.getId());
        }
        UserRelateDataDTO userRelateData = buildUserRelateData(user, roles, apps, tenant, employee, organList);
        // Employee shops and warehouses are looked up with the id from UserIdUtil.getUserId()
        // rather than the userId argument, plus those of the organs returned for the employee's
        // organ.
        if (employee != null) {
            List<ShopDTO> shops = listShopsByEmployeeId(employee, UserIdUtil.getUserId());
            userRelateData.setShops(shops);
            List<WareHouseDTO> wareHouses = listWarehousesByEmployeeId(employee, UserIdUtil.getUserId());
            userRelateData.setWarehouses(wareHouses);
        }
        // Because tenant is only set when employee is null, this block and the one above never
        // both run; when neither runs, shops and warehouses stay unset.
        if (tenant != null) {
            List<ShopDTO> shops = listShopsByTenantId(tenant.getId());
            userRelateData.setShops(shops);
            List<WareHouseDTO> wareHouses = listWarehousesByTenantId(tenant.getId());
            userRelateData.setWarehouses(wareHouses);
        }
        return userRelateData;
    }

    @Override
    public LoginRespDTO refreshUserToken(Integer userId) throws ServiceException {
        // Issues a new token and role and app lists from the stored user record without any
        // password check; the id is expected to come from an already resolved token.
        User user = userMapper.getUserById(userId);
        if (user == null) {
            throw new ServiceException(AuthErrCodeEnum.USER_NOT_EXISTS);
        }
        return queryLoginData(user);
    }

    @Override
    public UserAuthorizationDTO getUserAuthorization(Integer userId) throws ServiceException {
        User user = userMapper.getUserById(userId);
        if (user == null) {
            throw new ServiceException(AuthErrCodeEnum.USER_NOT_EXISTS);
        }
        // Returns roles and apps only; unlike login, no token is generated.
        UserAuthorizationDTO authorization = new UserAuthorizationDTO();
        queryRolesAndApps(user.getId(), authorization);
        return authorization;
    }

    @Override
    public String getSubsystemAuthorization(SubSystemAuthReqDTO authReq) throws ServiceException {
        Subsystem subsystem = subsystemMapper.getSubsystemById(authReq.getSid());
        if (subsystem == null) {
            throw new ServiceException(AuthErrCodeEnum.SUBSYS_NOT_EXISTS);
        }
        // A subsystem with no stored secret always fails, and a null request secret fails the
        // equals check, both with SUBSYS_SECRET_INCORRECT.
        if (subsystem.getSecret() == null || !subsystem.getSecret().equals(authReq.getSecret())) {
            throw new ServiceException(AuthErrCodeEnum.SUBSYS_SECRET_INCORRECT);
        }
        // The subsystem token carries only its type; no uid, user name or tenant id is set.
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setType(TokenInfoTypeEnum.SUBSYSTEM.getCode());
        // Any failure while decoding the key or signing is logged and turned into GEN_TOKEN_ERROR.
        try {
            return generateToken(tokenInfo);
        } catch (Exception e) {
            logger.error("生成token异常", e);
            throw new ServiceException(AuthErrCodeEnum.GEN_TOKEN_ERROR);
        }
    }

    @Override
    public SubSystemPermissionDTO getSubSystemPermissions(Integer sid) throws ServiceException {
        SubSystemPermissionDTO resp = new SubSystemPermissionDTO();
        // The id is echoed back as a string; String.valueOf on a null Integer yields the text
        // null.
        resp.setId(String.valueOf(sid));
        List<App> apps = appMapper.listBySubSystemId(sid);
        // Passing true asks the converter to include system functions, unlike the user-facing
        // lists built in queryRolesAndApps.
        List<SimpleAppDTO> simpleAppDTOs = buildSimpleAppDTOs(apps, true);
        resp.setRelateApps(simpleAppDTOs);
        return resp;
    }

    private UserRelateDataDTO buildUserRelateData(User user, List<Role> roles, List<App> apps, Tenant tenant
            , Employee employee, List<Organ> organList) {
        UserRelateDataDTO resp = new UserRelateDataDTO();
        // 用户
        UserDTO userDTO = new UserDTO();
        // The third argument limits copying to the properties declared by UserDTO.
        BeanUtils.copyProperties(user, userDTO, UserDTO.class);
        resp.setUser(userDTO);

        // 角色
        List<RoleDTO> roleDTOs = new ArrayList<>(roles.size());
        // Roles are copied one by one into new RoleDTOs; an empty role list yields an empty, not
        // null, roles field.
        if (!CollectionUtils.isEmpty(roles)) {
            roles.forEach(role -> {
                        RoleDTO roleDTO = new RoleDTO();
                        BeanUtils.copyProperties(role, roleDTO, RoleDTO.class);
                        roleDTOs.add(roleDTO);
                    }
            );
        }
        resp.setRoles(roleDTOs);

        // 应用列表
        List<AppDTO> appDTOs = new AppDTOConverter().convert(apps);
        resp.setApps(appDTOs);
        // Employee and tenant DTOs are set only for the record that exists; the other field stays
        // unset.
        if (employee != null) {
            EmployeeDTO employeeDTO = new EmployeeDTO();
            BeanUtils.copyProperties(employee, employeeDTO);
            resp.setEmployee(employeeDTO);
        }
        if (null != tenant) {
            TenantDTO tenantDTO = new TenantDTO();
            BeanUtils.copyProperties(tenant, tenantDTO);
            resp.setTenant(tenantDTO);
        }
        // 组织机构引入
        if (!CollectionUtils.isEmpty(organList)) {
            // Organs are copied one level by hand: each top-level organ is copied, and its direct
            // child list goes through copyList; when the organ list is empty the organs field is
            // left unset.
            BeanUtilsAmos<Organ, OrganDTO> beans = new BeanUtilsAmos(OrganDTO.class);
            List<OrganDTO> organs = Lists.newArrayList();
            for (Organ organ : organList) {
                OrganDTO organDto = new OrganDTO();
                BeanUtilsAmos.copyProperties(organ, organDto);
                if (!CollectionUtils.isEmpty(organ.getChildTenantOrgan())) {
                    List<OrganDTO> organsChild = beans.copyList(organ.getChildTenantOrgan());
                    organDto.setChildTenantOrgan(organsChild);
                }
                organs.add(organDto);
            }
            resp.setOrgans(organs);
        }


        return resp;
    }

    /**
     * @param isContainSysFunction 判断是否要加载系统功能
     */
    private List<SimpleAppDTO> buildSimpleAppDTOs(List<App> apps, boolean isContainSysFunction) {
        SimpleAppDTOConverter converter = new SimpleAppDTOConverter(isContainSysFunction);
        return converter.convert(apps);
    }

    private LoginRespDTO queryLoginData(User user) throws ServiceException {
        LoginRespDTO resp = new LoginRespDTO();
        // tid in the token is the tenant the user owns, or null when the user owns none.
        Tenant tenant = tenantMapper.getByUserId(user.getId());
        Integer tenantId = tenant != null ? tenant.getId() : null;
        String token = createToken(user, tenantId, TokenInfoTypeEnum.USER.getCode());
        resp.setToken(token);
        // LoginRespDTO is passed where a UserAuthorizationDTO is expected, so roles and apps land
        // on the same response that carries the token.
        queryRolesAndApps(user.getId(), resp);
        return resp;
    }

    private void queryRolesAndApps(Integer userId, UserAuthorizationDTO userAuth) {
        // Roles and apps both come from the database by user id; apps are converted without system
        // functions.
        List<Role> roles = roleMapper.listByUserId(userId);
        List<SimpleRoleDTO> roleDTOs = new SimpleRoleDTOConverter().convert(roles);
        userAuth.setRoles(roleDTOs);

        List<App> apps = appMapper.listByUserId(userId);
        List<SimpleAppDTO> appDTOs = buildSimpleAppDTOs(apps, false);
        userAuth.setApps(appDTOs);
    }

    private List<ShopDTO> listShopsByEmployeeId(Employee employee, Integer userId) {

        // The mapper's shop list is extended in place with the organ shops and no duplicates are
        // removed: 2 direct shops plus 3 organ shops, one of them shared, gives 5 entries.
        List<Shop> shops = shopMapper.listByUserId(userId);
        //当前机构属于负责人机构，则把直接子机构也带上
        List<Integer> organIds = tenantOrganService.getLeaderOrgansByUserId(employee.getOrganId(), userId);
        // An empty or null organ id list from getLeaderOrgansByUserId skips the organ shop query.
        if (!CollectionUtils.isEmpty(organIds)) {
            List<Shop> shopsByOrganId = shopMapper.getShopsByOrganId(organIds);
            if (!CollectionUtils.isEmpty(shopsByOrganId)) {
                shopsByOrganId.forEach(shop -> shops.add(shop));
            }
        }
        // getShopDTOS returns null for no shops, which is mapped to an empty list so callers never
        // receive null.
        List<ShopDTO> shopDTOs = getShopDTOS(shops);
        if (shopDTOs != null) return shopDTOs;
        return new ArrayList<>(0);
    }

    private List<ShopDTO> listShopsByTenantId(Integer tenantId) {
        List<Shop> shops = shopMapper.listByTenantId(tenantId);
        List<ShopDTO> shopDTOs = getShopDTOS(shops);
        if (shopDTOs != null) return shopDTOs;
        return new ArrayList<>(0);
    }

    /**
     * Copies each shop with BeanUtilsAmos into a new ShopDTO; null or empty input gives null
     * rather than an empty list.
     */
    private List<ShopDTO> getShopDTOS(List<Shop> shops) {
        if (!CollectionUtils.isEmpty(shops)) {
            List<ShopDTO> shopDTOs = new ArrayList<>(shops.size());
            shops.forEach(shop -> {
                ShopDTO shopDTO = new ShopDTO();
                BeanUtilsAmos.copyProperties(shop, shopDTO);
                shopDTOs.add(shopDTO);
            });
            return shopDTOs;
        }
        return null;
    }

    private List<WareHouseDTO> listWarehousesByEmployeeId(Employee employee, Integer userId) {
        // Mirrors listShopsByEmployeeId for warehouses, including in-place appending and kept
        // duplicates.
        List<WareHouse> warehouses = warehouseMapper.listByUserId(userId);
        //当前机构属于负责人机构，则把直接子机构也带上
        List<Integer> organIds = tenantOrganService.getLeaderOrgansByUserId(employee.getOrganId(), userId);
        if (!CollectionUtils.isEmpty(organIds)) {
            List<WareHouse> warehousesByOrganId = warehouseMapper.getWarehousesByOrganId(organIds);
            if (!CollectionUtils.isEmpty(warehousesByOrganId)) {
                warehousesByOrganId.forEach(warehouse -> warehouses.add(warehouse));
            }
        }
        List<WareHouseDTO> wareHouseDTOs = getWareHouseDTOS(warehouses);
        if (wareHouseDTOs != null) return wareHouseDTOs;
        return new ArrayList<>(0);
    }

    private List<WareHouseDTO> listWarehousesByTenantId(Integer id) {
        List<WareHouse> warehouses = warehouseMapper.listByTenantId(id);
        List<WareHouseDTO> wareHouseDTOs = getWareHouseDTOS(warehouses);
        if (wareHouseDTOs != null) return wareHouseDTOs;
        return new ArrayList<>(0);
    }

    /**
     * Same shape as getShopDTOS but copies with Spring's BeanUtils; null or empty input gives
     * null.
     */
    private List<WareHouseDTO> getWareHouseDTOS(List<WareHouse> warehouses) {
        if (!CollectionUtils.isEmpty(warehouses)) {
            List<WareHouseDTO> wareHouseDTOs = new ArrayList<>(warehouses.size());
            warehouses.forEach(wareHouse -> {
                WareHouseDTO wareHouseDTO = new WareHouseDTO();
                BeanUtils.copyProperties(wareHouse, wareHouseDTO);
                wareHouseDTOs.add(wareHouseDTO);
            });
            return wareHouseDTOs;
        }
        return null;
    }

    private String createToken(User user, Integer tenantId, String type) throws ServiceException {
        TokenInfo tokenInfo = new TokenInfo();
        // The user id is stored as a string uid; tid may be null, and the system flag and aposId
        // are copied from the user as they are.
        tokenInfo.setUid(user.getId().toString());
        tokenInfo.setType(type);
        tokenInfo.setUsername(user.getUserName());
        tokenInfo.setTid(tenantId);
        tokenInfo.setSystem(user.getSystem());
        tokenInfo.setUserAposId(user.getAposId());
        try {
            return generateToken(tokenInfo);
        } catch (Exception e) {
            logger.error("生成token异常", e);
            throw new ServiceException(AuthErrCodeEnum.GEN_TOKEN_ERROR);
        }
    }

    private String generateToken(TokenInfo tokenInfo) throws Exception {
        // The private key is read from configuration and Base64-decoded on every call; malformed
        // Base64 throws IllegalArgumentException, which both callers wrap in GEN_TOKEN_ERROR.
        byte[] userSecret = Base64.getDecoder().decode(umsAuthConfig.getUserPriSecretKey());
        // Signing uses the configured expire value, so user and subsystem tokens share the same
        // key and expiry.
        return JwtHelper.generateToken(tokenInfo, userSecret, umsAuthConfig.getExpire());
    }
}
