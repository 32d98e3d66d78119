/*
 * Declares the MyBatis data-access calls for tenant employees: fetching by user id, loading an
 * employee detail by id, inserting, updating and deleting rows, listing simple views, and a count
 * that the organ-delete check uses.
 */
package com.selsafen.ums.modules.tenant.dao;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.Employee;
import com.selsafen.ums.modules.tenant.entity.EmployeeDetail;
import com.selsafen.ums.modules.tenant.vo.EmployeeSimpleVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DataAccessException;

public interface EmployeeMapper {
    Employee getByUserId(Integer userId) throws DataAccessException;

    void deleteTenantEmployee(Integer id) throws ServiceException;

    void saveTenantEmployee(Employee tenantEmployee) throws ServiceException;

    void updateTenantEmployee(Employee tenantEmployee) throws ServiceException;

    EmployeeDetail getEmployeeDetail(Integer id) throws ServiceException;

    /**
     * The tid, name and username names bind the arguments in the mapped SQL, and getAll passes
     * null for all three.
     */
    List<EmployeeSimpleVo> listEmployee(@Param("tid") Integer tid, @Param("name") String name, @Param("username") String username) throws ServiceException;

    Integer getTenantByUserId(Integer adminEmployeeId);

    int countTenantOrgan(Integer id);
}
