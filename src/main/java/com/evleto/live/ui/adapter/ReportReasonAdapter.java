/*
 * Lists report reason strings in a BaseAdapter with a radio button on each row, showing at most
 * one row checked. The caller sets the checked index with setCheckedPosition and must refresh the
 * list itself. getView then checks only the row whose position equals that index.
 */
package com.evleto.live.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvera.mengguo.R;

import java.util.List;

public class ReportReasonAdapter extends BaseAdapter {
    private List<String> reasons;
    /**
     * -1 means no row is checked, since no position equals it.
     */
    private long checkedPosition = -1;

    public ReportReasonAdapter(List<String> reasons) {
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReasonViewHolder viewHolder;
        // A reused view without a tag is inflated afresh, so the cast below never meets a missing
        // holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason, null);
            viewHolder = createHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReasonViewHolder) convertView.getTag();
        }
        viewHolder.reasonText.setText(reasons.get(position));
        // Both branches set the radio explicitly, so a reused row never keeps an earlier row's
        // check.
        if (checkedPosition == position) {
            viewHolder.reasonRadio.setChecked(true);
        } else {
            viewHolder.reasonRadio.setChecked(false);
        }
        return convertView;
    }

    private ReasonViewHolder createHolder(View convertView) {
        ReasonViewHolder holder = new ReasonViewHolder();
        holder.reasonText = convertView.findViewById(R.id.reason);
        holder.reasonRadio = convertView.findViewById(R.id.reason_select);
        return holder;
    }

    /**
     * Stores the index only; no notifyDataSetChanged call is made here.
     */
    public void setCheckedPosition(long checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    static class ReasonViewHolder {
        private TextView reasonText;
        private RadioButton reasonRadio;
    }
}
