/*
 * Replaces the MVC adapter's @RequestBody/@ResponseBody return handling with
 * MvcMessageConverterMethodProcessor, which writes through MvcJsonHttpMessageConverter alone. It
 * runs once, when this bean is initialized.
 */
package com.selsafen.msf.app.web.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

/**
 * 用自定义的处理器替换RequestResponseBodyMethodProcessor
 */
public class ResponseBodyAdapter implements InitializingBean {

    @Autowired
    private RequestMappingHandlerAdapter requestMappingHandlerAdapter;

    @Override
    public void afterPropertiesSet() throws Exception {
        // The current handler list is read from the injected adapter and rebuilt in the same
        // order. Each RequestResponseBodyMethodProcessor is swapped for the one shared custom
        // processor, and every other handler keeps its place and precedence.
        List<HandlerMethodReturnValueHandler> returnValueHandlers = requestMappingHandlerAdapter.getReturnValueHandlers();
        List<HttpMessageConverter<?>> converters = new ArrayList<>();
        converters.add(new MvcJsonHttpMessageConverter());
        MvcMessageConverterMethodProcessor converterMethodProcessor = new MvcMessageConverterMethodProcessor(converters);
        List<HandlerMethodReturnValueHandler> newReturnValueHandlers = new ArrayList<>();
        for (HandlerMethodReturnValueHandler handler : returnValueHandlers) {
            if (handler instanceof RequestResponseBodyMethodProcessor) {
                newReturnValueHandlers.add(converterMethodProcessor);
            } else {
                newReturnValueHandlers.add(handler);
            }
        }
        // If no RequestResponseBodyMethodProcessor was present, the new list equals the old one;
        // either way it is installed read-only.
        requestMappingHandlerAdapter.setReturnValueHandlers(Collections.unmodifiableList(newReturnValueHandlers));
    }

}
