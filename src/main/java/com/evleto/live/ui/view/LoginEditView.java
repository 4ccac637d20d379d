/*
 * Login input row with an edit field, a password toggle, a delete icon, a country code label and a
 * send-code button. Toggle and send-code clicks are forwarded to a LoginEditListener, and
 * getCountryCode reads the label back as digits for the caller.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evleto.live.listener.LoginEditListener;
import com.evleto.live.util.AppUtils;
import com.evleto.live.util.KeyboardUtil;
import com.ixvera.mengguo.R;

public class LoginEditView extends RelativeLayout {
    public EditText inputEdit;
    public ImageView passwordToggle;
    public ImageView deleteIcon;
    public TextView countryCodeView;

    private TextView sendCodeView;
    private boolean passwordVisible;
    public LoginEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_login_edit, this, true);
        inputEdit = view.findViewById(R.id.login_edit);
        passwordToggle = view.findViewById(R.id.login_img2);
        deleteIcon = view.findViewById(R.id.tv_delete);
        sendCodeView = view.findViewById(R.id.tv_send_code);
        countryCodeView = view.findViewById(R.id.tv_country_code);
        // The label starts with the code from AppUtils; getCountryCode later reads whatever text
        // the label holds at that time.
        countryCodeView.setText(AppUtils.getCountryCode(context));
        KeyboardUtil.initEditText(inputEdit);
        passwordToggle.setOnClickListener(this::onPasswordToggleClick);
        sendCodeView.setOnClickListener(this::onSendCodeClick);
    }

    private void onPasswordToggleClick(View v) {
        // The visible state flips only while a listener is set. The view does not change the input
        // type itself; it tells the listener the new state, and the listener must apply it.
        if (listener != null) {
            passwordVisible = !passwordVisible;
            listener.onPasswordToggle(passwordVisible);
        }
    }

    private void onSendCodeClick(View v) {
        if (listener != null) {
            listener.onSendCode();
        }
    }

    public String getCountryCode() {
        String code = countryCodeView.getText().toString();
        // An empty label falls back to "86", and every '+' is removed; for example, "+852" returns
        // "852".
        if (code.length() == 0) code = "86";
        return code.replace("+", "");
    }

    private LoginEditListener listener;

    public void setListener(LoginEditListener listener) {
        this.listener = listener;
    }
}
