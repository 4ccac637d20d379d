/*
 * Connects a native room-socket library to the Android app. The native methods send requests. The
 * callback methods take the payloads handed back, which are raw byte buffers, JSON text or plain
 * numbers, build model objects from them and post those on the default EventBus. Most room events
 * are wrapped in an EventRoomMessage whose integer code tells subscribers how to read the payload;
 * account, task, family and chat results are posted as their own types or written into
 * TaskManager, User and the chat stores. onDefaultMessage is the generic entry for numbered
 * messages: it passes them to dispatchMessage, which switches on the message id, and catches
 * anything thrown there. getInstance lazily creates the single instance together with the shared
 * Gson that the JSON handlers use.
 */
package com.evleto.live.net;

import android.text.TextUtils;
import android.util.Log;

import com.evleto.live.AppHolder;
import com.evleto.live.manager.BlackListManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.manager.TaskManager;
import com.evleto.live.model.AcceptPk;
import com.evleto.live.model.AnchorRankInfo;
import com.evleto.live.model.AnchorSendPushInfo;
import com.evleto.live.model.AnchorUpInfo;
import com.evleto.live.model.Barrage;
import com.evleto.live.model.BarrageLimit;
import com.evleto.live.model.BlackUser;
import com.evleto.live.model.BreakEggChat;
import com.evleto.live.model.BreakEggNewNotify;
import com.evleto.live.model.BreakEggResult;
import com.evleto.live.model.ChangeCdnInfo;
import com.evleto.live.model.ChangeStreamUrl;
import com.evleto.live.model.ChangeWatchAnchor;
import com.evleto.live.model.ChannelUserEnter;
import com.evleto.live.model.Chat;
import com.evleto.live.model.ChatDetailInfo;
import com.evleto.live.model.CoinScoreUpdate;
import com.evleto.live.model.DayLiveInfo;
import com.evleto.live.model.DetailMessage;
import com.evleto.live.model.DynamicMessage;
import com.evleto.live.model.EventFollow;
import com.evleto.live.model.ExperienceInfo;
import com.evleto.live.model.FamilyAnchor;
import com.evleto.live.model.FamilyCode;
import com.evleto.live.model.FamilyLiveInfo;
import com.evleto.live.model.FarmInfo;
import com.evleto.live.model.Firework;
import com.evleto.live.model.FireworkFirecracker;
import com.evleto.live.model.FireworkRewardInfo;
import com.evleto.live.model.FireworkTransfer;
import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftRain;
import com.evleto.live.model.GuardState;
import com.evleto.live.model.HotRank;
import com.evleto.live.model.IP;
import com.evleto.live.model.InviteInfo;
import com.evleto.live.model.JoinFamily;
import com.evleto.live.model.JoinFamilyResult;
import com.evleto.live.model.LaunchPk;
import com.evleto.live.model.LeaveInfo;
import com.evleto.live.model.Like;
import com.evleto.live.model.LiveParameter;
import com.evleto.live.model.LoginRoomPassword;
import com.evleto.live.model.LuckyWin;
import com.evleto.live.model.MyLevel;
import com.evleto.live.model.MyLiveInfo;
import com.evleto.live.model.OfflineMsgList;
import com.evleto.live.model.PkCancel;
import com.evleto.live.model.PkChat;
import com.evleto.live.model.PkCountDown;
import com.evleto.live.model.PkEnd;
import com.evleto.live.model.PkIncome;
import com.evleto.live.model.PkMvp;
import com.evleto.live.model.PkPunish;
import com.evleto.live.model.PkRank;
import com.evleto.live.model.PkStart;
import com.evleto.live.model.PropLucky;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.model.RealNameAuth;
import com.evleto.live.model.RecvAlterRtmpInfo;
import com.evleto.live.model.RedPackageCountdown;
import com.evleto.live.model.RedPacketRank;
import com.evleto.live.model.RedPacketRanks;
import com.evleto.live.model.RedPacketTransfer;
import com.evleto.live.model.Rocket;
import com.evleto.live.model.RoomAnchorList;
import com.evleto.live.model.RoomNoticeBarrage;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.RoomWaring;
import com.evleto.live.model.SellTree;
import com.evleto.live.model.SimpleUser;
import com.evleto.live.model.Sticker;
import com.evleto.live.model.SuperGetAnchorPushInfo;
import com.evleto.live.model.SuperTubeKitInfo;
import com.evleto.live.model.TakeFertilizer;
import com.evleto.live.model.User;
import com.evleto.live.model.UserCarInfo;
import com.evleto.live.model.UserEnterInfo;
import com.evleto.live.model.event.EventBindPhone;
import com.evleto.live.model.event.EventDismiss;
import com.evleto.live.model.event.EventEditHead;
import com.evleto.live.model.event.EventEditNick;
import com.evleto.live.model.event.EventEditSexTimes;
import com.evleto.live.model.event.EventEditSign;
import com.evleto.live.model.event.EventLoginCash;
import com.evleto.live.model.event.EventLoginFail;
import com.evleto.live.model.event.EventLogout;
import com.evleto.live.model.event.EventModifyGender;
import com.evleto.live.model.event.EventRedPacket;
import com.evleto.live.model.event.EventRedPacketCash;
import com.evleto.live.model.event.EventRoomMessage;
import com.evleto.live.model.event.EventRtmpInfo;
import com.evleto.live.model.event.KickOut;
import com.evleto.live.model.event.Parameter;
import com.evleto.live.model.event.PhoneBindInfo;
import com.evleto.live.model.mytask.Task;
import com.evleto.live.model.mytask.UpdateTask;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.ui.df.PacketHeader;
import com.evleto.live.util.ByteUtils;
import com.evleto.live.util.ChatDetailStore;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DateUtils;
import com.evleto.live.util.JsonUtils;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state: the only fields are static, the singleton reference and the shared
 * Gson, so every call goes through the one object returned by getInstance.
 */
public class BaseSocket {
    private static BaseSocket instance;
    static {
        // Runs once, when the class is initialized, so the RoomSock library is loaded before any
        // native method below can be reached; if the library can't be found, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("RoomSock");
    }

    /**
     * Private so that instances can only be obtained through getInstance.
     */
    private BaseSocket() {}

    /**
     * Checks for null, locks on the class and checks again, so two threads racing on first use
     * don't both construct the object. The shared Gson is created inside the same block, and only
     * on that first call.
     */
    public static BaseSocket getInstance() {
        if (instance == null) {
            synchronized (BaseSocket.class) {
                if (instance == null) {
                    instance = new BaseSocket();
                    gson = new Gson();
                }
            }
        }
        return instance;
    }

    /**
     * Each native method below is bound to the RoomSock library loaded in the static initializer;
     * the Java side only declares the signatures, and arguments such as byte arrays are handed to
     * the library unchanged.
     */
    public native int exchangeScore(long score);
    public native int sendWormhole(byte[] content);
    public native int travelWormhole(long tag_userid);

    public native int shareLiveSuccess(long roomId);
    public native int replyUpPhone(long loginname, int nfromid, int tophoneid, int nType,int aokTag, byte[] ba);

    public native int startServer();

    public native int login(String loginname, String token, int channelId, int user_id);

    public native int setUserPosition(double latitude, double longitude, String adCode, String cityCode);

    public native int
    toggleGps(boolean loginname);

    public native int updateHeadPhoto(String loginname);

    public native int addIP(int str);

    public native int kickOutUser(long lognamevalue, int int1);

    public native int getFireworkRewardList(int roomIdx);

    public native int getFireworkReward(int roomIdx, byte[] data);

    public native void takeFertilizer(long userIdx, int num);

    public native void sellTree();

    public native void getTree();

    public native int changeNotifyLiveStatus(boolean log);

    public native int getAllowLiveLevel();

    public native int blockChat(long longin, int toUserid);

    public native int setNetOperator(String Operator);

    public native int getTaskInfo();

    public native int endCurrentWatchTask();

    public native int getStarLiveInfo(long toUserId);

    public native int changeCDNLine(long nToUserIdx, int cdnLine);

    public native int changeAudioStatus(boolean bAudioStatus);

    public native int lookupRTMPInfo(long userIdx);

