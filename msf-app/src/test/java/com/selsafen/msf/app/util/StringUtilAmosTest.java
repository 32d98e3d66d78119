/*
 * Pins the StringUtilAmos padding and splitting helpers by example, including their null and
 * out-of-range results.
 */
package com.selsafen.msf.app.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;

class StringUtilAmosTest {

	@Test
	void padsOnTheLeftWithoutCutting() {
		assertEquals("00012", StringUtilAmos.strLeftAddZero("12", 5));
		// Each argument is padded to five digits separately, and the results are concatenated.
		assertEquals("0001200003", StringUtilAmos.strLeftAddFiveZero("12", "3"));
		// A value already longer than five digits comes back uncut.
		assertEquals("123456", StringUtilAmos.strLeftAddFiveZero("123456"));
		// A null value gives an empty string rather than an exception.
		assertEquals("", StringUtilAmos.strLeftAddZero(null, 5));
		ServiceException e = assertThrows(ServiceException.class,
				() -> StringUtilAmos.strLeftAddFiveZero((String[]) null));
		assertEquals(CommonErrorCodeEnum.INPUT_ERROR.getCode(), e.getCode());
	}

	@Test
	void splitsAndCountsParts() {
		// The spaces around " b " are gone in the result, so parts come back trimmed.
		assertEquals("b", StringUtilAmos.splitSemicolon("a; b ;c", 1));
		assertEquals("y", StringUtilAmos.split("x|y", "\\|", 1));
		// "a;b;" counts 2, so the empty part after the trailing semicolon is not counted.
		assertEquals(2, StringUtilAmos.splitSemicolonLength("a;b;"));
		// An index past the last part throws instead of returning null.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> StringUtilAmos.splitSemicolon("a;b", 2));
		assertThrows(IllegalArgumentException.class, () -> StringUtilAmos.splitLength(null, ";"));
	}
}
