/*
 * Marker annotation that, placed on a Spring configuration or application class, imports
 * MsfWebConfiguration, FeignConfiguration and RedisConfiguration into the context; it has no
 * attributes and subclasses inherit it.
 */
package com.selsafen.msf.app.web.annotation;

import com.selsafen.msf.app.config.RedisConfiguration;
import com.selsafen.msf.app.feign.FeignConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({MsfWebConfiguration.class, FeignConfiguration.class, RedisConfiguration.class})
@Documented
@Inherited
public @interface EnabledMsfWeb {
}
