package com.selsafen.ums.modules.user.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.util.PageInfoHelp;
import com.selsafen.ums.modules.user.entity.User;
import com.selsafen.ums.modules.user.qo.UserQo;

import java.util.List;

/**
 * <p>
 * 平台用户 服务类
 * </p>
 *
 */

public interface UserService {

	/**
	 * 保存或更新用户
	 * @param user
	 * @param roleIds
	 * @return void
	 */
	void saveOrUpdateUser(User user,List<Integer> roleIds);

	/**
	 * 根据用户id删除用户
	 * @param id
	 * @throws ServiceException
	 */
	void deleteUser(Integer id) throws ServiceException;

	/**
	 * 根据id获得单个用户
	 * @param id
	 * @throws ServiceException
	 */
	User getById(Integer id) throws ServiceException;

	/**
	 * 用户列表分页查询
	 * @param user
	 * @param page
	 * @param pageSize
	 * @throws ServiceException
	 */
	PageInfoHelp<UserQo> listPageUser(User user, Integer page, Integer pageSize) throws ServiceException;

	/**
	 * 重置密码
	 * @param id
	 * @return 新密码
	 * @throws ServiceException
	 */
	String editPassWord(Integer id) throws ServiceException;

	/**
	 * 修改个人密码
	 * @param password
	 * @param newPassword
	 * @return
	 */
	void updatePassWord(String password, String newPassword) throws ServiceException;

	/**
	 * 为用户分配角色
	 * @param userId
	 *           用户ID
	 * @param roleIds
	 *           角色ID
	 * @return
	 */
	void assigningUserRights(Integer userId, List<Integer> roleIds);

	/**
	 * 根据用户ID查询对应的角色
	 * 如果 返回0 则 能够撤销租户管理员角色 否则不能够
	 * @param user
	 * @return
	 */
    int deleteAssociatedRole(User user);

    
}
