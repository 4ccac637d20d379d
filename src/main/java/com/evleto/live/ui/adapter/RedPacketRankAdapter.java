/*
 * Backs a list view of a red-packet ranking. getView reuses a row view that carries a ViewHolder
 * tag and inflates a new one otherwise, then fills rank number, avatar, name and amount for the
 * position. The first three rows get a background image and resource colours, the rest plain white
 * text. createViewHolder looks up the row's views once so later binds of the same row skip
 * findViewById.
 */
package com.evleto.live.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleto.live.model.RedPacketRank;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

import java.util.List;

public class RedPacketRankAdapter extends BaseAdapter {

    private List<RedPacketRank> ranks;

    private Context context;

    public RedPacketRankAdapter(Context context, List<RedPacketRank> ranks) {
        super();
        this.context = context;
        this.ranks = ranks;

    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the list asks for no rows.
        return ranks == null ? 0 : ranks.size();
    }

    @Override
    public Object getItem(int position) {
        return ranks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a tag is inflated again, since the holder can only be read from
        // the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_red_packet_rank, null);
            viewHolder = createViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The rank shown is one-based: position 0 shows 1.
        viewHolder.rankNum.setText(String.valueOf(position + 1));
        // Positions 0 to 2, ranks 1 to 3, get the highlight; every other row resets visibility and
        // both colours so a recycled top row loses them.
        if (position < 3) {
            viewHolder.rankBg.setVisibility(View.VISIBLE);
            viewHolder.rankNum.setTextColor(context.getResources().getColor(R.color.packet_word));
            viewHolder.userName.setTextColor(context.getResources().getColor(R.color.vip_name));
        } else {
            viewHolder.rankBg.setVisibility(View.GONE);
            viewHolder.rankNum.setTextColor(Color.WHITE);
            viewHolder.userName.setTextColor(Color.WHITE);
        }
        String url = ranks.get(position).getPhoto();
        // The image is set when the url is non-empty and cleared otherwise.
        if(CommonUtils.isNotEmpty(url)) {
            viewHolder.userHead.setImageURI(Uri.parse(url));
        } else {
            viewHolder.userHead.setImageURI((Uri) null);
        }
        viewHolder.userName.setText(ranks.get(position).getNickname());
        viewHolder.userName.setSelected(true);
        String text = context.getString(R.string.coin_num, ranks.get(position).getCash());
        // The split index passed is text.length() - 2, e.g. 6 for an 8-character text.
        TextUtil.applyTwoPartStyle(viewHolder.cashNum, text, text.length() - 2, 16, Color.WHITE, 12,
                context.getResources().getColor(R.color.vip_name_60));
        return convertView;
    }

    private RedPacketRankAdapter.ViewHolder createViewHolder(View convertView) {
        RedPacketRankAdapter.ViewHolder holder = new RedPacketRankAdapter.ViewHolder();
        holder.rankBg = convertView.findViewById(R.id.bg_rank);
        holder.rankNum = convertView.findViewById(R.id.rank_num);
        holder.userHead = convertView.findViewById(R.id.user_head);
        holder.userName = convertView.findViewById(R.id.user_name);
        holder.cashNum = convertView.findViewById(R.id.cash_num);
        return holder;
    }

    /**
     * Holds the five views of one row; it is stored as the row view's tag and read back on reuse.
     */
    static class ViewHolder {
        private TextView rankNum;
        private TextView userName;
        private TextView cashNum;
        private ImageView rankBg;
        private SimpleDraweeView userHead;
    }
}
