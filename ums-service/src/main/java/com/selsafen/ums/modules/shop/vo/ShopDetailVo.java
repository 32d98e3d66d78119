/*
 * Serializable value object that pairs a ShopDetail entity with a list of integer ids, each held
 * by reference and exposed through plain getters and setters without validation.
 */
package com.selsafen.ums.modules.shop.vo;

import com.selsafen.ums.modules.shop.entity.ShopDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@Api("门店")
public class ShopDetailVo implements Serializable{

	private static final long serialVersionUID = 3655666892269230685L;

	@ApiModelProperty(value = "门店详情")
	private ShopDetail shopDetail;
	/**
	 * The list passed in is stored as is, so later changes to it by the caller show through this
	 * object.
	 */
	@ApiModelProperty(value = "角色列表")
	private List<Integer> appIds;
	public ShopDetail getShopDetail() {
		return shopDetail;
	}
	public void setShopDetail(ShopDetail shopDetail) {
		this.shopDetail = shopDetail;
	}
	
	public List<Integer> getAppIds() {
		return appIds;
	}
	public void setAppIds(List<Integer> appIds) {
		this.appIds = appIds;
	}

}
