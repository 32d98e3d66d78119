package com.selsafen.msf.app.tools.classloader.dto;

import java.util.List;

/**
 * Names the packages whose entity classes are scanned.
 */
public class LoadSysEntityParam {
	/**
	 * Null or empty means no scan is started for this request.
	 */
	private List<String> packages;

	public List<String> getPackages() {
		return packages;
	}

	public void setPackages(List<String> packages) {
		this.packages = packages;
	}
}
