/*
 * Pairs one WarehouseDetail entity with the ids of the products linked to it, so a single request
 * or response body carries both the warehouse record and its links.
 */
package com.selsafen.ums.modules.warehouse.vo;

import com.selsafen.ums.modules.warehouse.entity.WarehouseDetail;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A warehouse with the products it is linked to.
 */
@ApiModel("仓库")
public class WarehouseDetailVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库详情")
    private WarehouseDetail warehouseDetail;

    /**
     * Holds ids only, not product objects. It stays null when unset, and the getter hands back
     * this same list, so changes to it show in this object.
     */
    @ApiModelProperty("产品id集合")
    private List<Integer> appIds;

    public WarehouseDetail getWarehouseDetail() {
        return warehouseDetail;
    }

    public void setWarehouseDetail(WarehouseDetail warehouseDetail) {
        this.warehouseDetail = warehouseDetail;
    }

    public List<Integer> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Integer> appIds) {
        this.appIds = appIds;
    }
}
