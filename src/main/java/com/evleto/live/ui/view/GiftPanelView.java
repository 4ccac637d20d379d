/*
 * Shows a sliding gift panel for a live room. onFinishInflate binds child views, takes tabs and
 * gifts from GiftManager (or loads them over HTTP) and builds one inner GiftPagerView per tab
 * inside an outer ViewPager, with indicator dots following the inner page. Taps on gift cells come
 * back through onItemClick into selectGift, which records the gift and steps its send count
 * through a configured list. The send button then hands that gift to the OnGiftListener. Balance
 * texts follow LiveData bound in initViews, and the room type decides which source feeds the
 * balance and whether cheaper gifts are dropped.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.AppHolder;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftList;
import com.evleto.live.model.HomeTab;
import com.evleto.live.model.PropGift;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.model.RoomType;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.activity.BackpackActivity;
import com.evleto.live.ui.activity.WebActivity;
import com.evleto.live.ui.adapter.HomeTabPagerAdapter;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.ParamSigner;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.UrlConfig;
import com.evleto.live.util.ViewLayoutUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.Param;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 礼物面板
 */
public class GiftPanelView extends RelativeLayout implements View.OnClickListener, OnItemClickListener {

    /**
     * Context passed to the constructor, used to create dots and pages and to report click events.
     */
    private Context context;
    /**
     * 选中的礼物
     */
    private Gift selectedGift;
    /**
     * Gifts grouped by tab in insertion order; page building and dot updates look lists up by the
     * HomeTab objects held in tabs, so keys and tab entries must be the same objects.
     */
    private LinkedHashMap<HomeTab, List<Gift>> giftMap;
    /**
     * 页分类及选项卡
     */
    private List<HomeTab> tabs = new ArrayList<>();
    /**
     * 礼物页
     */
    private List<ViewGroup> pagers = new ArrayList<>();
    /**
     * 礼物分类页选择器
     */
    private SlidingTabLayout tabLayout;
    /**
     * 礼物信息文本
     */
    private TextView giftInfoView;
    /**
     * 余额
     */
    private TextView billCountView;
    /**
     * Last value received for the second currency; it starts at 0 and is shown by
     * zhipiaoCountView.
     */
    private long zhipiaoCount;
    /**
     * 支票数、余额增量提示及背包入口
     */
    private TextView zhipiaoCountView, addCurrencyView1, addCurrencyView2, bagView;
    /**
     * 赠送按钮
     */
    private Button sendButton;
    /**
     * 礼物页码
     */
    private RadioGroup radioGroup;
    /**
     * 赠送按钮缩放动画
     */
    private AnimatorSet giftAnimatorSet;
    /**
     * 要送给的主播
     */
    private TextView giftToView;
    /**
     * Handler on the looper of the constructing thread; it is used only to post and cancel
     * hideRunnable.
     */
    private Handler handler = new Handler();
    /**
     * 业务回调
     */
    private OnGiftListener giftListener;
    /**
     * Previous balance, starting at 0; updateBillCount shows the difference whenever a new value
     * is higher than this.
     */
    private long lastCash;
    /**
     * 交替
     */
    private int flipIndex;
    /**
     * 数字，位置
     */
    private int numIndex = 0, tabPosition = 0, pagePosition = 0;
    /**
     * 余额增量提示动画
     */
    private AnimationSet[] animationSets;
    /**
     * 上次选中的礼物视图
     */
    private View lastSelectedView;
    /**
     * 是否展示中
     */
    private boolean showing;

    public GiftPanelView(Context context) {
        this(context, null);
    }

    public GiftPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initViews has to run first because setupPagers needs radioGroup and tabLayout, which it
        // looks up.
        initViews();
        //礼物列表可能为空
        GiftManager giftManager = GiftManager.getInstance();
        List<HomeTab> hTabs = giftManager.getTabs();
        tabs.addAll(hTabs);
        // A local tab with id 9999 is appended after the manager's tabs to hold backpack items;
        // setupViewPager checks the same id to switch the footer to the backpack link.
        HomeTab tab = new HomeTab(9999, "背包");
        tabs.add(tab);

