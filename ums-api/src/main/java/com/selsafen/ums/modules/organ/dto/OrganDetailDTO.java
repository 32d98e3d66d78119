/*
 * Detail view of an organization node that adds no fields of its own and inherits everything from
 * OrganDTO.
 */
package com.selsafen.ums.modules.organ.dto;

import java.io.Serializable;

/**
 * 组织架构详情DTO
 */
public class OrganDetailDTO extends OrganDTO implements Serializable {

	private static final long serialVersionUID = -4489789754451894922L;

    public OrganDetailDTO(){
        super();
    }
}
