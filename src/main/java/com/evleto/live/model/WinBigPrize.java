package com.evleto.live.model;

/**
 * A big win shown as an effect in the room: who won which gift, the text and the SVGA animation.
 */
public class WinBigPrize {
    private int giftID;
    private long fromIDx;
    private String fromName;
    private String content;
    private String svgaUrl;

    public String getFromName() {
        return fromName;
    }

    public String getContent() {
        return content;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setGiftID(int giftID) {
        this.giftID = giftID;
    }

    public void setFromIDx(long fromIDx) {
        this.fromIDx = fromIDx;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
