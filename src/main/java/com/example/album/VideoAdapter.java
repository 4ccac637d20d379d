/*
 * Shows video thumbnails in a list, each with a select icon and a formatted duration. A selected
 * item gets an accent-tinted icon and a dimmed thumbnail. Each select icon carries its adapter
 * position as its tag, so the one shared click listener can tell which item was tapped. The
 * RecyclerView callbacks pass work to createVideoHolder and bindVideo, which use the concrete
 * holder type.
 */
package com.example.album;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.album.entity.Video;
import com.example.album.trim.DurationFormatter;

import java.util.List;

class VideoAdapter extends BaseListAdapter<Video, RecyclerView.ViewHolder> {
    private View.OnClickListener itemClickListener2;
    private int itemWidth;
    private Context context;

    VideoAdapter(Context context, List<Video> data) {
        super(data);
        this.context = context;
        // Thumbnails are requested at one third of the screen width, using integer division, e.g.
        // 1080 px gives 360.
        itemWidth = UiUtils.getScreenWidth(context) / 3;
    }


    public ViewHolder createVideoHolder(ViewGroup parent, int viewType) {
        //创建视图
        View itemView = LayoutInflater.from(context).inflate(R.layout.video_list_item_activity, parent, false);
        VideoAdapter.ViewHolder holder = new VideoAdapter.ViewHolder(itemView);
        //设置监听
        bindItemClick(parent, holder);
        // The listener must be set before holders are created; holders created earlier never
        // receive it.
        if (itemClickListener2 != null) {
            holder.selectIcon.setOnClickListener(itemClickListener2);
        }
        return holder;
    }

    public void bindVideo(ViewHolder holder, int position) {
        Video video = items.get(position);
        boolean selected = video.isSelected();
        int colorId = selected ? R.color.colorAccent : R.color.unselected_color;
        int color = context.getResources().getColor(colorId);
        holder.selectIcon.setColorFilter(color);
        // Click handling reads the position from this tag; it is reset on every bind because
        // holders are recycled across positions.
        holder.selectIcon.setTag(position);
        String filterColor = selected ? "#88000000" : "#00000000";
        // A semi-transparent black filter dims selected thumbnails; the fully transparent filter
        // leaves other thumbnails unchanged.
        holder.thumbnail.setColorFilter(Color.parseColor(filterColor));
        //时长由毫秒换算为秒
        String formatTime = DurationFormatter.format(video.getDuration() / 1000, false);
        holder.durationText.setText(formatTime);
        ImageLoader.load(video.getThumbPath(), holder.thumbnail, itemWidth);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener2 = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;//缩图
        ImageView selectIcon;//选中
        TextView durationText;//播放时长

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            durationText = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    // 转交给使用具体 ViewHolder 类型的方法
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((ViewHolder) holder, position);
    }
}