    public native int sendRTMPInfo(long userIdx, byte[] cdnInfo);

    public native int requestAlterRTMPLine(long userIdx, byte[] addr);

    public native int followHotGift(long userIdx, int followGiftId, int followButtonId, int followModeId);

    public native int interceptHotGift(long userIdx, int interceptGiftId, int interceptButtonId, int interceptMode);

    public native void luckyCall(int roomIdx, int score);
    public native void breakEgg(int ballTime, int type);
    public native void enterFarm(long roomIdx);

    public native int inviteUpPhone(long loginname, int nfromid, int tophoneid, int nType, byte[] addr);

    public native int roomWarning(long roomId, String str_name, String str_title, String str_reason);

    public native int changeMajorMic(long micIdx);

    public native int changeLiveStreamUrl(int roomId, byte[] liveStreamUrl);

    public native int setAppInfo(String appId, String region, String version, String flag, boolean systemType);
    public native int getTaskWard(int taskId);

    public native void setSticker(double longitude,double latitude,String status,String content);

    public native int buyLiveAlbum(long idx, int type);

    public native int sendFullServerMsg(byte[] msg);

    public native int shotBarrage(long userIdx, byte[] content);

    public native int changeUserGender(int gender);

    public native int taskComplete(int type);

    public native int showEnterLiveRoom(long userIdx,long topUserId,long count,int thirdCount);

    public native int updateCash4Charge();

    public native int drawCashBox();

    public native int pullCashBoxRollList();

    public native int unpackInviteRedPkg(int roomIdx);

    public native int operateViceOwner(long loginname, int type);

    public native int changeOnFrontState(boolean isFront);

    public native int enterVoiceTab(int tab);

    public native int lookupServerIP(long lastUpdateIpTime);

    public native int pullBlack(long longin, boolean status);

    public native int attentionUser(long userIdx, boolean follow);

    public native int userSign();

    public native int setRoomNotice(long roomIdx, String content);

    public native int dismissManager(long roomIdx, long userIdx);

    public native int setRoomManager(long roomIdx);

    public native int removeRoomManager(long roomIdx);

    public native int sendFirework(long userIdx, long toIdx, int score);

    public native int chat(long toIndex, int loginName, byte[] name, long brush, int mounted);

    public native int sendGift(long giftId,int giftType ,int giftNum ,int cashType ,long passiveLoginName,int tabId);

    public native int like(long loginName, int score);

    public native int pauseLive();

    public native int resumeLive();

    public native int enterRoom(long loginname, int logoutType, int aliaskey);

    public native int exitRoom();

    public native int exitLogin();

    public native void reconnect(long u);

    public native int kickOutPhone(long loginName, int oldPos);

    public native int downPhone();

    public native void launchPk(long  UserIdx,String UserName,String PkMatchFlagId,
                                    int  UserUseTime,int status,long  toUserIdx,
                                    String toPkMatchFlagId,String toPkTag,int currentPkTimes,int level);

    public native void responsePk(int response,long nFromID, long nToID);

    public native void readyPk(long nRoomID, long nToID);

    public native String getToken();

    public native void getMyLevelInfo();

    public native void getMyUserInfo(long user_id, String location_province, String location_city);

    public native void getFamilyDayInfo(long fromId, String fromName, int isStar);

    public native void getFamilyAnchors(long familyId);

    public native void getFamilyInviteCode(long familyId);

    public native void getFamilyByCode(String code);

    public native void joinFamilyWithCode(String code, long id);

    public native void sendMessage(long longin, String fromName, String toUserName, String text);

    public native void getFamilyInfo(long fromId, String fromName, String fromTag, int isStar);

    public native int setSystemLang(int lang);

    public native int sendProp(long userIdx, int toUserid, int propId,int count, long cashType, int pageId, byte[] propExt);

    public native int modifySignature(byte[] signature);

    public native int  modifyNickName(byte[] nickName);
    public native int  modifyBirthday(byte[] birth);

    public native void sendCarId(int carId);

    public native void setRoomPassword(int roomId,boolean isPassWord);

    public native String getPushToken();

    public native int setPushToken(byte[] token);

    public native String getWebToken();

    public native int sendRedPackage(int redBagId);

    public native int unpackRedPackage(int roomId, int redBagId);

    public native int getRedPackageResult(int redBagId);

    public native int endUnPackRedPackage(int redBagId);

    public void onFeedback4ModifyHead(boolean nResultID, byte[] resultinfo) {}
    public void onNotifyPrepareChangeVideoLine(byte[] data, int len) {}
    public void onNotifyReadyChangeVideoLine(byte[] data, int len) {}
    public void onNotifyUpgradeTip(byte[] data, int len) {}

    public void onNotifyTaskCompleted(int taskType, int taskRedId, int taskClass, int award) {}

    public void onNotifyBlockChat(long blockType, long blockTime) {}

    public void onNotifyEnterRoomEffect(long userIdx, byte[] data, int len) {}

    /**
     * Posts the amount and the type together; onInitCash below sets only the cash, so its event
     * keeps whatever default type EventLoginCash has.
     */
    public void onCashChanged(long cash, int type) {
        EventLoginCash cashEvent = new EventLoginCash();
        cashEvent.setCash(cash);
        cashEvent.setType(type);
        EventBus.getDefault().post(cashEvent);
    }

    public void onInitCash(long cash) {
        EventLoginCash loginCash = new EventLoginCash();
        loginCash.setCash(cash);
        EventBus.getDefault().post(loginCash);
    }


    /**
     * Posts the same EventRtmpInfo twice, once on its own and once wrapped under code 20080, so
     * both direct subscribers and room-message subscribers receive the decoded URL.
     */
    public void onSetRTMPServer(byte[] rtmpServer, int len) {
        EventRtmpInfo eventRtmpInfo = new EventRtmpInfo();
        eventRtmpInfo.setLiveUrl(TextUtil.bytesToString(rtmpServer));

        EventBus.getDefault().post(eventRtmpInfo);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20080 , eventRtmpInfo);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Forwards the success flag together with the signature text decoded from the returned bytes,
     * so the UI can show the value the server echoed back.
     */
    public void onFeedback4ModifySignature(boolean b, byte[] data) {
        EventEditSign eventEditSign = new EventEditSign();
        eventEditSign.setIsSuccess(b);
        eventEditSign.setSign(TextUtil.bytesToString(data));
        EventBus.getDefault().post(eventEditSign);
    }

    /**
     * Mirrors the signature feedback above: success flag plus the nickname text decoded from
     * bytes, posted as EventEditNick.
     */
    public void onFeedback4ModifyNickName(boolean b, byte[] data) {

        EventEditNick eventEdit = new EventEditNick();
        eventEdit.setIsSuccess(b);
        eventEdit.setNick(TextUtil.bytesToString(data));
        EventBus.getDefault().post(eventEdit);

    }


    /**
     * The error text arrives already as a String, so it is passed through without byte decoding.
     */
    public void onNotifyDismissManager2Lobby(boolean resultId, String pData) {

        EventDismiss eventDismiss = new EventDismiss();
        eventDismiss.setIsSuccess(resultId);
        eventDismiss.setErrMsg(pData);
        EventBus.getDefault().post(eventDismiss);
    }

