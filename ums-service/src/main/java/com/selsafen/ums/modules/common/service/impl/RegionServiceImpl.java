/*
 * Turns the flat region list from RegionMapper.getAll into a tree of RegionVo nodes in one pass,
 * keeping converted nodes in a map keyed by their value.
 */
package com.selsafen.ums.modules.common.service.impl;

import com.selsafen.ums.common.converters.RegionVoConverter;
import com.selsafen.ums.modules.common.dao.RegionMapper;
import com.selsafen.ums.modules.common.entity.Region;
import com.selsafen.ums.modules.common.service.RegionService;
import com.selsafen.ums.modules.common.vo.RegionVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RegionServiceImpl implements RegionService {
    @Resource
    private RegionMapper regionMapper;

    @Override
    public List<RegionVo> getAll() {
        // Each parent must come before its children in this list, because a child looks up its
        // parent only among the nodes already converted.
        List<Region> all = regionMapper.getAll();

        List<RegionVo> result = new ArrayList<>();
        // 按编码暂存已转换的节点，用于挂接子节点
        Map<String, RegionVo> middleContainer = new HashMap<>();
        for (Region region : all) {
            RegionVo vo = new RegionVoConverter().convert(region);
            middleContainer.put(vo.getValue(), vo);
            // Type 1 rows become roots, and every other row is added to the children of the node
            // whose value equals its parent code. For example, a type 1 row with value 11 goes
            // into result, and a later row with parent code 11 lands in that node's children.
            if (region.getType() == 1) {
                result.add(vo);
            } else {
                RegionVo parentVo = middleContainer.get(region.getParentCode());
                // Children lists are created on first use, so leaf nodes keep a null children
                // field.
                if (parentVo.getChildren() == null) {
                    parentVo.setChildren(new ArrayList<>());
                }
                parentVo.getChildren().add(vo);

            }
        }
        return result;
    }
}
