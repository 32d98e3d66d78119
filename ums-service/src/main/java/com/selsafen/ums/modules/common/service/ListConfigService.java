/*
 * Service contract that returns the list entries under a code.
 */
package com.selsafen.ums.modules.common.service;

import com.selsafen.ums.modules.common.entity.ListConfig;

import java.util.List;

public interface ListConfigService {

    /**
     * 查询子列表
     *
     * @param code
     * @return
     */
    List<ListConfig> getListConfig(String code);

}
