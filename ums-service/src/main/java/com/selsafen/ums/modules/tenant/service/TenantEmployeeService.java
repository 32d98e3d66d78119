/*
 * Defines tenant employee operations: creating and updating an employee with its login user and
 * role ids, deleting, loading the detail with role ids, paging the current tenant's employees with
 * name and username filters, listing without filters, and counting by an organ id for the
 * organ-delete check.
 */
package com.selsafen.ums.modules.tenant.service;

import com.github.pagehelper.PageInfo;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.modules.tenant.entity.EmployeeDetail;
import com.selsafen.ums.modules.tenant.vo.EmployeeDetailVo;
import com.selsafen.ums.modules.tenant.vo.EmployeeSimpleVo;

import java.util.List;

public interface TenantEmployeeService {
    void deleteTenantEmployee(Integer id) throws ServiceException;

    void saveTenantEmployee(EmployeeDetail employeeDetail, List<Integer> listRoleId) throws ServiceException;

    void updateTenantEmployee(EmployeeDetail employeeDetail, List<Integer> listRoleId) throws ServiceException;

    EmployeeDetailVo getTenantEmployeeById(Integer id) throws ServiceException;

    PageInfo<EmployeeSimpleVo> listPageEmployee(Integer page, Integer pageSize, String employeeName, String username) throws ServiceException;

    int countTenantOrgan(Integer id);

    List<EmployeeSimpleVo> getAll();
}
