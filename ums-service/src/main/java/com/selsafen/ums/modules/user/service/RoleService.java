package com.selsafen.ums.modules.user.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.entity.Role;
import com.selsafen.ums.modules.user.vo.RoleVo;

import java.util.List;

/**
 * <p>
 * 角色管理 服务类
 * </p>
 *
 */
public interface RoleService {

	/**
	 * 根据角色ID删除角色
	 * @param id
	 * @throws ServiceException
	 */
	void deleteRole(Integer id) throws ServiceException;

	/**
	 * 根据角色ID获取角色
	 * @param id
	 * @throws ServiceException
	 */
	Role getById(Integer id) throws ServiceException;

	/**
	 * 角色列表查询
	 * @param role
	 * @return List<RoleVo>
	 * @throws ServiceException
	 */
	List<RoleVo> listRole(Role role) throws ServiceException;

	/**
	 * 角色列表分页查询
	 * @param role
	 * @param page
	 * @param pageSize
	 * @return PageInfoHelp<RoleVo>
	 * @throws ServiceException
	 */
	PageInfoHelp<RoleVo> listPageRole(Role role,Integer page,Integer pageSize) throws ServiceException;
	
	
	
	/**
	 * 查询当前用户拥有和所拥有的权限对应的角色
	 * @param userId
	 * @return List<RoleVo>
	 * @throws ServiceException
	 */
	List<RoleVo>  listRoleByOwnOrHas(Integer userId) throws ServiceException;
	
	/**
	 * 根据平台用户ID查询平台用户所有角色
	 * @param userId
	 * @return List<RoleDTO>
	 * @throws ServiceException
	 */
    List<RoleDTO> listRoleByUserId(Integer userId) throws ServiceException;
	
	
	/**
	 * 编辑和保存角色
	 * @param role
	 * @throws ServiceException
	 */
    void saveAndUpdateRole(Role role) throws ServiceException;

    /**
     * 统计 角色相关配置
     * @param role
     * @throws ServiceException
     */
	
	void countRole(Role role) throws ServiceException;
}
