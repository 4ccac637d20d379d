/*
 * Startup screen that drives the launch sequence. Registering a connectivity receiver delivers the
 * current network state; once connected, the screen checks for updates and loads app configs,
 * server addresses and the hidden/audit status. A non-forced EventCheckUpdate from the EventBus
 * then fetches splash ads and shows them in a dialog fragment. An EventFlow or an ad load error
 * leads to checkLogin. checkLogin reads saved users off the main thread, then either opens the
 * login screen or logs in again with the first saved user's stored credentials.
 */
package com.evleto.live.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.app.ui.activity.MobileActivity;
import com.evleto.live.AppHolder;
import com.evleto.live.crypto.AesCipher;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.manager.LoginManager;
import com.evleto.live.manager.UpdateManager;
import com.evleto.live.model.HiddenGameInfo;
import com.evleto.live.model.ServerInfo;
import com.evleto.live.model.SimpleUser;
import com.evleto.live.model.SplashAd;
import com.evleto.live.model.event.EventCheckUpdate;
import com.evleto.live.model.event.EventFlow;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.ResponseParser;
import com.evleto.live.ui.fragment.SplashDialogFragment;
import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.PromoReporter;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.WindowUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */
public class SplashActivity extends MobileActivity {

	/**
	 * Kept so onDestroy can unregister it; null while not registered.
	 */
	private ConnectivityReceiver networkReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Leaves setup when the activity is already finishing, so no receiver or EventBus
		// subscription is set up.
		if (isFinishing()) {
			return;
		}

		WindowUtils.setDarkStatusBarIcons(getWindow());
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

		registerNetworkReceiver();

		// The version string "1.3.7" passed here is also sent as curVersion in loadHiddenStatus.
		BaseSocket.getInstance().setAppInfo("1.3.7", DensityUtil.getScreenInfo(this), Build.MODEL, "", false);
		BaseSocket.getInstance().setSystemLang(AppHolder.getInstance().getLanguageType());

