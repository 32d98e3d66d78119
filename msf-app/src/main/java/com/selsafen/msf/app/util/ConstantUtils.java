package com.selsafen.msf.app.util;

public class ConstantUtils {

    /**
     * Y_SLASH separator character
     */
    public static final char Y_SLASH = '/';
    /**
     * N_SLASH separator character, a backslash
     */
    public static final char N_SLASH = '\\';

    /**
     * CHAR_POINT separator character
     */
    public static final char CHAR_POINT = '.';

    /**
     * Empty string
     */
    public static final String STR_EMPTY = "";

    /**
     * STR_Y_SLASH string separator, a forward slash.
     */
    public static final String STR_Y_SLASH             = "/";

    /**
     * STR_POINT separator string separator, a point.
     */
    public static final String STR_POINT             = ".";

    
    /**
     * PATTERN_GROUPING_SEPARATOR string separator, a comma.
     */	
    public static final String PATTERN_GROUPING_SEPARATOR = ",";

	/**
	 * Lowercase "i" flag.
	 */
	public static final String FLAG_I = "i";

    /**
     * FILE file：
     */
    public static final String FILE = "file";
    /**
     * JAR jar：
     */
    public static final String JAR = "jar";

    /**
     * Accessor name prefixes, with "class" marking the getClass property that bean walks skip.
     */
    public static final String GET_PREFIX = "get";
    public static final String SET_PREFIX = "set";
    public static final String CLASS_FLAG = "class";

    public static final String CURRENCY_US = "$";
    
    /**
     * encoding
     */
	public static final String EN_CODE  = "UTF-8";
	
	/**
	 * zero
	 */
	public final static String PATTERN_ZERO_DIGIT  = "0";
	
	/**
	 * Parentheses kept as strings for concatenation.
	 */
	public final static String LEFT_BRACKET  = "(";
	public final static String RIGHT_BRACKET  = ")";
	
}
