// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android; sign-in/share service not rebuilt): a request to open a
// mini program.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    public static final int COMMAND_TYPE = 19;

    public static class Req extends BaseReq {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType = MINIPTOGRAM_TYPE_RELEASE;

        @Override
        public int getType() {
            return COMMAND_TYPE;
        }
    }
}
