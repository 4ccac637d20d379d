/*
 * RecyclerView that asks a listener for more data when the user scrolls the last item fully into
 * view. A scroll listener tracks the last completely visible position and calls onLoadMore; the
 * result is stored as the loading flag, which blocks further calls until the caller resets it with
 * setLoading(false).
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.listener.OnLoadMoreListener;

public class LoadMoreRecyclerView extends RecyclerView {
    private int lastVisiblePosition;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading = false;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }
    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Only a LinearLayoutManager can report the last completely visible position that the
        // scroll listener needs; any other manager, including null, throws.
        if(!(layout instanceof LinearLayoutManager)){
            throw new IllegalArgumentException("LoadMoreRecyclerView must have a LinearLayoutManager!");
        }
        super.setLayoutManager(layout);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        // Each call registers another scroll listener, and the listener reads the current
        // loadMoreListener from the view when it fires.
        addOnScrollListener(new LoadMoreScrollListener());
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return loadMoreListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LoadMoreRecyclerView lmRecyclerView = (LoadMoreRecyclerView) recyclerView;
            OnLoadMoreListener loadMoreListener = lmRecyclerView.getOnLoadMoreListener();
            LinearLayoutManager layoutManager = (LinearLayoutManager) lmRecyclerView.getLayoutManager();
            if(layoutManager == null){
                return;
            }
            int itemCount = layoutManager.getItemCount();
            int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyVisiblePosition == RecyclerView.NO_POSITION) {
                return;
            }
            // lastVisiblePosition belongs to the outer view and starts at 0; callbacks with an
            // unchanged last position are ignored, so a load triggers only when that position
            // moves.
            if(lastVisiblePosition == lastCompletelyVisiblePosition){
                return;
            }
            // An offset of 0 means the list is still at its top, as with a short list whose items
            // all fit, and then no load is triggered.
            int offset = recyclerView.computeVerticalScrollOffset();
            //见底、未在加载且已发生滚动
            if (lastCompletelyVisiblePosition >= itemCount - 1 && !lmRecyclerView.isLoading() && offset > 0) {
                // For example, with 20 items, a last fully visible position of 19, no load running
                // and an offset of 120, onLoadMore runs and its boolean becomes the loading flag.
                LoadMoreRecyclerView.this.setLoading(loadMoreListener.onLoadMore());
            }
            lastVisiblePosition = lastCompletelyVisiblePosition;
        }
    }
}
