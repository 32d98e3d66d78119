/*
 * Wraps a list of PersonMerchartInfoDTO records for syncing registrations.
 */
package com.selsafen.ums.modules.apollo.dto;

import lombok.Data;

import java.util.List;

@Data
public class SyncRegisterDataDTO {

    private List<PersonMerchartInfoDTO> registerData;
}
