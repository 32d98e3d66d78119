package com.selsafen.msf.app.feign;

import feign.codec.Decoder;
import feign.optionals.OptionalDecoder;

import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Feign clients decode responses with the envelope converter, so they get the "data" of the
 * response envelope, not the envelope.
 */
@Configuration
public class FeignConfiguration {

    /**
     * Wrapped as Spring Cloud's default decoder is, so Optional and ResponseEntity results still work.
     */
    @Bean
    public Decoder feignDecoder() {
        // From outermost to innermost: Optional results, then ResponseEntity results, then
        // SpringDecoder reading the body with the converters that MessageConvertersObjectFactory
        // supplies.
        return new OptionalDecoder(new ResponseEntityDecoder(new SpringDecoder(new MessageConvertersObjectFactory())));
    }
}
