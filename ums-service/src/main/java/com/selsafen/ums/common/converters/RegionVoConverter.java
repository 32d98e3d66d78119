/*
 * Maps a Region to a RegionVo, name becoming label and code becoming value.
 */
package com.selsafen.ums.common.converters;

import com.selsafen.ums.modules.common.entity.Region;
import com.selsafen.ums.modules.common.vo.RegionVo;

public class RegionVoConverter extends AbstractConverter<Region, RegionVo>{

    /**
     * Only the single-item form is overridden; the list form still throws.
     */
    @Override
    public RegionVo convert(Region source) {
        RegionVo regionVo = new RegionVo();
        regionVo.setLabel(source.getName());
        regionVo.setValue(source.getCode());
        return regionVo;
    }

}
