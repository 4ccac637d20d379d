package com.app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表长按事件监听器
 */
public interface OnItemLongClickListener<T> {

    /**
     * 执行长按事件
     */
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);

}
