/*
 * Lists fan entries with avatar and name, plus a button whose selected state and label follow the
 * item's eachFans value.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.BaseItemBinding;
import com.evleto.live.model.Fans;
import com.ixvera.mengguo.R;

import java.util.List;

public class FansAdapter extends RecyclerAdapter<Fans, BaseItemBinding> {

    public FansAdapter(List<Fans> datas) {
        super(datas, R.layout.fans_adapter);
    }

    @Override
    protected void onBindItem(final BaseItemBinding binder, Fans item, int position) {
        binder.setListener(listener);
        binder.setPosition(position);
        binder.avatarView.setImageURI(item.getBigPic());
        binder.nameView.setText(item.getAnchorName());
        // A positive eachFans leaves the button unselected with the first label; zero or less
        // selects it and shows the second label.
        boolean ed =   item.getEachFans() > 0;
        binder.button.setSelected(!ed);
        binder.button.setText(ed ? "取消" : "关注");

    }

}
