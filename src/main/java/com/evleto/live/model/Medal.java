/*
 * Medal data with progress numbers and a brightness flag; getMedalIcon derives an image address
 * from id, level and brightness.
 */
package com.evleto.live.model;

public class Medal {
    /**
     * 与medalLevel结合，拼接出奖章图片url地址
     */
    private int medalId;

    private String medalName;

    private int medalType;

    private int medalLevel;

    private String medalContent;

    private int allExp;

    private int medalExp;

    /**
     * 1:亮，其他:不亮
     */
    private int medalBright;

    public int getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalContent() {
        return medalContent;
    }

    public int getMedalType() {
        return medalType;
    }

    public int getMedalLevel() {
        return medalLevel;
    }

    public int getAllExp() {
        return allExp;
    }

    public int getMedalExp() {
        return medalExp;
    }

    public int getMedalBright() {
        return medalBright;
    }


    /**
     * Appends id, underscore, level and a state suffix to a fixed base path: id 12, level 3,
     * bright 1 gives 12_3_bright.png, while any other bright value, including 0, gives
     * 12_3_gray.png.
     */
    public String getMedalIcon() {
        String suffix = medalBright == 1 ? "_bright.png" : "_gray.png";
        return "http://oss.example/pic/Medal/" + medalId + "_" + medalLevel + suffix;
    }
}
