package com.selsafen.ums.modules.app.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One product with its business-function tree, as returned by get; the base fields are the
 * product row.
 */
@ApiModel("产品详情")
public class AppInfo extends App implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by getAppById from the tree of this product only; it stays null when no tree comes
     * back.
     */
    @ApiModelProperty("业务功能树")
    private List<BisFunctionTree> child;

    public List<BisFunctionTree> getChild() {
        return child;
    }

    public void setChild(List<BisFunctionTree> child) {
        this.child = child;
    }
}
