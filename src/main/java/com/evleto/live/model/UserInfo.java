/*
 * Groups a user's profile: base and other info mapped from the JSON keys baseInfo and otherInfo,
 * plus family info, a label and a medal list.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {

    @SerializedName("baseInfo")
    private UserBase userBase;

    @SerializedName("otherInfo")
    private UserOther userOther;

    private FamilyInfo familyInfo;

    private String userLabel;

    private List<Medal> medalInfo;

    public UserBase getUserBase() {
        return userBase;
    }

    public UserOther getUserOther() {
        return userOther;
    }

    public FamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Never returns null, but a missing list yields a fresh empty list that is not stored, so
     * items added to it are lost.
     */
    public List<Medal> getMedalList() {
        if (medalInfo == null) {
            return new ArrayList<>();
        }
        return medalInfo;
    }
}
