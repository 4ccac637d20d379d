/*
 * Shows each blocked-list entry as one row with its avatar, name and id, and hands the adapter's
 * listener and the row position to the item binding.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.BlackItemBinding;
import com.evleto.live.model.Black;
import com.ixvera.mengguo.R;

import java.util.List;

public class BlackListAdapter extends RecyclerAdapter<Black, BlackItemBinding> {

    public BlackListAdapter(List<Black> datas) {
        super(datas, R.layout.black_list_adapter);
    }

    @Override
    protected void onBindItem(BlackItemBinding binder, Black item, int position) {
        binder.setListener(listener);
        binder.setPosition(position);
        binder.avatarImage.setImageURI(item.getSmallpic());
        binder.nameText.setText(item.getMyname());
        // The id is formatted into the R.string.id resource through the base class's getString
        // helper, which takes the binding.
        binder.idText.setText(getString(binder, R.string.id, item.getUseridx()));
    }

}
