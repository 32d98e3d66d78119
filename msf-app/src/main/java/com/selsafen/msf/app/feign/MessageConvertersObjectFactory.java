/*
 * Builds a converters set that holds only the "data"-unwrapping JSON converter; the false flag
 * keeps Spring's default converters from being added alongside it.
 */
package com.selsafen.msf.app.feign;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.http.converter.HttpMessageConverter;

public class MessageConvertersObjectFactory implements ObjectFactory<HttpMessageConverters>{
	
	@Override
	public HttpMessageConverters getObject() throws BeansException {
		List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
		// Each call creates a fresh converter with a default-built Jackson mapper.
		converters.add(new FeignJsonHttpMessageConverter());
		return new HttpMessageConverters(false, converters);
	}
}
