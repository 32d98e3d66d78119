package com.selsafen.msf.app.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.api.model.ErrorResponseModel;
import com.selsafen.msf.api.model.ResponseModel;

class BeanUtilsAmosTest {

	@Test
	void copyListMakesOneTargetPerSource() {
		ErrorResponseModel<String> source = new ErrorResponseModel<String>(true);
		source.setCode("c1");
		source.setData("d1");
		List<ResponseModel> copies = new BeanUtilsAmos<ErrorResponseModel<String>, ResponseModel>(ResponseModel.class)
				.copyList(Arrays.asList(source, new ErrorResponseModel<String>(false)));

		assertEquals(2, copies.size());
		assertEquals(ResponseModel.class, copies.get(0).getClass());
		assertEquals("c1 d1 true", copies.get(0).getCode() + " " + copies.get(0).getData() + " " + copies.get(0).isSuccess());
		assertEquals(false, copies.get(1).isSuccess());
	}

	@Test
	void copyFailuresBecomeServiceExceptions() {
		ServiceException e = assertThrows(ServiceException.class,
				() -> BeanUtils.copyProperties(null, new ResponseModel<String>()));
		assertEquals(CommonErrorCodeEnum.FAIL.getCode(), e.getCode());
		assertThrows(ServiceException.class, () -> new BeanUtilsAmos<ResponseModel, ErrorResponseModel>(
				ErrorResponseModel.class).copyList(Arrays.asList(new ResponseModel<String>())));
	}
}
