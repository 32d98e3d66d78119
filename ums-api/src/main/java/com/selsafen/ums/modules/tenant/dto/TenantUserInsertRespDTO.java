/*
 * Response for a batch insert of tenant-user sync records, splitting the submitted TenantUserDTO
 * entries into added and rejected lists; Lombok @Data supplies accessors, equals and toString.
 */
package com.selsafen.ums.modules.tenant.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Package com.selsafen.ums.modules.tenant.dto
 * @Description: 商户用户同步记录新增响应
 */
@ApiModel("商户用户同步记录新增响应")
@Data
public class TenantUserInsertRespDTO implements Serializable {

    @ApiModelProperty("新增成功的记录")
    private List<TenantUserDTO> successList;

    @ApiModelProperty("新增失败的记录")
    private List<TenantUserDTO> failList;
}
