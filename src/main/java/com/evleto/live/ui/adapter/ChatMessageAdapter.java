/*
 * Renders live-room chat messages in a list. getItemViewType turns each Chat type code into one of
 * five view types, the constructor ties those view types to layouts, and bindItem picks a bind
 * routine by the generated binding class. Ordinary user lines and system lines go through
 * bindChatItem, which builds a SpannableStringBuilder with colored spans and inline drawables. Egg
 * items and system-HTML items have their own binders. The text size and the live flag are
 * adapter-wide state read on every bind, and the optional Room supplies per-user badge data.
 */
package com.evleto.live.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.BindingItemAdapter;
import com.evleto.live.AppHolder;
import com.evleto.live.binding.AvatarBinding;
import com.evleto.live.binding.BaseSimpleTextBinding;
import com.evleto.live.binding.BaseUserCardBinding;
import com.evleto.live.binding.BreakEggBinding;
import com.evleto.live.binding.SystemMessageBinding;
import com.evleto.live.model.BreakEggChat;
import com.evleto.live.model.Chat;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.WeakDrawableSpan;
import com.ixvera.mengguo.R;

import java.util.List;
import java.util.Random;

public class ChatMessageAdapter extends BindingItemAdapter<Chat> {
    /**
     * Text size in sp applied to each message; 0 leaves the layout's own size. It also sizes the
     * heart icon, so the default 13 gives a 15dp heart.
     */
    private float textSize = 13;
    /**
     * Read once from AppHolder at construction. When true, plain message bodies use #fdd443
     * instead of white and type 276 uses the for-you string.
     */
    private final boolean liveMode;
    private final Room room;

    /**
     * liveRoom may be null, in which case bindChatItem leaves the beauty badge's visibility as it
     * was.
     */
    public ChatMessageAdapter(List<Chat> items, Room liveRoom) {
        super(items);
        this.liveMode = AppHolder.getInstance().isLive();
        this.room = liveRoom;
        // These view type numbers must match the values returned by getItemViewType.
        mapViewType(0, R.layout.item_recycle_message);
        mapViewType(1, R.layout.guard_guide_layout);
        mapViewType(2, R.layout.break_egg_layout);
        mapViewType(3, R.layout.red_packet_chat_layout);
        mapViewType(4, R.layout.reward_layout);
    }

