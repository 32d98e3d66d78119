/*
 * Request body carrying several employee ids and one product code, used to fetch those employees'
 * business functions.
 */
package com.selsafen.ums.modules.app.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * <p>根据员工id列表，产品编码查询 员工绑定的角色 的 所有可用的 业务功能</p>
 */
@Data
public class EmployeeIdsAppCodeDTO {
    @ApiModelProperty("员工id列表")
    private List<Long> employeeIds;
    @ApiModelProperty("产品编码")
    private String appCode;
}
