package com.brarevex.gcool.http.param.request.shopping;

/**
 * Paging request. Both values are boxed, so a null page or size is left out of the JSON and the
 * server default applies.
 */
public class ListRequestParam {

    private Integer page;
    private Integer size;

    public ListRequestParam(Integer page, Integer size) {
        this.page = page;
        this.size = size;
    }
}
