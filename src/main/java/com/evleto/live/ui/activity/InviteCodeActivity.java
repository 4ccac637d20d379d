/*
 * Takes a family invite code and looks the family up through BaseSocket. The codeText view is
 * enabled only while the field has text. The answer arrives as a JoinFamily event, which either
 * opens JoinFamilyActivity or shows a failure toast. A later JoinFamilyResult with ret 1 closes
 * this screen, and the EventBus registration from onCreate is undone in onDestroy.
 */
package com.evleto.live.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.evleto.live.binding.CodeInputBinding;
import com.evleto.live.listener.SimpleTextWatcher;
import com.evleto.live.model.JoinFamily;
import com.evleto.live.model.JoinFamilyResult;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.KeyboardUtil;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//加入家族第一步：输入邀请码
public class InviteCodeActivity extends BaseActivity implements View.OnClickListener {
    private CodeInputBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CodeInputBinding) bindContentView(R.layout.invite_code_activity);
        binding.setClickListener(this);
        setTitle(getString(R.string.join_family));
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checked on every edit: non-empty text enables codeText in white, and an empty
                // field disables it in white_70.
                if (binding.inputEdit.getText().length() > 0) {
                    binding.codeText.setEnabled(true);
                    binding.codeText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.codeText.setEnabled(false);
                    binding.codeText.setTextColor(getResources().getColor(R.color.white_70));
                }
            }
        });
        binding.inputEdit.requestFocus();
        KeyboardUtil.showKeyboardDelayed(binding.inputEdit, 50);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_next:
                // The field text is sent as typed, without trimming or any checks.
                String familyId = binding.inputEdit.getText().toString();
                BaseSocket.getInstance().getFamilyByCode(familyId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinFamily joinFamily) {
        // On ret 1 the join screen gets the event and the field text as it is now. -1 and -2 show
        // different toasts, and any other value is ignored.
        if (joinFamily.getRet() == 1) {
            startActivity(JoinFamilyActivity.createIntent(this, joinFamily,
                    binding.inputEdit.getText().toString()));
        } else if (joinFamily.getRet() == -1) {
            Toast.makeText(this, "查找家族失败", Toast.LENGTH_SHORT).show();
        } else if (joinFamily.getRet() == -2) {
            Toast.makeText(this, "对方不是家族", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinFamilyResult result) {
        // Any other ret leaves this screen open.
        if (result.getRet() == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
