package com.evleto.live.util;

import com.evleto.live.model.ChatDetailInfo;

/**
 * Marks a received private message as belonging to the account loginIdx, the owner under which the
 * chat tables store it.
 */
public class ChatDetailStore {

    public static void saveChatDetail(ChatDetailInfo info, long loginIdx) {
        info.setLoginIdx(loginIdx);
    }
}
