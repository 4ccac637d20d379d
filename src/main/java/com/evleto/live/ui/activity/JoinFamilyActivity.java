/*
 * Shows the family found for an invite code, keeps the agreement tick as the selected state of
 * ivAgree, and sends the join over the shared socket. The answer comes back as a JoinFamilyResult
 * on EventBus, which this screen listens for from onCreate to onDestroy.
 */
package com.evleto.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evleto.live.binding.BaseDetailBinding;
import com.evleto.live.model.JoinFamily;
import com.evleto.live.model.JoinFamilyResult;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second step of joining a family by invite code: shows the family found for the code and, once the
 * agreement is ticked, sends the join request. A JoinFamilyResult with ret 1 closes it.
 */
public class JoinFamilyActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_FAMILY = "join_family";
    private static final String EXTRA_CODE = "invite_code";

    private BaseDetailBinding binding;
    private JoinFamily joinFamily;
    private String code;

    public static Intent createIntent(Context context, JoinFamily joinFamily, String code) {
        return new Intent(context, JoinFamilyActivity.class)
                .putExtra(EXTRA_FAMILY, joinFamily)
                .putExtra(EXTRA_CODE, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(R.layout.join_family_activity);
        binding.setClickListener(this);
        // createIntent must supply a non-null family: the lines below dereference it without a
        // check.
        joinFamily = getIntent().getParcelableExtra(EXTRA_FAMILY);
        code = getIntent().getStringExtra(EXTRA_CODE);
        binding.tvTitle.setText(R.string.join_family);
        binding.sdUserHead.setImageURI(joinFamily.getPhoto());
        binding.tvUserName.setText(joinFamily.getNickname());
        binding.tvFamilyName.setText(joinFamily.getFamilyName());
        // Registration comes after the views are bound, so an event cannot find binding unset.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the tick or the agreement text toggles the same selected state.
            case R.id.iv_agree:
            case R.id.tv_protocol:
                binding.ivAgree.setSelected(!binding.ivAgree.isSelected());
                break;
            case R.id.tv_join:
                if (!binding.ivAgree.isSelected()) {
                    ToastUtil.showToast(R.string.user_agreement_desc);
                    return;
                }
                // No answer is returned here; the result arrives later through onEvent.
                BaseSocket.getInstance().joinFamilyWithCode(code, joinFamily.getRoomId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinFamilyResult result) {
        // Only ret 1 closes the screen; any other value shows a failure toast and leaves the page
        // open for another try.
        if (result.getRet() == 1) {
            finish();
        } else {
            ToastUtil.showToast("加入家族失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so no result reaches a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
