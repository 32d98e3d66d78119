/*
 * Serializable pair of one subsystem id string and its related apps; setters store the given list
 * reference unchanged.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>子系统和系权限</p>
 */
public class SubSystemPermissionDTO implements Serializable {
    /**
     * Changing this value breaks deserializing instances serialized earlier.
     */
    private static final long serialVersionUID = -831125490215111290L;
    /**
     * 子系统id
     */
    private String id;
    /**
     * 权限
     */
    private List<SimpleAppDTO> relateApps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SimpleAppDTO> getRelateApps() {
        return relateApps;
    }

    public void setRelateApps(List<SimpleAppDTO> relateApps) {
        this.relateApps = relateApps;
    }

}
