/*
 * Groups cached shop entries of the lowest and second-lowest levels in two lists; Lombok @Data
 * generates accessors.
 */
package com.selsafen.ums.modules.shop.dto;

import com.selsafen.ums.modules.redis.dto.ShopCacheDTO;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;

/**
 * @Desc 门店最低和倒数第二层DTO
 */
@ApiModel("门店最低和倒数第二层DTO")
@Data
public class ShopLowerLowestDTO {

    List<ShopCacheDTO> lowers;
    List<ShopCacheDTO> lowests;
}
