/*
 * Implements ListConfigService by passing the code straight to
 * ListConfigMapper.findChildItemByParentCode, with no validation or caching in between, so the
 * result is exactly the mapper's rows.
 */
package com.selsafen.ums.modules.common.service.impl;

import com.selsafen.ums.modules.common.dao.ListConfigMapper;
import com.selsafen.ums.modules.common.entity.ListConfig;
import com.selsafen.ums.modules.common.service.ListConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ListConfigServiceImpl implements ListConfigService {
    @Resource
    private ListConfigMapper listConfigMapper;

    @Override
    public List<ListConfig> getListConfig(String code) {
        return listConfigMapper.findChildItemByParentCode(code);
    }
}
