package com.selsafen.ums.modules.shop.entity;

import io.swagger.annotations.ApiModel;

/**
 * A shop row as stored: the fields of ShopDetail, whose organ and leader names are filled only when
 * a detail is read.
 */
@ApiModel("门店")
public class Shop extends ShopDetail {

    /**
     * Shop adds no fields. BeanUtils.copyProperties from a ShopDetail therefore carries every
     * property across.
     */
    private static final long serialVersionUID = 1L;
}
