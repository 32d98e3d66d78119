/*
 * A minimal role reference that is serialized with only its id and code; both fields are boxed, so
 * either one reads as null until it is set.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;

/**
 * <p>角色：id和编码</p>
 */
public class SimpleRoleDTO implements Serializable {
    private static final long serialVersionUID = -5107339580186950410L;
    private Integer id;
    private String code;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
