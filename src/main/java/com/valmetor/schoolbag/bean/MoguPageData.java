/*
 * Adds paging figures to the MoguData payload it extends: a current page, a total, and a per-page
 * size that defaults to 10. setTotalCountByCount turns a raw item count into a page count stored
 * in totalCount.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 封装分页信息
 *
 * @param <T>
 */
public class MoguPageData<T> extends MoguData<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    // 当前页
    private int currentPage;
    // 总页码
    private int totalCount;

    private int perPageCount = 10;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPageCount() {
        return perPageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPerPageCount(int perPageCount) {
        this.perPageCount = perPageCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Ceiling division: 25 items at 10 per page gives 25/10 = 2, plus 1 for the remainder, so 3
     * pages, while 20 items give exactly 2. A zero count or a zero page size gives 0 and also
     * avoids dividing by zero.
     */
    public void setTotalCountByCount(int totalCount) {
        if (perPageCount == 0 || totalCount == 0) {
            this.totalCount = 0;
        } else {
            if (totalCount % perPageCount != 0) {
                this.totalCount = totalCount / perPageCount + 1;
            } else {
                this.totalCount = totalCount / perPageCount;
            }
        }
    }

}
