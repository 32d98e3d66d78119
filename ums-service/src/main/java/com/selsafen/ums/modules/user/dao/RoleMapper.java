package com.selsafen.ums.modules.user.dao;

import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.entity.RoleBisFunc;

import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

/**
 * <p>
 * 角色管理 接口
 * </p>
 *
 */
public interface RoleMapper {

	/**
	 * 根据角色ID删除角色
	 * 
	 * @param id
	 * @return
	 */
	int deleteRole(Integer id);

	/**
	 * 查询该角色是否有用户
	 * 
	 * @param id
	 * @return
	 */
	int countRoleByUser(Integer id);

	/**
	 * 根据功能权限ID，删除功能权限功能关联关系
	 * 
	 * @param roleId
	 * @return
	 */
	int deleteRoleByPermission(Integer roleId);

	/**
	 * 新增角色
	 * 
	 * @param role
	 */
	int insertRole(Role role);

	/**
	 * 新建角色和功能权限的关联
	 * 
	 * @param roleBisFuncList
	 * @return
	 */
	int insertRoleByPermission(List<RoleBisFunc> roleBisFuncList);

	/**
	 * 编辑角色
	 * 
	 * @param role
	 * @return
	 */
	int updateRole(Role role);

	/**
	 * 列表查询角色
	 * 
	 * @return
	 */
	List<Role> listRole(Role role);

	/**
	 * 统计角色数量
	 * 
	 * @param role
	 * @return
	 */
	long listRoleCount(Role role);
	/**
	 * 列表查询系统租户管理员的角色
	 * 
	 * @param role
	 * @return
	 */
	List<Role> listSystemRole(Role role);

	/**
	 * 统计系统租户管理员的角色数量
	 * 
	 * @param role
	 * @return
	 */
	long listSystemRoleCount(Role role);

	/**
	 * 根据条件查询角色
	 * 
	 * @param params
	 * @return
	 */
	Role getRole(Map params);
	
	/**
	 * 根据角色id查询对应的功能id
	 * @param id
	 * @return
	 */
	List<Integer> listFunctionByRoleId(Integer id);

	/**
	 * 查询角色名称与平台用户拥有权限
	 * @param userId
	 * @return
	 */
	List<Role> listRoleByOwnOrHas(Integer userId)throws DataAccessException;
	
	/**
	 * Returns the roles linked to the given user id. Unlike listRoleByUserId, which yields
	 * RoleDTO, this yields Role entities, and any database failure surfaces as Spring's unchecked
	 * DataAccessException rather than a checked exception, so callers need not catch it unless
	 * they want to handle it.
	 */
	List<Role> listByUserId(Integer userId)throws DataAccessException;

	/**
	 * 平台角色名称校验
	 * @param role
	 * @return
	 */
	int countRoleName(Role role);

	/**
	 * 平台角色code校验
	 * @param role
	 * @return
	 */
	int countRoleCode(Role role);
	
	/**
	 * 系统角色名称校验
	 * @param role
	 * @return
	 */
	int countSysRoleName(Role role);

	/**
	 * 系统角色code校验
	 * @param role
	 * @return
	 */
	int countSysRoleCode(Role role);
	/**
	 * 根据用户ID查询平台用户所有角色
	 * @param appUserId
	 * @return
	 */
    List<RoleDTO> listRoleByUserId(Integer appUserId)throws DataAccessException;
    /**
     * 判断租户内是否有相同的平台角色
     * @param params
     * @return
     */
    Role sameTenantRole(Map params)throws DataAccessException;

	
}
