/*
 * Serializable holder for a shop's id, organ id, name, linked app ids and aposId, with a
 * no-argument constructor and plain getters and setters so frameworks can fill it field by field.
 */
package com.selsafen.ums.modules.shop.dto;

import java.io.Serializable;
import java.util.List;

public class ShopDTO implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while this value is left
     * unchanged.
     */
    private static final long serialVersionUID = -6953492545507629589L;
    private Long id;
    private Long organId;
    private String name;
    private List<Long> appIds;
    private Long aposId;

    public ShopDTO() {
    }

    public Long getId() {
        return this.id;
    }

    public Long getOrganId() {
        return this.organId;
    }

    public String getName() {
        return this.name;
    }

    public List<Long> getAppIds() {
        return this.appIds;
    }

    public Long getAposId() {
        return aposId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrganId(Long organId) {
        this.organId = organId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show through
     * getAppIds.
     */
    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public void setAposId(Long aposId) {
        this.aposId = aposId;
    }
}
