/*
 * Infinite-looping ad carousel: setAdapter copies the ads into adList, installs a PagerAdapter
 * that reports Integer.MAX_VALUE pages and maps each page to an ad by position modulo the ad
 * count, and builds one indicator dot per ad. A Handler repeatedly runs autoScrollTask, which
 * advances the ViewPager one page per interval, and the page-change listener then moves the
 * selected dot. startAutoScroll and stopAutoScroll share the autoScrolling flag so that at most
 * one task is queued through them. Detaching from the window cancels the task.
 */
package com.evleto.live.ui.view.BannerView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.model.AdInfo;
import com.evleto.live.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdBannerViewPage extends RelativeLayout {
    private Context context;
    private ViewPager viewPager;
    private LinearLayout dotContainer;
    private List<AdInfo> adList = new ArrayList<>();
    private OnBannerClickListener listener;
    private int currentDot;
    private boolean autoScrolling;
    /**
     * Index 0 is the unselected dot drawable and index 1 the selected one.
     */
    private int[] dotDrawables = {R.drawable.icon_dot, R.drawable.icon_dot_selected};

    /**
     * Handler on the looper of the thread that constructs the view; autoScrollTask runs there.
     */
    private Handler handler = new Handler();
    //轮播时间单位毫秒
    private long intervalMillis = 1;
    /**
     * Dot views are keyed by ad index 0 to size-1, so a page position modulo the ad count finds
     * its dot.
     */
    private Map<Integer, ImageView> dotViews = new HashMap<>();
    /**
     * 轮播线程
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            //发送一个延迟消息用于滑动下一张图片
            handler.postDelayed(this, intervalMillis);
            // Reposting before advancing keeps the task running every intervalMillis until
            // removeCallbacks cancels it.
            int currentItem = viewPager.getCurrentItem();
            currentItem = currentItem + 1;
            viewPager.setCurrentItem(currentItem);
        }
    };
    /**
     * ViewPager的滑动监听事件
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Folds the page position back to a dot index, e.g. page 1073741824 with 3 ads gives
            // dot 1; the old dot is cleared before the new one is marked.
            position = position % adList.size();
            dotViews.get(currentDot).setImageResource(dotDrawables[0]);
            dotViews.get(position).setImageResource(dotDrawables[1]);
            currentDot = position;
        }


    };

    /**
     * Pages are built on demand for positions up to Integer.MAX_VALUE, and getRealPosition folds
     * each one onto adList, so forward scrolling never reaches an end.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
            ViewPager viewpager = (ViewPager) container;
            int currentItem = viewpager.getCurrentItem();

            // When the pager sits on the first or last of its Integer.MAX_VALUE pages, it is moved
            // without animation to a middle page that shows the same ad, leaving room to scroll
            // either way.
            if (currentItem == 0) {
                currentItem = getStartPosition();
            } else if (currentItem == getCount() - 1) {
                currentItem = getEndPosition();
            }
            viewpager.setCurrentItem(currentItem, false);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is the full screen width and 80 dp high.
            int width = DensityUtil.getScreenWidth(context);
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, DensityUtil.dpToPx(80f));
            imageView.setLayoutParams(layoutParams);
            // The ad index is captured once, so the click handler reports the ad this page shows.
            final int realPosition = getRealPosition(position);
            imageView.setImageURI(adList.get(realPosition).getImageUrl());
            container.addView(imageView);

            imageView.setOnClickListener(v -> {
                dispatchClick(realPosition, v);
            });
            return imageView;
        }

        private void dispatchClick(int realPosition, View v) {
            if (listener != null) {
                listener.onBannerClick(realPosition, adList.get(realPosition));
            }
        }

        private int getRealPosition(int position) {
            //返回真正的位置
            return position % getRealCount();
        }

        private int getRealCount() {
            //真实数量
            return adList.size();
        }


        // With 3 ads: 2147483647 / 3 = 715827882, / 2 = 357913941, * 3 = 1073741823, a multiple of
        // 3 that maps to ad 0.
        private int getStartPosition() {
            //获取第一张开始位置
            return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
        }

        // One below the start position, so with 3 ads it is 1073741822, which maps to the last ad,
        // index 2.
        private int getEndPosition() {
            //获取最后一张开始位置
            return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and rebuild every page on a data-set
            // change instead of keeping the existing ones.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

    };


    public AdBannerViewPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_ad_viewpager, this);

        viewPager = view.findViewById(R.id.ad_viewpager);

        dotContainer = view.findViewById(R.id.ll_dot_count);

    }

    /**
     * 设置对外部提供的点击事件，实现点击图片能跳转到对应界面的效果
     */
    public void setOnClickBannerListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the ads into adList instead of keeping the caller's list, then resets paging, dots
     * and auto-scroll for the new content.
     */
    public void setAdapter(List<AdInfo> list) {
        adList.clear();
        adList.addAll(list);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new AlphaTransformer());
        // The list must not be empty, because the first ad's cut time in seconds sets the interval
        // for all ads: a cut time of 3 gives 3000 ms, and 0 falls back to 2000 ms.
        int changeTime = list.get(0).getCutTime();
        if (changeTime == 0) {
            intervalMillis = 2000;
        } else {
            intervalMillis = changeTime * 1000;
        }

        // Removing before adding keeps repeated setAdapter calls from registering the listener
        // twice.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Dots are rebuilt and the selection goes back to dot 0 to match the new list.
        dotContainer.removeAllViews();
        dotViews.clear();
        currentDot = 0;
        initDots();
        // Stopping first clears autoScrolling, so startAutoScroll queues a fresh task with the new
        // interval instead of doing nothing.
        stopAutoScroll();
        startAutoScroll();
    }

    /**
     * 停止自动轮播图片
     */
    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
        autoScrolling = false;

    }

    /**
     * 开始自动轮播图片
     */
    public void startAutoScroll() {
        // The flag stops a second copy of the task from being queued, which would double the
        // scroll rate.
        if (!autoScrolling) {
            //发送一个延迟消息用于滑动下一张图片
            handler.postDelayed(autoScrollTask, intervalMillis);
            autoScrolling = true;
        }
    }


    public interface OnBannerClickListener {
        /**
         * 当点击某张图片时触发
         */
        public void onBannerClick(int position, AdInfo p);

    }

    /**
     * Dot i is stored under key i, and dot 0 starts selected to match currentDot being reset to 0.
     */
    private void initDots() {
        for (int i = 0; i < adList.size(); i++) {
            //设置图片的点
            ImageView dotView = new ImageView(getContext());
            if (i == 0) {
                dotView.setImageResource(dotDrawables[1]);
            } else {
                dotView.setImageResource(dotDrawables[0]);
            }
            dotView.setPadding(5, 0, 5, 0);
            dotViews.put(i, dotView);
            dotContainer.addView(dotView);

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //取消轮播任务
        handler.removeCallbacks(autoScrollTask);
        // Clearing the flag lets a later startAutoScroll restart scrolling once the view is
        // attached again.
        autoScrolling = false;
    }


}
