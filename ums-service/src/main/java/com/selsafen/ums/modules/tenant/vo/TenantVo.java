/*
 * Adds the initialization flag and business-scope codes to TenantDTO for paged tenant lists;
 * listPageMerchant fills it by copying each Tenant's matching bean properties.
 */
package com.selsafen.ums.modules.tenant.vo;

import com.selsafen.ums.modules.tenant.dto.TenantDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("商户（商户（租户）")
public class TenantVo extends TenantDTO implements Serializable {
    private static final long serialVersionUID = -2808578502740806272L;
    @ApiModelProperty("判断商户是否初始化的标识(0:没有初始化;1:已经初始化)")
    private Boolean isInit;
    @ApiModelProperty("业务范围1:门店,2:仓库")
    private List<Integer> ranges;

    public List<Integer> getRanges() {
        return ranges;
    }

    public void setRanges(List<Integer> ranges) {
        this.ranges = ranges;
    }

    /**
     * The accessors are named getInit/setInit, so the bean property is init, not isInit, and
     * property copying matches on that name.
     */
    public Boolean getInit() {
        return isInit;
    }

    public void setInit(Boolean init) {
        isInit = init;
    }
}
