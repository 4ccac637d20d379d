/*
 * Push-stream statistics for an anchor: the start timestamp, the client IP, the bitrate in bps and
 * a nested per-track frame-rate breakdown. Every field has a plain getter and setter with no
 * validation.
 */
package com.evleto.live.model;

public class QiniuAnchorInfo {

    /**
     * Stored as an int exactly as set; nothing here converts units or checks the range.
     */
    private int startAt;    //推流开始的时间戳
    private String clientIP;    //推流客户端的 IP 地址
    private int bps;    //推流的码率，单位是 bps
    private FPS fps;    //推流的 fps 统计

    public int getStartAt() {
        return startAt;
    }

    public void setStartAt(int startAt) {
        this.startAt = startAt;
    }

    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public int getBps() {
        return bps;
    }

    public void setBps(int bps) {
        this.bps = bps;
    }

    public FPS getFps() {
        return fps;
    }

    public void setFps(FPS fps) {
        this.fps = fps;
    }

    /**
     * Stores audio, video and data frame rates as int. getVideo and getData widen them to float on
     * return, so they give whole numbers such as 25 becoming 25.0, while getAudio returns an int.
     */
    public static class FPS {
        private int audio;

        public int getAudio() {
            return audio;
        }

        public void setAudio(int audio) {
            this.audio = audio;
        }

        public float getVideo() {
            return video;
        }

        public void setVideo(int video) {
            this.video = video;
        }

        public float getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        private int video;
        private int data;
    }

}
