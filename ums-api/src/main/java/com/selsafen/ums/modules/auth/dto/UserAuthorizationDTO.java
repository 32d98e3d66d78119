/*
 * Serializable bundle of one user's authorization data: roles, apps, tenant registration-step data
 * and the login user. The accessors store and return references unchanged with no null checks, so
 * any unset field reads back as null.
 */
package com.selsafen.ums.modules.auth.dto;

import com.selsafen.ums.modules.tenant.dto.TenantRegistyStepDTO;
import com.selsafen.ums.modules.user.dto.LoginUserDTO;

import java.io.Serializable;
import java.util.List;

/**
 * <p>用户的授权信息</p>
 */
public class UserAuthorizationDTO implements Serializable {
    /**
     * Java serialization of this object succeeds only if every non-null nested value (roles, apps,
     * tenant and login user) is itself serializable.
     */
    private static final long serialVersionUID = 3464740170100459469L;
    /**
     * 角色
     */
    private List<SimpleRoleDTO> roles;
    /**
     * 子系统
     */
    private List<SimpleAppDTO> apps;
    /**
     * 商户信息
     */
    private TenantRegistyStepDTO tenantRegisty;
    /**
     * 用户信息
     */
    private LoginUserDTO loginUser;

    public List<SimpleRoleDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<SimpleRoleDTO> roles) {
        this.roles = roles;
    }

    public List<SimpleAppDTO> getApps() {
        return apps;
    }

    public void setApps(List<SimpleAppDTO> apps) {
        this.apps = apps;
    }

    public TenantRegistyStepDTO getTenantRegisty() {
        return tenantRegisty;
    }

    public void setTenantRegisty(TenantRegistyStepDTO tenantRegisty) {
        this.tenantRegisty = tenantRegisty;
    }

    public LoginUserDTO getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(LoginUserDTO loginUser) {
        this.loginUser = loginUser;
    }
}
