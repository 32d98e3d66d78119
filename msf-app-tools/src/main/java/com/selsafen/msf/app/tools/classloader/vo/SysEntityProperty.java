/*
 * A plain pair of value and label, both null until set, with no checks on either.
 * LoopEntityUtilTest reads method names from the label.
 */
package com.selsafen.msf.app.tools.classloader.vo;

/**
 * One method of a scanned class.
 */
public class SysEntityProperty {
	private String value;
	private String label;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
