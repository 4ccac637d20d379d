package com.evleto.live.manager;

import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftList;
import com.evleto.live.model.HomeTab;
import com.evleto.live.model.Prop;
import com.evleto.live.model.PropGift;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.rxhttp.HttpWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * The gift catalogue, by tab and by id, and the props in the user's bag that can be sent as gifts.
 * Gifts announced over the socket carry only an id and are looked up here.
 */
public class GiftManager {
    public static final GiftManager instance = new GiftManager();

    /** Backpack kind of the props that can be given. */
    private static final int BAG_KIND_PROPS = 5;

    private final Map<Integer, Gift> giftsById = new ConcurrentHashMap<>();
    private volatile List<HomeTab> tabs = new ArrayList<>();
    private volatile LinkedHashMap<HomeTab, List<Gift>> giftsByTab = new LinkedHashMap<>();
    private final List<Gift> bagGifts = new ArrayList<>();

    public static GiftManager getInstance() {
        return instance;
    }

    public void loadGifts() {
        HttpWrapper.getGiftList().subscribe(this::setGiftList, Throwable::printStackTrace);
    }

    void setGiftList(GiftList giftList) {
        List<Gift> gifts = giftList.getGiftList() == null ? new ArrayList<>() : giftList.getGiftList();
        List<HomeTab> tabList = giftList.getTabList() == null ? new ArrayList<>() : giftList.getTabList();
        for (Gift gift : gifts) {
            giftsById.put(gift.getGiftId(), gift);
        }
        giftsByTab = groupGiftsByTab(tabList, gifts);
        tabs = tabList;
    }

    /**
     * Loads the props of the bag; they replace the bag gifts when the load completes.
     */
    public Observable<List<Gift>> loadBagGifts() {
        return HttpWrapper.getBackpackList(BAG_KIND_PROPS, 1, Prop.class).map(page -> {
            List<Gift> props = new ArrayList<>();
            if (page.getList() != null) {
                for (Prop prop : page.getList()) {
                    props.add(new PropGift(prop));
                }
            }
            synchronized (bagGifts) {
                bagGifts.clear();
                bagGifts.addAll(props);
            }
            return props;
        });
    }

    /**
     * A prop count changed in the bag: the prop takes the new total, and leaves the bag at 0.
     */
    public void updateBagCount(PropUpdate update) {
        synchronized (bagGifts) {
            Iterator<Gift> it = bagGifts.iterator();
            while (it.hasNext()) {
                PropGift prop = (PropGift) it.next();
                if (prop.getGoodsId() == update.getBagId()) {
                    if (update.getGoodsNum() <= 0) {
                        it.remove();
                    } else {
                        prop.updataGoodsCount(update.getGoodsNum());
                    }
                    return;
                }
            }
        }
    }

    public Gift getGiftById(int giftId) {
        return giftsById.get(giftId);
    }

    public List<Gift> getGiftsByTabId(int tabId) {
        for (Map.Entry<HomeTab, List<Gift>> entry : giftsByTab.entrySet()) {
            if (entry.getKey().getTabId() == tabId) {
                return entry.getValue();
            }
        }
        return new ArrayList<>();
    }

    public List<HomeTab> getTabs() {
        return new ArrayList<>(tabs);
    }

    /**
     * A copy, so a caller may add tabs of its own.
     */
    public LinkedHashMap<HomeTab, List<Gift>> getGiftsByTab() {
        return new LinkedHashMap<>(giftsByTab);
    }

    public List<Gift> getBagGifts() {
        synchronized (bagGifts) {
            return new ArrayList<>(bagGifts);
        }
    }

    /**
     * Each tab in the given order with the gifts whose tab id is its own, in catalogue order.
     */
    public static LinkedHashMap<HomeTab, List<Gift>> groupGiftsByTab(List<HomeTab> tabs, List<Gift> gifts) {
        LinkedHashMap<HomeTab, List<Gift>> map = new LinkedHashMap<>();
        for (HomeTab tab : tabs) {
            List<Gift> ofTab = new ArrayList<>();
            for (Gift gift : gifts) {
                if (gift.getTabid() == tab.getTabId()) {
                    ofTab.add(gift);
                }
            }
            map.put(tab, ofTab);
        }
        return map;
    }
}
