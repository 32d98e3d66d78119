/*
 * Copies each Role into a SimpleRoleDTO, returning a new empty list for null or empty input.
 */
package com.selsafen.ums.common.converters;

import com.selsafen.ums.modules.auth.dto.SimpleRoleDTO;
import com.selsafen.ums.modules.user.entity.Role;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * SimpleRoleDTOConverter
 */
public class SimpleRoleDTOConverter extends AbstractConverter<Role, SimpleRoleDTO> {

    @Override
    public List<SimpleRoleDTO> convert(List<Role> roles) {
        if (!CollectionUtils.isEmpty(roles)) {
            List<SimpleRoleDTO> roleDTOs = new ArrayList(roles.size());
            roles.forEach(role -> {
                SimpleRoleDTO roleDTO = new SimpleRoleDTO();
                // Passing SimpleRoleDTO.class as the editable class limits the copy to writable
                // properties that type declares; matching names and types decide what is copied.
                BeanUtils.copyProperties(role, roleDTO, SimpleRoleDTO.class);
                roleDTOs.add(roleDTO);
            });
            return roleDTOs;
        }
        return new ArrayList(0);
    }
}