		// From here both onEvent methods receive events on the main thread until onDestroy
		// unregisters them.
		EventBus.getDefault().register(this);
	}

	private void onNetworkChanged(boolean isConnected) {
		// Without a network only a toast is shown; the chain runs again on the next connectivity
		// broadcast that reports a connection.
		if (!isConnected) {
			ToastUtil.showToast(R.string.network_error);
			return;
		}

		UpdateManager.getInstance().checkUpdate();
		AppConfigManager.getInstance().loadConfigs();
		loadServerInfo();
		loadHiddenStatus();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventCheckUpdate event) {
		// A forced update stops here, so neither ads nor the login check start.
		if (event.isForce()) {
			return;
		}
		RxHttp.get("/Living/GetAD")
				.add("type", 2)
				.asParser(new ResponseParser<ArrayList<SplashAd>>() {
				})
				.to(RxLife.toMain(this))
				.subscribe(list -> showSplashAd(list), new SplashActivityErrorListener(this));

	}

	/**
	 * Reuses a dialog fragment found by tag and replaces its arguments with the new ad list;
	 * commitAllowingStateLoss lets this run after state is saved, where a plain commit would
	 * throw.
	 */
	private void showSplashAd(ArrayList splashAdList) {
		FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
		SplashDialogFragment splashDialogFragment = (SplashDialogFragment) getSupportFragmentManager().findFragmentByTag(SplashDialogFragment.class.getSimpleName());
		if (splashDialogFragment == null) {
			splashDialogFragment = new SplashDialogFragment();
			splashDialogFragment.setCancelable(false);
			tran.add(splashDialogFragment, SplashDialogFragment.class.getSimpleName());
		}
		Bundle args = new Bundle();
		args.putSerializable("splash_ad_list", splashAdList);
		splashDialogFragment.setArguments(args);
		tran.show(splashDialogFragment);
		tran.commitAllowingStateLoss();
	}

	private void onAdLoadError(ErrorInfo info) {
		checkLogin();
	}

	/**
	 * Static entry point that forwards an ad load error to this activity; the error itself goes
	 * unused and only triggers checkLogin.
	 */
	static void handleSplashError(SplashActivity activity, ErrorInfo info) {
		activity.onAdLoadError(info);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventFlow event) {
		checkLogin();
	}

	private void checkLogin() {
		PromoReporter.reportActivate(this);
		// The user table is read on an io thread, and the result is handled on the main thread,
		// bound to this activity's lifecycle.
		io.reactivex.rxjava3.core.Observable.fromCallable((Callable<List>) () -> loadSavedUsers())
				.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
				.to(RxLife.toMain(this))
				.subscribe(list -> onUsersLoaded(list));

	}

	private static List loadSavedUsers() {
		return ChatDbHelper.getInstance().getAllUsers();
	}

	private void onUsersLoaded(List list) {
		SimpleUser loginUser = null;
		// Only the first saved user is tried; an empty list leads to the login screen.
		if (list.size() > 0) {
			loginUser = (SimpleUser) list.get(0);
		}

		if (loginUser == null || isLoginExpired(loginUser)) {
			goToLogin();
		} else {
			// The stored password is Base64-decoded and decrypted with AesCipher; when decryption
			// returns null, the stored value is used as it is.
			String loginPassword = AesCipher.getInstance().decrypt(
					"PLACEHOLDER_AES_KEY_32_BYTES_000".getBytes(), Base64.decode(loginUser.getPassword(), Base64.NO_WRAP));
			if (loginPassword == null) {
				loginPassword = loginUser.getPassword();
			}

			LoginManager loginManager = LoginManager.attach(this);
			// On a failed login, LoginManager is told to open the login screen.
			loginManager.setJumpToLoginOnFail(true);
			loginManager.login2(String.valueOf(loginUser.getIdx()), loginPassword, loginUser.getLoginType());
		}
	}

	private void loadServerInfo() {
		// retry(2L) resubscribes up to twice after an error, so at most three requests are made; a
		// final failure is ignored.
		RxHttp.get("/Living/GetServerInfo")
				.add("servertype", "0")
				.asResponseList(ServerInfo.class)
				.retry(2L)
				.to(RxLife.toMain(this))
				.subscribe(list -> addServerIps((List) list), throwable -> {
				});
	}

	private static void addServerIps(List servers) {
		for (Iterator<ServerInfo> it = servers.iterator(); it.hasNext(); ) {
			ServerInfo server = it.next();
			// Each server's getPort() value is handed to the socket's addIP.
			BaseSocket.getInstance().addIP(server.getPort());
		}
	}

	public void loadHiddenStatus() {
		RxHttp.get("/About/isHidden")
				.add("curVersion", "1.3.7")
				.add("apiVersion", 2)
				.add("id", ChannelUtils.getChannelCode())
				.asResponse(HiddenGameInfo.class)
				.to(RxLife.toMain(this))
				.subscribe(info -> applyHiddenStatus(info), throwable -> {
				});
	}

	private static void applyHiddenStatus(HiddenGameInfo info) {
		// The reported audit status becomes AppHolder's checking flag.
		AppHolder.getInstance().setChecking(info.getAuditStatus());
	}

	private boolean isLoginExpired(SimpleUser user) {
		int loginType = user.getLoginType();
		// Login types 0 and 6 never expire here. Every other type expires seven days after
		// getLoginTime, which is 7*24*60*60*1000 = 604,800,000 ms and still fits in an int.
		return loginType != 0 && loginType != 6
				&& System.currentTimeMillis() - user.getLoginTime() > 7 * 24 * 60 * 60 * 1000;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterNetworkReceiver();
		EventBus.getDefault().unregister(this);
	}

	private void unregisterNetworkReceiver() {
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}
	}

	private void registerNetworkReceiver() {
		if (networkReceiver == null) {
			networkReceiver = new ConnectivityReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, filter);
		}
	}

	private void goToLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 256 is treated as a return with the network available and runs the startup
		// chain directly.
		if (256 == requestCode) {
			onNetworkChanged(true);
			return;
		}
	}

	private class ConnectivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// CONNECTIVITY_ACTION is sticky, so this also fires right after registration with the
			// current state; no active network counts as disconnected.
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
				ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = manager.getActiveNetworkInfo();
				onNetworkChanged((networkInfo != null && networkInfo.isConnected()));
			}
		}
	}

}
