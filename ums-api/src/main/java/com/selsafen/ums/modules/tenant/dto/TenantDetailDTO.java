/*
 * Extends TenantDTO with the tenant's apps, as both ids and full AppDTO objects, and adds an init
 * flag, permission ranges and a creation time.
 */
package com.selsafen.ums.modules.tenant.dto;

import com.selsafen.ums.modules.app.dto.AppDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString prints only the fields declared here, not the inherited ones. No equals or hashCode is
 * generated at this level, and the Boolean isInit field gets the accessors getIsInit and
 * setIsInit.
 */
@ToString
public class TenantDetailDTO extends TenantDTO implements Serializable {

    private static final long serialVersionUID = 3139216013647770659L;

    /**
     * 商户购买产品
     */
	@Getter
    @Setter
	private List<Long> appIds;
    /**
     * 是否初始化
     */
	@Getter
    @Setter
	private Boolean isInit;

    /**
     * 产品权限范围
     */
	@Getter
    @Setter
    private List<Integer> ranges;

    /**
     * 创建时间
     */
	@Getter
    @Setter
	private Date createTime;
    /**
     * 商户产品集合
     */
	@Getter
	@Setter
    private List<AppDTO> appList;

}
