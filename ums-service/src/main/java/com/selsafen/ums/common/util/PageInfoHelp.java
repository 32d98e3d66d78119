package com.selsafen.ums.common.util;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The page that controllers return: the rows, page number, page size and total taken from pagehelper's PageInfo.
 */
@ApiModel("分页结果")
public class PageInfoHelp<T> implements Serializable {

    /**
     * There are no setters, so only converter fills the fields. A new object holds 0, 0, 0 and a
     * null list.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("当前页")
    private int pageNum;

    @ApiModelProperty("每页条数")
    private int pageSize;

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("结果数据")
    private List<T> list;

    /**
     * Takes the rows, page number, page size and total of the given page and returns this object.
     */
    public PageInfoHelp<T> converter(PageInfo<T> pageInfo) {
        // Only these four fields are taken. list is the same object as in pageInfo, not a copy.
        this.pageNum = pageInfo.getPageNum();
        this.pageSize = pageInfo.getPageSize();
        this.total = pageInfo.getTotal();
        this.list = pageInfo.getList();
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
