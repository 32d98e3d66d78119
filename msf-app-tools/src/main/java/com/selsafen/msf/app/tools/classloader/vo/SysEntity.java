package com.selsafen.msf.app.tools.classloader.vo;

import java.util.List;

/**
 * One scanned class: its name as value and label, and its methods as children.
 */
public class SysEntity {
	private String value;
	private String label;
	/**
	 * As built by the scanner, the first child is a fixed "i" entry, followed by one entry per
	 * kept method name.
	 */
	private List<SysEntityProperty> children;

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

	public List<SysEntityProperty> getChildren() {
		return children;
	}

	public void setChildren(List<SysEntityProperty> children) {
		this.children = children;
	}
}
