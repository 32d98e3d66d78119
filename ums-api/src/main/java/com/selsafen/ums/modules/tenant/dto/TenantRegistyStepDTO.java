package com.selsafen.ums.modules.tenant.dto;

import java.io.Serializable;

/**
 * Tenant registration part of UserAuthorizationDTO; this server fills no field of it, so it stays
 * null there.
 */
public class TenantRegistyStepDTO implements Serializable {

    /**
     * Has no fields. Only serialVersionUID is kept, for Java serialization.
     */
    private static final long serialVersionUID = 8032577813364171285L;
}
