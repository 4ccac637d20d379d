/*
 * Chat input bar with an edit field, a send icon, a switch that turns paid message types on or
 * off, and an icon that cycles among types 1, 2 and 3. The chosen type lives in messageType and is
 * mirrored as an Integer tag on the type icon, so turning the switch back on restores the last
 * chosen type. setDropType can lock the bar to one type for a free prop, and a send or hiding the
 * bar releases that lock. Each change of type or prop ends in updateHint, which picks the edit
 * hint from the type, the prop, the user's level and configured prices.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.model.BarrageLimit;
import com.evleto.live.model.PropFree;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

public class InputLayout extends androidx.constraintlayout.widget.ConstraintLayout implements View.OnClickListener {
    private EditText inputEdit;
    private ImageView barrageTypeIcon;
    private SlideSwitch slideSwitch;

    //消息类型
    private int messageType;
    //弹幕限制
    protected BarrageLimit barrageLimit;
    /**
     * Free prop set by setDropType; it is passed with the next sent message and then cleared, and
     * it is also cleared when the bar is hidden.
     */
    private PropFree dropProp;

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inputEdit = findViewById(R.id.edit_input);
        ImageView sendIcon = findViewById(R.id.iv_send);
        sendIcon.setOnClickListener(this);

        barrageTypeIcon = findViewById(R.id.iv_barrage_type);
        // The tag holds the current type as an Integer, which onSwitchChanged unboxes with an int
        // cast, so it must only ever be set to an Integer. Starting at 1 means the first switch-on
        // selects type 1.
        barrageTypeIcon.setTag(1);
        barrageTypeIcon.setOnClickListener(this::onTypeIconClick);

        slideSwitch = findViewById(R.id.ss_switch);
        slideSwitch.setOnChangeListener(this::onSwitchChanged);

        // The send key on the soft keyboard goes through performClick, so it takes the same path
        // as tapping the send icon.
        inputEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(sendIcon, v, actionId, event));
    }

    private void onTypeIconClick(View v) {
        // Cycles the tag 1 to 2 to 3 to 1; for example, a tag of 3 yields "3" and selects type 1.
        String barrageType = v.getTag().toString();
        if ("1".equals(barrageType)) {
            barrageType = "2";
        } else if ("2".equals(barrageType)) {
            barrageType = "3";
        } else if ("3".equals(barrageType)) {
            barrageType = "1";
        }
        selectMessageType(v, barrageType);
    }

    private void onSwitchChanged(SlideSwitch slideSwitch, boolean on) {
        MobclickAgent.onEvent(getContext(), "room_publicChat_change_click");
        if (on) {
            // Restores the last chosen type from the icon tag rather than resetting it to 1.
            messageType = (int) barrageTypeIcon.getTag();
            barrageTypeIcon.setVisibility(View.VISIBLE);
        } else {
            messageType = 0;
            barrageTypeIcon.setVisibility(View.GONE);
        }
        updateHint();
    }

    private static boolean onEditorAction(ImageView sendIcon, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendIcon.performClick();
        }
        // Returns true for every action, so the edit field consumes all editor actions, not only
        // send.
        return true;
    }

    /**
     * A string other than "1", "2" or "3" leaves messageType and the image unchanged, and the tag
     * is rewritten with the current messageType.
     */
    private void selectMessageType(View v, String barrageType) {
        if ("1".equals(barrageType)) {
            messageType = 1;
            barrageTypeIcon.setImageResource(R.drawable.msg_room);
        } else if ("2".equals(barrageType)) {
            messageType = 2;
            barrageTypeIcon.setImageResource(R.drawable.msg_global);
        } else if ("3".equals(barrageType)) {
            messageType = 3;
            barrageTypeIcon.setImageResource(R.drawable.msg_transfer);
        }
        v.setTag(messageType);
        updateHint();
    }

    public void setBarrageLimit(BarrageLimit limit) {
        this.barrageLimit = limit;
    }

    public void setDropType(PropFree dropProp) {
        this.dropProp = dropProp;
        // A null prop only clears the stored prop; the switch and icon are not unlocked here.
        if (dropProp == null) return;
        int goodsType = dropProp.getGoodsType();
        // Goods type 8 forces type 2 and goods type 9 forces type 3, and both the switch and the
        // icon are disabled so the type cannot change; other goods types are stored without
        // locking.
        if (goodsType == 8 || goodsType == 9) {
            slideSwitch.setChecked(true);
            slideSwitch.setEnabled(false);
            selectMessageType(barrageTypeIcon, goodsType == 8 ? "2" : "3");
            barrageTypeIcon.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(getContext(), "room_publicChat_send_click");
        String content = inputEdit.getText().toString();
        // Whitespace-only text is rejected, but the untrimmed text is what gets sent.
        if (content.trim().length() == 0) {
            ToastUtil.showToast("请输入聊天内容");
            return;
        }
        // Without a listener nothing is sent and the prop stays held.
        if (chatListener != null) {
            chatListener.onChat(content, messageType, dropProp);
            // A prop is used once: after the send it is dropped, the controls are unlocked, and
            // the hint is refreshed so it shows a price again.
            if (dropProp != null) {
                dropProp = null;
                barrageTypeIcon.setEnabled(true);
                slideSwitch.setEnabled(true);
                updateHint();
            }
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the bar abandons any held prop and unlocks the controls, but messageType keeps
        // its value, so a previously locked type stays selected.
        if (visibility != View.VISIBLE) {
            dropProp = null;
            barrageTypeIcon.setEnabled(true);
            slideSwitch.setEnabled(true);
        } else {
            updateHint();
        }
    }

    protected void updateHint() {
        EditText editText = inputEdit;
        if (messageType == 0) {
            editText.setHint(R.string.edt_hint);
        } else if (messageType == 1) {
            // Levels 35 and 39 get the free_barrage hint instead of a price.
            int level = User.get().getLevel();
            if (level == 35 || level == 39) {
                editText.setHint(R.string.free_barrage);
            } else {
                String price = AppConfigManager.getInstance().getConfig(SwitchId.BARRAGE_PRICE);
                editText.setHint(getResources().getString(R.string.barrage, price));
                // A configured limit replaces the price hint with the limit's own content.
                boolean isLimited = barrageLimit != null && barrageLimit.isLimit();
                if (isLimited) {
                    editText.setHint(barrageLimit.getContent());
                }
            }
        } else if (messageType == 2) {
            if (dropProp != null && dropProp.getGoodsType() == 8) {
                editText.setHint(R.string.free_full_barrage);
            } else {
                String price = AppConfigManager.getInstance().getConfig(SwitchId.FULL_BARRAGE_PRICE);
                // Prices of five or more characters drop their last four and get the barrage_count
                // suffix: "25000" becomes "2" plus the suffix, while "9999" is shown as is.
                if (price.length() >= 5) {
                    price = price.substring(0, price.length() - 4) + getResources().getString(R.string.barrage_count);
                }
                editText.setHint(getResources().getString(R.string.full_barrage, price));
            }
        } else if (messageType == 3) {
            if (dropProp != null && dropProp.getGoodsType() == 9) {
                editText.setHint(R.string.free_transfer);
            } else {
                String price = AppConfigManager.getInstance().getConfig(SwitchId.TRANSFER_PRICE);
                if (price.length() >= 5) {
                    price = price.substring(0, price.length() - 4) + getResources().getString(R.string.barrage_count);
                }
                editText.setHint(getResources().getString(R.string.transfer_barrage, price));
            }

        }
    }

    private OnChatListener chatListener;

    public void setOnChatListener(OnChatListener onChatListener) {
        this.chatListener = onChatListener;
    }

    public interface OnChatListener {
        public void onChat(String content, int messageType, PropFree dropProp);
    }
}
