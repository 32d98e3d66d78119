/*
 * Extends PersonMerchartInfoDTO with a local registration timestamp.
 */
package com.selsafen.ums.modules.apollo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class PersonMerchartInfoChildDTO extends PersonMerchartInfoDTO{
    @ApiModelProperty("local注册时间")
    private Date createTimeLocal;
}
