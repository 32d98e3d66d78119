/*
 * Business function for the API. childBisFunction nests functions of the same type and parentId
 * points back up, which forms a tree. Lombok @Data generates the accessors, equals, hashCode and
 * toString, which recurse through the children.
 */
package com.selsafen.ums.modules.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "业务功能DTO")
public class BisFunctionDTO implements Serializable {

	private static final long serialVersionUID = 2904331637425316405L;

	@ApiModelProperty("业务功能id")
	private Integer id;

	@ApiModelProperty("业务功能编码")
	private String code;

	@ApiModelProperty("业务功能名称")
	private String name;

	@ApiModelProperty("父级业务功能id")
	private Integer parentId;

	@ApiModelProperty("子业务功能")
	private List<BisFunctionDTO> childBisFunction;
}
