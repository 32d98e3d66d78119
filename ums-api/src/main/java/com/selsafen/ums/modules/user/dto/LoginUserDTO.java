package com.selsafen.ums.modules.user.dto;

import java.io.Serializable;

/**
 * Login user part of UserAuthorizationDTO; this server fills no field of it, so it stays null
 * there.
 */
public class LoginUserDTO implements Serializable {

	/**
	 * Has no fields. Only serialVersionUID is kept, for Java serialization.
	 */
	private static final long serialVersionUID = -1023452394409614236L;
}
