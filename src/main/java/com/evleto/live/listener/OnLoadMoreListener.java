package com.evleto.live.listener;

/**
 * Asked for the next page when a list reaches its end.
 */
public interface OnLoadMoreListener {

    /**
     * @return true while the page is loading; the list asks again only after it is set back to
     * false.
     */
    boolean onLoadMore();
}
