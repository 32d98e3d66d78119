/*
 * Turns App entities into SimpleAppDTOs, converting each app's business functions and, when the
 * constructor flag is true, each business function's system functions. Nested lists are built
 * first and the remaining properties copied afterwards with the list property excluded, so the
 * copy keeps the converted list.
 */
package com.selsafen.ums.common.converters;

import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.auth.dto.SimpleAppDTO;
import com.selsafen.ums.modules.auth.dto.SimpleBisFunctionDTO;
import com.selsafen.ums.modules.auth.dto.SimpleSysFunctionDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * SimpleAppDTOConverter
 */
public class SimpleAppDTOConverter extends AbstractConverter<App, SimpleAppDTO> {

    /**
     * Chosen once per converter instance and applied to every business function it converts.
     */
    private Boolean isContainSysFunction;

    public SimpleAppDTOConverter(Boolean isContainSysFunction) {
        this.isContainSysFunction = isContainSysFunction;
    }

    @Override
    public List<SimpleAppDTO> convert(List<App> apps) {
        // Null or empty input yields a new empty list.
        if (CollectionUtils.isEmpty(apps)) return new ArrayList(0);
        List<SimpleAppDTO> appDTOs = new ArrayList(apps.size());
        apps.forEach(app -> {
            SimpleAppDTO appDTO = new SimpleAppDTO();
            if (!CollectionUtils.isEmpty(app.getBisFunctions())) {
                List<SimpleBisFunctionDTO> bisFuncDTOs = new ArrayList(app.getBisFunctions().size());
                // 业务
                app.getBisFunctions().forEach(bisFunc -> {

                    SimpleBisFunctionDTO bisFuncDTO = new SimpleBisFunctionDTO();

                    // The flag is checked first, so with it false each business function gets an
                    // empty sysFunctions list; a function holding five system functions still
                    // converts to one with none.
                    if (isContainSysFunction && !CollectionUtils.isEmpty(bisFunc.getSysFunctions())) {
                        List<SimpleSysFunctionDTO> sysFuncDTOs = new ArrayList(bisFunc.getSysFunctions().size());
                        // 系统功能
                        bisFunc.getSysFunctions().forEach(sysFunc -> {
                            SimpleSysFunctionDTO simpleSysFuncDTO = new SimpleSysFunctionDTO();

                            BeanUtils.copyProperties(sysFunc, simpleSysFuncDTO);
                            sysFuncDTOs.add(simpleSysFuncDTO);
                        });
                        bisFuncDTO.setSysFunctions(sysFuncDTOs);
                    } else {
                        bisFuncDTO.setSysFunctions(new ArrayList<>(0));
                    }
                    BeanUtils.copyProperties(bisFunc, bisFuncDTO, "sysFunctions");
                    bisFuncDTOs.add(bisFuncDTO);

                });
                appDTO.setBisFunctions(bisFuncDTOs);
            } else {
                // Apps with no business functions get an empty list, not null.
                appDTO.setBisFunctions(new ArrayList<>(0));
            }
            BeanUtils.copyProperties(app, appDTO, "bisFunctions");
            appDTOs.add(appDTO);
        });

        return appDTOs;
    }
}
