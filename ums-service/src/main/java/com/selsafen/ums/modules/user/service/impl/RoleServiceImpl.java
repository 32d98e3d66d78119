/*
 * Maintains roles and their links to business functions, and lists the roles the current user may
 * see. Saving first checks name and code uniqueness through countRole. It then either updates the
 * role and rebuilds its function links, or stamps the owner uid from the token context and inserts
 * a new role. Listing asks UserMapper whether the user has tenant rows: a user with none sees
 * system roles, and a tenant sees only non-system roles. Writes roll back on any exception, so a
 * failed link insert also undoes the role row.
 */
package com.selsafen.ums.modules.user.service.impl;

import com.github.pagehelper.PageInfo;
import com.google.common.collect.ImmutableMap;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.token.context.TokenContextHolder;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.common.util.UserIdUtil;
import com.selsafen.ums.modules.user.dao.RoleMapper;
import com.selsafen.ums.modules.user.dao.UserMapper;
import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.entity.RoleBisFunc;
import com.selsafen.ums.modules.user.service.RoleService;
import com.selsafen.ums.modules.user.vo.RoleVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class RoleServiceImpl implements RoleService{
    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private UserMapper userMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAndUpdateRole(Role role) {
        if(role.getId()!=null){
            countRole(role);
            roleMapper.updateRole(role);
            // Links are deleted and rebuilt rather than compared, so a null or empty list leaves
            // the role with no function links.
            roleMapper.deleteRoleByPermission(role.getId());
            List<RoleBisFunc> roleBisFuncList = role.getRoleBisFuncList();
            if(!CollectionUtils.isEmpty(roleBisFuncList)) {
                // Each link gets this role's id before the batch insert, whatever roleId it
                // arrived with.
                roleBisFuncList.forEach(r -> r.setRoleId(role.getId()));
                roleMapper.insertRoleByPermission(roleBisFuncList);
            }
        }else{
            TokenInfo tokenInfo = TokenContextHolder.getContext().getTokenInfo();
            if (null == tokenInfo) {
                throw new ServiceException(UserErrCodeEnum.AUTH_PARAM, "令牌上下文错误！");
            }
            // The token uid must be a decimal string; anything else throws NumberFormatException
            // before anything is written.
            role.setUid(Integer.parseInt(tokenInfo.getUid()));
            countRole(role);
            roleMapper.insertRole(role);
            List<RoleBisFunc> roleBisFuncList = role.getRoleBisFuncList();
            if(null!=roleBisFuncList&&!roleBisFuncList.isEmpty()){
                // The id stamped on each link is read from role after insertRole, so it is
                // whatever that insert leaves in role's id.
                roleBisFuncList.forEach(r->r.setRoleId(role.getId()));
                roleMapper.insertRoleByPermission(roleBisFuncList);
            }
        }

    }

    @Override
    public void countRole(Role role) {
        int countRoleName = 0;
        int countRoleCode = 0;
        // System roles and other roles use different count queries. Either count above zero
        // rejects the role, and a name clash is reported before a code clash.
        if(role.getSystem()){
            countRoleName = roleMapper.countSysRoleName(role);
            countRoleCode = roleMapper.countSysRoleCode(role);
        }else{
            countRoleName = roleMapper.countRoleName(role);
            countRoleCode = roleMapper.countRoleCode(role);
        }
        if(countRoleName>0){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"角色名称已经存在！");
        }
        if(countRoleCode>0){
            throw new ServiceException(UserErrCodeEnum.AUTH_PARAM,"角色编码已经存在！");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRole(Integer id) {
        int roleByUser = roleMapper.countRoleByUser(id);
        // A role still assigned to any user cannot be deleted.
        if(roleByUser > 0 ){
            throw new ServiceException(UserErrCodeEnum.WEB_VALIDATE_PARAM_ROLE);
        }
        roleMapper.deleteRole(id);
        roleMapper.deleteRoleByPermission(id);
    }

    @Override
    public Role getById(Integer id) {
        // Guava's ImmutableMap.of rejects null values, so a null id throws before the mapper is
        // reached.
        return roleMapper.getRole(ImmutableMap.of("id", id));
    }

    @Override
    public List<RoleVo> listRole(Role role) {
        // Clearing num and size makes the listing unpaged. The caller's role object is changed
        // here, including its uid and possibly its system flag.
        role.setNum(null);
        role.setSize(null);
        Integer uid = role.getUid();
        if (uid == null) {
            uid = UserIdUtil.getUserId();
        }
        List<Integer> tenants = userMapper.countUserIsTenant(uid);
        List<Role> roles = null;
        role.setUid(uid);
        // No tenant rows means system roles are listed; otherwise system is forced to false and
        // only non-system roles come back.
        if (tenants == null || tenants.isEmpty()) {
            roles =  roleMapper.listSystemRole(role);
        } else {
            role.setSystem(false);
            roles = roleMapper.listRole(role);
        }
        List<RoleVo> roleVos = new ArrayList<>();
        if(roles==null||roles.isEmpty()){
            return roleVos;
        }
        for (Role item : roles) {
            RoleVo roleVo = new RoleVo();
            BeanUtils.copyProperties(item,roleVo);
            roleVos.add(roleVo);
        }
        return roleVos;
    }

    @Override
    public PageInfoHelp<RoleVo> listPageRole(Role role, Integer page, Integer pageSize) {
        
        // Unlike listRole, the uid always comes from the current user. page and pageSize are not
        // passed to either mapper; they are only recorded on the result.
        Integer uid = UserIdUtil.getUserId();
        List<Integer> tenants = userMapper.countUserIsTenant(uid);
        List<Role> roles = null;
        role.setUid(uid);
        long count = 0L;
        if (tenants == null || tenants.isEmpty()) {
            roles = roleMapper.listSystemRole(role);
            count = roleMapper.listSystemRoleCount(role);
        } else {
            role.setSystem(false);
            roles = roleMapper.listRole(role);
            count = roleMapper.listRoleCount(role);
        }
        List<RoleVo> roleVos = new ArrayList<>();
        if(roles==null||roles.isEmpty()){
            // No rows gives null rather than an empty page, so callers must check for null.
            return null;
        }
        for (Role item : roles) {
            RoleVo roleVo = new RoleVo();
            BeanUtils.copyProperties(item,roleVo);
            roleVos.add(roleVo);
        }
        PageInfo<RoleVo> roleVosPageInfo  = new PageInfo<>();
        roleVosPageInfo.setTotal(count);
        roleVosPageInfo.setList(roleVos);
        roleVosPageInfo.setPageNum(page);
        roleVosPageInfo.setPageSize(pageSize);

        return new PageInfoHelp<RoleVo>().converter(roleVosPageInfo);
    }

    @Override
    public List<RoleVo> listRoleByOwnOrHas(Integer uid) {
        List<Role> roles = roleMapper.listRoleByOwnOrHas(uid);
        if(roles==null||roles.isEmpty()){
        // Returns null rather than an empty list when nothing matches, unlike listRole.
        return null;
        }
        List<RoleVo> roleVos = new ArrayList<>();
        for (Role item : roles) {
            RoleVo roleVo = new RoleVo();
            BeanUtils.copyProperties(item,roleVo);
            roleVos.add(roleVo);
        }
        return roleVos;
    }
    
    @Override
    public List<RoleDTO> listRoleByUserId(Integer uid) {
        return roleMapper.listRoleByUserId(uid);
    }
}
