/*
 * Lists today's records as ranked rows with nickname, record value, avatar, vip and level badges.
 * Row 0 is styled as the leader, with a badge background in place of a number, a head background
 * and, when its result is 1, a win image that shakes on its first bind.
 */
package com.evleto.live.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.BaseUserProfileBinding;
import com.evleto.live.model.TodayRecord;
import com.ixvera.mengguo.R;

import java.util.List;

public class TodayRecordAdapter extends RecyclerAdapter<TodayRecord, BaseUserProfileBinding> {
    public TodayRecordAdapter(List<TodayRecord> datas) {
        super(datas, R.layout.today_record_adapter);
    }

    @Override
    protected void onBindItem(BaseUserProfileBinding binder, TodayRecord item, int position) {
        binder.rankText.setText(item.getNickname());
        binder.recordText.setText("战绩 " + item.getCoin() );
        binder.avatarImage.setImageURI(item.getSmallPic());
        binder.vipImage.setLevel(item.getLevel());
        binder.levelLayout.setLevel(item.getGrade());
        if (position == 0){
            binder.nicknameText.setBackgroundResource(R.drawable.no1_bg);
            binder.nicknameText.setText("");
        }else {
            // Other rows clear the badge background and show a one-based rank, e.g. position 4
            // shows "5".
            binder.nicknameText.setBackground(null);
            binder.nicknameText.setText(String.valueOf(position + 1));
        }
        // INVISIBLE rather than GONE keeps the head background's space in the layout.
        binder.headBgImage.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position == 0 && item.getResult() == 1){
            binder.winImage.setVisibility(View.VISIBLE);
            // the root's tag is only set after the first bind, so the shake plays once
            if (binder.getRoot().getTag() == null){
                // Eleven keyframes swing the rotation between -15 and 15 degrees five times and
                // end at 0, over 400 ms.
                float[] vals = new float[]{-15,15,-15,15,-15,15,-15,15,-15,15,0};
                ObjectAnimator animator = ObjectAnimator.ofFloat(binder.winImage, "rotation", vals);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(400);
                animator.start();
            }
        }else {
            binder.winImage.setVisibility(View.GONE);
        }
        // Set on every bind to the row's position, so the check above sees a non-null tag on each
        // later bind of this view.
        binder.getRoot().setTag(position);
    }

}
