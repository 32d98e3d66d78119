/*
 * Maps a country code string to a constant carrying a display label; get looks a constant up by
 * that code.
 */
package com.selsafen.ums.common.constant;

import org.springframework.util.StringUtils;

public enum CountryEnum {

    ALL("All", "适用全部国家"),
    CHINA("China", "中国"),
    AMERICA("America", "美国"),
    AUSTRALIA("Australia", "澳大利亚");

    private String code;

    private String value;

    CountryEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Null or empty input returns null. Otherwise a case-sensitive scan of values() returns the
     * first match, so get("China") yields CHINA and get("china") yields null.
     */
    public static CountryEnum get(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        CountryEnum[] enums = values();
        for (CountryEnum countryEnum : enums) {
            if (countryEnum.getCode().equals(code)) {
                return countryEnum;
            }
        }
        return null;
    }


}
