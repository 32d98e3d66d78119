/*
 * Holds one foreign region as a display label and code, plus the codes of its parent, grandparent
 * and country, so an entry can be placed under the levels above it.
 */
package com.selsafen.ums.modules.region;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("国外地址")
@Data
public class ForeignRegionDTO {

    @ApiModelProperty("名称")
    private String label;

    @ApiModelProperty("编码")
    private String value;

    @ApiModelProperty("上级的code")
    private String parentValue;

    @ApiModelProperty("上级上级的code")
    private String parentParentValue;

    @ApiModelProperty("国家code")
    private String countryValue;

}
