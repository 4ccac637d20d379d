package com.app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表点击事件监听器
 */
public interface OnItemClickListener<T> {

    /**
     * 执行点击事件
     */
    void onItemClick(ViewGroup parent, View view, T t, int position);

}
