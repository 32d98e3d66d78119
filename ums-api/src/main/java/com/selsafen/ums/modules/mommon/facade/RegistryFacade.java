package com.selsafen.ums.modules.mommon.facade;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 注册
 *
 */
@Api(description = "注册")
@RequestMapping("/registry")
public interface RegistryFacade {

}
