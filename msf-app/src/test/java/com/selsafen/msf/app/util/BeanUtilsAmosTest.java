/*
 * Checks that copy failures come out as ServiceException. A direct BeanUtils call with a null
 * first argument must carry the FAIL code. copyList into ErrorResponseModel must fail as well.
 */
package com.selsafen.msf.app.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.api.model.ErrorResponseModel;
import com.selsafen.msf.api.model.ResponseModel;

class BeanUtilsAmosTest {

	@Test
	void copyFailuresBecomeServiceExceptions() {
		ServiceException e = assertThrows(ServiceException.class,
				() -> BeanUtils.copyProperties(null, new ResponseModel<String>()));
		assertEquals(CommonErrorCodeEnum.FAIL.getCode(), e.getCode());
		// copyList wraps both construction and copy errors, so this only shows that some step
		// fails.
		assertThrows(ServiceException.class, () -> new BeanUtilsAmos<ResponseModel, ErrorResponseModel>(
				ErrorResponseModel.class).copyList(Arrays.asList(new ResponseModel<String>())));
	}
}
