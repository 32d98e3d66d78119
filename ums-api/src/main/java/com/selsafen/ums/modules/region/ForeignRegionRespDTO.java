/*
 * Describes one country by label and code, with its provinces, citys and countys held as three
 * flat lists of ForeignRegionDTO rather than a nested tree.
 */
package com.selsafen.ums.modules.region;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel("国外地址")
@Data
public class ForeignRegionRespDTO {

    @ApiModelProperty("名称")
    private String label;

    @ApiModelProperty("编码")
    private String value;

    private List<ForeignRegionDTO> provinces;

    private List<ForeignRegionDTO> citys;

    private List<ForeignRegionDTO> countys;

}
