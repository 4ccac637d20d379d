/*
 * Popup menu for a room, in which the constructor flags choose between the live-room and user
 * layouts and decide which entries are wired to onClick. Some entries act at once: they toggle the
 * effect preference, switch the light or camera through EventBus events, or open the beauty
 * dialog. The rest store an action code in pendingAction and dismiss the popup. The dismiss
 * listener then passes pendingAction to the OnActionListener, and showAt resets it to -1, so
 * closing without choosing such an entry reports -1. The context must be a RoomActivity for the
 * beauty, light and camera entries.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evleto.live.live.LiveFragment;
import com.evleto.live.model.User;
import com.evleto.live.model.event.EventLive;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.PrefsUtil;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;

public class RoomControllerPopup extends PopupWindow implements View.OnClickListener {

    private OnActionListener actionListener;
    /**
     * Action code reported on dismiss; it is -1 after showAt until an entry sets it.
     */
    private int pendingAction;
    private ImageView lightIcon;
    private ImageView passwordIcon;
    private Context context;
    /**
     * Light state as last sent in an EventLive; it is reset to false when the camera is switched.
     */
    private boolean lightOn;
    private ImageView effectIcon;
    private TextView effectText;
    private boolean isLiveRoom = false;
    private boolean showPassword = false;

    public RoomControllerPopup(Context context, boolean isLiveRoom, boolean showRoomPassword) {
        super(context);
        this.context = context;
        this.isLiveRoom = isLiveRoom;
        this.showPassword = showRoomPassword;
        initViews();
    }

    private void initViews() {
        // The live layout offers beauty, camera, light and sticker entries, while the user layout
        // has a room password entry that stays hidden unless allowed.
        View view = View.inflate(context, isLiveRoom ? R.layout.pop_live_controller : R.layout.pop_user_controller, null);
        View[] viewList;
        if (isLiveRoom) {
            viewList = new View[]{view.findViewById(R.id.ll_beauty), view.findViewById(R.id.ll_font_adjust), view.findViewById(R.id.ll_camera),
                    view.findViewById(R.id.ll_light), view.findViewById(R.id.ll_share), view.findViewById(R.id.ll_effect), view.findViewById(R.id.cl_sticker)};
            //贴纸小红点提示
            if (PrefsUtil.getBoolean2("show_sticker_red_dot_" + User.get().getIdx(), true)) {
                // The sticker hint is shown per user until the sticker entry is clicked, because
                // the preference key includes the user's idx and defaults to true.
                view.findViewById(R.id.view_sticker_red_dot).setVisibility(View.VISIBLE);
            }
        } else {
            viewList = new View[]{view.findViewById(R.id.ll_font_adjust), view.findViewById(R.id.ll_share), view.findViewById(R.id.ll_room_password), view.findViewById(R.id.ll_effect)};
            // viewList[2] is the room password entry, shown only when the constructor asked for it
            // and the user has the permission.
            if (showPassword && User.get().haveRoomPasswordPermission()) {//用户有房间密码权限时才显示
                viewList[2].setVisibility(View.VISIBLE);
            }
        }

        for (View viewItem : viewList) {
            if (viewItem == null) {
                return;
            }
            viewItem.setOnClickListener(this);
        }

        if (isLiveRoom) {
            lightIcon = view.findViewById(R.id.iv_light);
            // The light starts dimmed and is made fully opaque only after a camera switch finds
            // the live fragment ready.
            lightIcon.setAlpha(0.5f);
        }
        effectIcon = view.findViewById(R.id.iv_effect);
        effectText = view.findViewById(R.id.tv_effect);
        // The icon and text show the stored effect switch, which defaults to on.
        boolean isEffectOn = PrefsUtil.getBoolean2("switch_effect", true);
        effectIcon.setImageResource(isEffectOn ? R.drawable.effect_on : R.drawable.effect_off);
        effectText.setText(isEffectOn ? R.string.effect_on : R.string.effect_off);
        passwordIcon = view.findViewById(R.id.iv_room_password);
        // The password icon exists only in the user layout, so it is null in live rooms.
        if (passwordIcon != null) {
            passwordIcon.setImageResource(User.get().haveRoomPassword() ? R.drawable.room_password : R.drawable.room_password_off);
        }
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
//        set an animation to content view
        setAnimationStyle(R.style.popwin_anim_style);

//        set bg drawable to content for closing when touch outside
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Every dismissal, including a touch outside, reports pendingAction.
        setOnDismissListener(() -> {
            dispatchAction();
        });
    }

    private void dispatchAction() {
        if (actionListener != null) {
            actionListener.onAction(pendingAction);
        }
    }

    private boolean isLiveBusy() {
        // The live fragment counts as busy when the activity has none yet or when it is not ready.
        LiveFragment f = ((RoomActivity) context).getLiveFragment();
        if (f == null) {
            return true;
        }
        return !f.isReady();
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_sticker:
                pendingAction = 277;
                // Hiding the hint and storing false keeps it hidden in later popups for this user.
                getContentView().findViewById(R.id.view_sticker_red_dot).setVisibility(View.GONE);
                PrefsUtil.putBoolean2("show_sticker_red_dot_" + User.get().getIdx(), false);
                dismiss();
                break;
            case R.id.ll_effect:
                // Flips the stored effect switch and updates the icon and text to the new state
                // without closing the popup.
                boolean isEffectOn = PrefsUtil.getBoolean2("switch_effect", true);
                effectIcon.setImageResource(isEffectOn ? R.drawable.effect_off : R.drawable.effect_on);
                effectText.setText(isEffectOn ? R.string.effect_off : R.string.effect_on);
                PrefsUtil.putBoolean2("switch_effect", !isEffectOn);
                break;
            case R.id.ll_beauty:
                ((RoomActivity) context).showBeautyDialog();
                dismiss();
                break;
            case R.id.ll_light:
                // Light taps are ignored while the live fragment is busy, which leaves lightOn
                // unchanged.
                if (!isLiveBusy()) {
                    lightOn = !lightOn;
                    postEvent(new EventLive(274, lightOn));
                    // lightIcon is set only in live rooms, the only layout whose light and camera
                    // entries are wired.
                    lightIcon.setImageResource(lightOn ? R.drawable.light_on : R.drawable.light_off);
                }
                break;
            case R.id.ll_font_adjust:
                pendingAction = 273;
                dismiss();
                break;
            case R.id.ll_camera:
                // The camera event is always posted; the light control is then shown off and
                // dimmed if the fragment is busy, or made fully opaque otherwise, and lightOn
                // becomes false in both cases.
                postEvent(new EventLive(272));
                if (isLiveBusy()) {
                    lightIcon.setImageResource(R.drawable.light_off);
                    lightIcon.setAlpha(0.5f);
                } else {
                    lightIcon.setAlpha(1.0f);
                }
                lightOn = false;
                break;
            case R.id.ll_share:
                pendingAction = 275;
                dismiss();
                break;
            case R.id.ll_room_password:
                pendingAction = 276;
                dismiss();
                break;
        }
    }

    /**
     * Resets pendingAction to -1 so a dismissal without a choice reports -1, and refreshes the
     * password icon from the user's current password state.
     */
    public void showAt(View view, int location) {
        super.showAtLocation(view, location, 0, 0);
        pendingAction = -1;
        if (passwordIcon != null) {//可能为空,起保护作用
            passwordIcon.setImageResource(User.get().haveRoomPassword() ? R.drawable.room_password : R.drawable.room_password_off);
        }
    }

    private void postEvent(EventLive event) {
        EventBus.getDefault().post(event);
    }

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public interface OnActionListener {
        void onAction(int action);
    }
}
