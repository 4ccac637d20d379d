/*
 * Dialog fragment that shows a row of share buttons and, on a tap, passes the title, description,
 * photo and a tagged share URL to the matching share helper. newInstance stores the four values as
 * arguments, onCreate reads them back, bindViewData builds the buttons and onStart places the
 * dialog at the bottom. Each button's tag picks the branch taken in onClick.
 */
package com.evleto.live.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleto.live.binding.ShareBaseBinding;
import com.evleto.live.share.QQShare;
import com.evleto.live.share.WeChatShare;
import com.evleto.live.ui.activity.WeiboShareActivity;
import com.evleto.live.ui.df.BaseBindingDF;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DateUtil;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.ImageLoader;
import com.evleto.live.util.NetworkUtil;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

import java.util.Date;

public class ShareDF extends BaseBindingDF<ShareBaseBinding> implements View.OnClickListener {

	private String title;
	private String desc;
	private String photo;
	private String shareUrl;

	/**
	 * The dialog must be made here: onCreate reads these argument keys back, and a fragment
	 * without arguments gets a null bundle there.
	 */
	public static ShareDF newInstance(String title, String desc, String photo, String url){
		ShareDF df = new ShareDF();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("desc", desc);
		bundle.putString("photo", photo);
		bundle.putString("shareUrl", url);
		df.setArguments(bundle);
		return df;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutId(R.layout.share_df);

		Bundle bundle 	= getArguments();
		title 			= bundle.getString("title");
		desc  			= bundle.getString("desc");
		photo 			= bundle.getString("photo");
		shareUrl 		= bundle.getString("shareUrl");

		ImageLoader.load(photo);
	}

	@Override public void bindViewData(ShareBaseBinding binding, Bundle savedInstanceState) {
		addShareButtons();
	}

	@Override public void onStart() {
		super.onStart();
		showAtBottom();
	}

	private void addShareButtons() {
		// Each row holds the icon, the label and the tag; the tag, not the position, selects the
		// share action in onClick.
		int[][] shareButton = new int[][]{
				{R.drawable.zshare_wechat, R.string.share_weixin, 0},
				{R.drawable.zshare_timeline, R.string.share_friend, 1},
				{R.drawable.zshare_qq, R.string.share_qq, 2},
				{R.drawable.zshare_qzone, R.string.share_qzone, 3},
		};
		TextView[] tvs = new TextView[shareButton.length];
		for (int i = 0; i < shareButton.length; i++) {
			TextView tv = new TextView(getContext());
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(12f);
			tv.setCompoundDrawablePadding(DensityUtil.dpToPx(10f));
			tv.setTextColor(getResources().getColor(R.color.black_default));
			tv.setCompoundDrawablesWithIntrinsicBounds(0, shareButton[i][0], 0, 0);
			tv.setText(shareButton[i][1]);
			tv.setTag(shareButton[i][2]);
			tv.setOnClickListener(this);
			// Zero width with weight 1 splits the container width equally among the buttons.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1f;
			tv.setLayoutParams(params);
			tvs[i] = tv;
		}

		for (TextView tv : tvs) {
			binding.container.addView(tv);
		}
	}

	@Override
	public void onClick(View v) {
		int tag = -1;
		// Views without an Integer tag keep -1 and are ignored.
		if (v.getTag() instanceof  Integer) tag = (Integer) v.getTag();
		if (tag == -1) return;
		// Fast repeat taps and taps while offline are dropped before any share starts; the offline
		// case shows a toast.
		if (ClickThrottle.isFastClick()) return;
		if (!NetworkUtil.isNetworkAvailable(getContext())) {
			ToastUtil.showToast(R.string.network_error);
			return;
		}

		switch (tag) {
			case 0:
				// Tags 0 and 1 build the same helper with the same URL and differ in the argument
				// to share and, for tag 1, the title.
				new WeChatShare(getActivity(), buildShareUrl(getString(R.string.share_wx)), title, desc, photo)
						.share(0);
				break;
			case 1:
				// Only a local copy takes desc as the title, so later shares from this dialog keep
				// the original title.
				String timelineTitle = title;
				if (CommonUtils.isNotEmpty((CharSequence) desc))
					timelineTitle = desc;
				new WeChatShare(getActivity(), buildShareUrl(getString(R.string.share_wx)), timelineTitle, desc, photo)
						.share(1);
				break;
			case 2:
				// Tags 2 and 3 build identical helpers and differ only in the argument to share.
				new QQShare(getActivity(), title, photo, buildShareUrl(getString(R.string.share_q)), desc)
						.share(0);
				break;
			case 3:
				new QQShare(getActivity(), title, photo, buildShareUrl(getString(R.string.share_q)), desc)
						.share(1);
				break;
			case 4:
				Intent intent = new Intent(getActivity(), WeiboShareActivity.class);
				intent.putExtra("weibo_desc", desc);
				intent.putExtra("weibo_title", title);
				intent.putExtra("weibo_photo", photo);
				intent.putExtra("weibo_url", buildShareUrl(getString(R.string.share_sinaweibo)));
				startActivity(intent);
				break;
		}

	}

	private String buildShareUrl(String type) {
		// Without a base URL every helper receives null.
		if (shareUrl == null) return null;
		long l = DateUtil.toMillis(new Date(System.currentTimeMillis()));
		l /= 1000;
		// A base URL that already has a query gets & instead of ?, so "a?id=5" becomes
		// "a?id=5&sharetype=T&sharetime=S". The value from DateUtil.toMillis is divided by 1000
		// before it is appended.
		return shareUrl + (shareUrl.contains("?") ? "&" : "?") + "sharetype=" + type
				+"&sharetime=" + l;
	}

}
