/*
 * Groups a tenant's aposId and name with the list of its shops.
 */
package com.selsafen.ums.modules.tenant.dto;

import com.selsafen.ums.modules.shop.dto.ShopDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TenantAndShopDTO implements Serializable {
    /**
     * Fixing this value keeps previously serialized instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = -2616336699763904443L;

    /**
     * 商户aposId
     */
    private Long tenantAposId;
    /**
     * 商户名
     */
    private String tenantName;
    /**
     * 门店list
     */
    private List<ShopDTO> shopsList;

}
