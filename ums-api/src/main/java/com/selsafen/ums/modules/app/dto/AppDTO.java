/*
 * Carries a product's fields, with its business functions nested, between services and to API
 * clients. Lombok's @Data generates the accessors, equals, hashCode and toString. The Swagger
 * annotations label each field in the API docs.
 */
package com.selsafen.ums.modules.app.dto;

import com.selsafen.ums.modules.user.dto.BisFunctionDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel("产品DTO")
@Data
public class AppDTO implements Serializable {

    private static final long serialVersionUID = -4386270950531794712L;

    @ApiModelProperty("产品id")
    private Integer id;

    @ApiModelProperty("产品编码")
    private String code;

    @ApiModelProperty("产品名称")
    private String name;

    @ApiModelProperty("产品状态")
    private Boolean state;

    @ApiModelProperty("产品url")
    private String url;

    @ApiModelProperty("完整产品Logo")
    private String appLogo;

    @ApiModelProperty("产品类型")
    private String type;

    @ApiModelProperty("业务功能集合")
    private List<BisFunctionDTO> bisFunctions;
}
