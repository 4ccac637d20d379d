/*
 * Callback for row clicks; it is passed the list, the row view, the item and its position.
 */
package com.example.album;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项目点击监听，PS：用于适配器外责项目点击事件
 */
interface OnItemClickListener<T> {
    void onItemClick(ViewGroup root, View itemView, T item, int position);
}
