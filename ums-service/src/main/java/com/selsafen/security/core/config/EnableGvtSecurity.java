package com.selsafen.security.core.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

/**
 * Turns on web security; the rules come from the application's subclass of
 * {@link AbstractWebSecurityConfigurer}.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@EnableWebSecurity
public @interface EnableGvtSecurity {
}
