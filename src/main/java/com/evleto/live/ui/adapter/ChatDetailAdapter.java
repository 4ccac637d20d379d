/*
 * Renders a conversation one message per row from ChatDetailInfo items. Each row can show a time
 * header, then either a tip line or a message bubble: on the right for messages whose sender id
 * equals the current user's id, on the left for all others. The current user's id and photo are
 * read once when the adapter is built, while the other party's photo is passed in.
 */
package com.evleto.live.ui.adapter;

import android.view.View;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.MessageBaseBinding;
import com.evleto.live.model.ChatDetailInfo;
import com.evleto.live.model.User;
import com.evleto.live.util.DateUtils;
import com.ixvera.mengguo.R;

import java.util.List;

public class ChatDetailAdapter extends RecyclerAdapter<ChatDetailInfo, MessageBaseBinding> {

    /**
     * Read from User.get() once at construction, so a later change to those values does not reach
     * rows bound by this adapter.
     */
    private final long selfIdx = User.get().getIdx();
    private final String otherPhoto;
    private final String selfPhoto = User.get().getPhoto();

    public ChatDetailAdapter(List<ChatDetailInfo> datas, String otherPhoto) {
        super(datas, R.layout.chat_detail_adapter);
        this.otherPhoto = otherPhoto;
    }

    @Override
    protected void onBindItem(MessageBaseBinding binder, ChatDetailInfo item, int size) {
        binder.setListener(listener);
        binder.setPosition(size);
        // Every branch sets visibility both ways, so a recycled row never keeps a view shown for
        // its previous message.
        if (item.getShowTime() == 1){
            binder.timeLabel.setVisibility(View.VISIBLE);
            // Messages sent on today's date show only hour and minute; those from other days also
            // show month and day.
            if (DateUtils.formatNow("yyyy-MM-dd").equals(DateUtils.format(item.getSendTimestamp(), "yyyy-MM-dd"))){
                binder.timeLabel.setText(DateUtils.format(item.getSendTimestamp(), "HH:mm"));
            }else {
                binder.timeLabel.setText(DateUtils.format(item.getSendTimestamp(), "MM-dd HH:mm"));
            }
        }else {
            binder.timeLabel.setVisibility(View.GONE);
        }
        // Content type 99 puts the content text in the tip label and hides both bubble panels.
        if (item.getContentType() == 99){
            binder.tipLabel.setVisibility(View.VISIBLE);
            binder.tipLabel.setText(item.getContent());

            binder.leftPanel.setVisibility(View.GONE);
            binder.rightPanel.setVisibility(View.GONE);
        }else {
            binder.tipLabel.setVisibility(View.GONE);

            boolean selfSend = item.getFromIdx() == selfIdx;
            binder.rightPanel.setVisibility(selfSend ? View.VISIBLE : View.GONE);
            binder.leftPanel.setVisibility(!selfSend ? View.VISIBLE : View.GONE);
            // Only the avatar of the visible side is set; the hidden side keeps whatever it last
            // showed.
            if (item.getFromIdx() == selfIdx){
                binder.rightAvatar.setImageURI(selfPhoto);
            }else {
                binder.leftAvatar.setImageURI(otherPhoto);
            }

            if (item.getFromIdx() == selfIdx){
                // Only content type 1 fills the bubble text; for other types the content view is
                // hidden.
                if (item.getContentType() == 1) {
                    binder.rightContent.setVisibility(View.VISIBLE);
                    binder.rightContent.setText(item.getContent());
                } else {
                    binder.rightContent.setVisibility(View.GONE);
                }
            }else {
                if (item.getContentType() == 1){
                    binder.leftContent.setVisibility(View.VISIBLE);
                    binder.leftContent.setText(item.getContent());
                } else {
                    binder.leftContent.setVisibility(View.GONE);
                }
            }

        }
    }

}
