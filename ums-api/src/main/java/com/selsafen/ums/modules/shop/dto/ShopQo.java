/*
 * Query object holding one tenant aposId filter, sent as the request body for the shop list.
 */
package com.selsafen.ums.modules.shop.dto;

public class ShopQo {
    private Long tenantAposId;

    public ShopQo() {
    }

    public Long getTenantAposId() {
        return this.tenantAposId;
    }

    public void setTenantAposId(Long tenantAposId) {
        this.tenantAposId = tenantAposId;
    }
}
