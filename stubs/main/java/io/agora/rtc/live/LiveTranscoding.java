// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk; native, Android ABIs only; RTC service not rebuilt): the layout of the
// users mixed into a CDN stream.
package io.agora.rtc.live;

import java.util.ArrayList;

public class LiveTranscoding {

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1;
        public int audioChannel;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    private ArrayList<TranscodingUser> users = new ArrayList<>();

    public int addUser(TranscodingUser user) {
        users.add(user);
        return 0;
    }

    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users = users;
    }

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }
}
