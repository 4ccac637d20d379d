/*
 * Binds a list of beauty items, each an icon with a label, and shows at most one icon as selected.
 * The selected index lives in selectedPosition and is reapplied on every bind. selectedView holds
 * the icon currently drawn as selected, so a click can clear it without rebinding. A tap moves the
 * selection and reports the new position to the optional OnPositionSelectedListener.
 */
package com.evleto.live.ui.beauty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.IconTextBinding;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

import java.util.List;

public class BeautyItemAdapter extends RecyclerAdapter<SkinBeautyDF.BeautyItem, IconTextBinding> {

    private ImageView selectedView;
    /**
     * Starts at 0, so the first item shows as selected until the user taps another one.
     */
    private int selectedPosition;
    private OnPositionSelectedListener listener;

    public BeautyItemAdapter(List<SkinBeautyDF.BeautyItem> data) {
        super(data, R.layout.beauty_item);
    }

    @Override
    protected void bindItem(IconTextBinding binding, SkinBeautyDF.BeautyItem item, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // The first item gets a 13dp start margin and the others 17dp; the last item gets a 13dp
        // end margin and the others none. With three items the start/end pairs are 13/0, 17/0 and
        // 17/13.
        params.setMarginStart(position == 0 ? DensityUtil.dp(13.0F) : DensityUtil.dp(17.0F));
        params.setMarginEnd(position == data.size() - 1 ? DensityUtil.dp(13.0F) : 0);
        binding.icon.setImageResource(item.getIconRes());
        binding.text.setText(item.getNameRes());
        // Views are recycled, so the selected flag is set or cleared on every bind and not only
        // when it changes.
        if (position == selectedPosition) {
            binding.icon.setSelected(true);
            selectedView = binding.icon;
        } else {
            binding.icon.setSelected(false);
        }
        // The position is captured at bind time, so the click reports the index this view was last
        // bound to.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, position, v));
    }

    private void onItemClicked(IconTextBinding binding, int position, View v) {
        // Clears the previously selected icon directly instead of asking the adapter to rebind.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = binding.icon;
        selectedPosition = position;
        binding.icon.setSelected(true);
        dispatchPositionSelected(position);
    }

    private void dispatchPositionSelected(int position) {
        // Negative positions are ignored, and the listener is optional, so it may be null.
        if (position < 0) {
            return;
        }
        if (listener != null) {
            listener.onPositionSelected(position);
        }
    }

    public void setOnPositionSelectedListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }
}
