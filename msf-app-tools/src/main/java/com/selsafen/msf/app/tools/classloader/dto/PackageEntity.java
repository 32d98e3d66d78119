/*
 * Describes one package to scan: its dotted path plus four flags that LoopEntityUtil reads to skip
 * interfaces, methods whose names contain "set" or "get", and to descend into subdirectories.
 */
package com.selsafen.msf.app.tools.classloader.dto;

public class PackageEntity {
	private String packagePath;
	private boolean isIgnoreInterface;
	private boolean isIgnoreSet;
	private boolean isIgnoreGet;
	private boolean isRecursion;
	
	/**
	 * Leaves packagePath null, so it must be set before scanning, because initSysList calls
	 * replace on it.
	 */
	public PackageEntity(boolean isIgnoreInterface, boolean isIgnoreSet, boolean isIgnoreGet,
			boolean isRecursion) {
		this.isIgnoreInterface = isIgnoreInterface;
		this.isIgnoreSet = isIgnoreSet;
		this.isIgnoreGet = isIgnoreGet;
		this.isRecursion = isRecursion;
	}

	public String getPackagePath() {
		return packagePath;
	}

	public boolean isIgnoreInterface() {
		return isIgnoreInterface;
	}

	public boolean isIgnoreSet() {
		return isIgnoreSet;
	}

	public boolean isIgnoreGet() {
		return isIgnoreGet;
	}

	public boolean isRecursion() {
		return isRecursion;
	}

	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}

	public void setIgnoreInterface(boolean isIgnoreInterface) {
		this.isIgnoreInterface = isIgnoreInterface;
	}

	public void setIgnoreSet(boolean isIgnoreSet) {
		this.isIgnoreSet = isIgnoreSet;
	}

	public void setIgnoreGet(boolean isIgnoreGet) {
		this.isIgnoreGet = isIgnoreGet;
	}

	public void setRecursion(boolean isRecursion) {
		this.isRecursion = isRecursion;
	}

	/**
	 * This is the constructor SysEntityUtil uses, passing true, false, false, true for the four
	 * flags.
	 */
	public PackageEntity(String packagePath, boolean isIgnoreInterface, boolean isIgnoreSet, boolean isIgnoreGet,
			boolean isRecursion) {
		super();
		this.packagePath = packagePath;
		this.isIgnoreInterface = isIgnoreInterface;
		this.isIgnoreSet = isIgnoreSet;
		this.isIgnoreGet = isIgnoreGet;
		this.isRecursion = isRecursion;
	}

	public PackageEntity() {
		super();
	}	
}
