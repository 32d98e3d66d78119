/*
 * Serializable holder that pairs an integer id with a list of SimpleSysFunctionDTO entries,
 * exposed only through plain getters and setters.
 */
package com.selsafen.ums.modules.auth.dto;

import java.io.Serializable;
import java.util.List;

public class SimpleBisFunctionDTO implements Serializable {
    private static final long serialVersionUID = 3719769267725152868L;
    private Integer id;
    private List<SimpleSysFunctionDTO> sysFunctions;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<SimpleSysFunctionDTO> getSysFunctions() {
        return sysFunctions;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getSysFunctions.
     */
    public void setSysFunctions(List<SimpleSysFunctionDTO> sysFunctions) {
        this.sysFunctions = sysFunctions;
    }
}
