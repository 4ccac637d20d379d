/*
 * Lists roaming entries, each row showing only the entry's name and number text; rows get no
 * listener or position.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.BaseRankBinding;
import com.evleto.live.model.GloalRoam;
import com.ixvera.mengguo.R;

import java.util.List;

public class RoamAdapter extends RecyclerAdapter<GloalRoam, BaseRankBinding> {

    public RoamAdapter(List<GloalRoam> datas) {
        super(datas, R.layout.item_list_roam);
    }

    @Override
    protected void onBindItem(BaseRankBinding binder, GloalRoam item, int position) {
        binder.nameView.setText(item.getGloalName());
        // The value goes straight to setText with no formatting.
        binder.numView.setText(item.getGloalNum());
    }

}
