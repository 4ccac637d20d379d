/*
 * Clickable list row that inflates its own layout and shows a name, an icon, and optionally an
 * event name and an event image. A click anywhere on the row is forwarded to an ItemClickListener
 * if one is set.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evleto.live.listener.ItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class ItemButtonView extends RelativeLayout{
    private ImageView icon;
    private TextView nameView,eventNameView;
    private SimpleDraweeView eventIconView;
    public ItemButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    private void initView(Context context){
        // The layout is inflated with attachToRoot set to true, so the returned view is this
        // layout and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_button,this,true);
        icon = view.findViewById(R.id.item_icon);
        nameView = view.findViewById(R.id.item_name);
        // The minimum height comes from click_item_height regardless of content.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.click_item_height));
        setOnClickListener(this::onItemClick);
        eventNameView = view.findViewById(R.id.item_event_name);
        eventIconView = view.findViewById(R.id.item_event_icon);
    }


    private void onItemClick(View v){
        if (listener != null){
            listener.onItemClick();
        }
    }
    public void setItemName(CharSequence name){
        nameView.setText(name);
    }
    public void setItemName(int id){
        nameView.setText(id);
    }
    public void setItemIcon(int id){
        // This sets the background of the icon view, unlike the Drawable overload, which sets its
        // image content, so both can show at once.
        icon.setBackgroundResource(id);
    }
    public void setItemIcon(Drawable drawable){
        icon.setImageDrawable(drawable);
    }
    public void setItemEventName(CharSequence name){
        // The event views are only ever made visible here and are never hidden again by this
        // class.
        eventNameView.setVisibility(VISIBLE);
        eventNameView.setText(name);
    }
    public void setItemEventName(int id){
        eventNameView.setVisibility(VISIBLE);
        eventNameView.setText(id);
    }
    public void setItemEventIcon(String uri){
        // A null or empty uri leaves the event icon in its current state.
        if (uri == null || "".equals(uri)){
            return;
        }
        eventIconView.setVisibility(VISIBLE);
        eventIconView.setImageURI(Uri.parse(uri));
    }

    private ItemClickListener listener;
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
