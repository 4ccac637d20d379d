/*
 * Lets the user choose the chat text size and previews it on three sample chat messages. The size
 * is kept in the adjust_font_size preference. onCreate reads it back to size the adapter, the
 * resize control and the list's extra height. onFontSizeChanged stores each new size and applies
 * the same three effects again.
 */
package com.evleto.live.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ui.activity.TitleBarConfig;
import com.evleto.live.model.Chat;
import com.evleto.live.model.User;
import com.evleto.live.ui.adapter.ChatMessageAdapter;
import com.evleto.live.ui.view.PublicMessageRecyclerView;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.PrefsUtil;
import com.ixvera.mengguo.R;
import com.ljx.view.FontResizeView;

import java.util.ArrayList;
import java.util.List;

public class FontAdjustActivity extends BaseActivity implements FontResizeView.OnFontChangeListener {

    private ChatMessageAdapter adapter;
    private PublicMessageRecyclerView publicMessageRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_adjust);
        FontResizeView fontResizeView = findViewById(R.id.font_adjust);
        fontResizeView.setOnFontChangeListener(this);
        publicMessageRecyclerView = findViewById(R.id.recycler_message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        publicMessageRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChatMessageAdapter(buildHintMessages(), null);
        // -1 means nothing was stored, and then every view keeps its default. Extra height grows
        // by dp2px(5) per size unit above 15, e.g. 17 gives 2 × dp2px(5) and 13 gives a negative
        // value.
        float textSize = PrefsUtil.getFloat2("adjust_font_size", -1);
        if (textSize != -1) {
            adapter.setTextSize(textSize);
            fontResizeView.setFontSize(textSize);
            publicMessageRecyclerView.setExtraHeight((textSize - 15) * DensityUtil.dp2px(5));
        }
        publicMessageRecyclerView.setAdapter(adapter);
    }

    @Override
    public TitleBarConfig getTitleBarConfig() {
        return new TitleBarConfig(R.string.font_size);
    }

    /**
     * Builds three fixed preview messages from string resources, each constructed with 0 and given
     * set levels; only the third is addressed to the current user's idx.
     */
    private List<Chat> buildHintMessages() {
        List<Chat> messages = new ArrayList<>();
        Chat chatComment1 = new Chat(0);
        chatComment1.setFromLevel(34);
        chatComment1.setFromGrandLevel(66);
        chatComment1.setFromUserName(getString(R.string.font_adjust_hint1));
        chatComment1.setContent(getString(R.string.font_adjust_hint2));
        messages.add(chatComment1);

        Chat chatComment2 = new Chat(0);
        chatComment2.setFromUserName(getString(R.string.font_adjust_hint3));
        chatComment2.setFromLevel(11);
        chatComment2.setFromGrandLevel(66);
        chatComment2.setContent(getString(R.string.font_adjust_hint4));
        messages.add(chatComment2);

        Chat chatMessage = new Chat(0);
        chatMessage.setFromUserName(getString(R.string.font_adjust_hint5));
        chatMessage.setFromGrandLevel(66);
        chatMessage.setFromLevel(30);
        chatMessage.setToUserIdx(User.get().getIdx());
        chatMessage.setContent(getString(R.string.font_adjust_hint6));
        messages.add(chatMessage);
        return messages;
    }

    @Override
    public void onFontSizeChanged(float fontSize) {
        PrefsUtil.putFloat2("adjust_font_size", fontSize);
        adapter.setTextSize(fontSize);
        adapter.notifyDataSetChanged();
        publicMessageRecyclerView.setExtraHeight((fontSize - 15) * DensityUtil.dp2px(5));
    }
}
