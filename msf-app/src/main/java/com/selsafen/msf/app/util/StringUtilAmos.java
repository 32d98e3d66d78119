/*
 * Left-pads strings to a fixed width with a repeated pad string, and splits strings by a
 * separator. It extends Spring's StringUtils to use its isEmpty.
 */
package com.selsafen.msf.app.util;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class StringUtilAmos extends StringUtils {

	public static String strLeftAddFiveZero(String... params)  {
		if (params == null) {
			// A null array throws, but a null or empty element becomes an empty piece: ("12",
			// null, "7") gives "00012" + "" + "00007".
			throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR,
					"params Is cant be empty");
		}

		StringBuffer str = new StringBuffer();
		for (int i = 0; i < params.length; i++) {
			str.append(strLeftAddZero(params[i], 5));
		}

		return str.toString();
	}

	public static String strLeftAddFiveZero(String param)  {
		return strLeftAddZero(param, 5);
	}

	public static String strLeftAddZero(String param, int length)  {
		return strLeftAddParam(param, length, ConstantUtils.PATTERN_ZERO_DIGIT);
	}
	
	public static String strLeftAddParam (String param, int length,String padParam)  {

		if (!isEmpty(param)) {
			// If the input character is legal
			int strLen = param.trim().length();

			// The width counts the trimmed text, but the untrimmed text is what gets appended.
			// Text already at or over the width gets no padding and is not cut.
			length = length - strLen;

			// left padding up to the remaining length
			StringBuffer sb = new StringBuffer();
			// An empty pad string stops padding. A multi-character pad can overshoot: pad "ab"
			// with room 3 gives "abab".
			while (!isEmpty(padParam) && sb.length() < length) {
				sb.append(padParam);
			}

			sb.append(param);
			param = sb.toString();
		} else {
			param = ConstantUtils.STR_EMPTY;
		}
		return param;

	}	
	
	public static String splitSemicolon(String param, int index){
		return split(param,";", index);
	}
	
	public static String split(String param,String symbol, int index){
		Assert.notNull(param, "param must not be null");
		Assert.notNull(symbol, "param must not be null");
		// symbol is a regular expression. An index past the last piece throws, and trailing empty
		// pieces are dropped.
		return param.split(symbol)[index].trim();
	}	
	
	public static int splitSemicolonLength(String param){
		return splitLength(param , ";");
	}
	
	public static int splitLength(String param,String symbol){
		Assert.notNull(param, "param must not be null");
		Assert.notNull(symbol, "param must not be null");
		return param.split(symbol).length;
	}
}
