package com.selsafen.msf.app.web.handler;

import com.selsafen.msf.api.model.ResponseModel;

import java.io.IOException;
import java.lang.reflect.Type;

import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/**
 * Writes a body inside the ResponseModel envelope, the one FeignJsonHttpMessageConverter reads
 * "data" from; a body that already is a ResponseModel goes out as it is.
 */
public class MvcJsonHttpMessageConverter extends MappingJackson2HttpMessageConverter {

    @Override
    protected void writeInternal(Object object, Type type, HttpOutputMessage outputMessage)
            throws IOException, HttpMessageNotWritableException {
        // Wrapping here lets handlers return plain objects; the declared type passed on still
        // names the unwrapped body.
        super.writeInternal(object instanceof ResponseModel ? object : new ResponseModel<>(true, object), type, outputMessage);
    }
}
