/*
 * Service contract returning all regions as a tree of RegionVo nodes.
 */
package com.selsafen.ums.modules.common.service;

import com.selsafen.ums.modules.common.vo.RegionVo;

import java.util.List;

public interface RegionService {

    List<RegionVo> getAll();

}
