package com.selsafen.ums.modules.user.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.user.entity.Subsystem;

import java.util.List;

import org.springframework.dao.DataAccessException;

/**
 * <p>
 * 子系统管理 接口
 * </p>
 *
 */
public interface SubsystemMapper {

	/**
	 * 根据子系统ID删除子系统
	 * 
	 * @param id
	 * @return void
	 */
	void deleteSubsystem(Integer id) throws ServiceException;

	/**
	 * 查询该子系统下是否关联该模块下的功能权限
	 * 
	 * @param id
	 * @return
	 */
	int countFunctionRelevancy(Integer id) throws ServiceException;;

	/**
	 * 新增子系统
	 * 
	 * @param subsystem
	 * @return void
	 */
	void saveSubsystem(Subsystem subsystem) throws ServiceException;

	/**
	 * 编辑子系统
	 * 
	 * @param subsystem
	 * @return void
	 */
	void updateSubsystem(Subsystem subsystem) throws ServiceException;

	/**
	 * 查询子系统
	 * 
	 * @param id
	 * @return Subsystem
	 */
	Subsystem getSubsystemById(Integer id) throws ServiceException;

	/**
	 * 查询子系统列表
	 * 
	 * @return List<Subsystem>
	 */
	List<Subsystem> listSubsystem(Subsystem subsystem) throws ServiceException;;

	/**
	 * 校验子系统名称
	 * 
	 * @param subsystem
	 * @return
	 */
	int countName(Subsystem subsystem) throws DataAccessException;

	/**
	 * 校验子系统Code
	 * 
	 * @param subsystem
	 * @return
	 */
	int countCode(Subsystem subsystem) throws DataAccessException;

	/**
	 * 统计子系统关系
	 * 
	 * @param id
	 * @return
	 */
	int countRelation(Integer id) throws DataAccessException;
}
