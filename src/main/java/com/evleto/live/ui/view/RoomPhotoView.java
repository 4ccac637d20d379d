/*
 * A barrage row that inflates one text view and reports clicks on it, with the current photo info,
 * to a PhotoClickListener. Its width is forced to a fixed pixel value. On detach it cancels a
 * running animator and clears BarragePhotoManager.
 */
package com.evleto.live.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleto.live.manager.BarragePhotoManager;
import com.evleto.live.model.BarragePhotoInfo;
import com.evleto.live.util.DensityUtil;
import com.ixvera.mengguo.R;

public class RoomPhotoView extends LinearLayout {

    private Context context;
    private BarragePhotoInfo photoInfo;
    private int textWidth;
    private TextView contentText;
    private ObjectAnimator animator;
    private PhotoClickListener clickListener;
    private boolean pending = false;
    private Handler handler = new Handler();

    public RoomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.room_photo_layout, this);
        contentText = itemView.findViewById(R.id.tv_content);
        // Clicks are taken from the text view, not from the whole row.
        contentText.setOnClickListener(view -> onViewClick(view));
        updateTextWidth();
    }

    private void onViewClick(View view) {
        // A click is ignored while no listener or no photo info is set.
        if (clickListener != null && photoInfo != null) {
            clickListener.onPhotoClick(photoInfo);
        }
    }

    public void updateTextWidth() {
        // The width is the measured pixel width of the current text plus 90 dp. It is computed
        // only here and at init, so it must be called again after the text changes.
        textWidth = (int) contentText.getPaint().measureText(contentText.getText().toString())
                + DensityUtil.dp2px(90);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: the row is always exactly 1000 px wide, while the
        // height keeps the parent's spec.
        widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This overload takes a PhotoClickListener, not View.OnClickListener, and the text view's
     * click handler is the only thing that calls it.
     */
    public void setOnClickListener(PhotoClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending handler callbacks are removed only when the animator is still running.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            handler.removeCallbacksAndMessages(null);
        }
        // The shared manager is cleared on every detach, whether or not an animation was running.
        BarragePhotoManager.getInstance().clear();
    }

    public interface PhotoClickListener {
        void onPhotoClick(BarragePhotoInfo photoInfo);
    }
}
