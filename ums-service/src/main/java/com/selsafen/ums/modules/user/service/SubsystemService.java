package com.selsafen.ums.modules.user.service;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.user.entity.Subsystem;

import java.util.List;

import javax.validation.ConstraintViolationException;

/**
 * <p>
 * 子系统管理 服务类
 * </p>
 *
 */
public interface SubsystemService {

	/**
	 * 根据子系统ID删除子系统
	 * 
	 * @param id
	 * @return void
	 */
	void deleteSubsystem(Integer id) throws ServiceException;

	/**
	 * 编辑和保存子系统
	 * 
	 * @param subsystem
	 * @return void
	 */
	void saveOrUpdateSubsystem(Subsystem subsystem) throws ServiceException, ConstraintViolationException;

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
	List<Subsystem> listSubsystem(Subsystem subsystem) throws ServiceException;

}
