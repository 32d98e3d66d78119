/*
 * Writes a ResponseModel straight to a servlet response as UTF-8 JSON, for code that runs outside
 * MVC's message converters. Every sendError overload builds a failed ErrorResponseModel and passes
 * it to send.
 */
package com.selsafen.msf.app.web.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selsafen.msf.api.model.ErrorResponseModel;
import com.selsafen.msf.api.model.ResponseModel;
import com.selsafen.msf.api.util.Constant;

import java.io.IOException;

import javax.servlet.ServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 通过response输出JSON信息
 */
public abstract class ResponseUtils {

    private static Log logger = LogFactory.getLog(ResponseUtils.class);

    /**
     * One default-configured Jackson mapper shared by all calls; no per-call configuration is
     * applied.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    public static void sendError(ServletResponse response, String code, String msg){
        ErrorResponseModel<Object> model = new ErrorResponseModel<>(false);
        model.setCode(code);
        model.setMessage(msg);
        send(response, model);
    }
    public static void sendError(ServletResponse response, Constant errCode, String msg){
        sendError(response, errCode.getCode(), msg);
    }
    public static void sendError(ServletResponse response, Constant errCode){
        // The Constant supplies both parts of the body: its code becomes the code and its value
        // the message.
        sendError(response, errCode.getCode(), errCode.getValue());
    }

    public static <T> void send(ServletResponse response, ResponseModel<T> model){
        // Once the response is committed, headers can no longer change, so nothing is written and
        // the skip is only logged.
        if(!response.isCommitted()){
            try {
                response.setContentType("application/json; charset=utf-8");
                // The content type is set before the body is streamed. A write failure is logged
                // and swallowed, so callers never see the IOException.
                objectMapper.writeValue(response.getOutputStream(), model);
            } catch (IOException e) {
                logger.error("response写入数据异常", e);
            }
        }else{
            logger.error("response is committed，所以不写入ErrorResponseModel");
        }
    }
}
