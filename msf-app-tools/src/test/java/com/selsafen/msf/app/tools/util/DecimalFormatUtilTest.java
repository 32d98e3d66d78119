/*
 * Checks rounding to two decimals. 3.14159 gives "3.14" and 2 gives "2.00" with the zeros kept.
 * 1.236 rounds up to 1.24, and "0.499" becomes the Double 0.5.
 */
package com.selsafen.msf.app.tools.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DecimalFormatUtilTest {

	@Test
	void keepsTwoDecimals() {
		assertEquals("3.14", DecimalFormatUtil.decimalStr(3.14159));
		assertEquals("2.00", DecimalFormatUtil.decimalStr(2d));
		assertEquals(Double.valueOf(1.24), DecimalFormatUtil.decimalDouble(1.236));
		assertEquals(Double.valueOf(0.5), DecimalFormatUtil.decimalDouble("0.499"));
	}
}
