package com.selsafen.msf.app.web.handler;

import com.selsafen.msf.api.model.ResponseModel;

import java.io.IOException;
import java.util.List;

import org.springframework.core.MethodParameter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.HttpMediaTypeNotAcceptableException;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

/**
 * Writes the results of @ResponseBody methods with the given converters; a void or null result,
 * which the parent would leave unwritten, answers with the empty success envelope.
 */
public class MvcMessageConverterMethodProcessor extends RequestResponseBodyMethodProcessor {

    public MvcMessageConverterMethodProcessor(List<HttpMessageConverter<?>> converters) {
        super(converters);
    }

    @Override
    public void handleReturnValue(Object returnValue, MethodParameter returnType, ModelAndViewContainer mavContainer,
            NativeWebRequest webRequest) throws IOException, HttpMediaTypeNotAcceptableException {
        // The substituted envelope has success true and no data, which the Feign converter reads
        // back as null, as the /nothing case in MsfWebTest checks.
        super.handleReturnValue(returnValue == null ? new ResponseModel<>(true) : returnValue, returnType, mavContainer, webRequest);
    }
}
