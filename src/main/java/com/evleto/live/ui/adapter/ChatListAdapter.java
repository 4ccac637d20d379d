package com.evleto.live.ui.adapter;

import android.view.View;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.MessageItemBaseBinding;
import com.evleto.live.model.ChatListInfo;
import com.ixvera.mengguo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ChatListAdapter extends RecyclerAdapter<ChatListInfo, MessageItemBaseBinding> {
    public ChatListAdapter(List<ChatListInfo> items) {
        super(items, R.layout.message_list_adapter);
    }

    @Override
    protected void bindItem(MessageItemBaseBinding binding, ChatListInfo chat, int position) {
        binding.content.setText(chat.getContent());
        long unreadCount = chat.getUnreadCount();
        // The badge is hidden for counts of zero or less, but its text is set either way.
        binding.unread.setVisibility(unreadCount <= 0L ? View.GONE : View.VISIBLE);
        binding.unread.setText(String.valueOf(unreadCount));
        binding.photo.setImageSquareDp(chat.getOtherPhoto(), 44);
        binding.title.setText(chat.getOtherNickname());
        binding.time.setText(formatTime(chat.getSendTimestamp()));
    }

    /**
     * Both times are shifted by the zone's raw offset, so the integer day numbers split at local
     * midnight. The same day shows "HH:mm" and any other day shows "MM-dd HH:mm".
     */
    private String formatTime(long timestamp) {
        long cur = System.currentTimeMillis();
        long zone = Calendar.getInstance().getTimeZone().getRawOffset();
        cur += zone;
        int days = (int) (cur / (24 * 60 * 60 * 1000));
        timestamp += zone;
        int days2 = (int) (timestamp / (24 * 60 * 60 * 1000));
        // This undoes the shift, because SimpleDateFormat applies the local zone itself.
        timestamp -= zone;
        if (days2 - days == 0) {
            return new SimpleDateFormat("HH:mm").format(timestamp);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm").format(timestamp);
        }
    }
}
