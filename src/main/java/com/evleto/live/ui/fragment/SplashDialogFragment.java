/*
 * Shows a full-screen splash dialog that cannot be cancelled, with ad pages in a banner and a
 * countdown ring. A Handler runs progressRunnable every 50 ms, lowering progress from 100, so the
 * splash ends after about five seconds unless it is skipped or an ad is tapped. onPause removes
 * the pending tick and onResume posts it again, so the countdown halts while paused. Every exit
 * goes through cancelAndFinish, which stops the ticks, dismisses and posts EventFlow; an
 * actionable ad is first stored on AppHolder.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleto.live.AppHolder;
import com.evleto.live.banner.AdPictureItem;
import com.evleto.live.banner.IndexListener;
import com.evleto.live.model.SplashAd;
import com.evleto.live.model.event.EventFlow;
import com.evleto.live.ui.view.ConvenientBanner;
import com.evleto.live.ui.view.RoundProgressBar;
import com.evleto.live.util.CommonUtils;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SplashDialogFragment extends BaseDialogFragment implements IndexListener {

    private List<SplashAd> adList;
    private ConvenientBanner banner;
    private Handler handler;
    private RoundProgressBar progressBar;
    /**
     * Each tick lowers progress by 1, so 100 ticks at 50 ms give about 5000 ms; at 0 it finishes
     * instead of re-posting.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progressBar.setProgress(progressBar.getProgress() - 1);
            if (progressBar.getProgress() == 0) {
                cancelAndFinish();
            } else {
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses cannot dismiss the splash; it closes only through the countdown, skip or an
        // ad.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        banner = view.findViewById(R.id.splash_ad);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The banner pages follow this list's order, so the index from onIndexSelected maps
            // directly into adList.
            adList = (List<SplashAd>) bundle.getSerializable("splash_ad_list");
            banner.setPages(AdPictureItem::new, adList)
                    .setCanLoop(false);
            banner.setIndexListener(this);
        }
        progressBar = view.findViewById(R.id.timerTick);
        // Set here, before onResume posts the first tick, so the countdown starts from 100.
        progressBar.setMax(100);
        progressBar.setProgress(100);
        view.findViewById(R.id.skip_layout).setOnClickListener(this::onSkipClick);
    }

    private void onSkipClick(View view) {
        MobclickAgent.onEvent(getActivity(), "startup_skip_click");
        cancelAndFinish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            layoutInCutout(window);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume ticks at once; later resumes wait 50 ms. Since onPause removed the
        // pending tick, only one chain of ticks runs.
        if (handler == null) {
            handler = new Handler();
            handler.post(progressRunnable);
        } else {
            handler.postDelayed(progressRunnable, 50);
        }
    }

    private void finishSplash() {
        dismissAllowingStateLoss();
        // Posted after dismissing so listeners learn that the splash is over.
        EventBus.getDefault().post(new EventFlow());
    }

    @Override
    public void onIndexSelected(int index) {
        // A selection arriving after detach is ignored.
        if (getActivity() == null) {
            return;
        }
        // Cleared before the link check, so after any first selection later selections are ignored
        // even if this ad does nothing.
        banner.setIndexListener((IndexListener) null);
        SplashAd ad = adList.get(index);
        // An ad with no link and room id 0 has nothing to open, so the countdown simply continues.
        if (!CommonUtils.isNotEmpty(ad.getLink()) && ad.getRoomId() == 0) {
            return;
        }
        ((AppHolder) getActivity().getApplication()).setAd(ad);
        cancelAndFinish();
    }

    private void cancelAndFinish() {
        // Stopping the ticks first keeps a pending tick from finishing the splash a second time.
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        finishSplash();
    }
}