        giftMap = giftManager.getGiftsByTab();
        // The backpack list is put into the map returned by the manager, so that map itself gains
        // the extra entry.
        giftMap.put(tab, giftManager.getBagGifts());

        // If the manager has no tabs or gifts, the network result replaces tabs and giftMap later;
        // otherwise the pages are built right away.
        if (giftMap == null || giftMap.size() == 0 || hTabs.size() == 0) {
            loadGiftList();
        } else {
            setupPagers();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On touch down the parent is told not to intercept, so swipes on gift pages are not
            // taken by an enclosing scrolling container.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        giftInfoView = findViewById(R.id.tv_gift_info);
        billCountView = findViewById(R.id.bill_count);
        addCurrencyView1 = findViewById(R.id.add_currency1);
        addCurrencyView2 = findViewById(R.id.add_currency2);
        sendButton = findViewById(R.id.bt_send_gift);

        zhipiaoCountView = findViewById(R.id.zhipiao_count);
        // Shows the stored count, which is 0 until updateZhipiaoCount has run.
        zhipiaoCountView.setText(String.valueOf(zhipiaoCount));

        bagView = findViewById(R.id.tv_view_bag);
        bagView.setOnClickListener(this);

        giftToView = findViewById(R.id.gift_to);

        billCountView.setOnClickListener(this);
        zhipiaoCountView.setOnClickListener(this);
        findViewById(R.id.bt_send_gift).setOnClickListener(this);
        findViewById(R.id.view_send_gift).setOnClickListener(this);

        findViewById(R.id.iv_vip_entrance).setOnClickListener(this);

        radioGroup = findViewById(R.id.radioGroup_main);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateRadioWidths(group, checkedId));

