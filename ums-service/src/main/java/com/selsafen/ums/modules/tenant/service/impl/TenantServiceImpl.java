/*
 * Manages tenants (merchants): it lists them as DTOs or paged view objects, reads one by id or by
 * the current user, and deletes them. Creating a tenant also creates its login user and a first
 * organization. Both create and update then rebuild the tenant's app links, copy each linked app's
 * roles to the tenant's user as roles that user owns, and store the business-scope codes. The
 * combined save runs in one transaction that rolls back on any exception.
 */
package com.selsafen.ums.modules.tenant.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.common.util.UserIdUtil;
import com.selsafen.ums.modules.app.dao.AppMapper;
import com.selsafen.ums.modules.app.dao.BisFunctionMapper;
import com.selsafen.ums.modules.app.entity.AppInfo;
import com.selsafen.ums.modules.tenant.dao.TenantMapper;
import com.selsafen.ums.modules.tenant.dao.TenantOrganMapper;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.tenant.entity.Organ;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.tenant.vo.TenantVo;
import com.selsafen.ums.modules.user.dao.RoleMapper;
import com.selsafen.ums.modules.user.dao.UserMapper;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.entity.RoleBisFunc;
import com.selsafen.ums.modules.user.entity.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class TenantServiceImpl implements TenantService {
    /**
     * Data-access mappers injected by Spring and shared by the methods below.
     */
    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private TenantOrganMapper tenantOrganMapper;
    @Autowired
    private BisFunctionMapper bisFunctionMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private AppMapper appMapper;

    /**
     * rollbackFor Exception makes checked exceptions undo the delete as well as runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteTenant(Integer id) throws ServiceException {
        tenantMapper.deleteTenant(id);
    }

    @Override
    public Tenant getByTenantId(Integer id) throws ServiceException {
        return tenantMapper.getByTenantId(id);
    }

    /**
     * Copies each matching Tenant into a TenantDTO by property name, and returns null rather than
     * an empty list when nothing matches.
     */
    @Override
    public List<TenantDTO> listTenant(Tenant tenant) throws ServiceException {
        List<Tenant> tenants = tenantMapper.listTenant(tenant);
        if (tenants != null && tenants.size() > 0) {
            List<TenantDTO> tenantDTOs = new ArrayList<>();
            for (Tenant item : tenants) {
                TenantDTO tenantDTO = new TenantDTO();
                BeanUtils.copyProperties(item, tenantDTO);
                tenantDTOs.add(tenantDTO);
            }
            return tenantDTOs;
        }
        return null;
    }


    @Override
    public PageInfoHelp<TenantVo> listPageMerchant(Tenant tenant, Integer page, Integer pageSize) throws ServiceException {
        // Zero-based row offset: page 1 with pageSize 10 starts at 0, page 3 at 20. Both arguments
        // must be non-null, since unboxing a null throws.
        Integer startIndex = (page - 1) * pageSize;
        List<Tenant> tenants = tenantMapper.listPageTenant(tenant, startIndex, pageSize);
        if (tenants != null && tenants.size() > 0) {
            List<TenantVo> tenantVos = new ArrayList<>();
            for (Tenant item : tenants) {
                TenantVo tenantVo = new TenantVo();
                BeanUtils.copyProperties(item, tenantVo);
                tenantVos.add(tenantVo);
            }
            // Wraps the Tenant rows so their paging fields can be copied onto the view-object
            // page.
            PageInfo<Tenant> tenantPageInfo = new PageInfo<>(tenants);
            PageInfo<TenantVo> pageInfo = new PageInfo<TenantVo>(tenantVos);
            // The copy moves the paging fields and the Tenant rows, so the converted rows are put
            // back after it.
            BeanUtils.copyProperties(tenantPageInfo, pageInfo);
            pageInfo.setList(tenantVos);
            // The list holds a single page, so the total comes from a separate count query with
            // the same filter.
            pageInfo.setTotal(tenantMapper.listTenantCount(tenant));
            PageInfoHelp<TenantVo> tenantVoPageInfoHelp = new PageInfoHelp<>();
            tenantVoPageInfoHelp.converter(pageInfo);
            return tenantVoPageInfoHelp;
        }

        // Null also comes back for a page past the last row.
        return null;
    }

    /**
     * Name and code are validated first, on updates as well as inserts. With an id, the row is
     * updated and its app links, business scope and the role bindings cleared by deleteUserByRole
     * are removed, so the lists below replace them. Without an id, saveTenant inserts the user,
     * tenant and organ and fills in the id and uid used below.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateTenant(Tenant tenant) {
        judgeNull(tenant);
        if (tenant.getId() != null) {
            tenantMapper.updateTenant(tenant);
            tenantMapper.deleteTenantAppRel(tenant.getId());
            // The update path needs the caller's tenant to carry uid, because only saveTenant sets
            // it.
            userMapper.deleteUserByRole(tenant.getUid());
            tenantMapper.deleteBusinessScope(tenant.getId());
        } else {
            this.saveTenant(tenant);
        }
        List<Integer> appIds = tenant.getAppIds();
        if (null != appIds && appIds.size() > 0) {
            Set<Integer> roleIds = new HashSet<>();
            // Each app's roles serve as templates. Every id in appIds must name an existing app
            // with a non-null role list.
            appIds.forEach(appId -> {
                AppInfo appInfo = appMapper.selectByPrimaryKey(appId);
                appInfo.getRoleList().forEach(r -> {
                    Role roleInfo = roleMapper.getRole(ImmutableMap.of("id", r.getId()));
                    Role role = new Role();
                    role.setUid(tenant.getUid());
                    role.setCode(roleInfo.getCode());
                    // A role with this code that the tenant's uid already owns is reused. Example:
                    // if apps 5 and 7 both carry code X, the first pass inserts X, the second sees
                    // count 1 and adds the same id, and the Set keeps one entry.
                    int count = roleMapper.countRoleCode(role);
                    if (count > 0) {
                        Role existRole = roleMapper.sameTenantRole(ImmutableMap.of("code", roleInfo.getCode(), "uid", tenant.getUid()));
                        roleIds.add(existRole.getId());
                    } else {
                        role.setState(true);
                        role.setSystem(false);
                        role.setDescription(roleInfo.getName());
                        role.setName(roleInfo.getName());
                        // insertRole must fill role.getId(), because the function links and
                        // roleIds read it next.
                        roleMapper.insertRole(role);
                        List<RoleBisFunc> roleBisFuncList = roleInfo.getRoleBisFuncList();
                        if (null != roleBisFuncList && !roleBisFuncList.isEmpty()) {
                            // The template's own RoleBisFunc objects are repointed at the new role
                            // before the batch insert.
                            roleBisFuncList.forEach(roleBisFunc -> {
                                roleBisFunc.setRoleId(role.getId());
                            });
                            roleMapper.insertRoleByPermission(roleBisFuncList);
                        }
                        roleIds.add(role.getId());
                    }
                });
            });
            if (roleIds != null && !roleIds.isEmpty()) {
                // Binds every collected role to the tenant's user in one call; this is skipped
                // when no app had roles.
                userMapper.insertByRole(ImmutableMap.of("roleIds", roleIds, "id", tenant.getUid()));
            }
            // With a null or empty appIds, no links or roles are written, so an update leaves the
            // tenant with none.
            tenantMapper.saveTenantAppRel(ImmutableMap.of("id", tenant.getId(), "appIds", tenant.getAppIds()));
        }
        List<Integer> ranges = tenant.getRanges();
        // Likewise, a null or empty ranges leaves an updated tenant with no business scope.
        if (!CollectionUtils.isEmpty(ranges)) {
            tenantMapper.saveBusinessScope(ImmutableMap.of("id", tenant.getId(), "ranges", ranges));
        }
    }

    /**
     * Runs only on insert. Each row's generated id is read right after its insert, so the inserts
     * must fill it in.
     */
    private void saveTenant(Tenant tenant) {

        if (StringUtils.isEmpty(tenant.getUserName()))
            throw new ServiceException(UserErrCodeEnum.WEB_VALIDATE_PARAM_USERNAME_NOTNULL);

        if (StringUtils.isEmpty(tenant.getPassword()))
            throw new ServiceException(UserErrCodeEnum.WEB_VALIDATE_PARAM_PASSWORD_NOTNULL);

        // 保存User表
        User user = new User();
        user.setUserName(tenant.getUserName());
        user.setPassword(tenant.getPassword());
        // User names must be unique; a clash throws before the user row is written and rolls back
        // the transaction.
        int countUserName = userMapper.countUserName(user);
        if (countUserName > 0) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, user.getUserName() + ": 账号已经存在！");
        }
        user.setSystem(0);
        user.setName(tenant.getName());
        userMapper.insert(user);

        // aposId mirrors the generated id as a string, so it needs a second write after the
        // insert.
        user.setAposId(String.valueOf(user.getId()));
        userMapper.update(user);

        // 保存Tenant表
        tenant.setUid(user.getId());
        // New tenants start uninitialized; updateInitStatus can set the flag later.
        tenant.setInit(false);

        tenantMapper.saveTenant(tenant);
        // The same two-step id mirroring as for the user.
        tenant.setAposId(String.valueOf(tenant.getId()));
        tenantMapper.updateTenant(tenant);

        // Every new tenant gets a level-1 organ named and coded like the tenant, with the new user
        // as its admin.
        Organ tenantOrgan = new Organ();
        tenantOrgan.setAdminEmployeeId(user.getId());
        tenantOrgan.setLevel(1);
        tenantOrgan.setName(tenant.getName());
        tenantOrgan.setTenantId(tenant.getId());
        tenantOrgan.setCode(tenant.getCode());
        tenantOrganMapper.saveTenantOrgan(tenantOrgan);


    }

    /**
     * Name and code must be non-empty, and the mapper's counts for this tenant must show neither
     * is taken; otherwise an AUTH_PARAM ServiceException stops the save.
     */
    private void judgeNull(Tenant tenant) {
        if (StringUtils.isEmpty(tenant.getName()))
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "商户名称不能为空！");

        if (StringUtils.isEmpty(tenant.getCode()))
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "商户编码不能为空！");


        int countTenantName = tenantMapper.countTenantName(tenant);
        if (countTenantName > 0) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, tenant.getName() + ": 商户名称已经存在！");
        }
        int countTenantCode = tenantMapper.countTenantCode(tenant);
        if (countTenantCode > 0) {
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, tenant.getCode() + ": 商户编码已经存在！");
        }
    }

    /**
     * Looks up the tenant whose user is the current caller, as given by UserIdUtil; a missing
     * tenant throws instead of returning null.
     */
    @Override
    public Tenant getByTenantUserId() throws ServiceException {
        Tenant tenant = tenantMapper.getByUserId(UserIdUtil.getUserId());
        if (tenant == null) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_TENANT_COUNT);
        }
        return tenant;
    }

    /**
     * Sends updateTenant a Tenant that holds only the id and the flag; this method has no
     * transaction of its own.
     */
    @Override
    public void updateInitStatus(Integer id, boolean initStatus) {
        Tenant tenant = new Tenant();
        tenant.setId(id);
        tenant.setInit(initStatus);
        tenantMapper.updateTenant(tenant);
    }

    /**
     * Lists tenants only when the uid holds the role counted by judgeUserHaveAposTenantRole;
     * otherwise, or when no rows match, it returns null.
     */
    @Override
    public List<TenantDTO> aposListTenant(Tenant tenant) {
        // 判断用户是否拥有Apos商户角色
        int count = userMapper.judgeUserHaveAposTenantRole(tenant.getUid());
        if (count > 0) {
            List<Tenant> tenants = tenantMapper.aposListTenant(tenant);
            if (tenants != null && tenants.size() > 0) {
                List<TenantDTO> tenantDTOs = new ArrayList<>();
                for (Tenant item : tenants) {
                    TenantDTO tenantDTO = new TenantDTO();
                    BeanUtils.copyProperties(item, tenantDTO);
                    tenantDTOs.add(tenantDTO);
                }
                return tenantDTOs;
            }
        }

        return null;
    }
}
