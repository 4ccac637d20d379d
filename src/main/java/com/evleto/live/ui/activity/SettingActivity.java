/*
 * Settings screen with switches for live notifications, sound, vibration and effects. Its rows
 * open other screens, clear the cache, check for updates, open the store page and log out. The
 * sound, vibration and effect switches are read from preferences and written straight back. The
 * live-notification switch is only sent to the socket connection. Young-mode status follows a
 * LiveData from AppHolder, and logging out must be confirmed in a dialog.
 */
package com.evleto.live.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.Unit;

import com.app.ui.activity.TitleBarConfig;
import com.evleto.live.AppHolder;
import com.evleto.live.binding.SettingBinding;
import com.evleto.live.manager.CacheManager;
import com.evleto.live.manager.UpdateManager;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.df.AlertDF;
import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.ToastUtil;
import com.geetest.onelogin.OneLoginHelper;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private SettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SettingBinding) bindContentView(R.layout.setting_activity);
        binding.setClickListener(this);
        // The live-notification switch always starts off; its state is not read from preferences,
        // only pushed to the socket when it changes.
        binding.switchNotifyLive.setChecked(false);
        binding.switchNotifyLive.setOnCheckedChangeListener((button, isChecked) -> onNotifyLiveChanged(button, isChecked));
        // Each switch is set before its listener is attached, so restoring the saved value does
        // not trigger a write; a missing key counts as on.
        boolean voiceEnable = PrefsUtil.getBoolean("system_voice", true);
        binding.switchVoice.setChecked(voiceEnable);
        binding.switchVoice.setOnCheckedChangeListener((button, isChecked) -> onVoiceChanged(button, isChecked));
        boolean vibrationEnable = PrefsUtil.getBoolean("system_vibration", true);
        binding.switchVibration.setChecked(vibrationEnable);
        binding.switchVibration.setOnCheckedChangeListener((button, isChecked) -> onVibrationChanged(button, isChecked));
        boolean effectEnable = PrefsUtil.getBoolean("switch_effect", true);
        binding.switchEffect.setChecked(effectEnable);
        binding.switchEffect.setOnCheckedChangeListener((button, isChecked) -> onEffectChanged(button, isChecked));
        // Observed with this activity as lifecycle owner, so the label updates while the screen is
        // alive and stops after it is destroyed.
        AppHolder.getInstance().getLiveYoungMode().observe(this, isOpen -> showYoungModeStatus(isOpen));
        // The extra view appears only when ChannelUtils reports the "oppo" channel as checking.
        if (ChannelUtils.isCheckingChannel("oppo")) {
            binding.oppoChannelView.setVisibility(View.VISIBLE);
        }
        int loginType = User.get().getLoginType();
        // Only login types 0 and 6 get the phone-login section.
        if (loginType == 6 || loginType == 0) {
            binding.phoneLoginView.setVisibility(View.VISIBLE);
        }
    }

    private static void onNotifyLiveChanged(CompoundButton button, boolean isChecked) {
        BaseSocket.getInstance().changeNotifyLiveStatus(isChecked);
    }

    private static void onVoiceChanged(CompoundButton button, boolean isChecked) {
        PrefsUtil.putBoolean("system_voice", isChecked);
    }

    private static void onVibrationChanged(CompoundButton button, boolean isChecked) {
        PrefsUtil.putBoolean("system_vibration", isChecked);
    }

    private static void onEffectChanged(CompoundButton button, boolean isChecked) {
        PrefsUtil.putBoolean("switch_effect", isChecked);
    }

    private void showYoungModeStatus(Boolean isYoungOpen) {
        binding.tvYoungModeStatus.setText(isYoungOpen ? R.string.open : R.string.no_open);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_young_mode:
                startActivity(new Intent(this, YoungModeActivity.class));
                break;
            case R.id.rl_notify_live:
                // Tapping a row toggles its switch, which fires the same change listener as
                // tapping the switch itself.
                binding.switchNotifyLive.toggle();
                break;
            case R.id.rl_voice:
                binding.switchVoice.toggle();
                break;
            case R.id.rl_vibration:
                binding.switchVibration.toggle();
                break;
            case R.id.rl_effect:
                binding.switchEffect.toggle();
                break;
            case R.id.font_size:
                startActivity(new Intent(this, FontAdjustActivity.class));
                break;
            case R.id.clear_cache_layout:
                CacheManager.getInstance(this).clearCache();
                break;
            case R.id.check_update_layout:
                UpdateManager.getInstance().checkUpdate();
                break;
            case R.id.about_layout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.vote_layout:
                // Opens the app's store page; when no installed app handles the market scheme, a
                // toast is shown instead.
                Uri uri = Uri.parse("market://details?id=com.ixvera.mengguo");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(R.string.no_app_store);
                }
                break;
            case R.id.logout:
                confirmLogout();
                break;
            case R.id.tv_set_password:
                startActivity(new Intent(this, SetPasswordActivity.class));
                break;
            case R.id.tv_cancel_account:
                startActivity(new Intent(this, CancelAccountActivity.class));
                break;
        }
    }

    private void confirmLogout() {
        AlertDF alert = AlertDF.create(getString(R.string.logout_tip), R.string.logout_cancel, R.string.user_out)
                .setOnClickListener(integer -> onLogoutConfirmed(integer));
        // Not cancelable, so the dialog closes only through one of its buttons.
        alert.setCancelable(false);
        alert.show(getSupportFragmentManager());
    }

    private Unit onLogoutConfirmed(Integer integer) {
        // Only the positive button logs out; any other button value just closes the dialog.
        if (integer == DialogInterface.BUTTON_POSITIVE) {
            // Steps run in this order: CacheManager.logout2, registering OneLoginHelper again,
            // leaving the socket session, signing off the analytics profile, then opening the
            // login screen; this activity itself is not finished.
            CacheManager.logout2(this);
            OneLoginHelper.with().register("YOUR_ONELOGIN_APP_ID", 5000);
            BaseSocket.getInstance().exitLogin();
            MobclickAgent.onProfileSignOff();
            startActivity(new Intent(this, LoginActivity.class));
        }
        // The callback's Kotlin return type is Unit, and returning null from Java satisfies it.
        return null;
    }

    @Override
    public TitleBarConfig getTitleBarConfig() {
        return new TitleBarConfig(R.string.setting);
    }
}
