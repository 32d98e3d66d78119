package com.selsafen.msf.app.tools.util;

import java.text.DecimalFormat;

public class DecimalFormatUtil {	
		
	private DecimalFormatUtil() {
		
	}
	
	/** 保留两位小数 */
	public static final DecimalFormat DECIMAL_DOUBLE_PRECISION = new DecimalFormat("#.00");
	
	/**
	 * 格式化为保留两位小数的字符串
	 * @param d
	 * @return
	 */
	public static String decimalStr(Double d) {
		// DecimalFormat is not thread-safe, so each call formats with its own copy.
		return ((DecimalFormat) DECIMAL_DOUBLE_PRECISION.clone()).format(d);
	}
	
	/**
	 * 保留两位小数后转换为 Double
	 * @param d
	 * @return
	 */
	public static Double decimalDouble(Double d) {
		return Double.valueOf(decimalStr(d));
	}
	
	/**
	 * 将字符串解析后保留两位小数并转换为 Double
	 * @param d
	 * @return
	 */
	public static Double decimalDouble(String d) {
		// Throws NumberFormatException for text that is not a number, and NullPointerException for
		// null.
		return Double.valueOf(decimalStr(Double.valueOf(d)));
	}
}
