/*
 * A minimal system-function reference with only an id and a code; both fields are boxed and start
 * as null, and the setters store values without checks.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;

/**
 * <p>系统功能：id和编码</p>
 */
public class SimpleSysFunctionDTO implements Serializable {
    private static final long serialVersionUID = 7740452315873524719L;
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
