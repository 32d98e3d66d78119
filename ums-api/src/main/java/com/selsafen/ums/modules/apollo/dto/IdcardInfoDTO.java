/*
 * Carries identity card details and their review state. Swagger annotations document the fields,
 * and Jackson annotations fix the date format.
 */
package com.selsafen.ums.modules.apollo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel("身份证信息DTO")
@Data
public class IdcardInfoDTO {
    private Long id;
    @ApiModelProperty("身份证号")
    private String idcard;
    @ApiModelProperty("身份证姓名")
    private String idcardName;
    /**
     * The state holds 1 normal, 2 under review, 3 rejected, or 4 not verified.
     */
    @ApiModelProperty("审核状态 1:正常 2:审核中 3:审核不通过 4:未认证")
    private Integer state;
    /**
     * Jackson writes dates as "yyyy-MM-dd HH:mm:ss" in GMT+8, whatever the server's time zone.
     */
    @ApiModelProperty("认证提交时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date identifySubmitTime;
    @ApiModelProperty("认证结果时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date identifyResultTime;
}
