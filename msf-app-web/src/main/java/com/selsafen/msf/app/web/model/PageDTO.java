/*
 * Page number and page size for paged queries; num starts at 1 and size defaults to 10.
 */
package com.selsafen.msf.app.web.model;

/**
 * 分页对象
 */
public class PageDTO {

	/**
	 * 当前页
	 */
	private Integer num = 1;

	/**
	 * 每页条数
	 */
	private Integer size = 10;

	/**
	 * Zero-based row offset: num 3, size 10 gives (3-1)*10 = 20. A null num or size counts as 0,
	 * num 0 gives -10 and is clamped to 0, and both null give null.
	 */
	public Integer getStart(){
		if(getNum() == null && getSize() == null){
			return null;
		}
		Integer start = ((getNum() == null ? 0 : getNum() - 1) * (getSize() == null ? 0 : getSize()));
		return start < 0 ? 0 : start;
	}

	public Integer getNum() {
		return num;
	}

	public Integer getSize() {
		return size;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

    public PageDTO() {}
	public PageDTO(Integer num, Integer size) {
		this.num = num;
		this.size = size;
	}
}
