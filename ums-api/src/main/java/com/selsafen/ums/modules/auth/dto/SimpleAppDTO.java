/*
 * A slim product view that holds only the id, the code and the list of business functions. The
 * getters and setters store and return the list reference as given, so a caller that changes the
 * list afterwards also changes this object.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>产品：id、编码和业务功能</p>
 */
public class SimpleAppDTO implements Serializable {
    private static final long serialVersionUID = -3316250793046337312L;
    /**
     * Boxed, so an id that was never set reads as null, not zero.
     */
    private Integer id;
    private String code;
    /**
     * 业务功能
     */
    private List<SimpleBisFunctionDTO> bisFunctions;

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

    public List<SimpleBisFunctionDTO> getBisFunctions() {
        return bisFunctions;
    }

    public void setBisFunctions(List<SimpleBisFunctionDTO> bisFunctions) {
        this.bisFunctions = bisFunctions;
    }
}
