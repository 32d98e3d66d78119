package com.selsafen.ums.modules.frontsystem.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Query and delete parameters of the front systems; num and size are set from the paged route.
 */
@ApiModel("前端系统查询DTO")
@Data
public class FrontSystemDto {

    @ApiModelProperty("前端系统id")
    private Integer id;

    @ApiModelProperty("前端系统名称")
    private String name;

    @ApiModelProperty("页码，从1开始")
    private Integer num;

    @ApiModelProperty("每页条数")
    private Integer size;
}
