/*
 * Final registration step. It reads the phone number, country code, SMS code and password from the
 * intent, asks for a nickname and a gender, and posts them all to the register endpoint. On
 * success it logs in with the same phone and password through LoginManager. As the login listener,
 * this activity then closes the wait dialog when that login reports back.
 */
package com.evleto.live.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evleto.live.binding.EditProfileBinding;
import com.evleto.live.listener.LoginListener;
import com.evleto.live.callback.WaitDialogHost;
import com.evleto.live.manager.LoginManager;
import com.evleto.live.rxhttp.ErrorInfo;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class SetNameActivity extends BaseActivity implements View.OnClickListener, LoginListener {
    /**
     * Intent extra keys that the starting screen must use; a missing extra leaves its field null.
     */
    private static String registerNumberKey = "register_number";
    private static String countryCodeKey = "country_code";
    private static String registerCodeKey = "register_code";
    private static String registerPasswordKey = "register_password";
    private EditProfileBinding binding;
    private String phone;
    private String countryCode;
    private String smsCode;
    private String password;
    /**
     * 1 after the male option is tapped, and 0 otherwise, which is also the default; sent to the
     * server as a string.
     */
    private int gender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra(registerNumberKey);
        countryCode = getIntent().getStringExtra(countryCodeKey);
        smsCode = getIntent().getStringExtra(registerCodeKey);
        password = getIntent().getStringExtra(registerPasswordKey);
        binding = bindContentView(R.layout.set_name_activity);
        binding.setClickListener(this);
        setTitle(getResources().getString(R.string.register));
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled only while the name field holds at least one
                // character.
                if(binding.nameEdit.getText().length() > 0)
                {
                    binding.tvConfirm.setEnabled(true);
                }else{
                    binding.tvConfirm.setEnabled(false);

                }
            }
        });

        // Touches on the root layout close the keyboard; returning false lets the touch continue
        // to other handlers.
        findViewById(R.id.cl_setname).setOnTouchListener((v, event) -> hideKeyboard(v, event));
    }

    private boolean hideKeyboard(View v, MotionEvent event) {
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_complete:
                register();
                break;
            case R.id.tv_male:
                gender = 1;
                // tvClose shows the male option and tvCancel the female one; each tap colours one,
                // greys the other and swaps both icons to match.
                binding.tvClose.setTextColor(Color.parseColor("#20AFFF"));
                binding.tvCancel.setTextColor(getResources().getColor(R.color.default_gray));
                binding.tvClose.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zregister_male_select), null, null);
                binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zregister_female_unselect), null, null);
                break;
            case R.id.tv_female:
                gender = 0;
                binding.tvClose.setTextColor(getResources().getColor(R.color.default_gray));
                binding.tvCancel.setTextColor(Color.parseColor("#FF3A8F"));
                binding.tvClose.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zregister_male_unselect), null, null);
                binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.zregister_female_select), null, null);
                break;
        }
    }

    private void register() {
        // doFinally hides this dialog whether the request succeeds or fails.
        showLoading();
        // Errors are shown through ErrorInfo and no login starts, so the user stays on this
        // screen.
        RxHttp.postEncryptJson("/Account/RegisterPhone")
                .add("tel", phone)
                .add("smsCode", smsCode)
                .add("country", countryCode)
                .add("pwd", password)
                .add("gender", String.valueOf(gender))
                .add("nickName", binding.nameEdit.getText().toString())
                .asResponse(String.class)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .to(RxLife.toMain(this))
                .subscribe((result) -> { this.loginAfterRegister(result);}, ErrorInfo::show);
    }

    private void loginAfterRegister(String result) {
        LoginManager loginManager = LoginManager.attach(this);
        loginManager.setLoginListener(this);
        String phoneNumber = phone;
        // Numbers longer than eight characters get the country code prepended before login: a
        // nine-digit number is sent as countryCode followed by it, while an eight-digit one is
        // sent as is.
        if (phoneNumber.length() > 8) {
            phoneNumber = countryCode + phoneNumber;
        }
        loginManager.login2(phoneNumber, password, 0);
    }

    private void showLoading() {
        // The dialog is shown or hidden only when this activity implements WaitDialogHost;
        // otherwise both helpers do nothing.
        if (this instanceof WaitDialogHost) {
            ((WaitDialogHost) this).showWaitDialog();
        }
    }

    private void hideLoading() {
        if (this instanceof WaitDialogHost) {
            ((WaitDialogHost) this).hideWaitDialog();
        }
    }

    @Override
    public void onLoginResult(boolean success) {
        hideLoading();
    }
}
