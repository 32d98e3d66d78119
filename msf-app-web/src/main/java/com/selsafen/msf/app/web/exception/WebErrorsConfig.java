/*
 * Binds the msf.web-errors properties, where notFound defaults to the path MsfErrorController
 * serves.
 */
package com.selsafen.msf.app.web.exception;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("msf.web-errors")
public class WebErrorsConfig {
    private String notFound = "/msf/error/notFound";

    public String getNotFound() {
        return notFound;
    }

    public void setNotFound(String notFound) {
        this.notFound = notFound;
    }
}
