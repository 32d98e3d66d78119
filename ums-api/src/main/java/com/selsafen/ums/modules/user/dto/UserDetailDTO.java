package com.selsafen.ums.modules.user.dto;

import java.io.Serializable;
import java.util.List;

/**
 * User detail built on UserDTO, adding password, role, tenant and apos link fields.
 */
public class UserDetailDTO extends UserDTO implements Serializable {

	/**
	 * Fixed serialization id; keep it unchanged while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 5541470919766338105L;

	private String password;

	private List<Long> roleIds;

	private String tenantName;

	private String roleName;

	/**
	 * apos的外键
	 */
	private Long aposId;

	/**
	 * organId is a String here, unlike the Long organId in SignUserInfoRespDTO, so convert when
	 * copying between them.
	 */
	private String organId;
	
	/**
	 * Separate from aposId, which holds the apos foreign key.
	 */
	private Long tenantId;

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}


	/**
	 * @return the organId
	 */
	public String getOrganId() {
		return organId;
	}


	/**
	 * @param organId
	 *            the organId to set
	 */
	public void setOrganId(String organId) {
		this.organId = organId;
	}


	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the roleIds
	 */
	public List<Long> getRoleIds() {
		return roleIds;
	}

	/**
	 * @param roleIds
	 *            the roleIds to set
	 */
	public void setRoleIds(List<Long> roleIds) {
		this.roleIds = roleIds;
	}

	/**
	 * @return the tenantName
	 */
	public String getTenantName() {
		return tenantName;
	}

	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * @param tenantName
	 *            the tenantName to set
	 */
	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	/**
	 * @param roleName
	 *            the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * @return the aposId
	 */
	public Long getAposId() {
		return aposId;
	}

	/**
	 * @param aposId
	 *            the aposId to set
	 */
	public void setAposId(Long aposId) {
		this.aposId = aposId;
	}

	/**
	 * @return the tenantId
	 */
	public Long getTenantId() {
		return tenantId;
	}

	/**
	 * @param tenantId
	 *            the tenantId to set
	 */
	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	
	
}
