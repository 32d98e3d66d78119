/*
 * Marker annotation that imports TomcatConfiguration into the Spring context for the annotated
 * class; it has no attributes and subclasses inherit it.
 */
package com.selsafen.msf.app.web.annotation.tomcat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(TomcatConfiguration.class)
public @interface EnableTomcatConfig {
}
