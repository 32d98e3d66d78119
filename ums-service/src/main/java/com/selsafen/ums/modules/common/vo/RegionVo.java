/*
 * Carries one node of a nested region tree for the API. Each node's children list holds nodes of
 * the same type, so a whole tree serializes as one nested object. The class has only getters and
 * setters.
 */
package com.selsafen.ums.modules.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Node of the region tree: label is the name, value the code.
 */
@ApiModel("地址树节点")
public class RegionVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("地址名称")
    private String label;

    @ApiModelProperty("地址编码")
    private String value;

    /**
     * The field has no initializer, so a leaf may come with null here rather than an empty list.
     */
    @ApiModelProperty("下级地址")
    private List<RegionVo> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<RegionVo> getChildren() {
        return children;
    }

    public void setChildren(List<RegionVo> children) {
        this.children = children;
    }
}
