/*
 * Employee record that links a user (uid) to a tenant and an organization. Lombok @Data supplies
 * the accessors, equals, hashCode and toString over all five fields, so two employees with equal
 * values compare as equal.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("员工DTO")
@Data
public class EmployeeDTO implements Serializable {

    private static final long serialVersionUID = -6431942557052316806L;

    @ApiModelProperty("员工id")
    private Integer id;

    @ApiModelProperty("员工的用户id")
    private Integer uid;

    @ApiModelProperty("商户id")
    private Integer tenantId;

    @ApiModelProperty("组织机构id")
    private Integer organId;

    @ApiModelProperty("员工姓名")
    private String name;
}
