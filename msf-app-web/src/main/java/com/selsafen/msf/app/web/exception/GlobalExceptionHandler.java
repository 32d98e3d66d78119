/*
 * Turns exceptions thrown by controllers into ErrorResponseModel JSON bodies.
 * NoHandlerFoundException goes to its own handler, which answers with HTTP 404. Every other
 * Throwable reaches defaultHandler, which unwraps proxy and reflection wrappers first. It then
 * maps the cause to a business code: the exception's own code, an input error with per-field
 * messages, or a generic failure that is logged.
 */
package com.selsafen.msf.app.web.exception;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.api.model.ErrorResponseModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.NoHandlerFoundException;

@RestControllerAdvice
public class GlobalExceptionHandler {

    private Log logger = LogFactory.getLog(GlobalExceptionHandler.class);

    @ExceptionHandler
    @ResponseBody
    public ErrorResponseModel<Object> defaultHandler(HttpServletResponse response, Throwable te) {
        // Every error handled here goes out with HTTP 200 and the failure is signalled only by the
        // body code.
        response.setStatus(HttpServletResponse.SC_OK);
        // The false flag marks the body as a failure; code and message are filled in by the
        // branches below.
        ErrorResponseModel<Object> model = new ErrorResponseModel<>(false);
        // Unwrapping runs in this order and one level each, so a ServiceException inside an
        // InvocationTargetException inside an UndeclaredThrowableException still matches below.
        if (te instanceof UndeclaredThrowableException) {
            te = ((UndeclaredThrowableException) te).getUndeclaredThrowable();
        }
        if (te instanceof InvocationTargetException) {
            te = ((InvocationTargetException) te).getTargetException();
        }
        if (te instanceof ServiceException) {
            ServiceException e = (ServiceException) te;
            model.setCode(e.getCode());
            model.setMessage(e.getMessage());
        } else if (te instanceof MethodArgumentNotValidException) {
            MethodArgumentNotValidException e = (MethodArgumentNotValidException) te;
            BindingResult bindingResult = e.getBindingResult();
            List<FieldError> fieldErrors = bindingResult.getFieldErrors();
            List<ErrorResponseModel.ErrorKeyValuePair> errors = new ArrayList<>();
            fieldErrors.forEach(fieldError -> {
                String field = fieldError.getField();
                String defaultMessage = fieldError.getDefaultMessage();
                errors.add(new ErrorResponseModel.ErrorKeyValuePair(field, defaultMessage));
            });
            model.setErrors(errors);
            model.setCode(CommonErrorCodeEnum.INPUT_ERROR.getCode());
        } else {
            // Unknown exceptions expose only a fixed busy message, and the full stack trace goes
            // to the log.
            model.setCode(CommonErrorCodeEnum.FAIL.getCode());
            model.setMessage("服务器繁忙，请稍后再试！");

            logger.error("请求处理异常", te);
        }
        return model;
    }

    /**
     * Spring picks the most specific matching handler, so NoHandlerFoundException lands here and
     * not in defaultHandler's Throwable parameter.
     */
    @ExceptionHandler(NoHandlerFoundException.class)
    @ResponseStatus(HttpStatus.NOT_FOUND)
    @ResponseBody
    public ErrorResponseModel<Object> notFoundHandler(HttpServletRequest request, Throwable te) {
        ErrorResponseModel<Object> model = new ErrorResponseModel<>(false);
        model.setCode("404");
        model.setMessage("资源不存在");
        return model;
    }
}
