/*
 * Registers web security by inheriting the shared AbstractWebSecurityConfigurer setup unchanged,
 * and turns on Spring scheduled task processing.
 */
package com.selsafen.ums.common.security;

import com.selsafen.security.core.config.AbstractWebSecurityConfigurer;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;

/**
 * 注册安全验证
 */
@Configuration
@EnableScheduling
public class UmsWebSecurityConfigurer extends AbstractWebSecurityConfigurer {

    /**
     * Adds no rules beyond the parent's.
     */
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
    }
}
