/*
 * Builds, when the class loads, a fixed table from subscriber classes to the event-handling
 * methods EventBus should call on them, so the bus can look handlers up instead of scanning each
 * class by reflection. The static block wraps each class's methods in a SimpleSubscriberInfo and
 * stores it through addIndex in one shared static map. getSubscriberInfo reads that map when
 * EventBus registers an object of one of these classes. Each entry names a method, its single
 * event parameter type and the thread it runs on, so entries have to match the real method
 * signatures. EventBus uses the index only after it has been added to the bus through its builder.
 */
package com.ixvera.mengguo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/*
 * EventBus subscriber index: maps each subscriber class to its onEvent methods.
 */
public class MengguoSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Keyed by subscriber class; only the static initializer writes to it, so every later call of
     * getSubscriberInfo is a read.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // The map must exist before the first addIndex call below, because addIndex puts into it
        // straight away.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument lets EventBus go on to a superclass's info. When EventBus builds the
        // handlers it looks up each method by name and parameter type on this class, so renaming
        // an onEvent method or changing its parameter without changing the matching entry makes
        // registration fail.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.GoldenEggDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.BreakEggResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.BreakEggNewNotify.class, ThreadMode.MAIN),
        }));

        // HuManAuthSuccessInfo is also listed for RealNameActivity, so one posted instance reaches
        // both activities if both are registered.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.ManualVerifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.HuManAuthSuccessInfo.class, ThreadMode.MAIN),
        }));

        // Entries without a ThreadMode use the POSTING default and run on whichever thread posts.
        // AnchorSendPushInfo uses BACKGROUND, so it stays off the main thread and must not touch
        // views directly.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.RoomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventChangeRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventExitRoom.class),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventRoomMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.ChangeCdnInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.RecvAlterRtmpInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.AnchorSendPushInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventShare.class),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventLive.class, ThreadMode.MAIN),
        }));

        // PacketHeader is looked up under the ui.df package, not model, so moving that class means
        // updating this entry.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.FarmDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.FarmEnter.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.ui.df.PacketHeader.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.TakeFertilizer.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.SellTree.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.FarmInfo.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.RealNameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.HuManAuthSuccessInfo.class, ThreadMode.MAIN),
        }));

        // UpdateTask is also listed for MyTaskFragment and RoomTaskDF, so each registered one of
        // the three receives the same update.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.SignedDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.mytask.UpdateTask.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.RechargeH5Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventOrder.class, ThreadMode.MAIN),
        }));

        // Shares EventRoomMessage with RoomActivity, so a room message reaches both while both are
        // registered.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.FireworkRewardListDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventRoomMessage.class, ThreadMode.MAIN),
        }));

        // Both handlers run on the main thread. This matters for these events because handling
        // them may touch the video view.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.VideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.Action.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.ChangeStreamUrl.class, ThreadMode.MAIN),
        }));

        // No ThreadMode is given, so the auth response is handled on the thread that posts it,
        // which may not be the main thread.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.third.login.WxAuthCallbackHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.tencent.mm.opensdk.modelmsg.SendAuth.Resp.class),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.FamilyManageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.FamilyLiveInfo.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.MyTaskFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.mytask.UpdateTask.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.RoomTaskDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.mytask.UpdateTask.class, ThreadMode.MAIN),
        }));

        // The List handler matches any posted List. Generic types are erased, and EventBus by
        // default also delivers to handlers of an event's supertypes, so a posted ArrayList
        // reaches this fragment, FamilyDayDetailActivity and AnchorManageFragment alike.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.SuperTubeKitDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.SuperTubeKitInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", java.util.List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.SuperGetAnchorPushInfo.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.MyLevelFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.MyLevel.class, ThreadMode.MAIN),
        }));

        // PhoneBindInfo is also handled by LoginManager, so a phone binding updates both the
        // manager and this screen.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.EditProfileFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventEditNick.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventEditSign.class, ThreadMode.MAIN),
        }));

        // LoginManager has the largest set of handlers here, and every one runs on the main
        // thread, so posts from network threads are moved to the main thread before they reach it.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.manager.LoginManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.net.LoginPacket.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.LoginRoomPassword.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventLoginFail.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventLogout.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventLoginCash.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.RealNameAuth.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventRtmpInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventEditSexTimes.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventExInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventEditHead.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.CoinScoreUpdate.class, ThreadMode.MAIN),
        }));

        // JoinFamilyResult is shared with InviteCodeActivity and MyLiveFragment, so one result is
        // delivered to each of them that is registered at the time.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.JoinFamilyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.ModifySexFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventModifyGender.class, ThreadMode.MAIN),
        }));

        // The two events are handled independently. The index sets no priority, so when both are
        // posted their handlers run in posting order.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.SplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventCheckUpdate.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventFlow.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.RedPacketDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventRedPacketCash.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.InviteCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.JoinFamily.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.MyLiveFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.MyLiveInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.JoinFamilyResult.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.WebViewDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.EventPayResult.class, ThreadMode.MAIN),
        }));

        // Receives any posted List, not only the one meant for this screen, so the handler has to
        // check what the list holds.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.FamilyDayDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", java.util.List.class, ThreadMode.MAIN),
        }));

        // Subscribes to java.util.Map, so any Map posted on the bus, including a HashMap, is
        // delivered here.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.TopLayerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", java.util.Map.class, ThreadMode.MAIN),
        }));

        // Shares CoinScoreUpdate with LoginManager, so balance changes reach this screen whenever
        // both are registered.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.activity.ExchangeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.CoinScoreUpdate.class, ThreadMode.MAIN),
        }));

        // Like the other List subscribers, this one gets every posted List, while FamilyCode
        // events are delivered only here.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.AnchorManageFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", java.util.List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.FamilyCode.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.PkMatchingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.AcceptPk.class, ThreadMode.MAIN),
        }));

        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.df.RoomUserListDF.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.event.KickOut.class, ThreadMode.MAIN),
        }));

        // FamilyLiveInfo also goes to FamilyManageActivity, so both views refresh from one posted
        // event.
        addIndex(new SimpleSubscriberInfo(com.evleto.live.ui.fragment.FamilyDataFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", com.evleto.live.model.FamilyLiveInfo.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Uses the info's own subscriber class as the key. A second entry for the same class would
     * quietly replace the first.
     */
    private static void addIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // This is a plain lookup by exact class. A subclass of an indexed class is not found here,
        // and the superclass is checked only through EventBus walking the hierarchy itself.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // A null result tells EventBus this index has no entry for the class. It then tries
            // other indexes or falls back to finding the methods by reflection.
            return null;
        }
    }
}
