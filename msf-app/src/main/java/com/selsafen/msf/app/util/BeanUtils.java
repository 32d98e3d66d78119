/*
 * Copies matching properties from orig to dest with Commons BeanUtils, rethrowing any exception it
 * raises as a ServiceException.
 */
package com.selsafen.msf.app.util;

import com.selsafen.msf.api.exception.ServiceException;

public class BeanUtils {
	
	/**
	 * 拷贝参数值
	 * @param dest
	 * @param orig
	 */
	public static void copyProperties(Object dest, Object orig)
			throws ServiceException {
		try {
			org.apache.commons.beanutils.BeanUtils.copyProperties(dest, orig);
		}catch ( Exception e ){
			throw new ServiceException(e);
		}
	}
}