        Context context = getContext();
        // Observing LiveData needs a LifecycleOwner; if the context is not one, no room type or
        // currency updates are ever bound.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            RoomStatsManager.getInstance().getRoomTypeLiveData().observe(owner, (RoomType roomType) -> {
                onRoomTypeChanged(owner, context, roomType);
            });

            User.get().getLiveHot().observe(owner, this::updateZhipiaoCount);
        }
    }

    /**
     * The dot of the checked page is made 12dp wide and every other dot 4dp, so the current page
     * stands out as a longer bar.
     */
    private static void updateRadioWidths(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            ViewGroup.LayoutParams params = radioButton.getLayoutParams();
            if (checkedId == radioButton.getId()) {
                params.width = DensityUtil.dp2px(12f);
            } else {
                params.width = DensityUtil.dp2px(4f);
            }
            radioButton.setLayoutParams(params);
        }
    }

    private void onRoomTypeChanged(LifecycleOwner owner, Context context, RoomType roomType) {
        // In a normal room the balance follows live cash; duration observers are removed first so
        // only one source writes billCountView.
        if (roomType.isNormalRoom()) {
            zhipiaoCountView.setVisibility(View.VISIBLE);
            RoomStatsManager.getInstance().getDurationLiveData().removeObservers(owner);
            User.get().getLiveCash().observe((LifecycleOwner) context, this::updateBillCount);
        } else {
            // In any other room the second currency is hidden and billCountView shows the duration
            // value from RoomStatsManager instead of cash.
            zhipiaoCountView.setVisibility(View.INVISIBLE);
            User.get().getLiveCash().removeObservers(owner);
            RoomStatsManager.getInstance().getDurationLiveData().observe((LifecycleOwner) context, this::updateBillCount);
            //进入富可敌国房间
            if (roomType.isRichClub()) {
                // Filtering only runs once pages exist; before that nothing in giftMap is changed.
                if (pagers.size() > 0) {
                    ViewPager viewPager = findViewById(R.id.gift_viewpager);
                    // Old page views are removed from the outer pager before it is given a new
                    // adapter.
                    viewPager.removeAllViews();
                    Collection<List<Gift>> value = giftMap.values();
                    Iterator<List<Gift>> listIterator = value.iterator();
                    while (listIterator.hasNext()) {
                        List<Gift> gifts = listIterator.next();
                        Iterator<Gift> iterator = gifts.iterator();
                        while (iterator.hasNext()) {
                            Gift gift = iterator.next();
                            // Gifts priced under 400 are removed in place from every tab's list,
                            // so the lists inside giftMap shrink; for example prices [150, 400,
                            // 999] become [400, 999].
                            if (gift.getPrice() >= 400) {
                                continue;
                            }
                            iterator.remove();
                        }
                    }
                    // Pages and positions are reset so setupPagers starts again from the first tab
                    // and its first page.
                    pagers.clear();
                    numIndex = 0;
                    tabPosition = 0;
                    pagePosition = 0;
                    setupPagers();
                }
            }
        }
    }

    /**
     * 创建礼物页
     */
    private void setupPagers() {
        // tabs.get(0) needs at least one tab; the dots start out for the first tab's page 0.
        List<Gift> gifts = giftMap.get(tabs.get(0));
        updateRadioButtons(gifts, 0);

        for (int i = 0, l = tabs.size(); i < l; i++) {
            List<Gift> gift = giftMap.get(tabs.get(i));
            // Only the first gift of the first tab gets the auto-select flag.
            if (i == 0 && gift != null && !gift.isEmpty()) {
                gift.get(0).setAutoSelect(true);
            }

            // addPager skips a null list, so a tab with no entry in giftMap gets no page.
            addPager(gift);
        }

        setupViewPager();
    }

    /**
     * 多加一页
     */
    private void addPager(List<Gift> gifts) {

        if (gifts == null) {
            return;
        }

        // Each inner pager receives this view as its item listener, so gift taps arrive in
        // onItemClick.
        ViewPager listView = new GiftPagerView(context, gifts, this);
        listView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Paging inside a tab redraws the dots for that tab's gift list.
                pagePosition = position;
                updateRadioButtons(gifts, position);
            }
        });

        pagers.add(listView);
    }

    /**
     * 设置礼物分类页
     */
    private void setupViewPager() {
        ViewPager viewPager = findViewById(R.id.gift_viewpager);
        // The adapter pairs pagers and tabs by the same index, as does the page listener below.
        viewPager.setAdapter(new HomeTabPagerAdapter(pagers, tabs));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // When switching tabs, the dots are rebuilt for the new tab and checked at that
                // pager's current inner page.
                ViewPager pager = (ViewPager) pagers.get(position);
                pagePosition = pager.getCurrentItem();
                HomeTab tab = tabs.get(position);
                List<Gift> gift = giftMap.get(tab);
                updateRadioButtons(gift, pagePosition);
                tabPosition = position;
                // The backpack tab shows the backpack link and hides both currency counts; every
                // other tab does the opposite.
                if (tab.getTabId()==9999){
                    bagView.setVisibility(View.VISIBLE);
                    billCountView.setVisibility(View.GONE);
                    zhipiaoCountView.setVisibility(View.GONE);
                }else {
                    bagView.setVisibility(View.GONE);
                    billCountView.setVisibility(View.VISIBLE);
                    zhipiaoCountView.setVisibility(View.VISIBLE);
                }
            }
        });
        tabLayout.setViewPager(viewPager);
    }

    /**
     * 更新道具数
     */
    public void updatePropNum(PropUpdate propUpdate) {
        // The update is forwarded to every gift pager.
        for (ViewGroup viewGroup : pagers) {
            if (viewGroup instanceof GiftPagerView) {
                GiftPagerView propPager = (GiftPagerView) viewGroup;
                propPager.updateProp(propUpdate);
                // Any update that reports zero or fewer goods clears the selection, whichever gift
                // it refers to.
                if (propUpdate.getGoodsNum() <= 0) {
                    selectedGift = null;
                }
            }
        }
    }

    /***
     * 展示礼物面板
     */
    public void showPanel() {

        // Slides the panel up from 290dp below its resting place to 0 in 200ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                GiftPanelView.this, "TranslationY",
                new float[]{DensityUtil.dp2px(290f), 0})
                .setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator paramAnonymousAnimator) {
                // Visibility is set when the slide starts so the panel can be seen while it moves.
                showing = true;
                GiftPanelView.this.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    public void hidePanel() {
        // showing is cleared at once, not when the slide ends.
        showing = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                GiftPanelView.this, "TranslationY",
                new float[]{0, DensityUtil.dp2px(290f)})
                .setDuration(200L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator paramAnonymousAnimator) {
                // The listener is told only after the slide ends and gets whatever gift is
                // selected at that moment.
                setVisibility(View.GONE);
                if (giftListener != null) {
                    giftListener.onPanelHidden(selectedGift);
                }
            }
        });
        animator.start();
        // Any pending delayed hide is cancelled and the description is hidden immediately.
        handler.removeCallbacks(hideRunnable);
        giftInfoView.setVisibility(View.GONE);
    }

    /**
     * Builds one dot per page of 8 gifts, rounding up: 17 gifts give 17 / 8 = 2 with remainder 1,
     * so 3 dots.
     */
    private void updateRadioButtons(List<Gift> gifts, int position) {
        if (gifts == null) {
            return;
        }

        // 每页 8 个礼物
        int count = gifts.size() / 8;
        if (gifts.size() % 8 != 0) {
            count++;
        }

        int childCount = radioGroup.getChildCount();
        if (childCount > count) {
            for (int i = count; i < childCount; i++) {
                // Removing at index count each time deletes the trailing dots; with 5 dots and
                // count 3, index 3 is removed twice.
                radioGroup.removeViewAt(count);
            }
        } else if (childCount < count) {
            for (int i = childCount; i < count; i++) {
                // New dots start 12dp wide with a 6dp left margin; inserting at i appends them at
                // the end.
                RadioButton view = new AppCompatRadioButton(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(12f), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = DensityUtil.dp2px(6f);
                view.setLayoutParams(params);
                view.setButtonDrawable(R.drawable.selector_gift_radiobutton);
                radioGroup.addView(view, i);
            }
        }

        // Guards positions beyond the dot count, such as an empty list that has no dots.
        if (position < radioGroup.getChildCount()) {
            ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
        }
    }

    public void loadGiftList() {
        // The result is delivered on the main thread and tied to this view; the error handler does
        // nothing, so a failed request leaves the panel without pages.
        HttpWrapper.getGiftList()
                .to(com.rxjava.rxlife.RxLife.toMain(this, true))
                .subscribe(this::onGiftListLoaded, throwable -> {
                });
    }

    private void onGiftListLoaded(GiftList giftList) {
        List<Gift> gifts = giftList.getGiftList();
        // tabs is replaced by the server's list, so the backpack tab added in onFinishInflate is
        // not part of this set.
        tabs = giftList.getTabList();

        giftMap = GiftManager.groupGiftsByTab(tabs, gifts);

        setupPagers();
    }

    public void setTargetName(String name) {
        // A null name keeps the previous text; the increment labels are cleared so no old "+n" is
        // left for the new recipient.
        giftToView.setSelected(true);
        if (name != null) {
            giftToView.setText(name);
        }
        clearCurrencyTexts();
    }

    public String getToName() {
        return giftToView.getText().toString();
    }

    public void updateBillCount(long count) {
        billCountView.setText(String.valueOf(count));
        // For example, lastCash 100 and count 150 show "+50" on the label chosen by flipIndex; a
        // value that is equal or lower only updates the number.
        if (count > lastCash) {
            if (flipIndex == 0) {
                addCurrencyView1.setText("+" + (count - lastCash));
                addCurrencyView1.startAnimation(createFlyAnimation());
            } else {
                addCurrencyView2.setText("+" + (count - lastCash));
                addCurrencyView2.startAnimation(createFlyAnimation());
            }

            // flipIndex alternates between 0 and 1, so two increments in a row animate on separate
            // labels.
            flipIndex = (flipIndex + 1) % 2;
        }

        lastCash = count;
    }

    public void updateZhipiaoCount(long count) {
        zhipiaoCountView.setText(String.valueOf(count));
        zhipiaoCount = count;
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored, including the VIP and backpack entries.
        if (giftListener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.bill_count:
                // Young mode blocks recharging with a toast before anything is reported.
                if (AppHolder.getInstance().isYoungMode()) {
                    ToastUtil.showToast("当前为青少年模式,不能充值～");
                    return;
                }
                MobclickAgent.onEvent(context, "room_giftPanel_recharge_click");
                giftListener.onRecharge();
                break;
            case R.id.bt_send_gift:
            case R.id.view_send_gift:
                MobclickAgent.onEvent(getContext(), "room_giveGift_click");
                //Button缩放
                if (giftAnimatorSet == null) {
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(sendButton, "scaleX", 1f, 1.1f, 1f);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(sendButton, "scaleY", 1f, 1.1f, 1f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animatorX, animatorY);
                    animatorSet.setDuration(100L);
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    giftAnimatorSet = animatorSet;
                }
                if (giftAnimatorSet.isRunning()) {
                    giftAnimatorSet.cancel();
                }

                giftAnimatorSet.start();

                //判断礼物选择
                if (selectedGift == null) {
                    ToastUtil.showToast("请选择要送出的礼物");
                    return;
                }

                // Rooms that are not normal reject gifts of type 2.
                if (RoomStatsManager.getInstance().isNotNormalRoom() && selectedGift.getGiftType() == 2) {
                    ToastUtil.showToast("体验房不支持送奢侈礼物");
                    return;
                }

                giftListener.onSendGift(selectedGift);
                break;
            case R.id.iv_vip_entrance:
                // Builds the VIP payment page address with isFull=1 and a signed token, and opens
                // it in WebActivity.
                String url = Param.get(UrlConfig.h5BaseUrl + "/H5/Pay/PayVip")
                        .add("isFull", 1)
                        .add("token", ParamSigner.buildSignature())
                        .getUrl();
                Intent intent = WebActivity.buildIntent(getContext(), url);
                getContext().startActivity(intent);
                break;
            case R.id.tv_view_bag:
                getContext().startActivity(new Intent(getContext(), BackpackActivity.class));
                break;
            case R.id.zhipiao_count:
                // Tapping the second-currency count calls onBagOpen on the listener.
                giftListener.onBagOpen();
                break;
            default:
                break;
        }
    }

    public void setOnGiftListener(OnGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        selectGift(parent, view, (Gift) item, position);
    }

    /**
     * 选择礼物
     */
    public void selectGift(ViewGroup parent, View view, Gift gift, int position) {
        // Tapping a different cell resets the count and restores the previous cell to unselected,
        // count hidden and a 60dp hot icon; selectedGift still holds the previous gift here, so
        // this must run before it is reassigned.
        if (lastSelectedView != null && lastSelectedView != view) {
            numIndex = 0;
            if (selectedGift != null) {
                lastSelectedView.findViewById(R.id.tv_giftNum).setVisibility(View.INVISIBLE);
                lastSelectedView.setSelected(false);
                PictureView lastIcon = lastSelectedView.findViewById(R.id.grid_item_img);
                ViewLayoutUtils.setSquareSize(lastIcon, 60);
                lastIcon.setImageSquareDp(selectedGift.getHotIcon(), 60);
            }
        }

        TextView tvGiftNum = view.findViewById(R.id.tv_giftNum);

        view.setSelected(true);
        // For a newly selected gift the count restarts, and if it has a webp icon the animated
        // image is shown at 75dp.
        if (selectedGift != gift) {
            selectedGift = gift;
            numIndex = 0;
            PictureView pictureView = view.findViewById(R.id.grid_item_img);
            if (CommonUtils.isNotEmpty(selectedGift.getWebpIcon())) {
                pictureView.setController(Fresco
                        .newDraweeControllerBuilder()
                        .setUri(selectedGift.getWebpIcon())
                        .setAutoPlayAnimations(true)
                        .setOldController(pictureView.getController())
                        .build());
                ViewLayoutUtils.setSquareSize(pictureView, 75);
            }
        }

        // numIndex is a 1-based index into the comma-separated GIFT_NUM config; with three values,
        // repeated taps on one cell give indices 1, 2, 3 and then wrap to 1.
        String[] numArray = AppConfigManager.getInstance().getConfig(SwitchId.GIFT_NUM).split(",");
        numIndex++;
        if (numIndex > numArray.length) {
            numIndex = 1;
        }
        if (gift instanceof PropGift) {
            PropGift propGift = (PropGift) gift;
            //这两类道具不能连赠
            if (propGift.getGoodsType() == 8 || propGift.getGoodsType() == 9) {
                numIndex = 1;
            }
        }
        int giftCount;
        // Only gift types below 2 take a count from the config list.
        if (gift.getGiftType() < 2) {
            giftCount = Integer.parseInt(numArray[numIndex - 1]);
        } else {//大于等于2的系列礼物都是一次赠送
            giftCount = 1;
        }

        //体验房
        if (RoomStatsManager.getInstance().isNotNormalRoom() && giftCount >= 520) {
            numIndex = 1;
            giftCount = Integer.parseInt(numArray[numIndex - 1]);
        }
        tvGiftNum.setVisibility(View.VISIBLE);
        tvGiftNum.setText("X" + giftCount);
        // The chosen count is stored on the gift, so the listener gets it together with
        // onSendGift.
        gift.setCount(giftCount);

        giftInfoView.setVisibility(View.VISIBLE);
        // The star description is shown when present; otherwise the gift's content is shown.
        String desc = gift.getRobbingStarDesc();
        if (CommonUtils.isNotEmpty(desc)) {
            giftInfoView.setText(desc);
        } else {
            giftInfoView.setText(gift.getContent());
        }

        if (lastSelectedView != view) {
            // The hide timer restarts only when a different cell is tapped, so repeated taps on
            // one cell do not push back the 2 second hide.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 2000L);
        }
        lastSelectedView = view;
    }

    /**
     * 切换到第四个分类页
     */
    public void selectPageThree() {
        ViewPager viewPager = findViewById(R.id.gift_viewpager);
        viewPager.setCurrentItem(3);
    }

    /**
     * Hides the gift description; selectGift posts it 2 seconds after a new cell is tapped.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            giftInfoView.setVisibility(View.GONE);
        }
    };

    /**
     * Builds two sets on first use, each fading from 1 to 0 while rising 1.5 times its own height
     * over 1500ms; fillAfter keeps the label hidden at the end. It is called before flipIndex
     * advances, so label 1 always uses set 0 and label 2 set 1.
     */
    private AnimationSet createFlyAnimation() {
        if (animationSets == null) {
            animationSets = new AnimationSet[2];
            for (int i = 0; i < 2; i++) {
                animationSets[i] = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(1500);
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1.5f);
                translateAnimation.setDuration(1500);

                DecelerateInterpolator interpolator = new DecelerateInterpolator(2);
                animationSets[i].addAnimation(alphaAnimation);
                animationSets[i].addAnimation(translateAnimation);
                animationSets[i].setInterpolator(interpolator);
                animationSets[i].setFillAfter(true);
            }
        }
        return animationSets[flipIndex];
    }

    private void clearCurrencyTexts() {
        // Both labels are cleared only once the first one has been found.
        if (addCurrencyView1 != null) {
            addCurrencyView1.setText("");
            addCurrencyView2.setText("");
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * onSendGift runs after the send checks pass, onPanelHidden after the hide slide, onRecharge
     * on a balance tap and onBagOpen on a second-currency tap.
     */
    public interface OnGiftListener {
        void onSendGift(Gift gift);

        void onPanelHidden(Gift gift);

        void onRecharge();

        void onBagOpen();
    }
}
