/*
 * Bundles the data tied to one user into a single serializable object: the user, roles, products,
 * an employee or tenant record, the organization tree, shops and warehouses. Each field is
 * independent, and the setters store references as given while the getters return them, so lists
 * are shared with the caller and are never copied. employee and tenant stay null when the user is
 * not a tenant employee or owner, so readers must null-check them. Any list that was never set is
 * also null, not empty.
 */
package com.selsafen.ums.modules.auth.dto;

import com.selsafen.ums.modules.app.dto.AppDTO;
import com.selsafen.ums.modules.organ.dto.OrganDTO;
import com.selsafen.ums.modules.shop.dto.ShopDTO;
import com.selsafen.ums.modules.tenant.dto.EmployeeDTO;
import com.selsafen.ums.modules.tenant.dto.TenantDTO;
import com.selsafen.ums.modules.user.dto.RoleDTO;
import com.selsafen.ums.modules.user.dto.UserDTO;
import com.selsafen.ums.modules.warehouse.dto.WareHouseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * <p>用户关联数据</p>
 */
public class UserRelateDataDTO implements Serializable {
    /**
     * Fixed version id; keep it when fields are added so that data serialized earlier still
     * deserializes.
     */
    private static final long serialVersionUID = -1538466126283905318L;
    /**
     * 用户
     */
    private UserDTO user;
    /**
     * 角色
     */
    private List<RoleDTO> roles;
    /**
     * 产品
     */
    private List<AppDTO> apps;
    /**
     * 员工信息，用户是商户员工时才有
     */
    private EmployeeDTO employee;
    /**
     * 商户信息，用户是商户所有者时才有
     */
    private TenantDTO tenant;
    /**
     * 组织机构树
     */
    private List<OrganDTO> organs;
    /**
     * 门店
     */
    private List<ShopDTO> shops;
    /**
     * 仓库
     */
    private List<WareHouseDTO> warehouses;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public List<RoleDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleDTO> roles) {
        this.roles = roles;
    }

    public List<AppDTO> getApps() {
        return apps;
    }

    public void setApps(List<AppDTO> apps) {
        this.apps = apps;
    }

    public EmployeeDTO getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeDTO employee) {
        this.employee = employee;
    }

    public TenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(TenantDTO tenant) {
        this.tenant = tenant;
    }

    /**
     * Each OrganDTO can carry its children in childTenantOrgan, so walk that list to reach nested
     * organs.
     */
    public List<OrganDTO> getOrgans() {
        return organs;
    }

    public void setOrgans(List<OrganDTO> organs) {
        this.organs = organs;
    }

    public List<ShopDTO> getShops() {
        return shops;
    }

    public void setShops(List<ShopDTO> shops) {
        this.shops = shops;
    }

    public List<WareHouseDTO> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<WareHouseDTO> warehouses) {
        this.warehouses = warehouses;
    }
}
