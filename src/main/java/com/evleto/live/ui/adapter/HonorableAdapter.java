/*
 * Binds each Honorable to the honorable_anchor_list_adapter row, putting its user count in
 * honorableDays and its name in name.
 */
package com.evleto.live.ui.adapter;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.TwoTextBinding;
import com.evleto.live.model.Honorable;
import com.ixvera.mengguo.R;

import java.util.List;

public class HonorableAdapter extends RecyclerAdapter<Honorable, TwoTextBinding> {
    public HonorableAdapter(List<Honorable> items) {
        super(items, R.layout.honorable_anchor_list_adapter);
    }

    @Override
    protected void bindItem(TwoTextBinding binding, Honorable honorable, int position) {
        // String.valueOf turns the count into text before setText.
        binding.honorableDays.setText(String.valueOf(honorable.getUserCount()));
        binding.name.setText(honorable.getMyName());
    }

}
