/*
 * Lists Strategy items, filling avatar, add time, name, comment and like count into the row and
 * passing the listener and position to the binding as its callback.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.MessageBaseBinding2;
import com.evleto.live.model.Strategy;
import com.ixvera.mengguo.R;

import java.util.List;

public class StrategyAdapter extends RecyclerAdapter<Strategy, MessageBaseBinding2> {


    public StrategyAdapter(List<Strategy> datas) {
        super(datas, R.layout.strategy_adapter);
    }

    @Override
    protected void onBindItem(MessageBaseBinding2 binder, Strategy item, int size) {
        binder.setCallback(listener);
        binder.setPosition(size);
        binder.avatarImage.setImageURI(item.getSmallPic());
        // The add time fills actionText, the name contentText, the comment nicknameText and the
        // like count timeText.
        binder.actionText.setText(item.getAddtime());
        binder.contentText.setText(item.getName());
        binder.nicknameText.setText(item.getComment());
        binder.timeText.setText(String.valueOf(item.getLikeNum()));
        // The like count's left drawable is the selected praise icon when isGood() is true and the
        // normal one otherwise; the zeros leave the other sides empty.
        binder.timeText.setCompoundDrawablesWithIntrinsicBounds(item.isGood()? R.drawable.praise_selected : R.drawable.praise_normal, 0, 0, 0);
    }

}
