package com.evleto.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evleto.live.binding.FormInputBinding;
import com.evleto.live.listener.SimpleTextWatcher;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

public class EditTextActivity extends BaseActivity {

    private int type;
    private FormInputBinding binding;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FormInputBinding) bindContentView(R.layout.activity_edit_text);

        // A missing extra means nickname. Any value other than 0 or 1 configures no row, and save
        // then treats it as a signature.
        type = getIntent().getIntExtra("type", 0);//0:nick,1:sign

        User user = User.get();

        if (type == 0) {
            setTitle(getString(R.string.my_nick_name));
            binding.firstRow.setVisibility(View.VISIBLE);
            binding.secondRow.setVisibility(View.GONE);
            binding.firstLabel.setText(getString(R.string.my_nick_name));
            binding.firstInput.setText(user.getNickname());
            // The counter shows the current length against the limit; for example, a 7-character
            // nickname shows 7/15.
            binding.secondLabel.setText(user.getNickname().length() + "/15");
            binding.firstInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    binding.secondLabel.setText(binding.firstInput.getText().length() + "/15");
                }
            });

            binding.firstInput.requestFocus();
            // The input is focused first, and the keyboard opens 100 ms later.
            KeyboardUtil.showSoftInputDelayed(binding.firstInput, 100);

        } else if (type == 1) {
            setTitle(getString(R.string.my_signature));
            binding.firstRow.setVisibility(View.GONE);
            binding.secondRow.setVisibility(View.VISIBLE);
            binding.firstLabel.setText(getString(R.string.my_signature));
            binding.secondInput.setText(user.getSign());
            binding.thirdLabel.setText(user.getSign().length() + "/30");
            binding.secondInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    binding.thirdLabel.setText(binding.secondInput.getText().length() + "/30");
                }
            });

            binding.secondInput.requestFocus();
            KeyboardUtil.showSoftInputDelayed(binding.secondInput, 100);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent();
        if (item.getItemId() == R.id.save) {
            if (type == 0) {
                String inputStr = binding.firstInput.getText().toString();
                // Whitespace-only input is rejected. Returning true keeps the page open.
                if ("".equals(binding.firstInput.getText().toString().trim())) {
                    ToastUtil.showToast(R.string.nick_empty);
                    return true;
                }
                // Rejects names containing the Unicode right-to-left override (U+202E) or
                // left-to-right override (U+202D) anywhere.
                char[] chars = inputStr.toCharArray();
                boolean hasRLO = false;
                for (char c : chars) {
                    if (c == '\u202E' || c == '\u202D') {
                        hasRLO = true;
                    }
                }
                if (hasRLO) {
                    ToastUtil.showToast(R.string.nick_invalid);
                    return true;
                }
                KeyboardUtil.hideKeyboard(this);
                // The nickname is trimmed before sending, but the signature below is sent as
                // typed. getBytes uses the platform default charset.
                BaseSocket.getInstance().modifyNickName(TextUtil.trimWhitespace(binding.firstInput.getText().toString()).getBytes());
            } else {
                if ("".equals(binding.secondInput.getText().toString().trim())) {
                    ToastUtil.showToast(R.string.sign_empty);
                    return true;
                }
                KeyboardUtil.hideKeyboard(this);
                BaseSocket.getInstance().modifySignature(binding.secondInput.getText().toString().getBytes());
            }

            // The page closes only after a successful save; validation failures return earlier.
            finish();
        }

        return super.onOptionsItemSelected(item);

    }
}
