/*
 * Debug preference screen. It shows the channel, the Tinker patch id, the build time and whether
 * the app uses test or production server settings. Its entries start the Bugly upgrade check and
 * download or apply a hot patch. A dialog edits the test IP, the test port and the test switch,
 * all stored in preferences. The static getters let the rest of the app read those values. While
 * the view exists, Bugly download and patch events are logged.
 */
package com.evleto.live.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.PrefsUtil;
import com.ixvera.mengguo.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.tinker.TinkerManager;

public class BuglyDebugFragment extends PreferenceFragmentCompat {

    public static BuglyDebugFragment newInstance() {
        Bundle args = new Bundle();
        BuglyDebugFragment fragment = new BuglyDebugFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.debug_setting);
        Preference channelPref = findPreference("channel");
        channelPref.setSummary(ChannelUtils.getChannelName());
        Preference tinkerIdPreference = findPreference("tinker_id");
        // When the Tinker manager is not installed, a fixed label is shown instead of the id.
        tinkerIdPreference.setSummary(TinkerManager.isTinkerManagerInstalled() ? TinkerManager.getTinkerId() : "tinker未安装");
        Preference buildTimePref = findPreference("build_time");
        buildTimePref.setSummary("2021-03-11 15:14:26");
        Preference testPref = findPreference("preference_open_test");
        // In test mode the summary reads "test/ip/port"; otherwise it shows the production label.
        // saveTestConfig rebuilds it the same way.
        testPref.setSummary(isOpenTest() ? "测试/" + getTestIp() + "/" + getTestPort() : "正式");
        // Returns false, so the click is reported as not consumed; the dialog still opens.
        testPref.setOnPreferenceClickListener(BuglyDebugFragment.this::onOpenTestClick);
        Preference checkUpdate = findPreference("check_update");
        checkUpdate.setOnPreferenceClickListener(BuglyDebugFragment::checkUpdate);
        Preference downloadPatch = findPreference("download_patch");
        downloadPatch.setOnPreferenceClickListener(BuglyDebugFragment::downloadPatch);
        Preference applyPatch = findPreference("apply_patch");
        applyPatch.setOnPreferenceClickListener(BuglyDebugFragment::applyPatch);

        // The download listener only logs. It is unregistered in onDestroyView.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                Log.e("BuglyDebug", "onReceive downloadTask=" + downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Log.e("BuglyDebug", "onCompleted downloadTask=" + downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                Log.e("BuglyDebug", "onFailed downloadTask=" + downloadTask
                        + " i=" + i
                        + " s=" + s);
            }
        });
        // The patch listener is a static field on Beta, so this one replaces any earlier listener
        // until onDestroyView sets the field to null.
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String s) {
                Log.e("BuglyDebug", "onPatchReceived s=" + s);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                Log.e("BuglyDebug", "onDownloadReceived savedLength=" + savedLength
                        + " totalLength=" + totalLength);
            }

            @Override
            public void onDownloadSuccess(String s) {
                Log.e("BuglyDebug", "onDownloadSuccess s=" + s);
            }

            @Override
            public void onDownloadFailure(String s) {
                Log.e("BuglyDebug", "onDownloadFailure s=" + s);
            }

            @Override
            public void onApplySuccess(String s) {
                Log.e("BuglyDebug", "onApplySuccess s=" + s);
            }

            @Override
            public void onApplyFailure(String s) {
                Log.e("BuglyDebug", "onApplyFailure s=" + s);
            }

            @Override
            public void onPatchRollback() {
                Log.e("BuglyDebug", "onPatchRollback");
            }
        };
    }

    private boolean onOpenTestClick(Preference preference) {
        showTestDialog();
        return false;
    }

    private static boolean checkUpdate(Preference preference) {
        Beta.checkUpgrade();
        return true;
    }

    private static boolean downloadPatch(Preference preference) {
        try {
            // Any exception is swallowed, and the click is always reported as handled.
            Beta.downloadPatch();
        } catch (Exception e) {
        }
        return true;
    }

    private static boolean applyPatch(Preference preference) {
        try {
            Beta.applyDownloadedPatch();
        } catch (Exception e) {
        }
        return true;
    }

    private void showTestDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.open_test, null);
        EditText ipEdt = view.findViewById(R.id.et_test_ip);
        EditText portEdt = view.findViewById(R.id.et_test_Port);
        SwitchCompat testSwt = view.findViewById(R.id.sw_test);
        ipEdt.setText(getTestIp());
        portEdt.setText(String.valueOf(getTestPort()));
        testSwt.setChecked(isOpenTest());
        // The only button is placed in the negative slot. Pressing it is the only way anything is
        // saved; closing the dialog any other way discards the edits.
        new AlertDialog.Builder(getContext())
                .setTitle("设置IP和Port")
                .setView(view)
                .setNegativeButton(R.string.ok, (dialog, which) -> saveTestConfig(ipEdt, portEdt, testSwt, dialog, which))
                .create()
                .show();
    }

    /**
     * The port is parsed before anything is saved. An empty or non-numeric port keeps the stored
     * port, while the IP and switch are still saved.
     */
    private void saveTestConfig(EditText ipEdt, EditText portEdt, SwitchCompat testSwt, DialogInterface dialog, int which) {
        int port;
        try {
            port = Integer.parseInt(portEdt.getText().toString());
        } catch (NumberFormatException e) {
            port = getTestPort();
        }
        // All three values are written, and the summary is then rebuilt from the stored values
        // rather than from the text fields.
        PrefsUtil.putString2(TEST_IP, ipEdt.getText().toString());
        PrefsUtil.putInt2(TEST_PORT, port);
        PrefsUtil.putBoolean2(OPEN_TEST, testSwt.isChecked());
        Preference testPref = findPreference("preference_open_test");
        testPref.setSummary(isOpenTest() ? "测试/" + getTestIp() + "/" + getTestPort() : "正式");
    }

    /**
     * These preference keys are shared by the dialog that writes the values and by the static
     * getters that read them.
     */
    private static final String OPEN_TEST = "open_test";
    private static final String TEST_IP = "test_ip";
    private static final String TEST_PORT = "test_port";

    public static boolean isOpenTest() {
        // Defaults to false, meaning production settings, until the switch has been saved.
        return PrefsUtil.getBoolean2(OPEN_TEST, false);
    }

    public static String getTestIp() {
        // The default IP is returned until one has been saved.
        return PrefsUtil.getString3(TEST_IP, "203.0.113.10");
    }

    public static int getTestPort() {
        // Returns 7800 until a port has been saved.
        return PrefsUtil.getInt2(TEST_PORT, 7800);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both Bugly hooks here keeps their callbacks from running after this screen's
        // view is gone.
        Beta.betaPatchListener = null;
        Beta.unregisterDownloadListener();
    }
}
