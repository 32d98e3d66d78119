/*
 * Holds one page of a query result: the total count across all pages, and the rows of this page as
 * given.
 */
package com.selsafen.msf.app.web.model;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> {

	/**
	 * 总条数
	 */
	private Long total;

	/**
	 * 当前页数据
	 */
	private List<T> rows;

	public PageResult(Long total, List<T> rows) {
		this.total = total;
		this.rows = rows;
	}

	public Long getTotal() {
		return total;
	}

	public List<T> getRows() {
		return rows;
	}
}
