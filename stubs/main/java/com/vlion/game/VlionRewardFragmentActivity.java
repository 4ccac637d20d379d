// Stand-in for the vlion game SDK's VlionRewardFragmentActivity (offline aar, not served;
// ad/reward-game service not rebuilt): a screen saying the reward games are unavailable.
package com.vlion.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import vlion.cn.game.core.VlionGameManager;

public class VlionRewardFragmentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Reward games are unavailable (scene " + VlionGameManager.getInstance().getMediaSceneID() + ")");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