    /**
     * Unlisted chat types, including 0 and 274, fall to view type 0, the regular message row.
     */
    @Override
    public int getItemViewType(int position) {
        Chat item = items.get(position);
        switch (item.getType()) {
            case 288:
                return 1;
            case 289:
                return 2;
            case 281:
                return 3;
            case 278:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Takes effect only for rows bound afterwards; nothing here refreshes rows already shown.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Dispatch depends on the binding class the inflated layout generates, so a binding that
     * matches none of these checks is left unbound.
     */
    @Override
    protected void bindItem(ViewDataBinding p, Chat item, int position) {
        if (p instanceof BaseUserCardBinding) {
            bindChatItem((BaseUserCardBinding) p, item, position);
        } else if (p instanceof AvatarBinding) {
            ((AvatarBinding) p).avatar.setImageSquareDp(item.getToHead(), 20);
        } else if (p instanceof BreakEggBinding) {
            bindBreakEgg((BreakEggBinding) p, item);
        } else if (p instanceof SystemMessageBinding) {
            bindSystemMessage((SystemMessageBinding) p, item);
        } else if (p instanceof BaseSimpleTextBinding) {
            ((BaseSimpleTextBinding) p).text.setText(getString2(p, R.string.system_message_placeholder, item.getContent()));
        }
    }

    /**
     * Content is parsed as HTML, so tags in it become styling rather than literal text.
     */
    private void bindSystemMessage(SystemMessageBinding p, Chat item) {
        p.text.setText(Html.fromHtml(item.getContent()));
    }

    /**
     * Builds two lines: a prefix, the nickname and the egg label, then the coin icon at the end of
     * the first line; the price joined to the gift name follows on the second line in #00FFEF.
     */
    private void bindBreakEgg(BreakEggBinding p, Chat item) {
        BreakEggChat breakEggChat = item.getBreakEggChat();
        String coinTypeName;
        // Egg types 1 and 2 each pick their own label; every other value, including 0, gets the
        // third label.
        switch (breakEggChat.getType()) {
            case 1:
                coinTypeName = "银蛋";
                break;
            case 2:
                coinTypeName = "金蛋";
                break;
            default:
                coinTypeName = "铜蛋";
                break;
        }
        String breakEggNickname = breakEggChat.getNickname();

        String giftName = breakEggChat.getGiftPrice() + "的" + breakEggChat.getGiftName();
        SpannableString str1 = new SpannableString(giftName);
        setColor(str1, "#00FFEF", 0, str1.length());
        // The coin drawable is fixed at 15dp square and is drawn in place of a single space, so it
        // sits inline with the text.
        Drawable drawable = getContext2(p).getResources().getDrawable(R.drawable.room_coin);
        drawable.setBounds(0, 0, DensityUtil.dp(15), DensityUtil.dp(15));
        SpannableStringBuilder builder2 = new SpannableStringBuilder(" ");
        builder2.setSpan(new WeakDrawableSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder text = new SpannableStringBuilder("")
                .append("砸金蛋：")
                .append(breakEggNickname)
                .append(" 在").append(coinTypeName).append("内砸出了 ")
                .append(builder2)
                .append("\n").append(str1);
        p.text.setText(text);
    }

    /**
     * Type 274 renders as a system line with its icons hidden. Every other type gets level, guard
     * and badge decoration, then a transparent leading spacer, then spans chosen by type.
     */
    private void bindChatItem(BaseUserCardBinding binding, Chat item, int position) {
        TextView viewById = binding.contentView;
        ImageView guardIconView = binding.leftIconView;
        VipImageView levelView = binding.vipImageView;
        BeautyView shortView = binding.beautyView;
        UserLevelLayout userLevelLayout = binding.userLevelLayout;

        if (textSize != 0) {
            viewById.setTextSize(textSize);
        }

        String content = item.getContent();
        int type = item.getType();

        String linkHint = item.getLinkHint();
        if (type == 274) {
            shortView.setVisibility(View.GONE);
            guardIconView.setVisibility(View.GONE);
            binding.rightIconView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.getRoot()
                    .getLayoutParams();
            layoutParams2.topMargin = DensityUtil.dp(0);
            layoutParams2.bottomMargin = DensityUtil.dp(6);
            binding.getRoot().setLayoutParams(layoutParams2);
            binding.getRoot().setBackgroundResource(R.drawable.bg_room_public_chat_system);
            userLevelLayout.setVisibility(View.GONE);
            levelView.setVisibility(View.GONE);
            // 处理系统消息
            String head = getString2(binding, R.string.system_message);
            // The system prefix is prepended before linkHint is searched for, so the indexes below
            // are positions in the prefixed text.
            content = head + content;
            if (!TextUtils.isEmpty(linkHint)) {
                // When the hint is found, text before it is green, the hint is pink and
                // underlined, and text after it gets no color span. Example: a 4-character prefix
                // plus "go Shop" with hint "Shop" gives green 0..7 and the link 7..11.
                int i = content.indexOf(linkHint);
                if (i != -1) {
                    SpannableString ss = new SpannableString(content);
                    setColor(ss, "#61FFBB", 0, i);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FF179B")) {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                        }
                    };
                    // INCLUSIVE_INCLUSIVE lets the link span grow over text inserted at either of
                    // its edges.
                    ss.setSpan(fcs, i, i + linkHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewById.setText(ss);
                    // Returning here skips the whole-line green fallback below.
                    return;
                }
            }
            // No hint, or a hint that does not occur: the whole line is green.
            SpannableString ss = new SpannableString(content);
            setColor(ss, "#61FFBB", 0, content.length());
            viewById.setText(ss);
        } else {
            // 等级图标
            int level = item.getFromLevel();
            // Only the level is set here; this branch never changes levelView's visibility, so the
            // spacer width below reads whatever visibility it already has.
            levelView.setLevel(level);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot()
                    .getLayoutParams();
            // Levels 31, 35 and 39 get their own backgrounds, and 39 also pulls the row up with a
            // -9dp top margin. Every other level uses the default background with 6dp below.
            if (level == 31) {
                layoutParams.topMargin = DensityUtil.dp(0);
                layoutParams.bottomMargin = DensityUtil.dp(6);
                binding.getRoot().setBackgroundResource(R.drawable.level_vip_chat_bg31);
            } else if (level == 35) {
                layoutParams.topMargin = DensityUtil.dp(0);
                layoutParams.bottomMargin = DensityUtil.dp(0);
                binding.getRoot().setBackgroundResource(R.drawable.level_vip_chat_bg35);
            } else if (level == 39) {
                layoutParams.bottomMargin = DensityUtil.dp(0);
                layoutParams.topMargin = DensityUtil.dp(-9);
                binding.getRoot().setBackgroundResource(R.drawable.level_vip_chat_bg39);
            } else {
                layoutParams.topMargin = DensityUtil.dp(0);
                layoutParams.bottomMargin = DensityUtil.dp(6);
                binding.getRoot().setBackgroundResource(R.drawable.bg_room_public_chat);
            }
            if (level == 36 || level == 130) {
                //36 销售员 130超级管理员
                binding.rightIconView.setImageResource(level == 36 ? R.drawable.sales_icon : R.drawable.super_manager_icon);
                binding.rightIconView.setVisibility(View.VISIBLE);
            } else {
                binding.rightIconView.setVisibility(View.GONE);
            }
            // 等级图标 end
            int fromGuard = item.getFromGuard();
            // 是否是守护图标
            if (fromGuard == 1) {
                // Guard 1 overrides the background and bottom margin chosen by the level step
                // above.
                guardIconView.setVisibility(View.VISIBLE);
                guardIconView.setImageResource(R.drawable.guard_chat_icon);
                layoutParams.bottomMargin = DensityUtil.dp(0);
                binding.getRoot().setBackgroundResource(R.drawable.guard_chat_bg);
            } else {
                // 已过期守护
                guardIconView.setVisibility(fromGuard == 2 ? View.VISIBLE : View.GONE);
                // The expired-guard image is set even when fromGuard isn't 2; in that case the
                // view is only hidden.
                guardIconView.setImageResource(R.drawable.guard_chat_expire_bg);
                // Only levels below 31 are reset here; levels 31 and above keep the background
                // picked above.
                if (level < 31)
                    binding.getRoot().setBackgroundResource(R.drawable.bg_room_public_chat);
            }
            // The layout params are applied once, after both the level step and the guard step
            // have edited them.
            binding.getRoot().setLayoutParams(layoutParams);
            userLevelLayout.setVisibility(View.VISIBLE);
            userLevelLayout.setLevel(item.getFromGrandLevel());
            // A badge shows only when the room knows the sender and their short index is positive.
            if (room != null) {
                RoomUser roomUser = room.findRoomUserById(item.getFromUserIdx());
                if (roomUser != null && roomUser.getShortIdx() > 0) {
                    shortView.setVisibility(View.VISIBLE);
                    shortView.setBeautyInfo(roomUser.getShortBg(), roomUser.getShortIdx(), roomUser.getShortColor());
                } else {
                    shortView.setVisibility(View.GONE);
                }
            }
            // 自己是否被@了
            boolean mentionedSelf = false;
            String fromUserName = item.getFromUserName();
            String toUserName = item.getToUserName();

            // Spacer width in dp: 37 as a base, plus a fixed width for each visible icon view.
            // Example: guard and level visible, badge and right icon hidden gives 37 + 20 + 40 =
            // 97dp.
            int maxLen = 37;
            if (guardIconView.getVisibility() == View.VISIBLE) {
                maxLen += 20;
            }
            if (levelView.getVisibility() == View.VISIBLE) {
                maxLen += 40;
            }
            if (shortView.getVisibility() == View.VISIBLE) {
                maxLen += 58;
            }
            if (binding.rightIconView.getVisibility() == View.VISIBLE) {
                maxLen += 20;
            }

            // The transparent 21dp-tall drawable replaces the single leading space, so message
            // text starts after the reserved width. For that reason every color span below starts
            // at index 1 or later.
            Drawable mDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
            mDrawable.setBounds(0, 0, DensityUtil.dp(maxLen), DensityUtil.dp(21));

            SpannableStringBuilder builder = new SpannableStringBuilder(" ");
            builder.setSpan(new WeakDrawableSpan(mDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 根据 chat type 来render
            switch (type) {
                case 0:
                    builder.append(fromUserName).append(": ");
                    setColor(builder, "#FFEF1A", 1, builder.length());
                    // For sender "Ann" the builder is " Ann: ", 6 characters, so the body is
                    // colored from index 6.
                    int begin = builder.length();
                    if (content.startsWith("@")) {
                        User user = User.get();
                        // Counts as a mention of the current user only when the content starts
                        // with "@" and the target id equals the logged-in user's idx. The user's
                        // "@nickname" is then replaced with "@" plus the you string, and the body
                        // is colored #fdd443.
                        mentionedSelf = user.getIdx() == item.getToUserIdx();
                        if (mentionedSelf) {
                            content = content.replace("@" + user.getNickname(),
                                    "@" + getString2(binding, R.string.you));
                        }
                        builder.append(content);
                        setColor(builder, mentionedSelf ? "#fdd443" : "#ffffff", begin, builder.length());
                    } else {
                        // Levels 35 and 39 map to #FFF000 and #FFDFB0; every other level uses the
                        // liveMode color.
                        if (level == 35 || level == 39) {  // 特殊等级的使用特殊颜色
                            builder.append(content);
                            setColor(builder, level == 35 ? "#FFF000" : "#FFDFB0", begin, builder.length());
                        } else {
                            builder.append(content);
                            setColor(builder, liveMode ? "#fdd443" : "#ffffff", begin, builder.length());
                        }
                    }
                    break;
                // Name and content run together with no separator, and both are #fdd443.
                case 280:
                    builder.append(fromUserName).append(content);
                    setColor(builder, "#fdd443", 1, builder.length());
                    break;
                case 276:
                    String press = getString2(binding, liveMode ? R.string.love_press_for_you : R.string.love_press);
                    builder.append(fromUserName).append(" ").append(press).append(" ");
                    // Colors only the name: indexes 1 to name length + 1 skip the spacer.
                    setColor(builder, "#FFEF1A", 1, fromUserName.length() + 1);
                    // nextInt(4) + 1 yields 1 to 4, so one of four zlove drawables is picked at
                    // random on each bind.
                    int idx = CommonUtils.getDrawableId("zlove" +
                            (new Random().nextInt(4 - 1 + 1) + 1));
                    Drawable drawable = getContext2(binding).getResources().getDrawable(idx);
                    int size = DensityUtil.dp(textSize + 2);  // 字体大小 + 2 来显示心
                    drawable.setBounds(0, 0, size, size);
                    // The heart replaces the trailing space appended above, which is the last
                    // character.
                    builder.setSpan(new WeakDrawableSpan(drawable), builder.length() - 1, builder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                // An optional channel is colored #fdd443 right after the spacer. Name and content
                // follow and are colored from len + 1 in a level-dependent color. Without a
                // channel len stays 0, so coloring starts at 1.
                case 275:
                    int len = 0;
                    String channel = item.getFromChannel();
                    if (CommonUtils.isNotEmpty(channel)) {
                        builder.append(channel);
                        len = channel.length();
                        setColor(builder, "#fdd443", 1, channel.length() + 1);
                    }
                    builder.append(fromUserName + content);
                    String colorStr = "#61FFBB";
                    if (level == 31) colorStr = "#FFFFFF";
                    else if (level == 35) colorStr = "#FFF000";
                    else if (level == 39) colorStr = "#FFDFB0";
                    setColor(builder, colorStr, len + 1, builder.length());
                    break;
                // The name is #FFEF1A; the ": " and the body take the liveMode color.
                default:
                    builder.append(fromUserName).append(": ").append(content);
                    setColor(builder, "#FFEF1A", 1, fromUserName.length() + 1);
                    setColor(builder, liveMode ? "#fdd443" : "#ffffff", fromUserName.length() + 1, builder.length());
                    break;
            }
            viewById.setText(builder);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string; the span covers
     * begin up to, but not including, end.
     */
    private void setColor(Spannable s, String color, int begin, int end) {
        int color2 = Color.parseColor(color);
        ForegroundColorSpan span = new ForegroundColorSpan(color2);
        s.setSpan(span, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
