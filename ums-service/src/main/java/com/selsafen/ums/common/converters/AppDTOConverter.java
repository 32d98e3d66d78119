/*
 * Turns App entities into AppDTOs, converting business functions and their children into
 * BisFunctionDTOs two levels deep. Each level builds its converted list first, then copies the
 * remaining properties with that list property excluded so the copy cannot overwrite it.
 */
package com.selsafen.ums.common.converters;

import com.selsafen.ums.modules.app.dto.AppDTO;
import com.selsafen.ums.modules.app.entity.App;
import com.selsafen.ums.modules.user.dto.BisFunctionDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * App
 *
 */
public class AppDTOConverter extends AbstractConverter<App, AppDTO> {

    @Override
    public List<AppDTO> convert(List<App> apps) {
        // Null or empty input yields a new empty list, never null.
        if (CollectionUtils.isEmpty(apps)) return new ArrayList(0);

        List<AppDTO> appDTOs = new ArrayList(apps.size());

        apps.forEach(app -> {
            AppDTO appDTO = new AppDTO();

            // 子业务
            if (!CollectionUtils.isEmpty(app.getBisFunctions())) {

                List<BisFunctionDTO> bisFunctionDTOs = new ArrayList(app.getBisFunctions().size());

                app.getBisFunctions().forEach(bisFunc -> {
                    BisFunctionDTO bisFunctionDTO = new BisFunctionDTO();
                    // childBisFunction is skipped here and filled below from converted DTOs; a
                    // function with no children keeps the DTO's own default for it.
                    BeanUtils.copyProperties(bisFunc, bisFunctionDTO, "childBisFunction");

                    // 孙业务
                    if (!CollectionUtils.isEmpty(bisFunc.getChildBisFunction())) {

                        ArrayList<BisFunctionDTO> childBisFunctions = new ArrayList(bisFunc.getChildBisFunction().size());

                        bisFunc.getChildBisFunction().forEach(childBisFunction -> {
                            BisFunctionDTO childBisFunctionDTO = new BisFunctionDTO();
                            BeanUtils.copyProperties(childBisFunction, childBisFunctionDTO);
                            childBisFunctions.add(childBisFunctionDTO);
                        });
                        bisFunctionDTO.setChildBisFunction(childBisFunctions);
                    }
                    bisFunctionDTOs.add(bisFunctionDTO);
                });
                appDTO.setBisFunctions(bisFunctionDTOs);
            } else {
                appDTO.setBisFunctions(new ArrayList<>(0));
            }

            // Copied last with bisFunctions excluded so the list built above survives; an app with
            // two functions, the first having three children, yields two DTOs, the first holding
            // three.
            BeanUtils.copyProperties(app, appDTO, "bisFunctions");
            appDTOs.add(appDTO);
        });

        return appDTOs;
    }

}