    /**
     * Success and failure share code 20003; success carries 0 and failure carries the server's
     * resultId, so subscribers read the payload to tell the two apart.
     */
    public void onEnterRoomSuccess(){
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20003, 0);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onEnterRoomFailed(int resultId){
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20003, resultId);
        EventBus.getDefault().post(eventRoomMessage);

    }

    /**
     * The raw login bytes are wrapped in LoginPacket and posted as they are; all field decoding is
     * left to LoginPacket's constructor.
     */
    public void onLoginSuccess(byte[] user, int len) {
        LoginPacket loginPacket = new LoginPacket(user);
        EventBus.getDefault().post(loginPacket);
    }


    public void onLoginFailed(byte[] user, int len) {
        EventLoginFail eventLoginFail = new EventLoginFail();
        eventLoginFail.setContent(TextUtil.bytesToString(user));
        EventBus.getDefault().post(eventLoginFail);
    }

    /**
     * Splits the buffer into userCount records of equal size. For example, userCount 3 and len 300
     * give 100-byte records at offsets 0, 100 and 200; with len 305 the size is still 101 and the
     * last 2 bytes are ignored.
     */
    public void onInitUserList(int userCount, byte[] userList,int len) {
        ArrayList<RoomUser> roomUserList = new ArrayList<>();
        // The ternary keeps a zero or negative count from reaching the division; when len is
        // smaller than userCount the size comes out 0 and no record is read.
        int userLen = userCount > 0 ? len / userCount : 0;
        if (userLen > 0) {
            for (int i = 0; i < userCount; i++) {
                byte[] u = new byte[userLen];
                // A record whose copy fails is skipped rather than built from a partly filled
                // buffer, so the list can be shorter than userCount.
                if (ByteUtils.copyBytes(userList, i * userLen, u, 0, userLen)) {
                    RoomUser roomUser = new RoomUser(u);
                    roomUserList.add(roomUser);
                }
            }
        }
        // Posted even when the list is empty, so subscribers still get code 20004 after a zero
        // count or an unusable buffer.
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20004, roomUserList);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Parsing of the anchor list is left to RoomAnchorList; the len argument isn't passed on.
     */
    public void onInitPhoneList(byte[] data, int len) {
        RoomAnchorList roomAnchorList = new RoomAnchorList(data);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20016,roomAnchorList);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onRecvOnlineNum(int num) {
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20023, num);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * The whole buffer goes to RoomUser's constructor; the departure callback below sends only the
     * numeric user id under 20006.
     */
    public void onNotifyUserEnterRoom(byte[] user, int len) {
        RoomUser roomUser = new RoomUser(user);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20005, roomUser);
        EventBus.getDefault().post(eventRoomMessage);

    }

    public void onNotifyUserLeaveRoom(long userId) {
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20006, userId);
        EventBus.getDefault().post(eventRoomMessage);
    }


    public void onChat(byte[] user, int len) {
        // This local named gson holds the decoded JSON text and hides the static Gson field inside
        // this method.
        String gson =TextUtil.bytesToString(user);
        // Empty or undecodable payloads end here, so no Chat is built and nothing is posted.
        if(TextUtils.isEmpty(gson)){
            return;
        }
        Chat chat = new Chat(gson);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20007, chat);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Same decode-check-wrap pattern as onChat: empty text is dropped, otherwise a Gift is built
     * from the JSON and posted under 20009.
     */
    public void onNotifyUserRecvGift(byte[] data, int len) {
        String gson = TextUtil.bytesToString(data);
        if (TextUtils.isEmpty(gson)) {
            return;
        }
        Gift gift = new Gift(gson);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20009, gift);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Invitation, up-mic and down-mic payloads are each handed whole to their model constructor
     * and posted under 20017, 20010 and 20015 respectively.
     */
    public void onRecvUpMicRequest(byte[] upMic, int len) {
        InviteInfo inviteInfo = new InviteInfo(upMic);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20017,inviteInfo);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onNotifyUpMicSuccess(byte[] upMicInfo,int length) {
        AnchorUpInfo anchorUpInfo = new AnchorUpInfo(upMicInfo);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20010,anchorUpInfo);
        EventBus.getDefault().post(eventRoomMessage);

    }

    public void onNotifyDownMicSuccess(byte[] downMic, int leng) {
        LeaveInfo leaveInfo = new LeaveInfo(downMic);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20015,leaveInfo);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Turns a server notice into a Chat so that it shows in the chat stream under code 20013, the
     * same code the PK chat case in dispatchMessage uses.
     */
    public void onNotifySystemMsg(int type, byte[] msg, int leng) {
        Chat chat = new Chat();
        chat.setContent(TextUtil.bytesToString(msg));
        // Types 102 and 12 give chat type 278; every other type gives 274. For example type 12
        // gives 278 and type 5 gives 274.
        if (type == 102|| type == 12) {
            chat.setType(278);
        }else {
            chat.setType(274);
        }

        EventRoomMessage eventRoomMessage = new EventRoomMessage(20013,chat);
        EventBus.getDefault().post(eventRoomMessage);

    }

    /**
     * The error code and its decoded text travel together in a Parameter under 20012.
     */
    public void onNotifyErrorMsg(int code, byte[] errorMsg, int leng) {
        Parameter parameter = new Parameter(code,TextUtil.bytesToString(errorMsg));
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20012,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onLuckyWin(byte[] uerId, int leng) {
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20014,new LuckyWin(uerId));
        EventBus.getDefault().post(eventRoomMessage);

    }

    public void onLike(byte[] data,int len) {
        Like like = new Like();
        // Fixed layout: sender id as a little-endian long at offset 0, receiver id as a long at
        // offset 8, and the count read with readMediumLEOrZero at offset 16.
        long fromId = ByteUtils.readLongLE(data, 0);
        like.setFromUserIdx(fromId);
        long toId = ByteUtils.readLongLE(data, 8);
        like.setToUserIdx(toId);
        int count = ByteUtils.readMediumLEOrZero(data, 16);
        like.setCount(count);
       if(like.getFromUserIdx()==User.get().getIdx()){//如果自己点赞,return
           return;
       }
        if(like.getToUserIdx()!= AppHolder.getInstance().getCurrentAchorIdx()){//非当前观看主播点赞
            return;
        }
        // Reached only for likes from other users aimed at the anchor currently watched; both
        // checks run after the full payload has been read.
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20020,like);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Only loginname is forwarded under 20026; packLength isn't used.
     */
    public void onLightPreside(long loginname, long packLength) {
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20026,loginname);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Posts the KickOut both on its own and wrapped under 20027, the same double posting used for
     * RTMP info.
     */
    public void onNotifyKickOutUser(long loginName,long nToID) {
        KickOut kickOut = new KickOut(loginName,nToID);
        EventBus.getDefault().post(kickOut);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20027,kickOut);
        EventBus.getDefault().post(eventRoomMessage);
    }
    /**
     * Pause and resume share code 20031; the second Parameter value is 1 here and 0 in
     * onNotifyResumeLive, so subscribers branch on it.
     */
    public void onNotifyPauseLive(long user_id) {
        Parameter parameter = new Parameter(user_id,1);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20031,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }
    public void onNotifyResumeLive(long user_id) {
        Parameter parameter = new Parameter(user_id,0);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20031,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }
    /**
     * Carries the audio flag as a boolean in the Parameter, under its own code 20030.
     */
    public void onNotifyAudioStatusChanged(long user_id,boolean enabled) {
        Parameter parameter = new Parameter(user_id,enabled);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20030,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }
    /**
     * Code 20035 is also used by case 2183 in dispatchMessage with an EventFollow payload, so
     * subscribers must check the payload type before casting.
     */
    public void onNotifyAttentionPreside(long nFromUserIDx,long nToUserIDx) {
        Log.e("RoomSocket","onNotifyAttentionPreside"+" nFromUserIDx="+nFromUserIDx+" nToUserIDx="+nToUserIDx);
        Parameter parameter = new Parameter(nFromUserIDx,nToUserIDx);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20035,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }


    /**
     * The giver's id rides in the Parameter's third slot, beside the user id and the new amount.
     */
    public void onNotifyPresideFoodChanged(long user_id,long num,long fromId) {

        Parameter parameter = new Parameter(user_id,num);
        parameter.setThird(fromId);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20032,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Both ints go straight into the Parameter under 20033 without interpretation.
     */
    public void onNotifyPresideBabyChanged(int type,int onluPack) {
        Parameter parameter = new Parameter(type,onluPack);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20033,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onNotifyUserEnterLiveRoom(long nFromID,long nMicIdx ,long nType) {
    }

    /**
     * The bytes are parsed by UserEnterInfo.fillBuffer rather than a constructor; packLength isn't
     * passed.
     */
    public void onNotifyUserEnterLiveRoomEx(byte[] userInfo,int packLength) {
        UserEnterInfo userEnterInfo = new UserEnterInfo();
        userEnterInfo.fillBuffer(userInfo);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20038,userEnterInfo);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Only the new main mic holder's id is posted; fromLoginName isn't forwarded.
     */
    public void onNotifyChangeMajorMic(long fromLoginName, long masterLoginname) {
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20036, masterLoginname);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onNotifyShotBarrage(byte[] mard,int packLength) {
        // The room-state check comes before any decoding, so in rooms that aren't normal the
        // barrage is dropped without parsing.
        if(RoomStatsManager.getInstance().isNotNormalRoom()){
            return;
        }

        String gson =TextUtil.bytesToString(mard);
        if(TextUtils.isEmpty(gson)){
            return;
        }
        // Posted under 20039, which onNotifyFullServerMsg and case 2179 also use, so barrage
        // subscribers receive all three kinds.
        Barrage barrage = new Barrage(gson);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20039, barrage);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * The received cash value is stored with setIdx and the second int with setRedId before
     * posting under 20040.
     */
    public void onNotifySendRedPackage(long myReceiveCash,int packLength) {
        EventRedPacket eventRedPacket = new EventRedPacket();
        eventRedPacket.setIdx(myReceiveCash);
        eventRedPacket.setRedId(packLength);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20040,eventRedPacket);
        EventBus.getDefault().post(eventRoomMessage);
    }
    /**
     * Posted as a bare EventRedPacketCash rather than wrapped in an EventRoomMessage, so only
     * subscribers of that type see it.
     */
    public void onNotifyUnpackRedPackage(int unPackResult) {
        EventRedPacketCash redPacketCash = new EventRedPacketCash();
        redPacketCash.setCash(unPackResult);
        EventBus.getDefault().post(redPacketCash);
    }

    public void onNotifyRedPackageResult(int redBagId, int unPackResult, int resultId, byte[] redPackageResultList,int leng) {
        ArrayList<RedPacketRank> rankList = new ArrayList<>();
        // resultId is the number of rank records; requiring leng >= resultId guarantees each
        // record's stride is at least one byte.
        if(leng>0&&resultId>0&&leng>=resultId){
            // The stride is the total length divided by the record count, and each copy takes at
            // most RedPacketRank.bufferLen bytes from that stride. Example: leng 200 and resultId
            // 4 give a 50-byte stride; if bufferLen is 40, bytes 0-39, 50-89, 100-139 and 150-189
            // are copied.
            int len = leng/resultId;
            int copyLen;
            if(RedPacketRank.bufferLen>len){
                copyLen=len;
            }else{
                copyLen=RedPacketRank.bufferLen;
            }
            for (int i = 0; i < resultId; i++) {
                byte[] u = new byte[copyLen];
                if (ByteUtils.copyBytes(redPackageResultList, i * len, u, 0, copyLen)) {
                    RedPacketRank redPacketRank = new RedPacketRank(u);
                    rankList.add(redPacketRank);
                }
            }
        }
        // Posted under 30001 even when no ranks were parsed; redBagId goes into setOwnCash and
        // unPackResult into setIndex.
        RedPacketRanks redPacketRanks = new RedPacketRanks();
        redPacketRanks.setIndex(unPackResult);
        redPacketRanks.setOwnCash(redBagId);
        redPacketRanks.setRanks(rankList);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(30001,redPacketRanks);
        EventBus.getDefault().post(eventRoomMessage);

    }

    /**
     * Same filter and decoding as onNotifyShotBarrage and the same code 20039, so server-wide
     * messages appear alongside room barrages.
     */
    public void onNotifyFullServerMsg(byte[] mard,int packLength) {
        if(RoomStatsManager.getInstance().isNotNormalRoom()){
            return;
        }

        String gson =TextUtil.bytesToString(mard);
        if(TextUtils.isEmpty(gson)){
            return;
        }
        Barrage barrage = new Barrage(gson);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20039, barrage);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Server-wide gifts use code 20043, separate from the room gift code 20009, so subscribers can
     * tell the two apart.
     */
    public void onNotifyFullServerGift(byte[] data, int len) {
        String gson = TextUtil.bytesToString(data);
        if (TextUtils.isEmpty(gson)) {
            return;
        }
        Gift gift = new Gift(gson);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20043, gift);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Only initializes the LiveParameter singleton from the buffer; no event is posted, so readers
     * must pull the values from LiveParameter.
     */
    public void onNotifyVideoInfo(byte[] mard,int packLength) {
        LiveParameter.getInstance().init(mard);
    }

    /**
     * The star id is converted to a String before posting under 20045.
     */
    public void onNotifyChangeStar(int starid) {

        EventRoomMessage eventRoomMessage = new EventRoomMessage(20045, String.valueOf(starid));
        EventBus.getDefault().post(eventRoomMessage);
    }


    /**
     * 更新用户经验
     *
     * @param data
     */
    public void onNotifyUpdateUserExp(byte[] data, int len) {
        // ExperienceInfo parses the buffer itself; len is not passed on.
        ExperienceInfo info = new ExperienceInfo(data);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20047, info);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Posts a bare AnchorSendPushInfo carrying only the requesting user's id; a reply would go out
     * through the native sendRTMPInfo.
     */
    public void onNotifyLookupRTMPInfo(long userIdx) {

        AnchorSendPushInfo anchorSendPushInfo = new AnchorSendPushInfo();
        anchorSendPushInfo.setSuperIdx(userIdx);
        EventBus.getDefault().post(anchorSendPushInfo);
    }

    /**
     * Only the decoded text is kept; userIdx and len are not forwarded.
     */
    public void onNotifyRecvRTMPInfo(long userIdx, byte[] data, int len) {

        SuperGetAnchorPushInfo pushInfo = new SuperGetAnchorPushInfo();
        pushInfo.setReslut(TextUtil.bytesToString(data));
        EventBus.getDefault().post(pushInfo);
    }

    public void onNotifyRecvAlterRTMPLine(long userIdx, byte[] data, int len) {

        // Unlike the other RTMP callbacks, the user id and length are passed into the event
        // together with the decoded text.
        RecvAlterRtmpInfo recvAlterRtmpInfo = new RecvAlterRtmpInfo(userIdx,TextUtil.bytesToString(data),len);
        EventBus.getDefault().post(recvAlterRtmpInfo);
    }

    public void onNotifyUserNormalTaskInfo(byte[] data, int len) {
        // Layout: a task count at offset 0, then records that fill the remaining len - 4 bytes.
        int userNormalTaskCount = ByteUtils.readMediumLEOrZero(data, 0);
        int bufferLen = len - 4;
        // A zero or negative count, or no bytes after the header, ends the call before any
        // division.
        if (userNormalTaskCount <= 0 || bufferLen <= 0) {
            return;
        }
        // Example: len 124 and count 3 give bufferLen 120 and taskLen 40, so records start at 4,
        // 44 and 84.
        int taskLen = bufferLen / userNormalTaskCount;
        if (taskLen <= 0) {
            return;
        }

        for (int i = 0; i < userNormalTaskCount; i++) {
            byte[] taskBuffer = new byte[taskLen];
            // The start offset is i * bufferLen / count + 4, multiplied before dividing, so with a
            // remainder the starts drift from i * taskLen: len 126 and count 3 give bufferLen 122,
            // taskLen 40, and starts 4, 44 and 85.
            ByteUtils.copyBytes(data, i * bufferLen / userNormalTaskCount + 4, taskBuffer, 0, taskLen);
            Task task = new Task();
            task.fillBuffer(taskBuffer);
            // Every parsed task is added to TaskManager; this method posts nothing on the bus.
            TaskManager.getInstance().addTask(task);

        }
    }

    public void onNotifyUpdateTask(byte[] data, int len) {
        UpdateTask task = new UpdateTask(data);
        // TaskManager is updated on every call; the bus event below goes out only when the status
        // is 2.
        TaskManager.getInstance().updateTask(task);

        if (task.getStatus()==2)
            EventBus.getDefault().post(task);

    }

    /**
     * 实名认证结果接收
     * @param data
     * @param len
     */

    public void onReceiveCerificatResult(byte[] data, int len) {
        // Reuses the user's existing RealNameAuth when there is one, so only the flag and status
        // fields change; otherwise a fresh object is filled in.
        RealNameAuth realNameAuth=User.get().getRealNameAuth();
        if(realNameAuth==null){
            realNameAuth=new RealNameAuth();
        }
        int i = ByteUtils.readMediumLEOrZero(data, 0);
        // A leading value of 1 marks approval and sets status 100; any other value, including 0,
        // marks rejection with status 2. Each branch also shows a toast.
        if(i==1){

            realNameAuth.setRealNameAuth(true);
            realNameAuth.setStatus(100);
            ToastUtil.showToast("你的实名认证已通过");
        }else{
            realNameAuth.setRealNameAuth(false);
            realNameAuth.setStatus(2);
            ToastUtil.showToast("你的实名认证已被驳回，请联系客服");
        }

        // The updated object is handed back to User through postRealNameAuth rather than posted on
        // the bus here.
        User.get().postRealNameAuth(realNameAuth);
    }

    /**
     * Both durations are copied unchanged into a SuperTubeKitInfo posted as its own type.
     */
    public void onNotifyStarLiveInfo(int validDuration, int totalDuration) {
        SuperTubeKitInfo tubeKitInfo = new SuperTubeKitInfo();
        tubeKitInfo.setValidDuration(validDuration);
        tubeKitInfo.setTotalDuration(totalDuration);
        EventBus.getDefault().post(tubeKitInfo);

    }

    /**
     * Only the result value reaches EventEditHead; resultIdx, the login name bytes and tp are not
     * forwarded.
     */
    public void onNotifyUpdateHeadPhoto(int resultIdx, int result, byte[] loginname, int tp) {
        EventEditHead eventEditHead = new EventEditHead(result);
        EventBus.getDefault().post(eventEditHead);
    }

    public void onNotifySendBroadcastLimit(byte[] barrageLimit,int packLength) {
        String gson =TextUtil.bytesToString(barrageLimit);
        if(TextUtils.isEmpty(gson)){
            return;
        }

        // Text that is empty, or that JsonUtils can't turn into a BarrageLimit, ends the call
        // without posting under 20079.
        BarrageLimit limit = JsonUtils.parseJson(gson,BarrageLimit.class);
        if(limit==null){
            return;
        }

        EventRoomMessage eventRoomMessage = new EventRoomMessage(20079, limit);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * The gift rain is filled from the buffer through fillBuffer and posted under 20078.
     */
    public void onNotifyGiftRain(byte[] giftRains,int packLength) {
        GiftRain giftRain = new GiftRain();
        giftRain.fillBuffer(giftRains);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20078,giftRain);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onNotifyShareLive(byte[] userId, int count) {
        // Two ints are read, at offsets 0 and 4, and placed in a Parameter under 20052; the count
        // argument is not used.
        int userIdx = ByteUtils.readMediumLEOrZero(userId, 0);
        int loginname = ByteUtils.readMediumLEOrZero(userId, 4);
        Parameter parameter = new Parameter(userIdx,loginname);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(20052,parameter);
        EventBus.getDefault().post(eventRoomMessage);
    }

    /**
     * Adding and cancelling a hot rank both post under 40010 with a HotRank filled the same way,
     * so subscribers tell them apart from the HotRank's content.
     */
    public void onNotifyStarHotRank(byte[] hotRank,int packLength) {
        HotRank hotRank1 = new HotRank();
        hotRank1.fillBuffer(hotRank);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(40010, hotRank1);
        EventBus.getDefault().post(eventRoomMessage);
    }

    public void onNotifyCancelStarHotRank(byte[] hotRank,int packLength) {
        HotRank hotRank1 = new HotRank();
        hotRank1.fillBuffer(hotRank);
        EventRoomMessage eventRoomMessage = new EventRoomMessage(40010, hotRank1);
        EventBus.getDefault().post(eventRoomMessage);
    }


    private void handleToastMessage(byte[] data) {
        // The first four bytes are a status read with readMediumLEOrZero; the text after them is
        // shown only when that status is 0.
        int i = ByteUtils.readMediumLEOrZero(data, 0);
        if(i!=0){
            return;
        }
        // The message text is everything after the 4-byte status, so a 20-byte buffer yields 16
        // bytes of text.
        byte[] content = new byte[data.length-4];
        if(!ByteUtils.copyBytes(data,4,content,0,content.length)){
            return;
        }
        String gson = TextUtil.bytesToString(content);
        if(TextUtils.isEmpty(gson)){
            return;
        }
        ToastUtil.showToast(gson);
    }

    /**
     * Assigned only inside getInstance; the handle* JSON helpers below use it, so they rely on
     * getInstance having run before any message arrives.
     */
    private static Gson gson;


    /**
     * 处理离线消息功能
     *
     * @param data
     * @param len
     */
    private void handleOfflineMessages(byte[] data, int len) {
        // OfflineMsgList splits the buffer into one JSON string per message.
        List<String> strings = new OfflineMsgList().fillBuffer(data, len);
        long idx = User.get().getIdx();

        // When User has no id yet (-1), the id of the first SimpleUser stored in the database is
        // used instead; the id is resolved once, before the loop, so every message in the batch is
        // saved under the same user.
        if(idx==-1){
            idx = ((SimpleUser) ChatDbHelper.getSimpleUserDao().getAll().get(0)).getIdx();
        }

        for (String msg : strings) {
            DetailMessage detailMessage = gson.fromJson(msg, DetailMessage.class);
            if (detailMessage == null) {
                // continue skips only this message. Messages after a null or illegal one are
                // still stored.
                continue;
            }
            // Messages that fail detailIsLegal are skipped without being stored.
            if (!detailMessage.detailIsLegal()) {
                continue;
            }
            // Type 5 messages are also inserted as DynamicMessage rows, and for content types 8, 9
            // and 10 their content is replaced by the sender's nickname followed by a fixed
            // phrase; other content types keep their text.
            if (detailMessage.getType() == 5) {
                DynamicMessage dynamicMessage = new DynamicMessage(detailMessage);
                ChatDbHelper.getDynamicMessageDao().insert(new DynamicMessage[]{dynamicMessage});

                switch (detailMessage.getContentType()) {
                    case 8:
                        detailMessage.setContent(detailMessage.getUserNickname()+"赞了你的动态");
                        break;
                    case 9:
                        detailMessage.setContent(detailMessage.getUserNickname()+"发布了一条家族动态");
                        break;
                    case 10:
                        detailMessage.setContent(detailMessage.getUserNickname()+"更新了家族公告");
                        break;
                }

            }
            // The timestamp is converted from the message's time before the ChatDetailInfo is
            // built, so it is in place when that object is constructed.
            detailMessage.setSendTimestamp(DateUtils.toTimestamp(detailMessage.getTime()));
            ChatDetailInfo chatDetailInfo = new ChatDetailInfo(detailMessage);
            //保存到本地
            ChatDetailStore.saveChatDetail(chatDetailInfo, idx);
            // Each message is written to both stores, ChatDetailStore and the chat database, under
            // the same user id.
            ChatDbHelper.saveChatMessage(chatDetailInfo,idx);
        }
    }

    /**
     * 接收处理聊天消息
     * @param data
     * @param len
     */
    private void handleDetailMessage(byte[] data, int len) {
        // Decodes exactly len bytes of the buffer, starting at offset 0, into the JSON text.
        String s =ByteUtils.bytesToString(data,0,len);

        if(TextUtils.isEmpty(s)){
            return;
        }

        // Handles a single message with the same type-5 handling and content rewrite as
        // handleOfflineMessages, but without the detailIsLegal check.
        DetailMessage detailMessage = gson.fromJson(s, DetailMessage.class);
        if (detailMessage.getType() == 5) {
            DynamicMessage dynamicMessage = new DynamicMessage(detailMessage);
            ChatDbHelper.getDynamicMessageDao().insert(new DynamicMessage[]{dynamicMessage});

            switch (detailMessage.getContentType()) {
                case 8:
                    detailMessage.setContent(detailMessage.getUserNickname()+"赞了你的动态");
                    break;
                case 9:
                    detailMessage.setContent(detailMessage.getUserNickname()+"发布了一条家族动态");
                    break;
                case 10:
                    detailMessage.setContent(detailMessage.getUserNickname()+"更新了家族公告");
                    break;
            }

        }

        detailMessage.setSendTimestamp(DateUtils.toTimestamp(detailMessage.getTime()));
        ChatDetailInfo chatDetailInfo = new ChatDetailInfo(detailMessage);
        // The user id is resolved after the message is built, with the same fallback to the first
        // stored SimpleUser when the id is -1.
        long idx = User.get().getIdx();

        if (idx == -1){
            idx = ((SimpleUser) ChatDbHelper.getSimpleUserDao().getAll().get(0)).getIdx();
        }

        //保存到本地
        ChatDetailStore.saveChatDetail(chatDetailInfo,idx);
        ChatDbHelper.saveChatMessage(chatDetailInfo,idx);
    }

    /**
     * This handler and the next two each decode len bytes, drop empty text, turn the JSON into
     * their own class with the shared Gson and post the result as its own type.
     */
    private void handleMyLevel(byte[] data, int len) {

        String s = ByteUtils.bytesToString(data,0,len);
        if(TextUtils.isEmpty(s)){
            return;
        }

        MyLevel myLevel = gson.fromJson(s,MyLevel.class);
        EventBus.getDefault().post(myLevel);
    }

    private void handleMyLiveInfo(byte[] data, int len){
        String s = ByteUtils.bytesToString(data,0,len);
        if(TextUtils.isEmpty(s)){
            return;
        }

        MyLiveInfo myLiveInfo = gson.fromJson(s,MyLiveInfo.class);
        EventBus.getDefault().post(myLiveInfo);
    }

    private void handleFamilyLiveInfo(byte[] data, int len){
        String s = ByteUtils.bytesToString(data,0,len);
        if(TextUtils.isEmpty(s)){
            return;
        }

        FamilyLiveInfo familyLiveInfo = gson.fromJson(s,FamilyLiveInfo.class);
        EventBus.getDefault().post(familyLiveInfo);
    }

    /**
     * Expects a JSON object whose "all" key holds an array; without that key nothing is posted.
     */
    private void handleDayLiveInfoList(byte[] data, int len) {
        String s = ByteUtils.bytesToString(data, 0, len);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);

            if (jsonObject.has("all")) {
                List<DayLiveInfo> charset = new ArrayList<>();
                // The parsed array is posted directly as a List, not wrapped in an
                // EventRoomMessage.
                charset = JsonUtils.parseJsonArray(jsonObject.getString("all"), DayLiveInfo[].class);
                EventBus.getDefault().post(charset);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as handleDayLiveInfoList: the "all" array is parsed into FamilyAnchor items and
     * the List is posted directly.
     */
    private void handleFamilyAnchorList(byte[] data, int len) {
        String s = ByteUtils.bytesToString(data, 0, len);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);

            if (jsonObject.has("all")) {
                List<FamilyAnchor> charset = JsonUtils.parseJsonArray(jsonObject.getString("all"), FamilyAnchor[].class);
                EventBus.getDefault().post(charset);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This handler and the two after it each decode len bytes, skip empty text and post the Gson
     * result for their class.
     */
    private void handleFamilyCode(byte[] data, int len) {
        String s = ByteUtils.bytesToString(data, 0, len);
        if (TextUtils.isEmpty(s))
            return;
        FamilyCode familyCode = gson.fromJson(s, FamilyCode.class);
        EventBus.getDefault().post(familyCode);
    }

    private void handleJoinFamilyResult(byte[] data, int len) {
        String s = ByteUtils.bytesToString(data, 0, len);
        if (TextUtils.isEmpty(s))
            return;
        JoinFamilyResult joinFamilyResult = gson.fromJson(s, JoinFamilyResult.class);
        EventBus.getDefault().post(joinFamilyResult);
    }
    private void handleJoinFamily(byte[] data, int len) {
        String s = ByteUtils.bytesToString(data, 0, len);
        if (TextUtils.isEmpty(s))
            return;

        JoinFamily joinFamilyResult = gson.fromJson(s, JoinFamily.class);
        EventBus.getDefault().post(joinFamilyResult);
    }

    /**
     * Entry point for numbered messages. Anything thrown while dispatching is printed and reported
     * to Bugly through CrashReport.postCatchedException, so a bad payload stops only its own
     * handling and the exception doesn't escape this method.
     */
    public void onDefaultMessage(int msg, byte[] data, int len) {
        try {
            dispatchMessage(msg,data,len);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            CrashReport.postCatchedException(throwable);

        }
    }

    /**
     * Switches on the message id; every branch either builds a model from the bytes and posts it,
     * calls one of the handlers above, or updates shared state such as User, TaskManager,
     * BlackListManager or RoomStatsManager. Ids that aren't listed fall through to default and are
     * ignored.
     */
    private void dispatchMessage(int msg, byte[] data ,int len) {
        switch (msg) {
            case 1007: {
                CoinScoreUpdate coinScoreUpdate = new CoinScoreUpdate();
                coinScoreUpdate.fillBuffer(data);
                EventBus.getDefault().post(coinScoreUpdate);
                break;
            }
            case 1008: {
                EventModifyGender eventModifyGender = new EventModifyGender(data);
                EventBus.getDefault().post(eventModifyGender);
                break;
            }
            // Task list and task update ids go to the public task callbacks above, which fill
            // TaskManager.
            case 1014:
                onNotifyUserNormalTaskInfo(data, len);
                break;
            case 1015:
                onNotifyUpdateTask(data, len);
                break;
            case 2179: {
                //滚屏
                RoomNoticeBarrage roomNoticeBarrage = new RoomNoticeBarrage(data);
                // A scrolling notice is posted only when it has content, under 20039, the code
                // used for barrages.
                if(CommonUtils.isNotEmpty(roomNoticeBarrage.getContent())){
                    EventBus.getDefault().post(new EventRoomMessage(20039, roomNoticeBarrage));
                }
                break;
            }
            case 2180: {
                GuardState guardState = new GuardState(data);
                EventBus.getDefault().post(new EventRoomMessage(50201, guardState));
                break;
            }
            case 1012:
                // Id 1012 posts a RealNameAuth built from the bytes, while 1019 goes through
                // onReceiveCerificatResult, which updates the stored user state and shows a toast.
                EventBus.getDefault().post(new RealNameAuth(data));
                break;
            case 1019:
                onReceiveCerificatResult(data,len);
                break;
            case 1023: {
                LoginRoomPassword loginRoomPassword = new LoginRoomPassword(data);
                EventBus.getDefault().post(loginRoomPassword);
                Log.e("RoomSocket", "dispatchMessage=" + loginRoomPassword);
                break;
            }
            case 1025:
                // new String(data) decodes with the platform default charset, unlike the other
                // cases, which use TextUtil or ByteUtils.
                ToastUtil.showToast(new String(data));
                break;
            case 1028: {
                PropUpdate propUpdate = JsonUtils.parseJson(TextUtil.bytesToString(data), PropUpdate.class);
                EventRoomMessage eventRoomMessagePropUpdate = new EventRoomMessage(40031, propUpdate);
                EventBus.getDefault().post(eventRoomMessagePropUpdate);
                break;
            }
            case 1030:
                EventBus.getDefault().post(new EventEditSexTimes(data));
                break;
            case 1099:
                EventBus.getDefault().post(new EventLogout(data));
                break;
            case 2002:
                onInitPhoneList(data, len);
                break;
            case 2077: {
                // The affected user id sits at offset 8; only when it matches the current user is
                // the LED level reset to 0 and a toast shown.
                long user_id = ByteUtils.readLongLE(data, 8);
                if (User.get().getIdx() == user_id){
                    User.get().postLed(0);
                    ToastUtil.showToast("你的房管身份被取消");
                }
                break;
            }
            case 2122: {
                int value = ByteUtils.readMediumLEOrZero(data, 0);
                EventBus.getDefault().post(new EventRoomMessage(2122, Integer.valueOf(value)));
                break;
            }
            case 2124: {
                AnchorRankInfo anchorRankInfo = new AnchorRankInfo();
                anchorRankInfo.fillBuffer(data);
                // A rank update for a different anchor than the one being watched ends dispatch
                // here; return has the same effect as break because nothing follows the switch.
                if (anchorRankInfo.getUserIdx() != AppHolder.getInstance().getCurrentAchorIdx()) {
                    return;
                }
                EventRoomMessage eventRoomMessage = new EventRoomMessage(20083, anchorRankInfo);
                EventBus.getDefault().post(eventRoomMessage);
                break;
            }
            case 2125: {
                UserCarInfo userCarInfo = new UserCarInfo(data);
                EventRoomMessage eventRoomMessageUserCarInfo = new EventRoomMessage(20084, userCarInfo);
                EventBus.getDefault().post(eventRoomMessageUserCarInfo);
                break;
            }
            case 2126:
                // Reads the user id at offset 0 and adds it to the block list; nothing is posted.
                BlackListManager.blockUser(ByteUtils.readLongLE(data, 0));
                break;
            case 2127: {
                long user_id = ByteUtils.readLongLE(data, 0);
                // The mirror of case 2077: the user id is read at offset 0 here, and a match sets
                // the LED level to 90 and shows a toast.
                if (User.get().getIdx() == user_id){
                    User.get().postLed(90);
                    ToastUtil.showToast("你已被设置为房管");
                }
                break;
            }
            case 2128:
                break;
            case 2129: {
                long userIdx = ByteUtils.readLongLE(data, 0);
                // The user id read at offset 0 only updates RoomStatsManager; that state is what
                // the isNotNormalRoom checks on barrages read.
                RoomStatsManager.getInstance().updateState(userIdx);
                break;
            }
            case 2130: {
                ChangeWatchAnchor changeWatchAnchor = new ChangeWatchAnchor(data);
                EventBus.getDefault().post(new EventRoomMessage(40026, changeWatchAnchor));
                break;
            }
            case 2131:
                // Posted with a null payload; the code 40027 alone is the signal.
                EventBus.getDefault().post(new EventRoomMessage(40027,null));
                break;
            case 2132: {
                // The int is widened to a long and boxed as Long, so subscribers must cast the
                // payload to Long, not Integer.
                long nPackID = ByteUtils.readMediumLEOrZero(data, 0);
                EventBus.getDefault().post(new EventRoomMessage(40006, Long.valueOf(nPackID)));
                break;
            }
            case 2133: {
                ArrayList<FireworkRewardInfo> fireworkRewardInfoList = new ArrayList<>();
                // Records are a fixed 336 bytes and any tail shorter than that is ignored: len 700
                // gives 2 items from bytes 0-671. An empty result ends the case without posting.
                int itemLen = 336;
                int items = len / itemLen;
                for (int i = 0; i < items; i++) {
                    byte[] u = new byte[itemLen];
                    ByteUtils.copyBytes(data, i * itemLen, u, 0, itemLen);
                    fireworkRewardInfoList.add(new FireworkRewardInfo(u));
                }
                if(fireworkRewardInfoList.size()==0){
                    return;
                }
                EventRoomMessage eventRoomMessageFireworkRewardInfoList = new EventRoomMessage(40028, fireworkRewardInfoList);
                EventBus.getDefault().post(eventRoomMessageFireworkRewardInfoList);
                break;
            }
            case 2135: {
                int value = ByteUtils.readMediumLEOrZero(data, 0);
                EventBus.getDefault().post(new EventRoomMessage(40029, Integer.valueOf(value)));
                break;
            }
            case 2161: {
                PkMvp pkMvp = new PkMvp(data);
                EventBus.getDefault().post(new EventRoomMessage(50009, pkMvp));
                Log.e("RoomSocket", "onDefaultMessage 2161 pkMvp=" + pkMvp);
                break;
            }
            case 2170:
                EventBus.getDefault().post(new EventRoomMessage(50100, new RoomWaring(data)));
                break;
            case 2182: {
                // The text is read from a fixed window of 256 bytes starting at offset 8.
                String text = ByteUtils.bytesToString(data, 8, 256);
                EventBus.getDefault().post(new EventRoomMessage(50200, text));
                break;
            }
            case 2183: {
                EventFollow eventFollow = new EventFollow(data);
                // Shares 20035 with onNotifyAttentionPreside, but the payload here is an
                // EventFollow instead of a Parameter.
                EventBus.getDefault().post(new EventRoomMessage(20035, eventFollow));
                break;
            }
            case 2184: {
                Rocket rocket = new Rocket(data);
                EventBus.getDefault().post(new EventRoomMessage(50101, rocket));
                break;
            }
            case 2185: {
                Sticker sticker = new Sticker(data);
                EventBus.getDefault().post(new EventRoomMessage(50204, sticker));
                break;
            }
            case 2186:
                // A Sticker built from -1 goes out under the same 50204 code as the sticker case
                // above, so subscribers must check which kind of Sticker they received.
                EventBus.getDefault().post(new EventRoomMessage(50204, new Sticker(-1)));
                break;
            case 2187: {
                RedPackageCountdown redPackageCountdown = new RedPackageCountdown(data);
                Log.e("RoomSocket", redPackageCountdown.toString());
                EventBus.getDefault().post(new EventRoomMessage(50300, redPackageCountdown));
                break;
            }
            case 2188: {
                RedPacketTransfer redPacketTransfer = new RedPacketTransfer(data);
                EventBus.getDefault().post(new EventRoomMessage(50301, redPacketTransfer));
                Log.e("RoomSocket", "dispatchMessage 2188 红包传送门开始 " + redPacketTransfer.toString());
                break;
            }
            case 2189: {
                // Uses readMediumLE rather than the OrZero variant used elsewhere, before posting
                // the value under 50302.
                int value = ByteUtils.readMediumLE(data, 0);
                EventBus.getDefault().post(new EventRoomMessage(50302, Integer.valueOf(value)));
                Log.e("RoomSocket", "dispatchMessage 2189 红包传送门结束");
                break;
            }
            case 2520: {
                PacketHeader packetHeader = new PacketHeader(data);
                EventBus.getDefault().post(packetHeader);
                break;
            }
            case 2521: {
                FarmInfo farmInfo =new FarmInfo(data);
                EventBus.getDefault().post(farmInfo);
                break;
            }
            case 2522: {
                //施肥结果返回
                TakeFertilizer takeFertilizer = new TakeFertilizer(data);
                EventBus.getDefault().post(takeFertilizer);
                break;
            }
            case 2523: {
                SellTree sellTree = new SellTree(data);
                EventBus.getDefault().post(sellTree);
                break;
            }
            case 2532: {
                //砸蛋结果返回
                BreakEggResult breakEggResult = new BreakEggResult(data);
                // A break-egg result is posted only when it belongs to the current user; results
                // for others are dropped.
                if(breakEggResult.getUserId()==User.get().getIdx()){
                    EventBus.getDefault().post(breakEggResult);
                }
                break;
            }
            case 2533: {
                BreakEggNewNotify breakEggNewNotify = new BreakEggNewNotify(data);
                EventBus.getDefault().post(breakEggNewNotify);
                break;
            }
            case 2535: {
                BreakEggChat breakEggChat = new BreakEggChat(data);
                EventBus.getDefault().post(new EventRoomMessage(50202,breakEggChat));
                break;
            }
            case 3019:
                EventBus.getDefault().post(new EventBindPhone(TextUtil.bytesToString(data)));
                break;
            case 5100:
                handleMyLevel(data, len);
                break;
            case 5101:
                handleMyLiveInfo(data, len);
                break;
            case 5102:
                handleFamilyLiveInfo(data, len);
                break;
            case 5103:
                handleDayLiveInfoList(data, len);
                break;
            case 5104:
                handleFamilyAnchorList(data, len);
                break;
            case 5105:
                handleFamilyCode(data, len);
                break;
            case 5106:
                handleJoinFamilyResult(data, len);
                break;
            case 5107:
                handleJoinFamily(data, len);
                break;
            case 9999:
                handleToastMessage(data);
                break;
            case 10039: {
                PhoneBindInfo phoneBindInfo = new PhoneBindInfo(data);
                EventBus.getDefault().post(phoneBindInfo);
                break;
            }
            case 20081: {
                List<IP> ipList = new ArrayList<>();
                int count = ByteUtils.readMediumLEOrZero(data, 0);
                // Records are 28 bytes each after a 4-byte count, and the loop stops at whichever
                // is smaller, the declared count or what fits in data.length. Example: count 5
                // with a 88-byte buffer gives maxCount 3, so 3 IPs are read.
                int maxCount = data.length > 4 ? (data.length - 4) / 28 : 0;
                for (int i = 0; i < count && i < maxCount; i++) {
                    byte[] u = new byte[28];
                    ByteUtils.copyBytes(data, u.length * i + 4, u, 0, u.length);
                    ipList.add(new IP(u));
                }
                // The list is posted as a bare List even when it is empty.
                EventBus.getDefault().post(ipList);
                break;
            }
            case 20414: {
                ChangeCdnInfo changeCdnInfo = new ChangeCdnInfo(data);
                EventBus.getDefault().post(changeCdnInfo);
                break;
            }
            case 20502: {
                ChannelUserEnter channelUserEnter = new ChannelUserEnter(data);
                EventBus.getDefault().post(new EventRoomMessage(20037, channelUserEnter));
                break;
            }
            case 310001:
                handleOfflineMessages(data,len);
                break;
            case 310003:
                handleDetailMessage(data,len);
                break;
            case 1035: {
                BlackUser blackUser = new BlackUser(data);
                // Only acts on results for blocks the current user made. Status 1 or -2 adds the
                // target to the block list and shows a success toast; -1 shows a permission toast;
                // any other status is silent.
                if (blackUser.getFromId() == User.get().getIdx()) {
                    int status = blackUser.getStatus();
                    if (status != 1 && status != -2) {
                        if (status == -1) {
                            ToastUtil.showToast("你的权限不足~");
                        }
                    } else {
                        BlackListManager.blockUser(blackUser.getToId());
                        ToastUtil.showToast("拉黑成功");
                    }
                }
                break;
            }
            case 1036:
                // Birthday text and the GPS flag are handed straight to User rather than posted on
                // the bus.
                User.get().postBirthday(ByteUtils.bytesToString(data));
                break;
            case 1037:
                User.get().postGps(ByteUtils.readMediumLE(data,0));
                break;
            case 2085:
                ByteUtils.readLongLE(data, 0);
                ByteUtils.readLongLE(data, 8);
                ByteUtils.readLongLE(data, 16);
                ByteUtils.readMediumLEOrZero(data, 24);
                EventBus.getDefault().post(new EventRoomMessage(40007, null));
                break;
            case 2086: {
                // The firework cases 2086-2089 each post under their own 4000x code; 2089 sends a
                // null payload, so the code alone is the signal.
                FireworkFirecracker fireworkFirecracker = new FireworkFirecracker(data);
                EventRoomMessage eventRoomMessageSendFlower = new EventRoomMessage(40002, fireworkFirecracker);
                EventBus.getDefault().post(eventRoomMessageSendFlower);
                break;
            }
            case 2087: {
                FireworkTransfer fireworkTransfer = new FireworkTransfer(data);
                EventRoomMessage eventRoomMessageMeizhan = new EventRoomMessage(40000, fireworkTransfer);
                EventBus.getDefault().post(eventRoomMessageMeizhan);
                break;
            }
            case 2088: {
                Firework firework = new Firework(data);
                EventRoomMessage eventRoomMessageFirework = new EventRoomMessage(40003, firework);
                EventBus.getDefault().post(eventRoomMessageFirework);
                break;
            }
            case 2089:
                EventBus.getDefault().post(new EventRoomMessage(40001, null));
                break;
            case 2137: {
                // Empty text ends dispatch without posting; otherwise the gift JSON is posted
                // under 40032.
                String s = TextUtil.bytesToString(data);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Gift gift = new Gift(s);
                EventRoomMessage eventRoomMessageGift = new EventRoomMessage(40032, gift);
                EventBus.getDefault().post(eventRoomMessageGift);
                break;
            }
            case 2138: {
                //幸运礼物消息
                PropLucky propLucky = JsonUtils.parseJson(TextUtil.bytesToString(data), PropLucky.class);
                EventRoomMessage eventRoomMessagePropLky = new EventRoomMessage(40033, propLucky);
                EventBus.getDefault().post(eventRoomMessagePropLky);
                break;
            }
            case 2139: {
                // The user is filled through fillBuffer and posted under 20018, separate from the
                // enter-room code 20005.
                RoomUser roomUser = new RoomUser();
                roomUser.fillBuffer(data);
                EventBus.getDefault().post(new EventRoomMessage(20018, roomUser));
                break;
            }
            case 2150: {
                LaunchPk launchPk = new LaunchPk(data);
                EventBus.getDefault().post(new EventRoomMessage(50000, launchPk));
                Log.e("RoomSocket", "onDefaultMessage 2150 launchPk=" + launchPk);
                break;
            }
            case 2151: {
                AcceptPk acceptPk = new AcceptPk(data);
                EventBus.getDefault().post(acceptPk);
                // After posting the accepted PK, the native readyPk is called at once with the
                // same from and to ids, so acceptance and readiness happen in a single step.
                readyPk(acceptPk.getFromId(),acceptPk.getToId());
                Log.e("RoomSocket", "onDefaultMessage 2151 acceptPk=" + acceptPk);
                break;
            }
            case 2152: {
                PkCancel pkCancel = new PkCancel(data);
                EventBus.getDefault().post(new EventRoomMessage(50001, pkCancel));
                Log.e("RoomSocket", "onDefaultMessage 2152 pkCancel=" + pkCancel);
                break;
            }
            case 2154: {
                PkStart pkStart = new PkStart(data);
                EventBus.getDefault().post(new EventRoomMessage(50002, pkStart));
                Log.e("RoomSocket", "onDefaultMessage 2154 startPk=" + pkStart);
                break;
            }
            case 2155: {
                PkPunish pkPunish = new PkPunish(data);
                EventBus.getDefault().post(new EventRoomMessage(50006, pkPunish));
                Log.e("RoomSocket", "onDefaultMessage 2155 pkPunish=" + pkPunish);
                break;
            }
            case 2156: {
                PkEnd pkEnd = new PkEnd(data);
                EventBus.getDefault().post(new EventRoomMessage(50004, pkEnd));
                Log.e("RoomSocket", "onDefaultMessage 2156 pkEnd=" + pkEnd);
                break;
            }
            case 2157: {
                PkIncome pkIncome = new PkIncome(data);
                EventBus.getDefault().post(new EventRoomMessage(50003, pkIncome));
                Log.e("RoomSocket", "onDefaultMessage 2157 pkIncome=" + pkIncome);
                break;
            }
            case 2158: {
                // Header of three ints at offsets 0, 4 and 8: the two sides' counts and the length
                // of the JSON that follows from offset 12. Example: rankLen 40 means bytes 12 to
                // 51 are decoded.
                int fromCount = ByteUtils.readMediumLEOrZero(data, 0);
                int toCount = ByteUtils.readMediumLEOrZero(data, 4);
                int rankLen = ByteUtils.readMediumLEOrZero(data, 8);

                String str = ByteUtils.bytesToString(data, 12, rankLen);
                PkRank pkRank = JsonUtils.parseJson(str, PkRank.class);
                // The counts come from the binary header, not the JSON, so they are set on the
                // PkRank after parsing.
                pkRank.setFromCount(fromCount);
                pkRank.setToCount(toCount);

                EventBus.getDefault().post(new EventRoomMessage(50005, pkRank));
                Log.e("RoomSocket", "onDefaultMessage 2158 pkRank=" + pkRank);
                break;
            }
            case 2165: {
                PkCountDown pkCountDown = new PkCountDown(data);
                EventBus.getDefault().post(new EventRoomMessage(50007, pkCountDown));
                break;
            }
            case 2166: {
                //通知主播切换流地址
                ChangeStreamUrl changeStreamUrl = new ChangeStreamUrl(data);
                // Posted as a bare ChangeStreamUrl rather than an EventRoomMessage, then logged.
                EventBus.getDefault().post(changeStreamUrl);
                Log.e("RoomSocket", "onDefaultMessage 2166 changeStreamUrl=" + changeStreamUrl);
                break;
            }
            case 2167:
                // PK chat is shown only while a live stream is running and the user has no room
                // password; it is turned into a Chat under 20013, the same code as system
                // messages.
                if (AppHolder.getInstance().isLive() && !User.get().haveRoomPassword()) {
                    PkChat pkChat = new PkChat(data);
                    Chat chat = new Chat(pkChat);
                    EventBus.getDefault().post(new EventRoomMessage(20013, chat));
                }
                break;
            default:
                break;
        }
    }

}
