package com.selsafen.ums.modules.user.dao;

import com.selsafen.ums.modules.user.entity.User;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

/**
 * <p>
 * 平台用户 接口
 * </p>
 *
 */

public interface UserMapper {

	/**
	 * 根据id查询用户对象
	 * @param id
	 * @return User
	 * @throws DataAccessException
	 */
	User getUserById(Integer id)throws DataAccessException;

	/**
	 * 根据用户名查询用户信息
	 * @param userName
	 * @throws DataAccessException
	 */
	User getByUserName(String userName)throws DataAccessException;

	/**
	 * 新增用户
	 * @param user
	 * @throws DataAccessException
	 */
	int insert(User user)throws DataAccessException;

	/**
	 * 新建用户与角色映射关系
	 * @param params
	 * @throws DataAccessException
	 */
	int insertByRole(Map params)throws DataAccessException;

	/**
	 * 编辑用户
	 * @param user
	 * @throws DataAccessException
	 */
	int update(User user)throws DataAccessException;

	/**
	 * 用户列表
	 * @param user
	 * @param startIndex
	 * @param pageSize
	 * @return List<User>
	 * @throws DataAccessException
	 */
	List<User> listPageUser(@Param("user")User user,@Param("startIndex")Integer startIndex,@Param("pageSize")Integer pageSize)throws DataAccessException;

	/**
	 * 根据条件查询用户
	 * @param params
	 * @return User
	 * @throws DataAccessException
	 */
	User getUser(Map<String, Object> params)throws DataAccessException;

	/**
	 * 删除用户
	 * @param id
	 * @throws DataAccessException
	 */
	int deleteUser(Integer id)throws DataAccessException;

	/**
	 * 删除用户与角色映射关系
	 * @param userId
	 * @throws DataAccessException
	 */
	int deleteUserByRole(Integer userId)throws DataAccessException;

	/**
	 * 校验初始密码
	 * @param id
	 * @param password
	 * @throws DataAccessException
	 */
	int countPassWord(@Param("id")Integer id,@Param("password")String password)throws DataAccessException;

	/**
	 * 修改个人密码
	 * @param id
	 * @param newPassWord
	 * @throws DataAccessException
	 */
	int updatePassWord(@Param("id")Integer id,@Param("newPassWord")String newPassWord)throws DataAccessException;

	/**
	 * 重置密码
	 * @param id
	 * @param password
	 * @throws DataAccessException
	 */
	int editPassWord(@Param("id")Integer id, @Param("password")String password)throws DataAccessException;

	/**
	 * 统计用户名个数
	 * @param user
	 * @return
	 */
	int countUserName(User user) throws DataAccessException;

	/**
	 * 统计该租户下是否有用户
	 * @param id
	 * @return
	 */
	List<Integer>  countUserIsTenant(Integer id) throws DataAccessException;

	/**
	 * 根据用户ID查询对应的角色ID
	 * @param userId
	 * @return
	 */
	List<Integer> listRoleId(Integer userId)throws DataAccessException;

	/**
	 * 撤销角色关联
	 * @param map
	 * @throws DataAccessException
	 */
	int revocationRoleAssociation(Map map)throws DataAccessException;

	/**
	 * 查询用户总数
	 * @param user
	 * @return
	 * @throws DataAccessException
	 */
	int listUserCount(User user)throws DataAccessException;

	/**
	 * 判断该用户是否拥有租户角色
	 * @param userId
	 * @return 
	 */
	int judgeUserHaveAposTenantRole(Integer userId);

	

}
