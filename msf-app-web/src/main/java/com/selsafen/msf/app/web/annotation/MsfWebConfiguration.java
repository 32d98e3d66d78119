package com.selsafen.msf.app.web.annotation;

import com.selsafen.msf.app.web.controller.MsfErrorController;
import com.selsafen.msf.app.web.exception.GlobalExceptionHandler;
import com.selsafen.msf.app.web.exception.WebErrorsConfig;
import com.selsafen.msf.app.web.handler.ResponseBodyAdapter;
import com.selsafen.msf.app.web.session.SessionRedisOperationsHook;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.server.ErrorPageRegistrar;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpStatus;

/**
 * Registers the msf web layer: exception handler, response envelope, error route and the Redis
 * session hook.
 */
@Configuration
@EnableConfigurationProperties(WebErrorsConfig.class)
@Import({GlobalExceptionHandler.class, ResponseBodyAdapter.class, MsfErrorController.class, SessionRedisOperationsHook.class})
public class MsfWebConfiguration {

    /**
     * An unmatched path ends in a 404, which the servlet container forwards to the not-found route.
     */
    @Bean
    public ErrorPageRegistrar msfErrorPageRegistrar(WebErrorsConfig webErrorsConfig) {
        // Only 404 is mapped; other statuses keep the container's own error handling. The route
        // comes from WebErrorsConfig, which the @EnableConfigurationProperties above binds.
        return registry -> registry.addErrorPages(new ErrorPage(HttpStatus.NOT_FOUND, webErrorsConfig.getNotFound()));
    }
}
