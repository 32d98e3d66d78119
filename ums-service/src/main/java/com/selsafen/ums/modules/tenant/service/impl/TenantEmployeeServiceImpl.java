/*
 * Implements tenant employee management by pairing each employee row with a user account. Saving
 * validates username, password and name, rejects a username that is already counted, and inserts
 * the user. It then links roles and inserts the employee with the new user id and the current
 * user's tenant id. Updating rewrites the username, replaces the role links and updates the
 * employee row. Reads attach role ids to the detail, and paging limits the list to the caller's
 * tenant through PageHelper.
 */
package com.selsafen.ums.modules.tenant.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.modules.tenant.dao.EmployeeMapper;
import com.selsafen.ums.modules.tenant.entity.Employee;
import com.selsafen.ums.modules.tenant.entity.EmployeeDetail;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantEmployeeService;
import com.selsafen.ums.modules.tenant.service.TenantService;
import com.selsafen.ums.modules.tenant.vo.EmployeeDetailVo;
import com.selsafen.ums.modules.tenant.vo.EmployeeSimpleVo;
import com.selsafen.ums.modules.user.dao.UserMapper;
import com.selsafen.ums.modules.user.entity.User;
import com.selsafen.ums.modules.user.service.RoleService;
import com.selsafen.ums.modules.user.vo.RoleVo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 商户员工管理 实现类
 */
@Service
public class TenantEmployeeServiceImpl implements TenantEmployeeService {
    @Resource
    private EmployeeMapper tenantEmployeeMapper;
    @Resource
    private UserMapper userMapper;
    @Resource
    private TenantService tenantService;
    @Resource
    private RoleService roleService;
    @Override
    @Transactional
    public void deleteTenantEmployee(Integer id) throws ServiceException {
        tenantEmployeeMapper.deleteTenantEmployee(id);
    }
    /**
     * Runs in one transaction that rolls back on any exception, so a failure while saving the
     * employee also undoes the user and role rows inserted before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTenantEmployee(EmployeeDetail employeeDetail, List<Integer> listRoleId) throws ServiceException {
        Employee employee = new Employee();
        BeanUtils.copyProperties(employeeDetail, employee);
        User user = new User();
        String  username = employeeDetail.getUsername();
        // Username and password are checked before any query, so an empty value fails without
        // touching the database.
        if(StringUtils.isEmpty(username)){
            throw new ServiceException(UserErrCodeEnum. WEB_VALIDATE_PARAM_USERNAME_NOTNULL);
        }
        user.setUserName(username);

        String  password = employeeDetail.getPassword();
        if(StringUtils.isEmpty(password)){
            throw new ServiceException(UserErrCodeEnum.WEB_VALIDATE_PARAM_PASSWORD_NOTNULL);
        }
        user.setPassword(password);

        // countUserName receives a User holding only username and password, and any count above
        // zero rejects the new account.
        int countUserName=userMapper.countUserName(user);
        if(countUserName>0){
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_USER_NOTNULL,"该用户名已经存在");
        }
        String name = employee.getName();
        if(StringUtils.isEmpty(name)){
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_NAME_NOTNULL);
        }
        user.setSystem(0);
        user.setName(name);
        // The generated id is read from user right after this insert, so the insert must fill it
        // in, because both the role links and the employee uid depend on it.
        userMapper.insert(user);

        // Roles are linked only when at least one id is given, so null or empty leaves the user
        // with no role links.
        if(null!=listRoleId&&listRoleId.size()>0){
            userMapper.insertByRole(ImmutableMap.of("id",user.getId(),"roleIds", listRoleId));
        }
        employee.setUid(user.getId());
        // The tenant comes from the current user and overwrites any tenant id copied from
        // employeeDetail.
        employee.setTenantId(tenantService.getByTenantUserId().getId());
        tenantEmployeeMapper.saveTenantEmployee(employee);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTenantEmployee(EmployeeDetail employeeDetail, List<Integer> listRoleId) throws ServiceException {
        Employee employee = new Employee();
        BeanUtils.copyProperties(employeeDetail,employee);
        // The user is found by the uid copied from employeeDetail, and only its username changes
        // while the stored password stays as loaded.
        User user=  userMapper.getUserById(employee.getUid());
        user.setUserName(employeeDetail.getUsername());
        userMapper.update(user);
        // Existing role links are deleted before reinserting, so the list replaces the roles, and
        // an empty or null list leaves none.
        userMapper.deleteUserByRole(user.getId());
        if(!CollectionUtils.isEmpty(listRoleId)){
            userMapper.insertByRole(ImmutableMap.of("id",user.getId(),"roleIds", listRoleId));
        }
        employee.setTenantId(tenantService.getByTenantUserId().getId());
        tenantEmployeeMapper.updateTenantEmployee(employee);
    }

    @Override
    public EmployeeDetailVo getTenantEmployeeById(Integer id) throws ServiceException {
        EmployeeDetail employeeDetail = tenantEmployeeMapper.getEmployeeDetail(id);
        if (employeeDetail == null) {
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_EMPLOYEE_NOT_EXIST);
        }
        EmployeeDetailVo result = new EmployeeDetailVo();
        // With no roles returned for the uid, roleIds stays unset on the result.
        List<RoleVo> roleVos = roleService.listRoleByOwnOrHas(employeeDetail.getUid());
        if (!CollectionUtils.isEmpty(roleVos)){
            List<Integer> roleIds = roleVos.stream().map(RoleVo::getId).collect(Collectors.toList());
            result.setRoleIds(roleIds);
        }
        result.setEmployeeDetail(employeeDetail);
        return result;
    }

    @Override
    public PageInfo<EmployeeSimpleVo> listPageEmployee(Integer page, Integer pageSize, String employeeName, String username) throws ServiceException {
        Tenant tenant = tenantService.getByTenantUserId();
        if(tenant == null || tenant.getId() == null){
            throw new ServiceException(UserErrCodeEnum.GVT_UMS_TENANT_COUNT);
        }
        // startPage applies to the next query on this thread, so it must sit directly before
        // listEmployee. The PageInfo built from that list then carries the page data and the
        // total.
        PageHelper.startPage(page,pageSize);
        List<EmployeeSimpleVo> list = tenantEmployeeMapper.listEmployee(tenant.getId(), employeeName, username);
        return new PageInfo<>(list);
    }

    @Override
    public int countTenantOrgan(Integer id) {
        return tenantEmployeeMapper.countTenantOrgan(id);
    }

    @Override
    public List<EmployeeSimpleVo> getAll() {
        // Passes null for tenant, name and username and sets up no paging.
        return tenantEmployeeMapper.listEmployee(null,null,null);
    }

}
