/*
 * Unwraps JSON responses whose payload sits under a "data" key. The whole body is read into a
 * UTF-8 string and parsed with json-lib. The "data" member is turned back into JSON text, and
 * Jackson binds that text to the requested Java type. Writing is inherited from the Jackson base
 * converter.
 */
package com.selsafen.msf.app.feign;

import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.json.AbstractJackson2HttpMessageConverter;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

public class FeignJsonHttpMessageConverter extends AbstractJackson2HttpMessageConverter {
	private String jsonPrefix;
	
	private static final String CHARSET_NAME = "UTF-8";
	
	private static final String RESPONSE_DATA_KEY = "data";
    private PrettyPrinter ssePrettyPrinter;
    
	public FeignJsonHttpMessageConverter() {
		this(Jackson2ObjectMapperBuilder.json().build());
	}

	public FeignJsonHttpMessageConverter(ObjectMapper objectMapper) {
		super(objectMapper, new MediaType[] { MediaType.APPLICATION_JSON, new MediaType("application", "*+json")});
        init(objectMapper);
	}
	
    protected void init(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        DefaultPrettyPrinter prettyPrinter = new DefaultPrettyPrinter();
        // Objects are indented two spaces per level, and each line break is written as a newline
        // followed by "data:", the line prefix of the server-sent events format.
        prettyPrinter.indentObjectsWith(new DefaultIndenter("  ", "\ndata:"));
        this.ssePrettyPrinter = prettyPrinter;
    }

	@Override
	public Object read(Type type, Class<?> contextClass,
			HttpInputMessage inputMessage) throws IOException,
			HttpMessageNotReadableException {
		
		Object result = null;
		String messageText = readInputMessage(inputMessage);
		// The body must be a JSON object: json-lib throws here on any other text, before the
		// target type is looked at.
		JSONObject json = JSONObject.fromObject(messageText);
		result = json.get(RESPONSE_DATA_KEY);
		// Every "data" value, a scalar or JSON null as well as an object or array, is read by
		// Jackson as the requested type; a missing "data" gives null.
		if (result != null) {
			String strData = null;
		
			// Jackson binds from bytes, so the extracted value is turned back into JSON text:
			// nested objects and arrays by their own toString, scalars by JSONUtils.valueToString.
			if ((result instanceof JSONObject)) strData = json.getJSONObject(RESPONSE_DATA_KEY).toString();
			else if (result instanceof JSONArray) strData = json.getJSONArray(RESPONSE_DATA_KEY).toString();
			else strData = JSONUtils.valueToString(result);

			byte[] bsData = strData.getBytes(CHARSET_NAME);
			
			// No context class is passed, so the target type is resolved from type alone.
			JavaType javaType = getJavaType(type, null);
			result = readJavaType(javaType, bsData);
		}
		
		return result;
	}
	
	private Object readJavaType(JavaType javaType, byte[] inputMessage) {
		try {
			return this.objectMapper.readValue(inputMessage, javaType);
		}
		catch (IOException ex) {
			// Jackson parse and binding failures surface as HttpMessageNotReadableException, with
			// the original exception kept as the cause.
			throw new HttpMessageNotReadableException("Could not read document: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Reads the whole body in 8192-byte chunks and decodes it once, as UTF-8. The stream is not
	 * closed here.
	 */
	public String readInputMessage(HttpInputMessage message) throws IOException {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		BufferedInputStream in = new BufferedInputStream(message.getBody());
		int size = 0;
		byte[] buffer = new byte[8192];
		while ((size = in.read(buffer)) != -1) {
			text.write(buffer, 0, size);
		}
		return text.toString(CHARSET_NAME);
	}
}
