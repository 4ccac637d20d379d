/*
 * Lists followed entries with avatar and name, and a follow button whose selected state and label
 * come from the item's eachFans value, as in the fans list.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.FollowItemBaseBinding;
import com.evleto.live.model.Fans;
import com.ixvera.mengguo.R;

import java.util.List;

public class FollowAdapter extends RecyclerAdapter<Fans, FollowItemBaseBinding> {
    public FollowAdapter(List<Fans> datas) {
        super(datas, R.layout.follow_adapter);

    }

    @Override
    protected void onBindItem(FollowItemBaseBinding binder, Fans item, int size) {
        binder.setListener(listener);
        binder.setPosition(size);
        binder.avatarImage.setImageURI(item.getBigPic());
        binder.nameText.setText(item.getAnchorName());
        // Positive means unselected with the first label, zero or negative means selected with the
        // second; both are set on each bind so recycled rows match their item.
        boolean ed = item.getEachFans() > 0;
        binder.followButton.setSelected(!ed);
        binder.followButton.setText(ed ? "取消" : "关注");
    }
}
